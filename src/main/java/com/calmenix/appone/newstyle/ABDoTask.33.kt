package com.calmenix.appone.newstyle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.calmenix.appone.R
import com.calmenix.appone.helpers.ShareHelper
import com.calmenix.appone.livedata.AppViewModel
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Screen for one verb's conjugation, with audio buttons that follow a Boolean from AppViewModel
 * and item clicks routed by view tag.
 */
class ABDoTask : Fragment(), View.OnClickListener {


    private var currentIndex: Int = 0
    lateinit var titleView: TextView
    lateinit var subtitleView: TextView


    private val positiveItems = arrayListOf<AssistantExtraBold>()
    private val negativeItems = arrayListOf<AssistantExtraBold>()
    private val sourceItems = arrayListOf<AssistantExtraBold>()
    private val negativeQuestionItems = arrayListOf<AssistantExtraBold>()

    lateinit var sizView: AssistantExtraBold
    lateinit var sizNegativeView: AssistantExtraBold

    lateinit var senView: AssistantExtraBold
    lateinit var senNegativeView: AssistantExtraBold

    lateinit var senQuestionView: AssistantExtraBold
    lateinit var senNegativeQuestionView: AssistantExtraBold

    lateinit var onlarQuestionView: AssistantExtraBold

    private lateinit var affirmativeLayout: LinearLayout
    private lateinit var negativeLayout: LinearLayout
    private lateinit var sourceLayout: LinearLayout
    private lateinit var negativeQuestionLayout: LinearLayout


    var buttons: ArrayList<Button> = ArrayList()

    lateinit var word: String


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view= inflater.inflate(R.layout.fragment_abdo_task, container, false)

        // Must be set here: onViewCreated observes it with !!, and onViewCreated runs after
        // onCreateView returns.
        dataSource= AppViewModel(context!!)

        titleView=view.findViewById(R.id.mWord)
        subtitleView=view.findViewById(R.id.timesting)

        affirmativeLayout=view.findViewById(R.id.Olumlu)
        negativeLayout=view.findViewById(R.id.Olumsuz)
        sourceLayout=view.findViewById(R.id.Souru)
        negativeQuestionLayout=view.findViewById(R.id.OlumsuzSoro)


        createTenseViews()
        initTenseResults()
        createNegativeViews()
        createNegativeQuestionViews()


        AnimationUtils.loadAnimation(activity, R.anim.rotate)

        activity?.title=activity?.getString(R.string.grammar)


        return view
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tense = arguments?.getString("tense")
        // "verb" is required and throws if arguments are missing; "tense" and "action" may be
        // null.
        val verb = arguments!!.getString("verb")
        val action = arguments?.getString("action")

        subtitleView.text=tense
        titleView.text = verb
        activity!!.title = "$action"




        ConjugationTask().execute(action,verb)

        // The lifecycle owner is the fragment, so updates stop once it is destroyed.
        dataSource!!.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean?) {


                if (!buttons.isEmpty()){
                    for (i in 0..<buttons.size){

                        // Only false disables the buttons; true and null both enable them with the
                        // speaker icon.
                        when(value){
                            false->{
                                buttons[i].setBackgroundResource(R.drawable.ic_audio_tool)
                                buttons[i].isEnabled=false
                            }
                            else->{
                                buttons[i].setBackgroundResource(R.drawable.ic_icon_speaker)
                                buttons[i].isEnabled=true
                            }
                        }
                    }
                }
            }

        })
    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onClick(v: View?) {

        // The tag names the section and ends with the item's index digit
        val tag = v!!.tag as String
        // Only one character is taken, so indexes run 0 to 9; a tag ending in a non-digit makes
        // toInt throw NumberFormatException.
        val suffix = tag.substring(tag.length - 1)

        // Matches are substring and case-sensitive, and the first matching branch wins; a tag
        // matching none does nothing.
        if (tag.contains("oulmlu")) {
            ShareHelper.showItem(positiveItems, v, suffix.toInt(), context!!)
        } else if (tag.contains("Olumsuz")) {
            ShareHelper.showItem(negativeItems, v, suffix.toInt(), context!!)
        } else if (tag.contains("Souru")) {
            ShareHelper.showItem(sourceItems, v, suffix.toInt(), context!!)
        } else if (tag.contains("SoroSuz")) {
            ShareHelper.showItem(negativeQuestionItems, v, suffix.toInt(), context!!)
        }
    }


    private var dataSource: AppViewModel? = null

}
