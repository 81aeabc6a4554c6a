// Stand-in for Cloud Firestore (not served here): one change of a query result between two
// snapshots, only the members this app calls.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public final class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final DocumentSnapshot document;
    private final int oldIndex;
    private final int newIndex;

    DocumentChange(Type type, DocumentSnapshot document, int oldIndex, int newIndex) {
        this.type = type;
        this.document = document;
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }

    @NonNull
    public Type getType() {
        return type;
    }

    /** The document after the change; for REMOVED, its last state before removal. */
    @NonNull
    public DocumentSnapshot getDocument() {
        return document;
    }

    /** Index before this change, all earlier changes of the snapshot applied; -1 for ADDED. */
    public int getOldIndex() {
        return oldIndex;
    }

    /** Index after this change, all earlier changes of the snapshot applied; -1 for REMOVED. */
    public int getNewIndex() {
        return newIndex;
    }
}
