/*
 * Holds one native-ad row for a RecyclerView. It finds the UnifiedNativeAdView in the row layout
 * and registers each child asset view with it, so the ad SDK knows where the headline, body,
 * media, icon and other parts are drawn.
 */
package com.calmenix.appone.g

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmenix.appone.R
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAdView

class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val adView: UnifiedNativeAdView = view.findViewById(R.id.ad_view)

    init {
        // Registration runs in init, so each holder is fully wired before any ad is bound to it.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media);

        adView.headlineView = adView.findViewById(R.id.ad_headline);
        adView.bodyView = adView.findViewById(R.id.ad_body);
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action);
        adView.iconView = adView.findViewById(R.id.ad_icon);
        adView.priceView = adView.findViewById(R.id.ad_price);
        adView.starRatingView = adView.findViewById(R.id.ad_stars);
        adView.storeView = adView.findViewById(R.id.ad_store);
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser);
    }
}
