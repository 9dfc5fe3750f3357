/*
 * Builds one Retrofit instance on the first getRetrofit call and hands back that same instance on
 * every later call. It is set up with fixed network timeouts, a lenient Gson converter and a base
 * URL read from a system property.
 */
package com.garvarex.malparyaya;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Stays null until getRetrofit first runs. Because it is public and mutable, setting it back
     * to null makes the next call build a fresh instance.
     */
    public static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // Connects may take up to one minute, each read up to 30 seconds and each write up to
            // 15. A call that exceeds any of these fails with a timeout.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
            // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted
            // names.
            Gson gson = new   GsonBuilder().setLenient().create();
            // The dictionary.url system property overrides the built-in base address. Retrofit
            // requires the base URL to end in a slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("dictionary.url", "https://dictionary.example/pdandro/"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }

        return retrofit;
    }
}
