// Stand-in for Google Mobile Ads' AdListener (ads SDK, not served here): callbacks of an ad request;
// with the stand-in no ad ever loads, so only onAdFailedToLoad is ever called. Only the members
// this app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public AdListener() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
