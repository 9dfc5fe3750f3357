// Stand-in for FirebaseUI Database's FirebaseListOptions, which needs Firebase's SDKs: which
// reference a FirebaseListAdapter shows, as which class, and the layout of its rows.
package com.firebase.ui.database;

import com.google.firebase.database.DatabaseReference;

public class FirebaseListOptions<T> {
    final DatabaseReference query;
    final Class<T> modelClass;
    final int layout;

    private FirebaseListOptions(DatabaseReference query, Class<T> modelClass, int layout) {
        this.query = query;
        this.modelClass = modelClass;
        this.layout = layout;
    }

    public static class Builder<T> {
        private DatabaseReference query;
        private Class<T> modelClass;
        private int layout;

        public Builder<T> setQuery(DatabaseReference query, Class<T> modelClass) {
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        public Builder<T> setLayout(int layout) {
            this.layout = layout;
            return this;
        }

        public FirebaseListOptions<T> build() {
            // Builds even with no query or a zero layout, whereas FirebaseUI's builder throws when
            // either was not set.
            return new FirebaseListOptions<>(query, modelClass, layout);
        }
    }
}
