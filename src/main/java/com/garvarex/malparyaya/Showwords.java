/*
 * Displays search results for a term passed in the launching intent. onCreate inflates the layout
 * and sets up a vertical list and a progress bar, then reads the intent. If a query is present,
 * loadWords sends it through Retrofit asynchronously. The callback hides the progress bar, then
 * either shows the error in a toast or binds the returned list to a fresh adapter.
 */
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Showwords extends AppCompatActivity {


    private RecyclerView recyclerView;
    private SearchResultAdapter adapter;
    private List<SearchResult> words;
    private ProgressBar progressBar;


    /**
     * Only the wordact extra triggers a search; without it the list stays empty and nothing here
     * hides the progress bar. The word extra is optional and only sets the heading text.
     */
    private void loadWordFromIntent(){

        if (this.getIntent().hasExtra("wordact")){
            String searchTerm = getIntent().getStringExtra("wordact");
            TextView wordView = this.findViewById(ViewIds.wordTextId);
            if (this.getIntent().hasExtra("word")){
                wordView.setText(getIntent().getStringExtra("word"));
            }
            loadWords(searchTerm);

        }

    }

    /**
     * The request runs in the background and its callbacks touch views, so progressBar and
     * recyclerView must already be assigned, which onCreate does before calling
     * loadWordFromIntent.
     */
    public void loadWords(String  query) {
        SearchService resultService = ApiClient.getRetrofit().create(SearchService.class);
        Call<List<SearchResult>> call = resultService.searchWords(query);
        call.enqueue(new Callback<List<SearchResult>>() {
            @Override
            public void onFailure(Call<List<SearchResult>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Showwords.this,"error"+t.toString(),Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<List<SearchResult>> call, Response<List<SearchResult>> response) {
                progressBar.setVisibility(View.GONE);
                words = response.body();
                // A new adapter is built for each response rather than updating the old one, so
                // any list shown earlier is replaced.
                adapter = new SearchResultAdapter(words,Showwords.this);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();


            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activityShowwords);
        this.recyclerView = this.findViewById(ViewIds.recyclerView);
        LinearLayoutManager layoutManager=new LinearLayoutManager(Showwords.this);
        progressBar = this.findViewById(ViewIds.progressBar);
        this.recyclerView.setLayoutManager(layoutManager);
        // Declaring a fixed size tells the list that its own dimensions don't depend on adapter
        // contents, so item changes skip a full relayout.
        this.recyclerView.setHasFixedSize(true);
        loadWordFromIntent();

    }






}
