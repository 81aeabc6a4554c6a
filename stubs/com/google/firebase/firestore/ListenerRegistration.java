// Stand-in for Cloud Firestore (not served here): handle returned by addSnapshotListener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    /** Stops the listener; no event reaches it afterwards. Calling it again does nothing. */
    void remove();
}
