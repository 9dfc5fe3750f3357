/*
 * Builds grid cells exactly as WordListAdapter builds rows, adding nothing but a constructor that
 * passes the context and entries through.
 */
package adapter;

import android.content.Context;

import java.util.List;

import app.model.SynonymEntry;

/**
 * Wordad's grid: one cell per paryaayam entry, showing its words as WordListAdapter's rows do.
 */
public class WordGridAdapter extends WordListAdapter {

    public WordGridAdapter(Context context, List<SynonymEntry> entries) {
        super(context, entries);
    }
}
