package com.calmenix.appone.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calmenix.appone.R

/** The views of one vocabulary page (row_item_pageviewer_vocabulary). */
class ItemViewHolder(view: View) {
    val layout: View = view.findViewById(R.id.linearLayout)
    val titleView: TextView = view.findViewById(R.id.collection_title)
    val imageView: ImageView = view.findViewById(R.id.collection_image)
    val shuffleButton: ImageView = view.findViewById(R.id.collection_random_button)
    val audioButton: ImageView = view.findViewById(R.id.collection_speech_random)
    /** The Turkish word; WordLoadTask calls it trWordText. */
    val translationView: TextView = view.findViewById(R.id.collection_tr_random)
    val trWordText get() = translationView
    /** Its Arabic or English translation; WordLoadTask calls it translationText. */
    val labelView: TextView = view.findViewById(R.id.collection_en_random)
    val translationText get() = labelView
    val favoriteButton: ImageView = view.findViewById(R.id.collection_f_random)
}
