/*
 * Feeds a list of SearchResult objects into a RecyclerView. Each row is inflated from
 * LayoutIds.itemSearchResultLayout, and its single text view shows that result's definition. The
 * list is kept by reference, so its contents at bind time decide what is drawn, and the caller
 * must call a notify method after changing it.
 */
package com.garvarex.malparyaya;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultHolder> {

    private List<SearchResult> items;
    private Context context;

    SearchResultAdapter(List<SearchResult> items, Context context){
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null. An empty list simply shows no
        // rows.
        return items.size();
    }

    @Override
    public SearchResultAdapter.SearchResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemSearchResultLayout, parent, false);
        return new SearchResultAdapter.SearchResultHolder(v);
    }

    @Override
    public void onBindViewHolder(SearchResultAdapter.SearchResultHolder holder, int position) {
        // A null definition sets empty text instead of failing.
        holder.textView.setText(items.get(position).getDefinition());

    }

    static class SearchResultHolder extends RecyclerView.ViewHolder {
        TextView textView;

        SearchResultHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder, and every later bind reuses it.
            textView = itemView.findViewById(ViewIds.searchResultTextId);
        }
    }

}
