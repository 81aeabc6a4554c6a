/*
 * Shows a grid of letter tiles for browsing verbs by their first Turkish letter. On attach it
 * reads every verb from VerbsDatabase and creates the AppViewModel. On start it observes that view
 * model, and each boolean it emits rebuilds the grid: true gives the full letter array, false
 * gives a single "A" tile. Tapping a tile makes LetterAdapter look up the lowercase letter at the
 * tile's position, gather the Turkish verbs that start with it along with their Arabic or English
 * translations, animate the tile, and then navigate to ABListVerbs with the uppercase letter at
 * that same position. Because of this, letters, buildLowerLetters and buildUpperLetters must keep
 * the same length and order.
 */
package com.calmenix.appone.newstyle

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.calmenix.appone.R
import com.calmenix.appone.ViewIds
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.database.VerbsDatabase
import com.calmenix.appone.livedata.AppViewModel
import com.calmenix.appone.model.Verb
import java.util.Locale

class ABVerbsFragment : Fragment() {

    /**
     * Replaced with a new adapter each time the observer fires.
     */
    private var adapter: LetterAdapter? = null
    /**
     * Holds the last value the view model emitted; false leads to the one-tile grid.
     */
    private var dataLoaded: Boolean = false
    private lateinit var viewModel: AppViewModel
    /**
     * Assigned only inside the tile click handler, so reading it before the first click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var language: String
    private var database: VerbsDatabase? = null
    /**
     * After onAttach this is the same list object as allVerbList, because the assignment copies
     * the reference and not the contents.
     */
    private var verbList = arrayListOf<Verb>()
    private var allVerbList = arrayListOf<Verb>()
    /**
     * Sets the tile order, with 28 entries. Index i here must match buildLowerLetters()[i] and
     * buildUpperLetters()[i], because the click handler looks letters up by position.
     */
    private val letters:Array<String> = arrayOf("a", "b", "c", "ç", "d", "e",
        "f", "g", "h", "ı", "i", "j", "k", "m", "n", "l", "s", "ş",
        "o", "ö", "r", "t", "p", "u", "ü", "v", "y", "z")

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        Log.e("ABVerbsFragment", "onPause")
        super.onPause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        Log.e("ABVerbsFragment", "onCreateView")

        //إظهار شريط العنوان
        activity?.title = activity?.getString(R.string.verbs_activity)

        return inflater.inflate(R.layout.fragment_a_b_verbs_fragment, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The query runs on attach, before any view exists, so the verb list is filled by the time
        // a tile can be tapped.
        database = VerbsDatabase(activity!!)
        allVerbList = database!!.allVerbs
        verbList = allVerbList
        // This must run before onStart, because onStart observes the view model and the property
        // is lateinit.
        viewModel = AppViewModel(context)
    }

    override fun onStart() {
        Log.e("ABVerbsFragment", "onStart")
        super.onStart()
        // Each emitted value rebuilds the adapter. An exception from the view lookups, such as
        // requireView failing when there is no view, is logged and not rethrown.
        viewModel.observe(this, Observer { connected ->
            dataLoaded = connected

            try {
                if (!dataLoaded){
                    showSingleLetterGrid()
                }else {
                    setupLetterGrid()
                }
            }catch (e: Exception){
                Log.d("Error", e.message.toString())
            }
        })
    }

    private fun startScaleAnimation(view : View) {
        // Scales both axes from 1.1 down to 1.0 over 100 ms. The pivot (50f, 50f) is in absolute
        // pixels from the view's top-left corner.
        val scaleAnimation : ScaleAnimation = ScaleAnimation((1f * 1.1).toFloat(), 1f, (1f * 1.1).toFloat(), 1f, 50f, 50f)
        scaleAnimation.interpolator = DecelerateInterpolator()
        scaleAnimation.duration = 100
        view.animation = scaleAnimation
    }

    /**
     * Built fresh on every call. Entry i is the prefix that verbs at tile position i must start
     * with.
     */
    private fun buildLowerLetters(): ArrayList<String> {
        val characterList = arrayListOf<String>()
        characterList.add("a")
        characterList.add("b")
        characterList.add("c")
        characterList.add("ç")
        characterList.add("d")
        characterList.add("e")
        characterList.add("f")
        characterList.add("g")
        characterList.add("h")
        characterList.add("ı")
        characterList.add("i")
        characterList.add("j")
        characterList.add("k")
        characterList.add("m")
        characterList.add("n")
        characterList.add("l")
        characterList.add("s")
        characterList.add("ş")
        characterList.add("o")
        characterList.add("ö")
        characterList.add("r")
        characterList.add("t")
        characterList.add("p")
        characterList.add("u")
        characterList.add("ü")
        characterList.add("v")
        characterList.add("y")
        characterList.add("z")

        return characterList
    }

    /**
     * Holds the display form for each position, which is passed to the next screen as the "letter"
     * argument.
     */
    private fun buildUpperLetters(): ArrayList<String> {
        val characterList = arrayListOf<String>()
        characterList.add("A")
        characterList.add("B")
        characterList.add("C")
        characterList.add("ç")
        characterList.add("D")
        characterList.add("E")
        characterList.add("F")
        characterList.add("G")
        characterList.add("H")
        characterList.add("I")
        characterList.add("i")
        characterList.add("J")
        characterList.add("K")
        characterList.add("M")
        characterList.add("N")
        characterList.add("L")
        characterList.add("S")
        characterList.add("ş")
        characterList.add("O")
        characterList.add("Ö")
        characterList.add("R")
        characterList.add("T")
        characterList.add("P")
        characterList.add("U")
        characterList.add("Ü")
        characterList.add("V")
        characterList.add("Y")
        characterList.add("Z")

        return characterList
    }

    private fun setupLetterGrid() {
        // activity!! throws if the fragment has been detached when the observer fires.
        adapter = LetterAdapter(activity!!, letters)
        requireView().findViewById<GridView>(ViewIds.GridView).adapter = adapter
        requireView().findViewById<GridView>(ViewIds.GridView).visibility = View.VISIBLE
    }

    private fun showSingleLetterGrid() {
        // With one tile, position 0 maps to "a" for matching and "A" for navigation, the same as
        // the first tile of the full grid.
        val letter = arrayOf("A")
        adapter = LetterAdapter(activity!!, letter)
        requireView().findViewById<GridView>(ViewIds.GridView).adapter = adapter
        requireView().findViewById<GridView>(ViewIds.GridView).visibility = View.VISIBLE
    }

    /**
     * Shows one tile per string in the given array. getItemId simply returns the position.
     */
    inner class LetterAdapter constructor(cx: Context,
        litters :Array<String>) : BaseAdapter() {

        private val context : Context
        private var letters :Array<String>

        init {
            this.context = cx
            letters = litters
        }

        override fun getCount(): Int {
            return letters.size
        }

        override fun getItem(position: Int): Any {
            return letters[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Inflates a new view on every call and ignores convertView, so each click listener
         * captures its own position and views.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            //Methods of LayoutInflater
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflate element view
            val view = inflater.inflate(R.layout.list_group, null)
            val lblListHeader = view.findViewById(R.id.lblListHeader) as TextView
            val listGroup = view.findViewById(R.id.ListGroup) as LinearLayout

            val header = letters[position]
            // Turkish casing, whatever the device locale: "ı" shows as "I" and "i" as "İ".
            val headerUpper = header.toUpperCase(Locale("tr"))
            lblListHeader.text = headerUpper

            val matchVerbs = arrayListOf<String>()
            val matchTranslatedVerbs = arrayListOf<String>()

            var vT: String
            var tT: String
            var eT: String

            listGroup.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Read on every click, so a changed preference takes effect without rebuilding
                    // the grid. The default is "ar".
                    language = AppPreferences.getPreferences(activity!!).getString("lang", "ar")!!
                    startScaleAnimation(view)
                    lblListHeader.setTextColor(Color.parseColor("#233d4d"))
                    for (s in verbList) {

                        // Verb Arabic
                        tT = s.arabic as String
                        // Verb English
                        eT = s.english as String

                        //Verb Turkish
                        vT = s.turkish as String
                        // The match is case-sensitive against the lowercase letter. For example,
                        // at position 3 the prefix is "ç", so "çalışmak" matches and "Çalışmak"
                        // does not.
                        if (vT.startsWith(buildLowerLetters()[position]) )
                        {
                            matchVerbs.add(vT)
                            // Any stored language other than "ar" selects the English translation.
                            if (language == "ar")
                                matchTranslatedVerbs.add(tT)
                            else
                                matchTranslatedVerbs.add(eT)
                        }
                    }
                    // The 300 ms delay is longer than the 100 ms scale animation, so the tile
                    // finishes animating before the screen changes.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            val bundle = Bundle()
                            // Example: position 9 holds "ı" in letters, and this line sends "I" as
                            // the letter argument.
                            bundle.putString("letter", buildUpperLetters()[position])
                            // If the fragment is detached during the delay, activity is null and
                            // run returns without navigating.
                            Navigation.findNavController(activity ?: return, R.id.nav_host_fragment)
                                .navigate(R.id.ABListVerbs, bundle)
                        }
                    }, 300)
                }
            })

            return view
        }

    }
}
