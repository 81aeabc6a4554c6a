package com.calmenix.appone.newstyle

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

class ABDoTask : Fragment(), View.OnClickListener {

    lateinit var benNegativeView: AssistantExtraBold

    lateinit var senNegativeView: AssistantExtraBold

    lateinit var oNegativeView: AssistantExtraBold

    lateinit var bizNegativeView: AssistantExtraBold

    lateinit var sizNegativeView: AssistantExtraBold

    lateinit var onlarNegativeView: AssistantExtraBold

    lateinit var tenseResultView: AssistantExtraBold

    /**
     * Holds the negative views in the order they are added, ben through onlar, and that order is
     * passed unchanged to addSpeakerRows.
     */
    private val negativeItems = ArrayList<AssistantExtraBold>()

    // Builds one text view per person for the negative form and adds them to its layout.
    private fun createNegativeViews() {
        // context!! throws NullPointerException unless the fragment is attached, so this must run
        // only while attached.
        benNegativeView = AssistantExtraBold(context!!)
        negativeItems.add(benNegativeView)
        senNegativeView = AssistantExtraBold(context!!)
        negativeItems.add(senNegativeView)
        oNegativeView = AssistantExtraBold(context!!)
        negativeItems.add(oNegativeView)
        bizNegativeView = AssistantExtraBold(context!!)
        negativeItems.add(bizNegativeView)
        sizNegativeView = AssistantExtraBold(context!!)
        negativeItems.add(sizNegativeView)
        onlarNegativeView = AssistantExtraBold(context!!)
        negativeItems.add(onlarNegativeView)

        // negativeLayout must already be assigned here, or reading the lateinit property throws
        // UninitializedPropertyAccessException.
        addSpeakerRows(negativeLayout, negativeItems, "Olumsuz")
    }

    private lateinit var negativeLayout: LinearLayout

}
