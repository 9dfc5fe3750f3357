/*
 * Shows WordItem objects in a RecyclerView and opens the Showwords screen for the tapped row. Each
 * bind writes the word into the row and attaches a click listener. The listener starts Showwords
 * with that item's id, as text, and its word as extras. The list and context come from the
 * constructor and are kept by reference.
 */
package com.garvarex.malparyaya;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.WordHolder> {

    private List<WordItem> items;
    private Context context;

    @Override
    public WordHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.itemWordLayout, viewGroup, false);
        return new WordHolder(v);
    }

    @Override
    public void onBindViewHolder(WordHolder holder, final int position) {
        holder.wordView.setText(items.get(position).getWord());
        // A new listener is set on every bind, replacing the one left from the row's previous
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, Showwords.class);
                // The id travels under the key wordact as a String, so the receiver must read a
                // String extra; for example, id 42 arrives as "42".
                i.putExtra("wordact", String.valueOf(items.get(position).getId()));
                i.putExtra("word", items.get(position).getWord());
                // Uses the constructor's context, which must be able to start an activity.
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class WordHolder extends RecyclerView.ViewHolder {
        TextView idView;
        TextView wordView;

        public WordHolder(View v) {
            super(v);
            idView = v.findViewById(ViewIds.idTextId);
            wordView = v.findViewById(ViewIds.wordTextId);
        }
    }

    public WordListAdapter(List<WordItem> items, Context context) {
        this.items = items;
        this.context = context;
    }
}
