// Stand-in for Google Mobile Ads' InterstitialAd (ads SDK, not served here): never loaded, so show()
// does nothing; every loadAd ends with onAdFailedToLoad(ERROR_CODE_NO_FILL) on the main thread.
// Only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing to show: no ad ever loads. */
    public void show() {
    }

    public void loadAd(AdRequest adRequest) {
        NoFill.report(() -> adListener);
    }
}
