// Stand-in for Cloud Firestore (not served here): a collection (top-level or under a document);
// only the members this app calls.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Collections;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.emptyList(), Collections.emptyList(), -1);
    }

    @NonNull
    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    @NonNull
    public String getPath() {
        return collectionPath;
    }

    /** A new document with an automatic id of 20 random letters and digits (nothing is written yet). */
    @NonNull
    public DocumentReference document() {
        return new DocumentReference(firestore, collectionPath + "/" + FirebaseFirestore.autoId());
    }

    /** The document with this id, or deeper with a relative path such as "id/sub/id2". */
    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(firestore, FirebaseFirestore.checkPath(collectionPath + "/" + documentPath, false));
    }
}
