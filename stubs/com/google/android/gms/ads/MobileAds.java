// Stand-in for Google Mobile Ads' MobileAds (ads SDK, not served here): initialising does nothing,
// since no ad is ever loaded. Only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
