package com.garvarex.malparyaya;

/**
 * Read-only model for one search result, with the field keyed "definition".
 */
public class SearchResult {
    @g7.c_2("definition")
    private String definition;

    public String getDefinition() {
        return definition;
    }
}
