package com.garvarex.malparyaya;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import p9.b_2;
import p9.d_2;
import p9.f0_2;

public class Showwords extends AppCompatActivity {


    private RecyclerView recyclerView;
    private SearchResultAdapter adapter;
    private List<SearchResult> words;
    private ProgressBar progressBar;


    /**
     * Nothing is requested unless the "wordact" extra is present; without it the list stays empty.
     * The optional "word" extra only sets the heading text, while "wordact" is the term sent to
     * searchWords.
     */
    private void loadWordFromIntent(){

        if (this.getIntent().hasExtra("wordact")){
            String wordForDisplaying = getIntent().getStringExtra("wordact");
            TextView getFavoriteWordView = this.findViewById(ViewIds.wordTextView);
            if (this.getIntent().hasExtra("word")){
                getFavoriteWordView.setText(getIntent().getStringExtra("word"));
            }
            loadWords(wordForDisplaying);

        }

    }

    public void loadWords(String  predict) {
        SearchService resultService = ApiClient.getRetrofit().b(SearchService.class);
        b_2<List<SearchResult>> call = resultService.searchWords(predict);
        call.n(new d_2<List<SearchResult>>() {
            @Override
            public void a(b_2<List<SearchResult>> call, Throwable t) {
                // Both callbacks hide the progress bar first, so it goes away whether the call
                // ends with a result or a Throwable.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Showwords.this,"error"+t.toString(),Toast.LENGTH_LONG).show();
            }

            @Override
            public void b(b_2<List<SearchResult>> call, f0_2<List<SearchResult>> response) {
                progressBar.setVisibility(View.GONE);
                words = response.a();
                // A new adapter is built for every response instead of updating the old one, so
                // each load replaces the whole list.
                adapter = new SearchResultAdapter(words,Showwords.this);
                recyclerView.setAdapter(adapter);
                adapter.s();


            }
        });

    }

    @Override
    protected void onCreate(Bundle s){
        super.onCreate(s);
        this.setContentView(LayoutIds.activityShowwords);
        this.recyclerView = this.findViewById(ViewIds.recyclerView);
        LinearLayoutManager layoutManager=new LinearLayoutManager(Showwords.this);
        progressBar = this.findViewById(ViewIds.progressBar);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setHasFixedSize(true);
        // Runs last because the callbacks use recyclerView and progressBar, which must already be
        // assigned.
        loadWordFromIntent();

    }






}
