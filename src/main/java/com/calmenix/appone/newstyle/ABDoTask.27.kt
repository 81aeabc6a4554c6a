package com.calmenix.appone.newstyle

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

class ABDoTask : Fragment(), View.OnClickListener {
    private lateinit var negativeQuestionLayout: LinearLayout
    lateinit var benNegativeQuestionView: AssistantExtraBold
    lateinit var bizNegativeQuestionView: AssistantExtraBold
    lateinit var oNegativeQuestionView: AssistantExtraBold
    lateinit var onlarNegativeQuestionView: AssistantExtraBold
    lateinit var senNegativeQuestionView: AssistantExtraBold
    lateinit var senQuestionView: AssistantExtraBold
    lateinit var sizNegativeQuestionView: AssistantExtraBold
    /**
     * Never cleared here, so each createNegativeQuestionViews call appends six more views.
     */
    private val negativeQuestionItems = ArrayList<AssistantExtraBold>()

    // Creates one view per person for the negative question form and adds them to its layout.
    private fun createNegativeQuestionViews() {
        // context!! throws if the fragment is detached, so this must only run while it is attached
        // to a context.
        benNegativeQuestionView = AssistantExtraBold(context!!)
        senNegativeQuestionView = AssistantExtraBold(context!!)
        oNegativeQuestionView = AssistantExtraBold(context!!)
        bizNegativeQuestionView = AssistantExtraBold(context!!)
        sizNegativeQuestionView = AssistantExtraBold(context!!)
        onlarNegativeQuestionView = AssistantExtraBold(context!!)
        // Insertion order is the row order handed to addSpeakerRows.
        negativeQuestionItems.add(benNegativeQuestionView)
        negativeQuestionItems.add(senNegativeQuestionView)
        negativeQuestionItems.add(oNegativeQuestionView)
        negativeQuestionItems.add(bizNegativeQuestionView)
        negativeQuestionItems.add(sizNegativeQuestionView)
        negativeQuestionItems.add(onlarNegativeQuestionView)
        // negativeQuestionLayout must already be assigned, or reading the lateinit throws
        // UninitializedPropertyAccessException.
        addSpeakerRows(negativeQuestionLayout, negativeQuestionItems, "SoroSuz")
    }
}
