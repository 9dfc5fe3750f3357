/*
 * Holds one fixed row of thirteen words in column order and hands them out as a list. Null or
 * empty words are kept as they are.
 */
package app.model;

import java.util.Arrays;
import java.util.List;

/**
 * One row of the paryaayam table: its 13 words, word1 to word13, in column order.
 */
public class SynonymEntry {
    private String word1, word2, word3, word4, word5, word6, word7;
    private String word8, word9, word10, word11, word12, word13;

    public SynonymEntry(String word1, String word2, String word3, String word4, String word5,
                        String word6, String word7, String word8, String word9, String word10,
                        String word11, String word12, String word13) {
        this.word1 = word1;
        this.word2 = word2;
        this.word3 = word3;
        this.word4 = word4;
        this.word5 = word5;
        this.word6 = word6;
        this.word7 = word7;
        this.word8 = word8;
        this.word9 = word9;
        this.word10 = word10;
        this.word11 = word11;
        this.word12 = word12;
        this.word13 = word13;
    }

    public List<String> getWords() {
        // Each call wraps a new varargs array, so setting an element of the returned list leaves
        // the fields unchanged. Adding or removing throws UnsupportedOperationException.
        return Arrays.asList(word1, word2, word3, word4, word5, word6, word7,
                word8, word9, word10, word11, word12, word13);
    }
}
