// Stand-in for Cloud Firestore (not served here): the result of a query at one moment, with the
// changes since the listener's previous snapshot; only the members this app calls.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class QuerySnapshot {
    private final List<DocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(List<DocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = Collections.unmodifiableList(documents);
        this.changes = Collections.unmodifiableList(changes);
    }

    /** The matching documents, ordered by document id. */
    @NonNull
    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    /** For a listener: every document as ADDED first, then what changed since the last event. */
    @NonNull
    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }
}
