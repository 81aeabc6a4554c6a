// Stand-in for Google Mobile Ads' AdLoader (ads SDK, not served here): native ad requests that never
// load an ad; each loadAd/loadAds call ends, on the main thread, with isLoading() false and one
// onAdFailedToLoad(ERROR_CODE_NO_FILL) to the listener. Only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    private final AdListener adListener;
    private int pendingLoads;

    private AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public boolean isLoading() {
        return pendingLoads > 0;
    }

    public void loadAd(AdRequest adRequest) {
        start();
    }

    /** One request for up to maxNumberOfAds ads; like loadAd, it ends with one failure. */
    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        start();
    }

    private void start() {
        pendingLoads++;
        NoFill.report(new NoFill.Target() {
            @Override
            public AdListener listener() {
                return adListener;
            }

            @Override
            public void loadEnded() {
                pendingLoads--;
            }
        });
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        /** Kept only: no native ad is ever delivered. */
        @NonNull
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        @NonNull
        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
