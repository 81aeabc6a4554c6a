/*
 * Lookup table that turns a Firestore DocumentChange.Type into a small case number for switch
 * statements: ADDED maps to 1, MODIFIED to 2 and REMOVED to 3, and any type not set here stays 0.
 */
package com.calmenix.appone.newstyle;

import com.google.firebase.firestore.DocumentChange;

public final class DocumentChangeTypeMap {
    public static final int[] $SwitchMap$com$google$firebase$firestore$DocumentChange$Type = new int[DocumentChange.Type.values().length];

    static {
        $SwitchMap$com$google$firebase$firestore$DocumentChange$Type[DocumentChange.Type.ADDED.ordinal()] = 1;
        $SwitchMap$com$google$firebase$firestore$DocumentChange$Type[DocumentChange.Type.MODIFIED.ordinal()] = 2;
        $SwitchMap$com$google$firebase$firestore$DocumentChange$Type[DocumentChange.Type.REMOVED.ordinal()] = 3;
    }
}
