package com.calmenix.appone.newstyle

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmenix.appone.app.AppSettings
import com.calmenix.appone.model.AppViewModel
import com.calmenix.appone.ui.AssistantExtraBold

class ABDoTask : Fragment(), View.OnClickListener{

    lateinit var titleView: TextView
    lateinit var subtitleView: TextView
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, so code using these must run after they are set.
     */
    private lateinit var firstWord: String
    lateinit var word: String

    private lateinit var consonantSuffix: String
    private lateinit var unvoicedSuffix: String
    private lateinit var connector: String
    private var charIndex = 0
    private var currentIndex = 0

    lateinit var benView: AssistantExtraBold
    lateinit var benNegativeView: AssistantExtraBold
    private lateinit var dataSource: AppViewModel
    lateinit var benNegativeQuestionView: AssistantExtraBold

    lateinit var benQuestionView: AssistantExtraBold
    private lateinit var viewCache: HashMap<Any?, Any?>
    lateinit var bizView: AssistantExtraBold

    lateinit var bizNegativeView: AssistantExtraBold
    lateinit var bizNegativeQuestionView: AssistantExtraBold

    lateinit var bizQuestionView: AssistantExtraBold

    lateinit var oView: AssistantExtraBold

    lateinit var oNegativeView: AssistantExtraBold

    lateinit var oNegativeQuestionView: AssistantExtraBold

    lateinit var oQuestionView: AssistantExtraBold

    lateinit var onlarView: AssistantExtraBold

    lateinit var onlarNegativeView: AssistantExtraBold

    lateinit var onlarNegativeQuestionView: AssistantExtraBold

    lateinit var onlarQuestionView: AssistantExtraBold

    lateinit var senView: AssistantExtraBold

    lateinit var senNegativeView: AssistantExtraBold

    lateinit var senNegativeQuestionView: AssistantExtraBold

    lateinit var senQuestionView: AssistantExtraBold

    lateinit var sizView: AssistantExtraBold

    lateinit var sizNegativeView: AssistantExtraBold

    lateinit var sizNegativeQuestionView: AssistantExtraBold

    lateinit var sizQuestionView: AssistantExtraBold

    /**
     * These lists are created once per fragment instance and outlive its view, so a rebuilt view
     * must clear them before adding its items again.
     */
    private val positiveItems = ArrayList<AssistantExtraBold>()

    private val negativeItems = ArrayList<AssistantExtraBold>()

    private val sourceItems = ArrayList<AssistantExtraBold>()

    private val negativeQuestionItems = ArrayList<AssistantExtraBold>()

    private var lastChar: Char = ' '
    private  var defaultMarker: String = "d"

    /**
     * These three run in declaration order while the fragment is constructed. Each builds its own
     * AppSettings, and !! makes construction throw NullPointerException if a call returns null.
     */
    private val harmonyVowelOne: String = AppSettings().c()!!
    private val harmonyVowelTwo: String = AppSettings().a()!!
    private val harmonyVowelThree: String = AppSettings().b()!!

    /**
     * These start empty instead of lateinit, so they can be read before any input is stored.
     */
    private var firstInput: String = ""
    private var secondInput: String = ""

    private var bufferLetter: String = ""
    private var bufferConsonant: String = ""

    /**
     * A contains() lookup here matches exact, case-sensitive strings only.
     */
    private val exceptionWords = arrayOf("gel", "al", "bil", "bul", "ver", "vur", "kal", "gör", "ol", "öl", "dur", "san")

    private var pendingWord: String = ""
    private var fullWordForm : String = ""

    private lateinit var sourceLayout: LinearLayout
    private lateinit var affirmativeLayout: LinearLayout
    private lateinit var negativeLayout: LinearLayout
    private lateinit var negativeQuestionLayout: LinearLayout

    private var buttons = ArrayList<Button>()
}
