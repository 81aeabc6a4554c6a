// Stand-in for Google Mobile Ads' AdView (ads SDK, not served here): a banner view that stays empty;
// every loadAd ends with onAdFailedToLoad(ERROR_CODE_NO_FILL) on the main thread. Usable from an
// XML layout. Only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The listener set when the failure is delivered hears of it, even if set after this call. */
    public void loadAd(AdRequest adRequest) {
        NoFill.report(() -> adListener);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void pause() {
    }

    public void resume() {
    }
}
