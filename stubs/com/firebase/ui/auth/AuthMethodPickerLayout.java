// Stand-in for FirebaseUI Auth's AuthMethodPickerLayout (sign-in UI, not served here): the custom
// picker layout and its button ids are kept only; the stand-in sign-in screen draws its own form.
// Only the members this app calls.
package com.firebase.ui.auth;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public class AuthMethodPickerLayout {

    private final int mainLayout;
    private final int emailButtonId;
    private final int googleButtonId;
    private final int phoneButtonId;

    private AuthMethodPickerLayout(Builder builder) {
        this.mainLayout = builder.mainLayout;
        this.emailButtonId = builder.emailButtonId;
        this.googleButtonId = builder.googleButtonId;
        this.phoneButtonId = builder.phoneButtonId;
    }

    public static class Builder {
        private final int mainLayout;
        private int emailButtonId;
        private int googleButtonId;
        private int phoneButtonId;

        public Builder(@LayoutRes int mainLayout) {
            this.mainLayout = mainLayout;
        }

        @NonNull
        public Builder setEmailButtonId(@IdRes int emailButtonId) {
            this.emailButtonId = emailButtonId;
            return this;
        }

        @NonNull
        public Builder setGoogleButtonId(@IdRes int googleButtonId) {
            this.googleButtonId = googleButtonId;
            return this;
        }

        @NonNull
        public Builder setPhoneButtonId(@IdRes int phoneButtonId) {
            this.phoneButtonId = phoneButtonId;
            return this;
        }

        @NonNull
        public AuthMethodPickerLayout build() {
            return new AuthMethodPickerLayout(this);
        }
    }
}
