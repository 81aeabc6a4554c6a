/*
 * Loads all the words of one collection off the UI thread and shows a single random word from them
 * in a collection's view holder. The background step reads the table named by the collection's
 * tag, or asks NumberProvider when the tag is "numbers". It then passes the whole list through
 * publishProgress, so the display work happens in onProgressUpdate on the UI thread. The value
 * returned by doInBackground is not used anywhere in this class.
 */
package com.calmenix.appone.adapters

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calmenix.appone.R
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.database.VerbsDatabase
import com.calmenix.appone.model.CollectionItem
import com.calmenix.appone.model.NumberProvider
import com.calmenix.appone.model.WordEntry
import java.util.Random

class WordLoadTask(private val viewHolder: ItemViewHolder, private val mList: ArrayList<CollectionItem>, private val context: Context) : AsyncTask<Int, ArrayList<WordEntry>, ArrayList<WordEntry>>() {

    private var database: VerbsDatabase? = VerbsDatabase(context)

    /**
     * nextInt needs a positive bound, so the list must hold at least six words. For 20 words,
     * nextInt(15) gives 0..14, and adding 2 yields an index from 2 to 16, which skips the first
     * two and last three entries.
     */
    private fun reflectRandomIndex(wordSize: Int): Int {
        val random = Random()
        return random.nextInt(wordSize - 5) + 2
    }

    private fun animationText(text: TextView) {
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = 1000
        text.animation = fadeIn
    }

    override fun doInBackground(vararg params: Int?): ArrayList<WordEntry> {
        val result: ArrayList<WordEntry>
        // params[0] is the index into mList of the collection to load, and that item's tag doubles
        // as the database table name.
        val tableName = mList[params[0]!!].tag
        result =
                if (tableName != "numbers") {
                    database!!.getWordsFromTable(tableName)
                } else {
                    // This cast needs the context to be an Activity whenever the "numbers"
                    // collection is loaded.
                    val numberProvider = NumberProvider(context as Activity)
                    numberProvider.getNumbers()
                }

        // Publishing the list here gets it to the UI thread, where onProgressUpdate fills in the
        // holder.
        publishProgress(result)

        return result

    }

    override fun onProgressUpdate(vararg values: ArrayList<WordEntry>?) {

        if (values[0] != null) {
            val word = values[0]!![reflectRandomIndex(values[0]!!.size)]
            val turkishView = viewHolder.trWordText!!
            turkishView.text = word.tr
            val translationView = viewHolder.translationText!!
            val lang = AppPreferences.getInstance(context).getString("lang", "ar")
            translationView.text = (if (lang == "ar") word.ar else word.en).trim()

            // Only a flag of 0 or 1 changes the icon; any other value leaves the holder's current
            // image in place.
            if (word.favorite == 0) {
                val favorite = viewHolder.favoriteButton!!
                favorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_favorite))
            } else if (word.favorite == 1) {
                val favorite = viewHolder.favoriteButton!!
                favorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ifavorite))
            }

            // Both texts fade in over one second the next time they draw.
            animationText(translationView)
            animationText(turkishView)
        }

    }

}
