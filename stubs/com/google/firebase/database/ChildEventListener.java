// Stand-in for Firebase Realtime Database (not served here): listener for changes to the
// direct children of a location, called on the main thread by the in-memory DatabaseReference.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ChildEventListener {

    /** A child exists (reported for every existing child on registration) or was added. */
    void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

    /** A direct child's value (anything beneath it) changed. */
    void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

    /** A direct child was removed; the snapshot holds its last value. */
    void onChildRemoved(@NonNull DataSnapshot snapshot);

    /** Never called by the stand-in: children are ordered by key, so they never move. */
    void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

    /** Never called by the stand-in: there are no security rules to reject a listener. */
    void onCancelled(@NonNull DatabaseError error);
}
