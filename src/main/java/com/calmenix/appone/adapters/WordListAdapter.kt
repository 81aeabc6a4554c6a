/*
 * Backs a ListView of word entries, with one row for each entry: the Turkish word, its
 * translation, a speech button and a favorite button. The translation is Arabic or English,
 * following the stored "lang" preference. A tap on the speech button plays the Turkish word
 * through TtsPlayerTask after a short delay. A tap on the favorite button flips the entry's
 * favorite flag in memory and mirrors that change in VerbsDatabase, both in the favorites store
 * and in the entry's source table. Lists tagged "numbers" show the favorite state but ignore taps
 * on it.
 */
package com.calmenix.appone.adapters

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.calmenix.appone.R
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.database.VerbsDatabase
import com.calmenix.appone.model.WordEntry
import com.calmenix.appone.tts.TtsPlayerTask

/**
 * Entries are shared with the caller and changed in place when favorites are toggled, so the
 * caller's list sees the new flag too.
 */
class WordListAdapter (val list:ArrayList<WordEntry>,
                       val context:Context,
                       mListMedia: ArrayList<String>,
                       private val speechEnabled: Boolean,
                       private val tag: String) : BaseAdapter() {

     /**
      * A single database helper is shared by the listeners of every row this adapter builds.
      */
     val database: VerbsDatabase? = VerbsDatabase(context)

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
     return list[position]
    }

    /**
     * Ids are just positions, so they change if the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Shrinks the button from 110% back to 100% in 50 ms around the pixel point (50, 50); the
     * animation is attached rather than started, so it plays when the button next redraws.
     */
    private fun scaleButton(button: Button) {
        val scale = ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, 50f, 50f)
        scale.interpolator = DecelerateInterpolator()
        scale.duration = 50
        button.animation = scale
    }

    /**
     * A 2-second fade-in, attached to freshly built views so it plays on their first draw.
     */
    private fun animationText(text: TextView) {
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = 2000
        text.animation = fadeIn
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Every call inflates a new row; the convertView parameter is shadowed by this local and
        // is not reused.
        val convertView = inflater.inflate(R.layout.row_items_word_activity, null)
        //intialize ui view
        val trWord = convertView.findViewById<TextView>(R.id.tr_word)
        val enWord = convertView.findViewById<TextView>(R.id.en_word)
        val speech = convertView.findViewById<Button>(R.id.speech_word)
        val favorites = convertView.findViewById<Button>(R.id.favorite_word)
        speech.setBackgroundResource(R.drawable.ic_icon_speaker)
        val wordEntry = list[position]
        // When speech is off, the button is disabled and given a different icon in place of the
        // speaker set above.
        if (!speechEnabled) {
            speech.isEnabled = false
            convertView.findViewById<Button>(R.id.speech_word).setBackgroundResource(R.drawable.ic_audio_tool)
        }
        // A flag of 1 draws the filled icon; any other value draws the outline icon. The tap
        // handler below switches to its own pair of icons.
        if (wordEntry.favorite == 1) {
            convertView.findViewById<Button>(R.id.favorite_word).setBackgroundResource(R.drawable.ic_ifavorite)
        } else {
            favorites.setBackgroundResource(R.drawable.ic_icon_favorite)
        }
        val lang = AppPreferences.getInstance(context).getString("lang", "ar")
        trWord.text = list[position].tr.trim()
        // With the default "ar", a row shows the Arabic text; any other stored language shows the
        // English text. Both texts are trimmed.
        enWord.text = (if (lang == "ar") list[position].ar else list[position].en).trim()

        animationText(trWord)
        animationText(enWord)
        // The speech control is a Button, which is a TextView, so it gets the same fade as the two
        // word views.
        animationText(speech)
        speech.setOnClickListener(SpeechClickListener(speech, position))
        favorites.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (tag != "numbers") {
                    // The branch follows wordEntry.favorite, which each tap updates with the table.
                    if (wordEntry.favorite == 0) {
                        // The flag is set before the database calls, so the next tap on this row
                        // takes the removal branch even while the writes are still in progress.
                        wordEntry.favorite = 1
                        favorites.setBackgroundResource(R.drawable.ic_icon_favorite_black)
                        scaleButton(favorites)
                        database!!.insertFavorite(wordEntry)
                        database!!.setFavorite(wordEntry.id, 1, wordEntry.tableName)
                        // Only adding shows a confirmation toast; removal happens silently.
                        Toast.makeText(context, context.getString(R.string.Favorites_added), Toast.LENGTH_LONG).show()
                    } else {
                        wordEntry.favorite = 0
                        favorites.setBackgroundResource(R.drawable.ic_icon_favorite_border_black)
                        scaleButton(favorites)
                        // The removal order is the reverse of adding: first the source table's
                        // flag is cleared, then the favorite record is deleted by id.
                        database!!.setFavorite(wordEntry.id, 0, wordEntry.tableName)
                        database!!.removeFavorite(wordEntry.id)
                    }
                }
            }
        })

        return convertView
    }

    /**
     * The listener keeps the position and reads list[position] only when clicked, so it speaks
     * whatever entry sits there at that time.
     */
    private inner class SpeechClickListener internal constructor(private val button: Button, private val position: Int) : OnClickListener {

        override fun onClick(v: View?) {
            // The Handler binds to the looper of the thread that handles the click. The 200 ms
            // delay runs before a new TtsPlayerTask receives the Turkish text and the "tr" code.
            val handler = Handler()
            handler.postDelayed({ TtsPlayerTask(button, context).execute(list[position].tr, "tr") }, 200)
        }
    }
}
