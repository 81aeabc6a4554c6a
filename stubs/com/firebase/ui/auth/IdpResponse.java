// Stand-in for FirebaseUI Auth's IdpResponse (sign-in UI, not served here): the outcome the stand-in
// sign-in screen (KickoffActivity) puts in its result Intent; only the members this app calls.
package com.firebase.ui.auth;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdpResponse {

    /** Marks a result Intent written by KickoffActivity. */
    static final String EXTRA_RESPONSE = "com.firebase.ui.auth.stand_in.IDP_RESPONSE";
    /** Present only on a failed flow; holds the FirebaseUiException error code. */
    static final String EXTRA_ERROR_CODE = "com.firebase.ui.auth.stand_in.ERROR_CODE";

    @Nullable
    private final FirebaseUiException error;

    private IdpResponse(@Nullable FirebaseUiException error) {
        this.error = error;
    }

    /**
     * The response in a sign-in result, or null when the user left the flow (no result Intent, or
     * one the sign-in screen did not write).
     */
    @Nullable
    public static IdpResponse fromResultIntent(@Nullable Intent resultIntent) {
        if (resultIntent == null || !resultIntent.getBooleanExtra(EXTRA_RESPONSE, false)) {
            return null;
        }
        FirebaseUiException error = resultIntent.hasExtra(EXTRA_ERROR_CODE)
                ? new FirebaseUiException(resultIntent.getIntExtra(EXTRA_ERROR_CODE, 0))
                : null;
        return new IdpResponse(error);
    }

    /** Null after a successful sign-in. */
    @Nullable
    public FirebaseUiException getError() {
        return error;
    }

    @NonNull
    static Intent successIntent() {
        return new Intent().putExtra(EXTRA_RESPONSE, true);
    }
}
