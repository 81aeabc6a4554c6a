// Stand-in for Firebase Auth's FirebaseUser (sign-in service, not served here): the user signed in
// on this device, read from StandInUserStore; only the members this app calls.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {

    private final String uid;
    private final String displayName;
    private final String email;
    private final List<UserInfo> providerData;

    FirebaseUser(@NonNull String uid, @Nullable String displayName, @NonNull String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        // As with a real e-mail/password account: the "firebase" entry first, then the provider.
        this.providerData = Collections.unmodifiableList(Arrays.<UserInfo>asList(
                new ProviderEntry("firebase", uid, displayName, email),
                new ProviderEntry("password", email, displayName, email)));
    }

    @NonNull
    @Override
    public String getUid() {
        return uid;
    }

    @NonNull
    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Nullable
    @Override
    public String getDisplayName() {
        return displayName;
    }

    /** No photo is ever set by the stand-in sign-in screen. */
    @Nullable
    @Override
    public Uri getPhotoUrl() {
        return null;
    }

    @Nullable
    @Override
    public String getEmail() {
        return email;
    }

    /** The stand-in signs in by e-mail only, so there is never a phone number. */
    @Nullable
    @Override
    public String getPhoneNumber() {
        return null;
    }

    @Override
    public boolean isEmailVerified() {
        return false;
    }

    @NonNull
    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }

    private static final class ProviderEntry implements UserInfo {
        private final String providerId;
        private final String uid;
        private final String displayName;
        private final String email;

        ProviderEntry(String providerId, String uid, String displayName, String email) {
            this.providerId = providerId;
            this.uid = uid;
            this.displayName = displayName;
            this.email = email;
        }

        @NonNull
        @Override
        public String getUid() {
            return uid;
        }

        @NonNull
        @Override
        public String getProviderId() {
            return providerId;
        }

        @Nullable
        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Nullable
        @Override
        public Uri getPhotoUrl() {
            return null;
        }

        @Nullable
        @Override
        public String getEmail() {
            return email;
        }

        @Nullable
        @Override
        public String getPhoneNumber() {
            return null;
        }

        @Override
        public boolean isEmailVerified() {
            return false;
        }
    }
}
