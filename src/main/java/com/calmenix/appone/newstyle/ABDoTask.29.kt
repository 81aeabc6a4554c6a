package com.calmenix.appone.newstyle

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

class ABDoTask : Fragment(), View.OnClickListener {

    private lateinit var sourceLayout: LinearLayout

    // ===== Question result displays, one per pronoun =====
    lateinit var benQuestionView: AssistantExtraBold
    lateinit var senQuestionView: AssistantExtraBold
    lateinit var oQuestionView: AssistantExtraBold
    lateinit var bizQuestionView: AssistantExtraBold
    lateinit var sizQuestionView: AssistantExtraBold
    lateinit var onlarQuestionView: AssistantExtraBold
    lateinit var sizView: AssistantExtraBold

    /**
     * Each initTenseResults call appends six more views and never clears the list, so a repeat
     * call doubles the entries.
     */
    private val sourceItems = ArrayList<AssistantExtraBold>()

    // Creates the question result views and adds them as rows to the source layout.
    private fun initTenseResults() {
        // context!! throws if the fragment is not attached, so call this only while attached.
        benQuestionView = AssistantExtraBold(context!!).also { sourceItems.add(it) }
        senQuestionView = AssistantExtraBold(context!!).also { sourceItems.add(it) }
        oQuestionView = AssistantExtraBold(context!!).also { sourceItems.add(it) }
        bizQuestionView = AssistantExtraBold(context!!).also { sourceItems.add(it) }
        sizQuestionView = AssistantExtraBold(context!!).also { sourceItems.add(it) }
        onlarQuestionView = AssistantExtraBold(context!!).also { sourceItems.add(it) }

        // sourceItems holds the views in creation order: ben, sen, o, biz, siz, onlar.
        addSpeakerRows(sourceLayout, sourceItems, "Souru")
    }

}
