// Stand-in for Firebase Realtime Database (not served here): immutable view of one location of
// the in-memory tree, only the members this app calls (getKey, getValue) plus child/exists.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    /** A node of the tree: null, String, Long, Double, Boolean, or a sorted, never-modified Map. */
    private final Object node;

    DataSnapshot(@Nullable String key, @Nullable Object node) {
        this.key = key;
        this.node = node;
    }

    /** The last path segment of this location; null for the root. */
    @Nullable
    public String getKey() {
        return key;
    }

    public boolean exists() {
        return node != null;
    }

    /**
     * A fresh copy as plain types: HashMap&lt;String, Object&gt; for a node with children (ArrayList
     * when the child keys are array indices, as the real database does), String, Long, Double,
     * Boolean; null when nothing is stored here.
     */
    @Nullable
    public Object getValue() {
        return toUserValue(node);
    }

    /** The snapshot of a location below this one (slash paths allowed); it may not exist. */
    @NonNull
    public DataSnapshot child(@NonNull String path) {
        List<String> segments = FirebaseDatabase.splitPath(path);
        if (segments.isEmpty()) {
            return this;
        }
        Object current = node;
        for (String segment : segments) {
            current = current instanceof Map ? ((Map<?, ?>) current).get(segment) : null;
        }
        return new DataSnapshot(segments.get(segments.size() - 1), current);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + getValue() + " }";
    }

    private static Object toUserValue(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        int maxIndex = -1;
        boolean allIndices = true;
        for (Object k : map.keySet()) {
            int index = FirebaseDatabase.arrayIndex((String) k);
            if (index < 0) {
                allIndices = false;
                break;
            }
            maxIndex = Math.max(maxIndex, index);
        }
        if (allIndices && maxIndex < 2 * map.size()) {
            List<Object> list = new ArrayList<>(maxIndex + 1);
            for (int i = 0; i <= maxIndex; i++) {
                list.add(toUserValue(map.get(String.valueOf(i))));
            }
            return list;
        }
        HashMap<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            copy.put((String) e.getKey(), toUserValue(e.getValue()));
        }
        return copy;
    }
}
