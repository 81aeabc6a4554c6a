// Part of the Google Mobile Ads stand-in (ads SDK, not served here), not an SDK class: ends every ad
// load by reporting "no fill" to the listener, posted on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {

    /** Where a load finds its listener when the failure is delivered, not when the load starts. */
    interface Target {
        AdListener listener();

        /** Called just before the listener hears of the failure. */
        default void loadEnded() {
        }
    }

    private NoFill() {
    }

    static void report(final Target target) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.loadEnded();
                AdListener listener = target.listener();
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
