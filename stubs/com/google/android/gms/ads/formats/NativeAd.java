// Stand-in for Google Mobile Ads' NativeAd (ads SDK, not served here): holds the Image type of a
// native ad's assets; only the members this app calls.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
