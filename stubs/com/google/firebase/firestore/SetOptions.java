// Stand-in for Cloud Firestore (not served here): options for DocumentReference.set; only merge().
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    /** set(data, merge()) deep-merges the given maps into the stored document instead of replacing it. */
    @NonNull
    public static SetOptions merge() {
        return MERGE;
    }
}
