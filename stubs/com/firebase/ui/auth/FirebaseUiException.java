// Stand-in for FirebaseUI Auth's FirebaseUiException (sign-in UI, not served here): the error a
// sign-in flow ended with; only the members this app calls.
package com.firebase.ui.auth;

public class FirebaseUiException extends Exception {

    private final int errorCode;

    public FirebaseUiException(int errorCode) {
        super("Sign-in failed, error code " + errorCode);
        this.errorCode = errorCode;
    }

    /** 0 = unknown error, 1 = no network, as in FirebaseUI's ErrorCodes. */
    public final int getErrorCode() {
        return errorCode;
    }
}
