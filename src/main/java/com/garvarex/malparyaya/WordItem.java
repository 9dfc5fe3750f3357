/*
 * Gson model of a word row holding its id and word, read through getters.
 */
package com.garvarex.malparyaya;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WordItem {
    @SerializedName("id")
    private int id;
    /**
     * Expose only takes effect when Gson is built with excludeFieldsWithoutExposeAnnotation. In
     * that case id, which lacks it, would be skipped.
     */
    @Expose
    @SerializedName("word")
    private String word;

    public int getId() { return id; }

    public String getWord() {
        return word;
    }
}
