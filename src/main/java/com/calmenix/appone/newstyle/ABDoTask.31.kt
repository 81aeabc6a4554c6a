package com.calmenix.appone.newstyle

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

class ABDoTask : Fragment(), View.OnClickListener {
    private lateinit var linearLayout_Olumlu: LinearLayout
    lateinit var mTextViewBen: AssistantExtraBold
    lateinit var TenseResult_biz: AssistantExtraBold
    lateinit var TenseResult_o: AssistantExtraBold
    lateinit var TenseResult_onlar: AssistantExtraBold
    lateinit var TenseResult_sen: AssistantExtraBold
    lateinit var TenseResult_siz: AssistantExtraBold
    lateinit var extraBoldView: AssistantExtraBold
    private val positiveItems = ArrayList<AssistantExtraBold>()

    // One result view per person, collected in order and laid out in the affirmative layout.
    private fun createTenseViews() {
        // context!! throws if the fragment is not attached, so this must only run while it is
        // attached.
        mTextViewBen = AssistantExtraBold(context!!)
        positiveItems.add(mTextViewBen)
        TenseResult_sen = AssistantExtraBold(context!!)
        positiveItems.add(TenseResult_sen)
        TenseResult_o = AssistantExtraBold(context!!)
        positiveItems.add(TenseResult_o)
        TenseResult_biz = AssistantExtraBold(context!!)
        positiveItems.add(TenseResult_biz)
        TenseResult_siz = AssistantExtraBold(context!!)
        positiveItems.add(TenseResult_siz)
        TenseResult_onlar = AssistantExtraBold(context!!)
        positiveItems.add(TenseResult_onlar)
        // positiveItems is passed in the order the views were added above (ben, sen, o, biz, siz,
        // onlar), so reordering those add calls changes the order handed over.
        addSpeakerRows(linearLayout_Olumlu, positiveItems, "oulmlu")
    }
}
