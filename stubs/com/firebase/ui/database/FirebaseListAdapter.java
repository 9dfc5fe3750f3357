// Stand-in for FirebaseUI Database's FirebaseListAdapter, which needs Firebase's SDKs: a ListView
// adapter showing a reference's children in key order, following new ones once listening.
package com.firebase.ui.database;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseListAdapter<T> extends BaseAdapter {
    private final FirebaseListOptions<T> options;
    private List<T> items = new ArrayList<>();
    private final Runnable listener = this::reload;

    public FirebaseListAdapter(FirebaseListOptions<T> options) {
        this.options = options;
    }

    /** Loads the children and reloads them after each change; until then the list is empty. */
    public void startListening() {
        options.query.addChildrenListener(listener);
        reload();
    }

    /** Stops following the children; the list keeps what it last showed. */
    public void stopListening() {
        options.query.removeChildrenListener(listener);
    }

    private void reload() {
        items = options.query.getChildValues(options.modelClass);
        notifyDataSetChanged();
    }

    /** Fills a row's view (inflated from the options' layout) from its model. */
    protected abstract void populateView(View v, T model, int position);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FirebaseUI's adapter derives the id from the child's key; here it is the position, so
        // ids shift when children are inserted.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(options.layout, viewGroup, false);
        }
        populateView(view, getItem(position), position);
        return view;
    }
}
