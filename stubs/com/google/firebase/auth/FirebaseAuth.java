// Stand-in for Firebase Auth (sign-in service, not served here): the signed-in user is the one the
// stand-in sign-in screen (com.firebase.ui.auth.KickoffActivity) stored on this device; only the
// members this app calls.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile String languageCode;

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Read from this device's store on every call, so a sign-in elsewhere is seen at once. */
    @Nullable
    public FirebaseUser getCurrentUser() {
        return StandInUserStore.read(StandInUserStore.appContext());
    }

    /** Kept only; the stand-in sends no e-mails or SMS that it would localise. */
    public void setLanguageCode(@NonNull String languageCode) {
        this.languageCode = languageCode;
    }
}
