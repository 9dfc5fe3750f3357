/*
 * Turns each SynonymEntry into one line of text. ArrayAdapter creates or reuses the TextView, then
 * getView replaces its text with the entry's non-empty words joined by ", ".
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.model.SynonymEntry;

/**
 * One row per paryaayam entry, showing its words (the empty columns left out) separated by commas.
 */
public class WordListAdapter extends ArrayAdapter<SynonymEntry> {

    public WordListAdapter(Context context, List<SynonymEntry> entries) {
        super(context, android.R.layout.simple_list_item_1, entries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1's root view is a TextView.
        TextView row = (TextView) super.getView(position, convertView, parent);
        List<String> words = new ArrayList<>();
        for (String word : getItem(position).getWords()) {
            // Null and "" both count as empty, so the words "a", null, "", "b" show as "a, b".
            if (!TextUtils.isEmpty(word)) {
                words.add(word);
            }
        }
        row.setText(TextUtils.join(", ", words));
        return row;
    }
}
