/*
 * Builds the pages of a ViewPager, one per CollectionItem, each showing the collection's title and
 * image plus a randomly chosen word with its Turkish and its Arabic or English translation.
 * instantiateItem inflates a page, wraps it in an ItemViewHolder, starts WordDataLoadTask to fetch
 * that collection's words off the UI thread, and wires the audio, shuffle and page click handlers.
 * The load task fills the page in onProgressUpdate and keeps the chosen entry in dataTable, which
 * the favorite handler set up in onPostExecute reads later. The inflated view itself serves as the
 * page key, which isViewFromObject and destroyItem rely on.
 */
package com.calmenix.appone.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.calmenix.appone.R
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.database.VerbsDatabase
import com.calmenix.appone.model.CollectionItem
import com.calmenix.appone.model.NumberProvider
import com.calmenix.appone.model.WordEntry
import com.calmenix.appone.tts.TtsPlayerTask

import java.util.ArrayList
import java.util.Random

/**
 * items is read by index for every page and handed to each load task, so its order fixes which
 * collection each page position shows.
 */
class VocabPagerAdapter(val context: Context, private val items: ArrayList<CollectionItem>, private val SpeakerMode: Boolean) :
    PagerAdapter() {

    override fun getCount(): Int = items.size


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent ignores the container's layout params; the page is attached
        // by addView at the end of this method.
        val view = layoutInflater.inflate(R.layout.row_item_pageviewer_vocabulary, null)
        val holder = ItemViewHolder(view)
        view.tag = holder

        holder.titleView.text = items[position].title

        holder.imageView.setBackgroundResource(items[position].img)

        holder.shuffleButton.setBackgroundResource(R.drawable.ic_icon_shuffle)

        val audioButton = holder.audioButton


        if (!SpeakerMode) {
            audioButton.isEnabled = false
            holder.audioButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audio_tool))
        }else{
            holder.audioButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_speaker))
        }


        //PUT[fadeAnimation] ON[AUDIO-BUTTON]
        fadeIn(audioButton)

        //LOAD A RANDOM WORD FOR THIS PAGE
        WordDataLoadTask(holder, items).execute(position)

        //CALL TEXT TO SPEECH CLASS TO LET IT PLAY
            audioButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    pulse(holder.audioButton)
                    // A Handler built without a looper binds to the calling thread, here the UI
                    // thread, so the delayed runnable may touch views.
                    val handler = Handler()
                    // TTS starts 100 ms after the tap. It reads the Turkish word shown at that
                    // moment, without its "in Turkish" label.
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            val player = TtsPlayerTask(holder.audioButton, context)
                            val inputText: String =
                                holder.translationView.text.toString().removePrefix(context.resources.getString(R.string.in_tukish))
                            // The text is always spoken as Turkish; TtsPlayerTask receives the
                            // trimmed text first and the language code second.
                            val langCode: String = "tr"
                            val parameter = arrayOf(inputText.trim(), langCode)
                            player.execute(*parameter)
                        }
                    }, 100)

                }
            })

        //SHUFFLE EVENT
        holder.shuffleButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                pulse(holder.shuffleButton)
                // A new task is built for each tap because an AsyncTask instance can be executed
                // only once.
                val data = WordLoadTask(holder, items, context)
                data.execute(position)
            }
        })

        //SEND THE COLLECTION TAG TO[A-B-WORD] PAGE
        holder.layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The tapped page is recolored at once, and navigation is posted 50 ms later,
                // after this change has been applied.
                holder.layout.setBackgroundResource(R.drawable.s_7)
                holder.titleView.setTextColor(Color.parseColor("#FDFFFC"))
                holder.labelView.setTextColor(Color.parseColor("#FDFFFC"))
                holder.translationView.setTextColor(Color.parseColor("#FDFFFC"))
                val bundle = Bundle()
                // The collection tag is the only argument passed to ABWord; position is the one
                // captured when this page was instantiated.
                bundle.putString("tag",items[position].tag)
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        // context must be an Activity hosting nav_host_fragment, or this cast
                        // throws ClassCastException.
                        val nav = Navigation.findNavController(context as Activity, R.id.nav_host_fragment)
                        val navOptions: NavOptions.Builder = NavOptions.Builder()
                        navOptions.setExitAnim(R.anim.move_to_down)
                        navOptions.setEnterAnim(R.anim.move_to_up)
                        nav.navigate(R.id.ABWord,bundle,navOptions.build())
                    }
                },50)

            }
        })

        // The same view is returned as the page key, so isViewFromObject can match it by equality
        // with the page view.
        container.addView(view)
        return view
    }



    /**
     * The key received is the view returned by instantiateItem, so it is removed directly;
     * container is cast to ViewPager and must be one.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        (container as ViewPager).removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Takes the page position as its single parameter and returns it unchanged, so onPostExecute
     * knows which collection the favorite belongs to.
     */
    inner class WordDataLoadTask(private val holder: ItemViewHolder, private val list: ArrayList<CollectionItem>) :
        AsyncTask<Int, ArrayList<WordEntry>, Int>() {
        /**
         * Opened when the task is built and used both by the background load and later by the
         * favorite click handler.
         */
        var database: VerbsDatabase? = null
        /**
         * Set in onProgressUpdate; the favorite handler does nothing while it is still null.
         */
        var dataTable: WordEntry? = null
        //PICKS A RANDOM INDEX FROM 2 UP TO (max - 4)
        private fun RandomNumberGenerator(max: Int): Int {
            // Example: a list of 20 words gives nextInt(15), 0 to 14, shifted to indices 2 to 16,
            // so the first two and last three entries are never picked; max must exceed 5 for
            // nextInt to accept its bound.
            val random: Int = Random().nextInt(max - 5) + 2
            return random
        }
        override fun doInBackground(vararg params: Int?): Int? {
            // The tag numbers is served by NumberProvider instead of the database; every other tag
            // is passed to getWordsFromTable as the table to read.
            val lg: ArrayList<WordEntry> = if (list[params[0]!!].tag != "numbers") {
                database!!.getWordsFromTable(list[params[0]!!].tag)
            } else {
                NumberProvider(context as Activity).getNumbers()
            }
            // publishProgress hands the list to onProgressUpdate on the UI thread, where views may
            // be touched; the background thread never writes to the page.
            publishProgress(lg)
            return params[0]!!
        }

        override fun onPostExecute(g: Int?) {

            // The favorite listener is attached only after the load has finished, so earlier taps
            // have no effect, and each run replaces the previous listener.
            holder.favoriteButton.setOnClickListener {
                pulse(holder.favoriteButton)
                var message: String
                if (dataTable != null) {
                    // favorite is 1 for a stored favorite and 0 otherwise, matching the icon
                    // choice made in onProgressUpdate.
                    if (dataTable!!.favorite == 1) {
                        message = context.getString(R.string.Favorites_exists)
                    } else {
                        holder.favoriteButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_ifavorite
                            )
                        )
                        pulse(holder.favoriteButton)
                        // Number entries are not written to the database, yet the icon still
                        // changes and the added message is still shown.
                        if (list[g!!].tag != "numbers") {
                            database!!.setFavorite(dataTable!!.id, 1, list[g].tag)
                            database!!.insertFavorite(dataTable)
                        }
                        message = context.getString(R.string.Favorites_added)
                    }
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }
        }

        override fun onProgressUpdate(vararg values: ArrayList<WordEntry>?) {
            if (values[0] != null) {
                val lg: ArrayList<WordEntry> = values[0]!!
                // Picks one entry by the random index; dataTable keeps it for the favorite
                // handler.
                dataTable = lg[RandomNumberGenerator(lg.size)]
                val data = dataTable!!
                holder.translationView.text = context.resources.getString(R.string.in_tukish) + data.turkish
                val letterView = holder.labelView
                // The label language follows the lang preference, defaulting to Arabic when unset;
                // any value other than ar shows English.
                letterView.text = if (AppPreferences.getInstance(context).getString(
                        "lang",
                        "ar"
                    ) == "ar"
                ) {
                    context.resources.getString(R.string.in_arabic) + data.arabic.trim()
                } else {
                    context.resources.getString(R.string.in_english) + data.english.trim()
                }

                val fButton = holder.favoriteButton
                // Values other than 0 or 1 leave the icon as it was.
                if (data.favorite == 0) {
                    fButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_favorite))
                } else if (data.favorite == 1) {
                    fButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ifavorite))
                }
                fadeIn(holder.labelView)
                fadeIn(holder.translationView)
            }

        }



        /**
         * Runs at construction on the calling thread, before execute, so database is set before
         * doInBackground uses it.
         */
        init {
            //LOAD TO CREATE QUERY IN VERBS-DATABASE
            database = VerbsDatabase(context)
        }
    }

    /**
     * Assigns a 2000 ms fade from transparent to opaque without starting it, so it plays when the
     * view is next drawn.
     */
    private fun fadeIn(view: View) {
        val in1 = AlphaAnimation(0.0f, 1.0f)
        in1.interpolator = DecelerateInterpolator()
        in1.duration = 2000
        view.animation = in1
    }

    /**
     * Scales the view to 110% around its centre over 100 ms; since fillAfter is not set, it snaps
     * back to normal size at the end.
     */
    private fun pulse(view: View) {
        val animation: Animation = ScaleAnimation(
            1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.interpolator = DecelerateInterpolator()
        animation.duration = 100
        view.startAnimation(animation)
    }
}
