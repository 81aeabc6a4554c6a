// Stand-in for Cloud Firestore (not served here): a document location with its reads, writes and
// snapshot listener; only the members this app calls.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.checkPath(path + "/" + collectionPath, true));
    }

    /** Replaces the whole document with the data (a Map or a POJO, mapped by bean rules). */
    @NonNull
    public Task<Void> set(@NonNull Object data) {
        final Map<String, Object> fields = toFields(data);
        return firestore.write(path, current -> fields);
    }

    /** With SetOptions.merge(): nested maps are merged key by key, other values replaced; creates the document if absent. */
    @NonNull
    public Task<Void> set(@NonNull Object data, @NonNull SetOptions options) {
        final Map<String, Object> fields = toFields(data);
        return firestore.write(path, current -> current == null ? fields : merge(current, fields));
    }

    /**
     * Sets the given fields; a key may be a dotted path ("viewers.uid") into nested maps. The Task
     * fails with FirebaseFirestoreException NOT_FOUND when the document does not exist.
     */
    @NonNull
    public Task<Void> update(@NonNull Map<String, Object> data) {
        final Map<String, Object> updates = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            updates.put(e.getKey(), CustomClassMapper.convertToPlainJavaTypes(e.getValue()));
        }
        return firestore.write(path, current -> {
            if (current == null) {
                throw new FirebaseFirestoreException("No document to update: " + path,
                        FirebaseFirestoreException.Code.NOT_FOUND);
            }
            for (Map.Entry<String, Object> e : updates.entrySet()) {
                setPath(current, e.getKey(), e.getValue());
            }
            return current;
        });
    }

    /** Deletes the document (its subcollections stay). Succeeds also when it does not exist. */
    @NonNull
    public Task<Void> delete() {
        return firestore.write(path, current -> null);
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        return firestore.readDocument(this);
    }

    /**
     * Calls the listener on the main thread: first with the current state (exists() false when
     * absent), then after each write that changes the document.
     */
    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<DocumentSnapshot> listener) {
        return firestore.listen(this, listener);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentReference{" + path + "}";
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toFields(Object data) {
        Object plain = CustomClassMapper.convertToPlainJavaTypes(data);
        if (!(plain instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was "
                    + (data == null ? "null" : "of type: " + data.getClass().getName()));
        }
        return (Map<String, Object>) plain;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> e : source.entrySet()) {
            Object existing = target.get(e.getKey());
            if (existing instanceof Map && e.getValue() instanceof Map) {
                merge((Map<String, Object>) existing, (Map<String, Object>) e.getValue());
            } else {
                target.put(e.getKey(), e.getValue());
            }
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private static void setPath(Map<String, Object> data, String fieldPath, Object value) {
        String[] segments = fieldPath.split("\\.", -1);
        Map<String, Object> current = data;
        for (int i = 0; i < segments.length - 1; i++) {
            Object next = current.get(segments[i]);
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                current.put(segments[i], next);
            }
            current = (Map<String, Object>) next;
        }
        current.put(segments[segments.length - 1], value);
    }
}
