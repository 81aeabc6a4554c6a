/*
 * Shows a list of grammar tenses read from a bundled JSON asset and, when one is tapped, opens a
 * task screen for it. The asset text is read in onAttach and parsed into TenseItem rows on every
 * onResume. The rows are shown through the inner TenseAdapter, which picks the second label by the
 * stored language preference. The verb arrives in the fragment arguments in onCreate and is passed
 * on, with the chosen tense and action, when the user navigates.
 */
package com.calmenix.appone.newstyle

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.Navigation
import com.calmenix.appone.R
import com.calmenix.appone.ViewIds
import com.calmenix.appone.app.AppKeys
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.assets.ShareHelper
import org.json.JSONArray

class ABGrammarFragment : FragmentSuperClass() {

    /**
     * Taken from the "verb" argument; it stays null if that key is absent and is then forwarded as
     * null.
     */
    private var verb: String? = null
    private var rotateAnimation: Animation? = null
    /**
     * Rebuilt on each onResume; the click listener indexes it by list position, so its order must
     * match the adapter's rows.
     */
    private var tenseItems = ArrayList<TenseItem>()
    private var tensesJson: String? = null

    override fun onDestroyView() {

        super.onDestroyView()

    }

    override fun onAttach(context: Context) {

        // Read on attach; onResume unwraps it with !!, so it must be set before the first resume.
        tensesJson = ShareHelper.readAsset(context, "tenses.json")

        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rotateAnimation =
                AnimationUtils.loadAnimation(activity, R.anim.rotate)

        Toast.makeText(activity!!, verb, Toast.LENGTH_LONG).show()

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_a_b_grammar_fragment, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single Bundle is created per view and reused across clicks; each click overwrites the
        // same three keys before navigating.
        val bundle = Bundle()

        // Read once when the view is created, so a later language change does not affect clicks
        // until the view is rebuilt.
        val language = AppPreferences.getInstance(activity!!)
            .getString(AppKeys.getLanguageKey(), "ar")


        val listView = requireView().findViewById<ListView>(ViewIds.listView)
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, position, l ->
                view.startAnimation(clickAnimation())

                // Arabic pairs times with times1, and any other language pairs it with times2, for
                // example "times-times1" joined by a hyphen.
                if (language == "ar") bundle.putString(
                    "tense", tenseItems[position].times + '-' +
                            tenseItems[position].times1
                )
                else bundle.putString(
                    "tense", tenseItems[position].times + '-' +
                            tenseItems[position].times2
                )
                bundle.putString(
                    "action",
                    tenseItems[position].actions
                )
                bundle.putString("verb", verb)

                Navigation.findNavController(activity!!, R.id.nav_host_fragment)
                    .navigate(
                        R.id.action_a_b_grammar_fragment_to_ABDoTask,
                        bundle
                    )

            }

    }


    override fun onResume() {
        super.onResume()


        loadTenses(tensesJson!!)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.setTitle(activity?.getString(R.string.grammar))

        verb = arguments?.getString("verb")

    }

    private fun loadTenses(jsonString: String) {

        AnimationUtils.loadAnimation(activity!!, R.anim.move_to_up_recycle)

        // Needed because onResume runs on every return to this screen; without clearing, each
        // resume would append duplicate rows.
        if (!tenseItems.isNullOrEmpty()) tenseItems.clear()

        val jsonArray = JSONArray(jsonString)
        for (a: Int in 0 until jsonArray.length()) {

            val jsonObjectChild = jsonArray.getJSONObject(a)

            tenseItems.add(
                TenseItem(
                    jsonObjectChild.getString("times"),
                    jsonObjectChild.getString("times1"),
                    jsonObjectChild.getString("times2"),
                    jsonObjectChild.getString("actions")
                )
            )
        }


        // An empty JSON array leaves the list without an adapter, but the progress bar below is
        // still hidden.
        if (!tenseItems.isNullOrEmpty()) {
            val adapter = TenseAdapter(tenseItems, activity!!)

            requireView().findViewById<ListView>(ViewIds.listView)
                .let {
                    it.adapter = adapter
                }
        }
        requireView().findViewById<ProgressBar>(ViewIds.imageView_tenses).visibility = View.GONE


    }

    inner class TenseAdapter(list: ArrayList<TenseItem>, private val context: Context) :
        BaseAdapter() {

        /**
         * Assigned the caller's list itself, not a copy, so clearing and refilling tenseItems
         * changes what this adapter shows.
         */
        private var items = ArrayList<TenseItem>()

        init {
            items = list
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(i: Int): Any {
            return items[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Inflates a fresh row on every call, ignoring convertView, and reads the language
         * preference again for each row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val mInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val v = mInflater.inflate(R.layout.row_items_tenses, null)
            val textVTimes = v.findViewById<TextView>(R.id.textView_tennses)
            val textView_tenses2 = v.findViewById<TextView>(R.id.textView_tennses2)

            val language = AppPreferences.getInstance(activity!!)
                .getString(
                    AppKeys.getLanguageKey(),
                    "ar"
                )

            // Turkish shows only the times label; Arabic shows times1 beneath it, and other
            // languages show times2.
            if (language == "tr")
                textView_tenses2.visibility = View.GONE

            textVTimes.text = items[position].times
            textView_tenses2.text =
                if (language == "ar") items[position].times1 else
                    items[position].times2

            return v
        }
    }


    class TenseItem(val times: String, val times1: String, val times2: String, val actions: String)

    /**
     * Returns the Animation loaded in onCreateView; it is null until that method has run.
     */
    fun clickAnimation(): Animation? {
        return rotateAnimation
    }


}
