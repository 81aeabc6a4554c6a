// Stand-in for Cloud Firestore (not served here): a filtered view of one collection's documents
// (equality filters and a limit, ordered by document id); only the members this app calls.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<String> fields;
    private final List<Object> values;
    /** -1 for no limit. */
    final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, List<String> fields, List<Object> values, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.fields = fields;
        this.values = values;
        this.limit = limit;
    }

    /** Only documents whose field (a dotted path reaches into maps) equals the value; numbers compare by value. */
    @NonNull
    public Query whereEqualTo(@NonNull String field, @Nullable Object value) {
        List<String> f = new ArrayList<>(fields);
        List<Object> v = new ArrayList<>(values);
        f.add(field);
        v.add(CustomClassMapper.convertToPlainJavaTypes(value));
        return new Query(firestore, collectionPath, Collections.unmodifiableList(f), Collections.unmodifiableList(v), limit);
    }

    /** At most this many documents (the first ones by document id). */
    @NonNull
    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, fields, values, limit);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        return firestore.readQuery(this);
    }

    /**
     * Calls the listener on the main thread: first with every matching document as ADDED, then
     * after each write that changes the result, with the ADDED / MODIFIED / REMOVED changes.
     */
    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    boolean matches(Map<String, Object> data) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = FirebaseFirestore.lookupOrMissing(data, fields.get(i));
            if (actual == FirebaseFirestore.MISSING || !sameValue(actual, values.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return a.equals(b);
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }
}
