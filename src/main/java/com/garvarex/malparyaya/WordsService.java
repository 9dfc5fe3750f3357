/*
 * Retrofit call that fetches a JSON array of WordItem, passing the key as a query parameter.
 */
package com.garvarex.malparyaya;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WordsService {
    @GET("getWords.php")
    Call<List<WordItem>> fetchWords(@Query("key") String apiKey);
}
