/*
 * A base fragment that logs its lifecycle callbacks and shows a native ad in a view that a
 * subclass supplies. onCreateView initialises MobileAds and returns the superclass view, and
 * onStart calls loadNativeAd before the superclass onStart. loadNativeAd does nothing unless a
 * subclass has set adView by then. Otherwise it builds an AdLoader that asks for two ads, and both
 * the ad callback and the failure listener fill the view through populateAdView. The language
 * property turns the stored "lang" preference into "ar" or "en".
 */
package com.calmenix.appone.newstyle

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmenix.appone.R
import com.calmenix.appone.g.AdViewHolder
import com.calmenix.appone.app.AppPreferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

open class FragmentSuperClass: Fragment() {

    /**
     * The class's simple name, used as the tag for the debug lifecycle logs.
     */
    private val logTag = FragmentSuperClass::class.java.simpleName!!

    /**
     * Holds the last ad received. The failure listener shows this ad again when a later request
     * fails.
     */
    var nativeAd: UnifiedNativeAd? = null

    var adView: UnifiedNativeAdView? = null
    /**
     * Stores the view that AdViewHolder exposes, not the argument itself. Passing null throws at
     * the !! check.
     */
    protected set(adView){
        field = AdViewHolder(adView!!).adView
    }

    private var adAppId = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX"
    private var adLoader: AdLoader? = null

    /**
     * Returns "ar" when "lang" is missing or "ar", and "en" for any other stored value. Reading it
     * while detached throws because of context!!.
     */
    val language : String
        get() {
            if (AppPreferences.getPreferences(context!!).getString("lang", "ar") == "ar")
                return "ar"
            return "en"
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        Log.d(logTag, "onPause")
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(logTag, "onCreateView")

        // Runs each time the view is created, not once per fragment.
        MobileAds.initialize(context!!, adAppId)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        Log.d(logTag, "onAttach")
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(logTag, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        Log.d(logTag, "onResume")
        super.onResume()
    }

    override fun onStart() {
        Log.d(logTag, "onStart")
        // Called before super.onStart. A subclass therefore has to assign adView earlier, for
        // example in onViewCreated, or no ad is requested.
        loadNativeAd()
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(logTag, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        Log.d(logTag, "onStop")
        super.onStop()
    }

    /**
     * Populates a [UnifiedNativeAdView]
     *
     * object with data from a given
     * [UnifiedNativeAd].
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView the view to be populated
     */
    private fun populateAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        // Some assets are guaranteed to be in every UnifiedNativeAd
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction

        // These assets aren't guaranteed to be in every UnifiedNativeAd,
        // so it's important to check before trying to display them.
        val icon = nativeAd.icon

        // INVISIBLE, unlike GONE, keeps the asset's space in the layout, so the ad's layout keeps
        // its size.
        if (icon == null) {
            adView.iconView.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

    private fun loadNativeAd(){
        val builder = AdLoader.Builder(context!!, getString(R.string.new_ad))
        // When adView is null, no loader is built and no request is made.
        adView?.let {
            builder.forUnifiedNativeAd { ad : UnifiedNativeAd ->
                nativeAd = ad
                // The loader is asked for two ads, so this callback may run while the other ad is
                // still loading. In that case the view stays hidden, and the ad that arrives once
                // loading has finished is the one shown.
                if (adLoader!!.isLoading){
                    adView!!.visibility = View.GONE
                }else {
                    adView!!.visibility = View.VISIBLE
                    populateAdView(nativeAd!!, adView!!)
                }
            }
            builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    // Handle the failure by logging, altering the UI, and so on.
                    Log.e("MainActivity", "The previous native ad failed to load. Attempting to" +
                            " load another.")
                    // Only an ad loaded earlier can be shown again
                    if (!adLoader!!.isLoading && nativeAd != null){
                        // After loading ends, a failure shows the stored ad again. With no stored
                        // ad, or while still loading, the view is hidden.
                        if (adView!!.visibility == View.GONE){
                            adView!!.visibility = View.VISIBLE
                        }
                        populateAdView(nativeAd!!, adView!!)
                    }else{
                        if (adView!!.visibility == View.VISIBLE){
                            adView!!.visibility = View.GONE
                        }
                    }
                }
            })
            // Assigned before loadAds, because both callbacks read adLoader!!.isLoading.
            adLoader = builder.build()
            // The second argument asks for up to two native ads in one request.
            adLoader!!.loadAds(AdRequest.Builder().build(), 2)
        }
    }
}
