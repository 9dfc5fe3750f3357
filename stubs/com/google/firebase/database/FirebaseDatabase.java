// Stand-in for the Firebase Realtime Database, which needs Firebase's servers: a small working
// in-memory replacement. Values are kept by path ("chatmessage/-00...") in key order; an object is
// stored as a map of its fields and read back through its no-argument constructor.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final TreeMap<String, Object> values = new TreeMap<>();
    private final Map<String, List<Runnable>> listeners = new HashMap<>();
    private long lastKey;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** A new child key: later keys sort after earlier ones, and none repeats. */
    String nextKey() {
        lastKey = Math.max(lastKey + 1, System.currentTimeMillis() * 1000);
        return String.format("-%019d", lastKey);
    }

    void write(String path, Object value) {
        values.put(path, toStored(value));
        int slash = path.lastIndexOf('/');
        for (Runnable listener : listeners.getOrDefault(slash < 0 ? "" : path.substring(0, slash), List.of())) {
            listener.run();
        }
    }

    <T> List<T> children(String path, Class<T> type) {
        String prefix = path.isEmpty() ? "" : path + "/";
        List<T> children = new ArrayList<>();
        for (Map.Entry<String, Object> entry : values.tailMap(prefix).entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith(prefix)) {
                break;
            }
            if (key.indexOf('/', prefix.length()) < 0) {
                children.add(fromStored(entry.getValue(), type));
            }
        }
        return children;
    }

    void listen(String path, Runnable listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
    }

    void unlisten(String path, Runnable listener) {
        listeners.getOrDefault(path, new ArrayList<>()).remove(listener);
    }

    private static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        try {
            for (Field field : value.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.put(field.getName(), field.get(value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return fields;
    }

    private static <T> T fromStored(Object stored, Class<T> type) {
        if (!(stored instanceof Map)) {
            return type.cast(stored);
        }
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) stored).entrySet()) {
                Field field = type.getDeclaredField((String) entry.getKey());
                field.setAccessible(true);
                field.set(object, entry.getValue());
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
