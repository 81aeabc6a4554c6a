// Part of the Firebase Auth stand-in (sign-in service, not served here), not a Firebase class: keeps
// the user signed in on this device in the app's SharedPreferences file "stand_in_auth", so the
// user stays signed in after a restart. Used by FirebaseAuth and the stand-in sign-in screen.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public final class StandInUserStore {

    public static final String PREFS_NAME = "stand_in_auth";
    private static final String KEY_UID = "uid";
    private static final String KEY_NAME = "displayName";
    private static final String KEY_EMAIL = "email";

    private StandInUserStore() {
    }

    /**
     * The running application, looked up on every call (tests make a new Application each time):
     * the process's current Application when the platform names one, else the default FirebaseApp's
     * context (FirebaseInitProvider sets that up at start).
     */
    @NonNull
    public static Context appContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return ((Context) app).getApplicationContext() != null
                        ? ((Context) app).getApplicationContext() : (Context) app;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // fall through to FirebaseApp
        }
        return FirebaseApp.getInstance().getApplicationContext();
    }

    @Nullable
    public static FirebaseUser read(@NonNull Context context) {
        SharedPreferences prefs = prefs(context);
        String uid = prefs.getString(KEY_UID, null);
        String email = prefs.getString(KEY_EMAIL, null);
        if (uid == null || email == null) {
            return null;
        }
        return new FirebaseUser(uid, prefs.getString(KEY_NAME, null), email);
    }

    /**
     * Signs the user with this e-mail in on this device. The uid is derived from the e-mail, so the
     * same e-mail always gives the same user. A blank name is stored as no name.
     */
    @NonNull
    public static FirebaseUser signIn(@NonNull Context context, @Nullable String displayName,
                                      @NonNull String email) {
        String cleanEmail = email.trim();
        if (cleanEmail.isEmpty()) {
            throw new IllegalArgumentException("An e-mail is required to sign in");
        }
        String name = displayName == null || displayName.trim().isEmpty() ? null : displayName.trim();
        String uid = uidFor(cleanEmail);
        prefs(context).edit()
                .putString(KEY_UID, uid)
                .putString(KEY_NAME, name)
                .putString(KEY_EMAIL, cleanEmail)
                .commit();
        return new FirebaseUser(uid, name, cleanEmail);
    }

    /** Forgets the signed-in user on this device. */
    public static void clear(@NonNull Context context) {
        prefs(context).edit().clear().commit();
    }

    /** 28 characters, like a Firebase uid, the same for every spelling case of one e-mail. */
    @NonNull
    static String uidFor(@NonNull String email) {
        byte[] bytes = email.trim().toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8);
        return UUID.nameUUIDFromBytes(bytes).toString().replace("-", "").substring(0, 28);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
