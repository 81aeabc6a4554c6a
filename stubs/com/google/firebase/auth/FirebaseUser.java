// Stand-in for Firebase Auth's FirebaseUser (sign-in service, not served here): the user signed in
// on this device, read from StandInUserStore; only the members this app calls.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** No photo or phone number is ever set by the stand-in sign-in screen, which signs in by e-mail. */
public class FirebaseUser extends StandInUserInfo {

    private final List<UserInfo> providerData;

    FirebaseUser(@NonNull String uid, @Nullable String displayName, @NonNull String email) {
        super("firebase", uid, displayName, email);
        // As with a real e-mail/password account: the "firebase" entry first, then the provider.
        this.providerData = Collections.unmodifiableList(Arrays.<UserInfo>asList(
                new StandInUserInfo("firebase", uid, displayName, email),
                new StandInUserInfo("password", email, displayName, email)));
    }

    @NonNull
    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }
}
