/*
 * Shows the verbs whose Turkish form starts with a letter passed in the fragment arguments, each
 * with its translation, and lets the user open a verb, hear it or share it. onAttach opens the
 * database, and onCreate then reads all verbs from it and fills the parallel turkishVerbs and
 * translations lists, choosing Arabic or English from the "lang" preference. onStart observes the
 * view model, and each non-null value sets arabicMode and installs a fresh adapter on the
 * RecyclerView. The adapter's rows read the lists and arabicMode, and their clicks navigate to the
 * grammar screen, start text-to-speech or build a share message.
 */
package com.calmenix.appone.newstyle

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmenix.appone.R
import com.calmenix.appone.ViewIds
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.assets.ShareHelper
import com.calmenix.appone.database.VerbsDatabase
import com.calmenix.appone.livedata.AppViewModel
import com.calmenix.appone.model.Verb
import com.calmenix.appone.tts.TranslateUrlTask
import com.calmenix.appone.tts.TtsPlayerTask
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Locale

class ABListVerbs : Fragment() {
    private var adapter: VerbAdapter? = null
    private var  letter: String? = null
    private var database: VerbsDatabase? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Holds the Turkish verbs that match the letter; index i here pairs with index i in
     * translations, and the adapter relies on that.
     */
    var turkishVerbs = ArrayList<String>()
    var translations = ArrayList<String>()
    /**
     * Gets one Turkish TTS URL per entry of turkishVerbs, appended in onViewCreated.
     */
    private var translatedVerbs = ArrayList<String>()
    /**
     * Starts false and is replaced by each non-null value from the view model; the adapter's bind
     * and click code dereference it with !!.
     */
    var arabicMode: Boolean? = false
    private var allVerbs = ArrayList<Verb>()
    private var language :String ? = null
    private var viewModel: AppViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // letter is already set here because onCreate runs before onCreateView, so a letter of "A"
        // gives a title ending in " (A)".
        activity!!.title =  activity!!.getString(R.string.verb_list_activity_title) +" ($letter)"
        viewModel =AppViewModel(context!!)
        return inflater.inflate(R.layout.fragment_ablist_verbs, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
       // onCreate reads allVerbs through this with !!, which works because onAttach always runs
       // before onCreate.
       database = VerbsDatabase (context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val simpleList = ArrayList<String>()
        for (i in turkishVerbs.indices) {
            val verb = TranslateUrlTask.buildTtsUrl(turkishVerbs[i], "tr")
            simpleList.add(verb)
        }
        for (verb in simpleList) {
            translatedVerbs.add(verb)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // The observer is tied to this fragment's lifecycle, and every non-null emission rebuilds
        // the layout manager and adapter so that rows rebind with the new mode.
        viewModel!!.observe(this, Observer {
            it ->
            if (it != null) {
                arabicMode = it
                layoutManager = LinearLayoutManager(context)
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
                    .layoutManager = layoutManager
                adapter = VerbAdapter()
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter =
                    adapter
                val dividerItemDecoration = DividerItemDecoration(
                    requireView().findViewById<RecyclerView>(ViewIds.recyclerView).context,
                    layoutManager!!.orientation
                )
                val drawable =
                    ContextCompat.getDrawable(activity!!, R.drawable.divider_white)
                dividerItemDecoration.setDrawable(drawable!!)
                // The list keeps its one divider when the mode is emitted again.
                if (requireView().findViewById<RecyclerView>(ViewIds.recyclerView).itemDecorationCount == 0)
                    requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
                        .addItemDecoration(dividerItemDecoration)
            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to "ar"; any stored value other than "ar" selects English translations here and
        // the English label in the share message.
        language = AppPreferences.getInstance(activity!!)
            .getString("lang", "ar")
        letter = arguments?.getString("letter")
        allVerbs = database!!.allVerbs
        val count = allVerbs.size
        for (index in 0 until  count) {
            val verbs = allVerbs[index].turkish
            val arabic = allVerbs[index].arabic
            val english = allVerbs[index].english
            // Prefix match on the letter lowercased the Turkish way, so "I" stands for "ı".
            if (verbs.startsWith(letter!!.toLowerCase(Locale("tr")))) {
                turkishVerbs.add(verbs)
                if (language == "ar")
                // Appending to both lists in the same pass keeps them the same length and aligned
                // by position.
                translations.add(arabic) else  translations.add(english)
            }
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
   inner class  VerbAdapter :RecyclerView.Adapter<VerbAdapter.VerbViewHolder>(){

       override fun getItemCount(): Int =  turkishVerbs.size

       override fun onBindViewHolder(holder: VerbViewHolder, position: Int) {
           val turkishWord = turkishVerbs[position]
           val arabicWord = translations[position]
           // Row numbers are 1-based, so position 0 shows "1".
           val num = position + 1
           // The icon shows the mode: the speaker icon appears only when arabicMode is true, which
           // is also the only mode in which the speech click plays audio.
           if (!arabicMode!!) holder.speechButton.setImageDrawable(ContextCompat.getDrawable(context!!,R.drawable.ic_audio_tool))
           else  holder.speechButton.setImageDrawable(ContextCompat.getDrawable(context!!,R.drawable.ic_icon_speaker))
           holder.turkishText.text = turkishWord
           holder.arabicText.text = arabicWord
           holder.numberText.text = num.toString()
       }

       override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerbViewHolder {
           val view = layoutInflater.inflate(R.layout.row_item_verb,parent, false)
           return  VerbViewHolder(view)
       }

       inner class  VerbViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
           private val rotateAnimation: Animation
           val turkishText   = itemView.findViewById(R.id.turk_verb) as TextView
           val arabicText =    itemView.findViewById(R.id.arbic_verb) as TextView
           val numberText =    itemView.findViewById(R.id.textView2) as TextView
           val container =     itemView.findViewById<ViewGroup>(R.id.container)
           val speechButton =  itemView.findViewById<FloatingActionButton>(R.id.button_go_tospeech)
           val shareButton =   itemView.findViewById<FloatingActionButton>(R.id.share_verb)

           override fun onClick(view: View?) {
               val id = view!!.id
               when (id) {
                   R.id.container -> {
                       val bundle = Bundle()
                       view.startAnimation(rotateAnimation)
                       // The position is read when the click happens, so it reflects the row as
                       // currently bound.
                       val pos = adapterPosition
                       val verbs = turkishVerbs[pos]
                       // Short delay so the rotate animation starts before navigating
                       Handler().postDelayed({
                           // The verb is both stored in preferences under "VerbToTenses" and
                           // passed in the bundle as "verb" for the grammar destination.
                           AppPreferences(context!!).putString("VerbToTenses", verbs)
                           bundle.putString("verb",verbs)
                           Navigation.findNavController(view)
                               .navigate(R.id.a_b_grammar_fragment, bundle)
                       }, 50)
                   }
                   R.id.button_go_tospeech ->{
                       // When arabicMode is false this branch does nothing, so the button has no
                       // effect.
                       if (arabicMode!!) {
                           speechButton.startAnimation(rotateAnimation)
                           val pos = adapterPosition
                           val verbs = turkishVerbs[pos]
                           // The Turkish verb is spoken with the "tr" language code, and the task
                           // receives the button it was started from.
                           TtsPlayerTask(speechButton,context!!).execute(verbs, "tr")
                       }}

                   R.id.share_verb ->{
                   // arabicText holds whichever translation was chosen in onCreate, so with an
                   // English preference the message pairs the in_tukish label and the Turkish verb
                   // with the in_english label and the English text, split by a newline.
                   val message = resources.getString(R.string.in_tukish) + " = " + turkishText.text +
                           " \n " + resources.getString(if (language == "ar") R.string.in_arabic else R.string.in_english) + " = " + arabicText.text
                   ShareHelper.shareText(context!!,message)
               }
               }
           }

           init {
               // Loaded once per holder and reused by both the row click and the speech click.
               rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate)!!
               // All three views share this holder as listener, and onClick tells them apart by
               // view id.
               container.setOnClickListener(this)
               speechButton.setOnClickListener(this)
               shareButton.setOnClickListener(this)
           }

       }
   }

}
