/*
 * Gson model for one search hit; only its definition JSON field is mapped and exposed.
 */
package com.garvarex.malparyaya;

import com.google.gson.annotations.SerializedName;

public class SearchResult {
    @SerializedName("definition")
    private String definition;

    public String getDefinition() {
        return definition;
    }
}
