// Stand-in for Google Mobile Ads' AdRequest (ads SDK, not served here): an empty ad request; only
// the members this app calls.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdRequest {

    /** The error code every stand-in load reports: the request succeeded but no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
