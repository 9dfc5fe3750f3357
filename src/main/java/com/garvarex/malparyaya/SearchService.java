/*
 * Retrofit call that sends a search term and parses a JSON array of SearchResult.
 */
package com.garvarex.malparyaya;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchService {
    @GET("searcha.php?search=")
    Call<List<SearchResult>> searchWords(@Query("search") String query);
}
