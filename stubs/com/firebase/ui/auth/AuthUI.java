// Stand-in for FirebaseUI Auth's AuthUI (sign-in UI, not served here): the sign-in Intent opens the
// plain stand-in sign-in screen KickoffActivity, which signs a user in on this device. Provider,
// layout and logo settings are kept only. Only the members this app calls.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.StandInUserStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AuthUI {

    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    @NonNull
    public static AuthUI getInstance() {
        return INSTANCE;
    }

    @NonNull
    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public final class SignInIntentBuilder {
        private List<IdpConfig> providers = Collections.emptyList();
        @Nullable
        private AuthMethodPickerLayout authMethodPickerLayout;
        private int theme;
        private int logo;
        private boolean smartLockEnabled = true;

        private SignInIntentBuilder() {
        }

        @NonNull
        public SignInIntentBuilder setAuthMethodPickerLayout(@NonNull AuthMethodPickerLayout layout) {
            this.authMethodPickerLayout = layout;
            return this;
        }

        @NonNull
        public SignInIntentBuilder setTheme(@StyleRes int theme) {
            this.theme = theme;
            return this;
        }

        @NonNull
        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            this.smartLockEnabled = enabled;
            return this;
        }

        @NonNull
        public SignInIntentBuilder setAvailableProviders(@NonNull List<IdpConfig> idpConfigs) {
            this.providers = new ArrayList<>(idpConfigs);
            return this;
        }

        @NonNull
        public SignInIntentBuilder setLogo(@DrawableRes int logo) {
            this.logo = logo;
            return this;
        }

        /** An explicit Intent for KickoffActivity in this app, carrying the theme. */
        @NonNull
        public Intent build() {
            // smartLockEnabled is stored but never read in this stub, whereas FirebaseUI passes
            // the Smart Lock choice to its sign-in flow.
            Context context = StandInUserStore.appContext();
            return new Intent(context, KickoffActivity.class)
                    .putExtra(KickoffActivity.EXTRA_THEME, theme);
        }
    }

    /** One sign-in method offered by the flow; its settings are kept only. */
    public static final class IdpConfig {
        private final String providerId;
        private final Bundle params;

        private IdpConfig(String providerId, Bundle params) {
            this.providerId = providerId;
            this.params = params;
        }

        public static final class EmailBuilder {
            private final Bundle params = new Bundle();

            public EmailBuilder() {
            }

            @NonNull
            public EmailBuilder setAllowNewAccounts(boolean allow) {
                params.putBoolean("allow_new_accounts", allow);
                return this;
            }

            @NonNull
            public EmailBuilder setRequireName(boolean requireName) {
                params.putBoolean("require_name", requireName);
                return this;
            }

            @NonNull
            public IdpConfig build() {
                return new IdpConfig("password", params);
            }
        }

        public static final class GoogleBuilder {
            @Nullable
            private GoogleSignInOptions signInOptions;

            public GoogleBuilder() {
            }

            @NonNull
            public GoogleBuilder setSignInOptions(@NonNull GoogleSignInOptions options) {
                this.signInOptions = options;
                return this;
            }

            @NonNull
            public IdpConfig build() {
                // This stub drops the options given to setSignInOptions, whereas FirebaseUI's
                // GoogleBuilder puts them into the config used for Google sign-in.
                return new IdpConfig("google.com", new Bundle());
            }
        }

        public static final class PhoneBuilder {
            private final Bundle params = new Bundle();

            public PhoneBuilder() {
            }

            @NonNull
            public PhoneBuilder setDefaultCountryIso(@NonNull String iso) {
                params.putString("default_country_iso", iso);
                return this;
            }

            @NonNull
            public IdpConfig build() {
                return new IdpConfig("phone", params);
            }
        }
    }
}
