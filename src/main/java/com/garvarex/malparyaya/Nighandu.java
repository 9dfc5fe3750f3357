/*
 * Loads the word list from the server with Retrofit when the screen opens, and shows it in a
 * vertical RecyclerView once the asynchronous reply arrives.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The online dictionary: lists the server's words; tapping one opens Showwords (WordListAdapter).
 */
public class Nighandu extends AppCompatActivity {

    private RecyclerView recyclerView;
    private WordListAdapter adapter;
    private List<WordItem> words;

    public void loadWords() {
        WordsService wordsService = ApiClient.getRetrofit().create(WordsService.class);
        // No key is sent: a null query value is left out of the request.
        Call<List<WordItem>> call = wordsService.fetchWords(null);
        // enqueue runs the request off the main thread. On Android, Retrofit delivers onResponse
        // and onFailure back on the main thread, so the callbacks can touch views.
        call.enqueue(new Callback<List<WordItem>>() {
            @Override
            public void onFailure(Call<List<WordItem>> call, Throwable t) {
                Toast.makeText(Nighandu.this, "error" + t.toString(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<List<WordItem>> call, Response<List<WordItem>> response) {
                // Each response replaces the list and builds a new adapter around it rather than
                // updating the old one.
                words = response.body();
                adapter = new WordListAdapter(words, Nighandu.this);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activityNighandu);
        this.recyclerView = this.findViewById(ViewIds.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(Nighandu.this));
        // The RecyclerView and its layout manager are set up before loadWords, because the
        // callback sets the adapter on recyclerView.
        loadWords();
    }
}
