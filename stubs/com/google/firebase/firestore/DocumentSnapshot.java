// Stand-in for Cloud Firestore (not served here): an immutable copy of one document at one moment
// (or of its absence); only the members this app calls.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    /** Plain values, private to this snapshot; null when the document does not exist. */
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, @Nullable Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    @NonNull
    public String getId() {
        return reference.getId();
    }

    @NonNull
    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** A fresh copy of the fields, or null when the document does not exist. */
    @Nullable
    public Map<String, Object> getData() {
        return data == null ? null : FirebaseFirestore.deepCopyMap(data);
    }

    /** The value at a field path ("a" or "a.b" into nested maps), or null when absent. */
    @Nullable
    public Object get(@NonNull String field) {
        return data == null ? null : FirebaseFirestore.deepCopy(FirebaseFirestore.lookup(data, field));
    }

    /** The document mapped to a POJO by bean rules, or null when the document does not exist. */
    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return data == null ? null : CustomClassMapper.convertToCustomClass(FirebaseFirestore.deepCopyMap(data), valueType);
    }

    Map<String, Object> rawData() {
        return data;
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{" + reference.getPath() + ", data=" + data + "}";
    }
}
