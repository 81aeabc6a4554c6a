/*
 * Shows Firestore sentence documents and native ads in one RecyclerView. getItemViewType checks
 * whether the item at a position is a UnifiedNativeAd, and onCreateViewHolder and onBindViewHolder
 * use that type to pick the ad layout or the sentence layout. The holders are then cast to match.
 * Sentence rows fill their text and like count, highlight rows whose author matches the
 * "user_name" stored in AppPreferences, and observe a LiveData from VerbViewModel keyed by
 * document id to switch the seen icon. The observer uses the row view's context as its
 * LifecycleOwner, so the RecyclerView must be inflated in a context that is a LifecycleOwner.
 */
package com.calmenix.appone.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.calmenix.appone.R
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.database.Sentence
import com.calmenix.appone.database.VerbViewModel
import com.calmenix.appone.g.AdViewHolder
import com.calmenix.appone.model.SentenceModel
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query

/**
 * The adapter keeps context for drawables and preferences, and mWordViewModel for the per-sentence
 * seen state.
 */
open class SentenceAdapter(query: Query,
                      private val onSentenceSelected: SentenceSelectedListener,
                      private val context: Context,
                      val mWordViewModel: VerbViewModel
                      ) : BaseSentenceAdapter<RecyclerView.ViewHolder>(query), LifecycleObserver {
    /**
     * These two constants are the only view types produced, and onCreateViewHolder treats any
     * value other than adViewType as a sentence row.
     */
    private val sentenceViewType = 0
    private val adViewType = 1

    /**
     * If list[3] is a UnifiedNativeAd, this returns 1 for position 3, and an item of any other
     * type returns 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        return if (item is UnifiedNativeAd) {
             adViewType
        } else {

             sentenceViewType

        }
    }

    /**
     * The final else repeats the sentence branch, so an unexpected view type still gets a sentence
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == adViewType) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val adLayoutView = layoutInflater.inflate(R.layout.ad_unified, parent, false)
            // onBindViewHolder later reads the holder's adView to fill the ad.
            AdViewHolder(adLayoutView)

        } else if (viewType == sentenceViewType) {
            val layoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_item_sentence, parent, false)
            SentenceViewHolder(layoutView)
        } else {
            val layoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_item_sentence, parent, false)
            SentenceViewHolder(layoutView)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below rely on the same position giving the same view type here and in
        // onCreateViewHolder.
        if (getItemViewType(position) == adViewType) {
            val nativeAd = list[position] as UnifiedNativeAd
            val adHolder = holder as AdViewHolder
            val adView = adHolder.adView
            bindAdView(nativeAd, adView)


        } else {
            val viewHolder = holder as SentenceViewHolder

            viewHolder.bind(getSnapshot(position), onSentenceSelected,context)
        }
    }

    /**
     * The casts assume the headline and body views are TextViews and the call-to-action view is a
     * Button. Optional assets that are null are set INVISIBLE rather than GONE, so they keep their
     * space and ad rows keep the same layout.
     */
    private fun bindAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction

        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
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

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)
    }




    inner class SentenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val addByView: TextView = itemView.findViewById(R.id.add_by)
        private val turkishSentenceView: TextView = itemView.findViewById(R.id.tx_turkish_sentence)
        private val howAddedView: TextView = itemView.findViewById(R.id.tx_how_added)
        private val likesNumberView: TextView = itemView.findViewById(R.id.tx_likes_numbers)
        private val likeIcon: ImageView = itemView.findViewById(R.id.sentence_like)
        private val translateButton: FloatingActionButton = itemView.findViewById(R.id.see_translate)
        private val dataInsertView: TextView = itemView.findViewById(R.id.tx_data_insert)
        // The seen flag this row watches, so a rebind stops watching the previous sentence.
        private var seenLive: LiveData<Sentence>? = null

        /**
         * bind is called again each time a recycled holder shows a new position, so each step
         * below either overwrites or clears the state left by the previous sentence.
         */
        fun bind(
            snapshot: DocumentSnapshot,
            listener: SentenceSelectedListener?,
            context: Context
        ) {

            val sentence = snapshot.toObject(SentenceModel::class.java)!!
            val howAdded = sentence.getmHowAdded()
            val turkishSentence = sentence.getmSentence()
            val dataInsert = sentence.getmDataInsert()
            // The like count is the size of the liked list, or 0 when the list is null; three
            // entries give 3.
            val likes = sentence.getmHowIsLiked()?.size ?: 0



            // On the first bind seenLive is null and nothing is removed. Later binds drop the
            // observers that the lifecycle owner placed on the old sentence's LiveData.
            seenLive?.removeObservers(itemView.getContext() as LifecycleOwner)
            // The Firestore document id is the key into the view model, so each row tracks its own
            // sentence's seen state.
            val getSentenceLive = mWordViewModel.getVerbLive(snapshot.id)
            seenLive = getSentenceLive

             // The observer stays active until the next rebind or until the owner is destroyed. It
             // fires once with the current value and then again on each change.
             getSentenceLive.observe(itemView.getContext() as LifecycleOwner, object : Observer<Sentence?> {
                override fun onChanged(sentence: Sentence?) {
                    if (sentence != null) {
                        // An isHeLiked (seen) of 0 shows the hidden icon and any other value shows the
                        // eye icon. A null Sentence leaves the icon as it was.
                        if (sentence.isHeLiked==0){


                            likeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hidden));
                        }else{

                            likeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_eye));

                        }


                    }
                }
            })




            // A fresh listener on each bind ties a recycled row's clicks to its current snapshot.
            itemView.setOnClickListener(SentenceRowClickListener(listener, snapshot))
            // The translate button gets the same background on every bind, whatever the sentence.
            translateButton.setBackgroundResource(R.drawable.start_app)



            howAddedView.setText(howAdded)
            turkishSentenceView.setText(turkishSentence)
            dataInsertView.setText(dataInsert)

            // The count view shows only when there is at least one like. Its text is set either way.
            if(likes>0){likesNumberView.setVisibility(View.VISIBLE) } else likesNumberView.visibility = View.GONE

            // With 0 likes the text is still set to "0" but stays hidden.
            likesNumberView.text = likes.toString()


            // Highlight rows added by the current user
            if (howAdded == AppPreferences.getInstance(context).getString("user_name", null)) {
                addByView.setBackgroundResource(R.color.color20)
                howAddedView.setBackgroundResource(R.color.color20)
            } else {
                // Resource 0 clears the background, so a recycled row does not keep the highlight
                // from an earlier sentence.
                addByView.setBackgroundResource(0)
                howAddedView.setBackgroundResource(0)
            }
        }

        // Row click listener
        private inner class SentenceRowClickListener(
            private val listener: SentenceSelectedListener?,
            private val snapshot: DocumentSnapshot
        ) :
            View.OnClickListener {
            override fun onClick(view: View) {
                // Passes this row's snapshot to the listener given at bind time.
                listener!!.onSelected(snapshot)
            }
        }
    }

    /**
     * The adapter's owner supplies this listener, which receives the snapshot of the row the user
     * tapped.
     */
    interface SentenceSelectedListener {
        fun onSelected(snapshot: DocumentSnapshot?)
    }


}
