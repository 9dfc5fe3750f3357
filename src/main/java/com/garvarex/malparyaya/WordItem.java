package com.garvarex.malparyaya;

/**
 * id is passed to Showwords as a String extra, and is 0 when never set.
 */
public class WordItem {
    @g7.c_2("id")
    private int id;
    @g7.a_2
    @g7.c_2("word")
    private String word;

    public int getId() { return id; }

    public String getWord() {
        return word;
    }
}
