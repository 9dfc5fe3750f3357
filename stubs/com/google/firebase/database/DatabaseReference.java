// Stand-in for the Firebase Realtime Database's reference to a path (see FirebaseDatabase).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** A new child under a unique key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.nextKey());
    }

    /** Stores the value at this path and tells those listening to the parent's children. */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }

    /** Stand-in only (for FirebaseListAdapter): the children's values in key order. */
    public <T> List<T> getChildValues(Class<T> type) {
        return database.children(path, type);
    }

    /** Stand-in only (for FirebaseListAdapter): runs listener after each change to the children. */
    public void addChildrenListener(Runnable listener) {
        database.listen(path, listener);
    }

    /** Stand-in only (for FirebaseListAdapter): removes a listener added above. */
    public void removeChildrenListener(Runnable listener) {
        database.unlisten(path, listener);
    }
}
