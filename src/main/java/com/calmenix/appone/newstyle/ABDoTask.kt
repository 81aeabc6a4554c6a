package com.calmenix.appone.newstyle

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.calmenix.appone.R
import com.calmenix.appone.ViewIds
import com.calmenix.appone.app.AppSettings
import com.calmenix.appone.assets.ShareHelper
import com.calmenix.appone.livedata.AppViewModel
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Screen for one verb's conjugation, with audio buttons that follow a Boolean from AppViewModel
 * and item clicks routed by view tag.
 */
class ABDoTask : Fragment(), View.OnClickListener {

    lateinit var titleView: TextView
    lateinit var subtitleView: TextView

    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, so code using these must run after they are set.
     */
    private lateinit var firstWord: String
    lateinit var word: String
    private var consonantSuffix = ""
    private var unvoicedSuffix = ""

    /**
     * Used only by the e/i negative forms. It restores the "e" removed from "ye" and "de", giving
     * "yemiyor".
     */
    private var connector = ""
    private var charIndex = 0
    private var currentIndex = 0
    val benView: AssistantExtraBold get() = mTextViewBen
    lateinit var benNegativeView: AssistantExtraBold
    private var dataSource: AppViewModel? = null
    lateinit var benNegativeQuestionView: AssistantExtraBold
    lateinit var benQuestionView: AssistantExtraBold
    private lateinit var viewCache: HashMap<Any?, Any?>
    val bizView: AssistantExtraBold get() = TenseResult_biz
    lateinit var bizNegativeView: AssistantExtraBold
    lateinit var bizNegativeQuestionView: AssistantExtraBold
    lateinit var bizQuestionView: AssistantExtraBold
    val oView: AssistantExtraBold get() = TenseResult_o
    lateinit var oNegativeView: AssistantExtraBold
    lateinit var oNegativeQuestionView: AssistantExtraBold
    lateinit var oQuestionView: AssistantExtraBold
    val onlarView: AssistantExtraBold get() = TenseResult_onlar
    lateinit var onlarNegativeView: AssistantExtraBold
    lateinit var onlarNegativeQuestionView: AssistantExtraBold
    lateinit var onlarQuestionView: AssistantExtraBold
    val senView: AssistantExtraBold get() = TenseResult_sen
    lateinit var senNegativeView: AssistantExtraBold
    lateinit var senNegativeQuestionView: AssistantExtraBold
    lateinit var senQuestionView: AssistantExtraBold
    val sizView: AssistantExtraBold get() = TenseResult_siz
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
    private var lastChar = ' '
    private  var defaultMarker: String = "d"

    /**
     * These three run in declaration order while the fragment is constructed. Each builds its own
     * AppSettings.
     */
    private val harmonyVowelOne: String = AppSettings().backHighRounded()
    private val harmonyVowelTwo: String = AppSettings().frontHighUnrounded()
    private val harmonyVowelThree: String = AppSettings().backMidRounded()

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

    /**
     * The methods name the 24 labels in two ways. createTenseViews builds the affirmative ones as
     * mTextViewBen and TenseResult_<person>, the other factories build the rest as <person>View
     * names; a name of the other set reads the label that was built.
     */
    lateinit var TenseResult_o: AssistantExtraBold
    val TenseResult_o_question: AssistantExtraBold get() = oQuestionView
    val TenseResult_o_negative: AssistantExtraBold get() = oNegativeView
    val TenseResult_o_negative_question: AssistantExtraBold get() = oNegativeQuestionView
    lateinit var TenseResult_onlar: AssistantExtraBold
    val TenseResult_onlar_question: AssistantExtraBold get() = onlarQuestionView
    val TenseResult_onlar_negative: AssistantExtraBold get() = onlarNegativeView
    val TenseResult_onlar_negative_question: AssistantExtraBold get() = onlarNegativeQuestionView
    lateinit var mTextViewBen: AssistantExtraBold
    val TenseResult_ben_question: AssistantExtraBold get() = benQuestionView
    val mTextViewBennNegative: AssistantExtraBold get() = benNegativeView
    val TenseResult_ben_negative_question: AssistantExtraBold get() = benNegativeQuestionView
    lateinit var TenseResult_sen: AssistantExtraBold
    val TenseResult_sen_question: AssistantExtraBold get() = senQuestionView
    val TenseResult_sen_negative: AssistantExtraBold get() = senNegativeView
    val TenseResult_sen_negative_question: AssistantExtraBold get() = senNegativeQuestionView
    lateinit var TenseResult_biz: AssistantExtraBold
    val TenseResult_biz_question: AssistantExtraBold get() = bizQuestionView
    val TenseResult_biz_negative: AssistantExtraBold get() = bizNegativeView
    val TenseResult_biz_negative_question: AssistantExtraBold get() = bizNegativeQuestionView
    lateinit var TenseResult_siz: AssistantExtraBold
    val TenseResult_siz_question: AssistantExtraBold get() = sizQuestionView
    val TenseResult_siz_negative: AssistantExtraBold get() = sizNegativeView
    val TenseResult_siz_negative_question: AssistantExtraBold get() = sizNegativeQuestionView

    // state words: str and word hold the same stem, shown in RootOfVerb
    var str: String get() = word; set(value) { word = value }
    private var esim = ""
    private val harmonyVowelFour = "o"
    private val harmonyVowelFive = "i"
    private val harmonyVowelSix = "u"
    private val roundVowelSuffix: String = "u"
    private val frontVowelSuffix: String = "i"
    lateinit var tenseResultView: AssistantExtraBold
    private var extraText: String? = null
    lateinit var extraBoldView: AssistantExtraBold

    // Trims the verb's stem, picks the suffixes by its last vowel and fills the tense result views for each person.
    private fun conjugatePresentDubitativeMak(verb: String) {
        // Only infinitives ending in "mak" are handled. Any other verb, including one ending in
        // "mek", returns without touching the views, so they keep the previous result.
        if(verb.endsWith("mak") && verb.contains("mak")){
            // The stem is everything before the first "mak", e.g. "yapmak" gives "yap".
            val index = verb.indexOf("mak")
            str = verb.substring(0, index)
            firstWord = str
            // These suffixes are fields, so they are reset on every call. Without the reset, the
            // d/t pair set by an earlier verb would carry over into the next one.
            consonantSuffix = ""
            unvoicedSuffix = ""
            // Example: "tatmak" gives stem "tat", trimmed to "ta". Negatives then use "t" ("Ben
            // tatmıyormuşum"), while positives put "d" before the vowel suffix.
            val regex = Regex("tat")
            // containsMatchIn matches anywhere in the stem, but the trim always removes the stem's
            // final character.
            if(regex.containsMatchIn(str)){
                firstWord = firstWord.substring(0, firstWord.length-1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord
            }
            // The four checks are independent and cumulative. Each one that matches removes one
            // more final character and sets the same d/t pair.
            if(str.endsWith("et")){
                firstWord = firstWord.substring(0, firstWord.length-1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord
            }
            val regex1 = Regex("git")
            if(regex1.containsMatchIn(str)){
                firstWord = firstWord.substring(0, firstWord.length-1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord
            }
            val regex2 = Regex("güt")
            if(regex2.containsMatchIn(str)){
                firstWord = firstWord.substring(0, firstWord.length-1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord
            }
            // Scan from the end of the trimmed stem for its last vowel, letting consonants fall
            // through to the else branch. An empty stem makes charIndex -1 and skips the loop. A
            // stem with none of the listed vowels leaves every view unchanged.
            charIndex = str.length - 1
            while (charIndex >= 0){
                lastChar = str[charIndex]
                // this when statement will decide which suffix/verb tense based on which lastChar is found first
                when (lastChar) {
                    'a','ı' -> {
                        // Negative forms are written first, from the full stem, because the
                        // positive forms below may drop the stem's final vowel. For "yapmak" with
                        // no d/t change this gives "Ben yapmıyormuşum".
                        mTextViewBennNegative.text = "Ben "+firstWord.toString()+unvoicedSuffix+"mıyormuşum"
                        TenseResult_sen_negative.text = "Sen "+firstWord.toString()+unvoicedSuffix+"mıyormuşsun"
                        TenseResult_o_negative.text = "O "+firstWord.toString()+unvoicedSuffix+"mıyormuş"
                        TenseResult_biz_negative.text = "Biz "+firstWord.toString()+unvoicedSuffix+"mıyormuşuz"
                        TenseResult_siz_negative.text = "Siz "+firstWord.toString()+unvoicedSuffix+"mıyormuşsunuz"
                        // "(larmış)" and "(lar)" show the optional plural ending for Onlar next to
                        // the plain form.
                        TenseResult_onlar_negative.text = "Onlar "+firstWord.toString()+unvoicedSuffix+"mıyormuş(larmış)"

                        // The question particle stays " muymuş…" in every branch. Only the verb
                        // part follows the stem's vowel.
                        TenseResult_ben_negative_question.text = "Ben "+firstWord.toString()+unvoicedSuffix+"mıyor"+" muymuşum"+"?"
                        TenseResult_sen_negative_question.text = "Sen "+firstWord.toString()+unvoicedSuffix+"mıyor"+" muymuşsun"+"?"
                        TenseResult_o_negative_question.text = "O "+firstWord.toString()+unvoicedSuffix+"mıyor"+" muymuş"+"?"
                        TenseResult_biz_negative_question.text = "Biz "+firstWord.toString()+unvoicedSuffix+"mıyor"+" muymuşuz"+"?"
                        TenseResult_siz_negative_question.text = "Siz "+firstWord.toString()+unvoicedSuffix+"mıyor"+" muymuşsunuz"+"?"
                        TenseResult_onlar_negative_question.text = "Onlar "+firstWord.toString()+unvoicedSuffix+"mıyor(lar)"+" muymuş(mıymış)"+"?"

                        // Drop one final vowel before the vowel-initial "ıyor" suffix. Only stems
                        // ending in ı, ü or one of the two harmony vowels are shortened. This
                        // changes firstWord for every assignment below it.
                        if(firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")){
                            val toFind = firstWord.length-1
                            firstWord = firstWord.substring(0, toFind)
                        }

                        // Positive forms take consonantSuffix, the voiced half of the d/t pair.
                        // Negative forms take the unvoiced half.
                        mTextViewBen.text = "Ben "+firstWord.toString()+consonantSuffix+"ıyormuşum"
                        TenseResult_sen.text = "Sen "+firstWord.toString()+consonantSuffix+"ıyormuşsun"
                        TenseResult_o.text = "O "+firstWord.toString()+consonantSuffix+"ıyormuş"
                        TenseResult_biz.text = "Biz "+firstWord.toString()+consonantSuffix+"ıyormuşuz"
                        TenseResult_siz.text = "Siz "+firstWord.toString()+consonantSuffix+"ıyormuşsunuz"
                        TenseResult_onlar.text =  "Onlar "+firstWord.toString()+consonantSuffix+"ıyormuş(larmış)"

                        TenseResult_ben_question.text = "Ben "+firstWord.toString()+consonantSuffix+"ıyor"+" muymuşum"+"?"
                        TenseResult_sen_question.text = "Sen "+firstWord.toString()+consonantSuffix+"ıyor"+" muymuşsun"+"?"
                        TenseResult_o_question.text = "O "+firstWord.toString()+consonantSuffix+"ıyor"+" muymuş"+"?"
                        TenseResult_biz_question.text = "Biz "+firstWord.toString()+consonantSuffix+"ıyor"+" muymuşuz"+"?"
                        TenseResult_siz_question.text = "Siz "+firstWord.toString()+consonantSuffix+"ıyor"+" muymuşsunuz"+"?"
                        TenseResult_onlar_question.text = "Onlar "+firstWord.toString()+consonantSuffix+"ıyor(lar)"+" muymuş(mıymış)"+"?"

                        // break leaves the while loop, so only the stem's last vowel decides the
                        // suffixes.
                        break
                    }
                    'e', 'i' ->{
                        mTextViewBennNegative.text = "Ben "+firstWord.toString()+unvoicedSuffix+"miyormuşum"
                        TenseResult_sen_negative.text = "Sen "+firstWord.toString()+unvoicedSuffix+"miyormuşsun"
                        TenseResult_o_negative.text = "O "+firstWord.toString()+unvoicedSuffix+"miyormuş"
                        TenseResult_biz_negative.text = "Biz "+firstWord.toString()+unvoicedSuffix+"miyormuşuz"
                        TenseResult_siz_negative.text = "Siz "+firstWord.toString()+unvoicedSuffix+"miyormuşsunuz"
                        TenseResult_onlar_negative.text =  "Onlar "+firstWord.toString()+unvoicedSuffix+"miyormuş(larmış)"

                        TenseResult_ben_negative_question.text = "Ben "+firstWord.toString()+unvoicedSuffix+"miyor"+" muymuşum"+"?"
                        TenseResult_sen_negative_question.text = "Sen "+firstWord.toString()+unvoicedSuffix+"miyor"+" muymuşsun"+"?"
                        TenseResult_o_negative_question.text = "O "+firstWord.toString()+unvoicedSuffix+"miyor"+" muymuş"+"?"
                        TenseResult_biz_negative_question.text = "Biz "+firstWord.toString()+unvoicedSuffix+"miyor"+" muymuşuz"+"?"
                        TenseResult_siz_negative_question.text = "Siz "+firstWord.toString()+unvoicedSuffix+"miyor"+" muymuşsunuz"+"?"
                        TenseResult_onlar_negative_question.text = "Onlar "+firstWord.toString()+unvoicedSuffix+"miyor(lar)"+" muymuş(mıymış)"+"?"

                        if(firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")){
                            val toFind = firstWord.length-1
                            firstWord = firstWord.substring(0, toFind)
                        }

                        mTextViewBen.text = "Ben "+firstWord.toString()+consonantSuffix+"iyormuşum"
                        TenseResult_sen.text = "Sen "+firstWord.toString()+consonantSuffix+"iyormuşsun"
                        TenseResult_o.text = "O "+firstWord.toString()+consonantSuffix+"iyormuş"
                        TenseResult_biz.text = "Biz "+firstWord.toString()+consonantSuffix+"iyormuşuz"
                        TenseResult_siz.text = "Siz "+firstWord.toString()+consonantSuffix+"iyormuşsunuz"
                        TenseResult_onlar.text = "Onlar "+firstWord.toString()+consonantSuffix+"iyormuş(larmış)"

                        TenseResult_ben_question.text = "Ben "+firstWord.toString()+consonantSuffix+"iyor"+" muymuşum"+"?"
                        TenseResult_sen_question.text = "Sen "+firstWord.toString()+consonantSuffix+"iyor"+" muymuşsun"+"?"
                        TenseResult_o_question.text = "O "+firstWord.toString()+consonantSuffix+"iyor"+" muymuş"+"?"
                        TenseResult_biz_question.text = "Biz "+firstWord.toString()+consonantSuffix+"iyor"+" muymuşuz"+"?"
                        TenseResult_siz_question.text = "Siz "+firstWord.toString()+consonantSuffix+"iyor"+" muymuşsunuz"+"?"
                        TenseResult_onlar_question.text = "Onlar "+firstWord.toString()+consonantSuffix+"iyor(lar)"+" muymuş(mıymış)"+"?"

                        break
                    }
                    'u', 'o' ->{
                        mTextViewBennNegative.text = "Ben "+firstWord.toString()+unvoicedSuffix+"muyormuşum"
                        TenseResult_sen_negative.text = "Sen "+firstWord.toString()+unvoicedSuffix+"muyormuşsun"
                        TenseResult_o_negative.text = "O "+firstWord.toString()+unvoicedSuffix+"muyormuş"
                        TenseResult_biz_negative.text = "Biz "+firstWord.toString()+unvoicedSuffix+"muyormuşuz"
                        TenseResult_siz_negative.text = "Siz "+firstWord.toString()+unvoicedSuffix+"muyormuşsunuz"
                        TenseResult_onlar_negative.text =  "Onlar "+firstWord.toString()+unvoicedSuffix+"muyormuş(larmış)"

                        TenseResult_ben_negative_question.text = "Ben "+firstWord.toString()+unvoicedSuffix+"muyor"+" muymuşum"+"?"
                        TenseResult_sen_negative_question.text = "Sen "+firstWord.toString()+unvoicedSuffix+"muyor"+" muymuşsun"+"?"
                        TenseResult_o_negative_question.text = "O "+firstWord.toString()+unvoicedSuffix+"muyor"+" muymuş"+"?"
                        TenseResult_biz_negative_question.text = "Biz "+firstWord.toString()+unvoicedSuffix+"muyor"+" muymuşuz"+"?"
                        TenseResult_siz_negative_question.text = "Siz "+firstWord.toString()+unvoicedSuffix+"muyor"+" muymuşsunuz"+"?"
                        TenseResult_onlar_negative_question.text = "Onlar "+firstWord.toString()+unvoicedSuffix+"muyor(lar)"+" muymuş(mıymış)"+"?"

                        if(firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")){
                            val toFind = firstWord.length-1
                            firstWord = firstWord.substring(0, toFind)
                        }

                        mTextViewBen.text = "Ben "+firstWord.toString()+consonantSuffix+"uyormuşum"
                        TenseResult_sen.text = "Sen "+firstWord.toString()+consonantSuffix+"uyormuşsun"
                        TenseResult_o.text = "O "+firstWord.toString()+consonantSuffix+"uyormuş"
                        TenseResult_biz.text = "Biz "+firstWord.toString()+consonantSuffix+"uyormuşuz"
                        TenseResult_siz.text = "Siz "+firstWord.toString()+consonantSuffix+"uyormuşsunuz"
                        TenseResult_onlar.text = "Onlar "+firstWord.toString()+consonantSuffix+"uyormuş(larmış)"

                        TenseResult_ben_question.text = "Ben "+firstWord.toString()+consonantSuffix+"uyor"+" muymuşum"+"?"
                        TenseResult_sen_question.text = "Sen "+firstWord.toString()+consonantSuffix+"uyor"+" muymuşsun"+"?"
                        TenseResult_o_question.text = "O "+firstWord.toString()+consonantSuffix+"uyor"+" muymuş"+"?"
                        TenseResult_biz_question.text = "Biz "+firstWord.toString()+consonantSuffix+"uyor"+" muymuşuz"+"?"
                        TenseResult_siz_question.text = "Siz "+firstWord.toString()+consonantSuffix+"uyor"+" muymuşsunuz"+"?"
                        TenseResult_onlar_question.text = "Onlar "+firstWord.toString()+consonantSuffix+"uyor(lar)"+" muymuş(mıymış)"+"?"

                        break
                    }
                    'ü', 'ö' ->{
                        mTextViewBennNegative.text = "Ben "+firstWord.toString()+unvoicedSuffix+"müyormuşum"
                        TenseResult_sen_negative.text = "Sen "+firstWord.toString()+unvoicedSuffix+"müyormuşsun"
                        TenseResult_o_negative.text = "O "+firstWord.toString()+unvoicedSuffix+"müyormuş"
                        TenseResult_biz_negative.text = "Biz "+firstWord.toString()+unvoicedSuffix+"müyormuşuz"
                        TenseResult_siz_negative.text = "Siz "+firstWord.toString()+unvoicedSuffix+"müyormuşsunuz"
                        TenseResult_onlar_negative.text =  "Onlar "+firstWord.toString()+unvoicedSuffix+"müyormuş(larmış)"

                        TenseResult_ben_negative_question.text = "Ben "+firstWord.toString()+unvoicedSuffix+"müyor"+" muymuşum"+"?"
                        TenseResult_sen_negative_question.text = "Sen "+firstWord.toString()+unvoicedSuffix+"müyor"+" muymuşsun"+"?"
                        TenseResult_o_negative_question.text = "O "+firstWord.toString()+unvoicedSuffix+"müyor"+" muymuş"+"?"
                        TenseResult_biz_negative_question.text = "Biz "+firstWord.toString()+unvoicedSuffix+"müyor"+" muymuşuz"+"?"
                        TenseResult_siz_negative_question.text = "Siz "+firstWord.toString()+unvoicedSuffix+"müyor"+" muymuşsunuz"+"?"
                        TenseResult_onlar_negative_question.text = "Onlar "+firstWord.toString()+unvoicedSuffix+"müyor(lar)"+" muymuş(mıymış)"+"?"

                        if(firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")){
                            val toFind = firstWord.length-1
                            firstWord = firstWord.substring(0, toFind)
                        }

                        mTextViewBen.text = "Ben "+firstWord.toString()+consonantSuffix+"üyormuşum"
                        TenseResult_sen.text = "Sen "+firstWord.toString()+consonantSuffix+"üyormuşsun"
                        TenseResult_o.text = "O "+firstWord.toString()+consonantSuffix+"üyormuş"
                        TenseResult_biz.text = "Biz "+firstWord.toString()+consonantSuffix+"üyormuşuz"
                        TenseResult_siz.text = "Siz "+firstWord.toString()+consonantSuffix+"üyormuşsunuz"
                        TenseResult_onlar.text = "Onlar "+firstWord.toString()+consonantSuffix+"üyormuş(larmış)"

                        TenseResult_ben_question.text = "Ben "+firstWord.toString()+consonantSuffix+"üyor"+" muymuşum"+"?"
                        TenseResult_sen_question.text = "Sen "+firstWord.toString()+consonantSuffix+"üyor"+" muymuşsun"+"?"
                        TenseResult_o_question.text = "O "+firstWord.toString()+consonantSuffix+"üyor"+" muymuş"+"?"
                        TenseResult_biz_question.text = "Biz "+firstWord.toString()+consonantSuffix+"üyor"+" muymuşuz"+"?"
                        TenseResult_siz_question.text = "Siz "+firstWord.toString()+consonantSuffix+"üyor"+" muymuşsunuz"+"?"
                        TenseResult_onlar_question.text = "Onlar "+firstWord.toString()+consonantSuffix+"üyor(lar)"+" muymuş(mıymış)"+"?"

                        break
                    }
                    else -> {
                        // Step one character to the left and test it again.
                        charIndex -= 1
                        continue
                    }
                }
            }
        }
    }

    /**
     * I remove "mek" from the word, and recognize its last vowel to apply vowel harmony rule
     * @param word the verb in its infinitive form
     */
    private fun conjugateImperfectMek(word: String) {
        // Only a word ending in "mek" gets through. Any other word leaves every view showing its
        // previous text.
        if (!word.endsWith("mek") || !word.contains("mek")) return

        // I remove mek from the word
        this.firstWord = word.substring(0, word.indexOf("mek"))
        this.word = firstWord
        // All three suffixes are reset to "" on every call. A leftover value from an earlier verb
        // would leak into this one, and a null would be printed as "null" by string concatenation.
        this.consonantSuffix = ""
        unvoicedSuffix = ""
        connector = ""
        // tat: drop the last letter, suffixes take d / t
        if ("tat".toRegex().matches(this.word)) {
            // Drops the final t so that d (before a vowel) or t (before "m") can be added back.
            // This block reassigns word too, so the later checks see the shortened stem.
            firstWord = firstWord.substring(0, firstWord.length - 1)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            this.word = firstWord
        }
        // stems ending in "et"
        if (this.word.endsWith("et")) {
            firstWord = firstWord.substring(0, firstWord.length - 1)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            this.word = firstWord
        }
        // git
        if ("git".toRegex().matches(this.word)) {
            firstWord = firstWord.substring(0, firstWord.length - 1)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            this.word = firstWord
        }
        // güt
        if ("güt".toRegex().matches(this.word)) {
            firstWord = firstWord.substring(0, firstWord.length - 1)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            this.word = firstWord
        }
        // ye, de: drop the last letter and put "e" back in the negative forms
        if ("ye".toRegex().matches(this.word) || "de".toRegex().matches(this.word)) {
            firstWord = firstWord.substring(0, firstWord.length - 1)
            connector = "e"
        }
        // An empty stem (input "mek") gives -1, so the loop never runs and no view changes.
        this.charIndex = this.word.length - 1
        // walk back to the last vowel of the stem
        while (charIndex >= 0) {
            lastChar = this.word[charIndex]
            // Every vowel branch assigns both of these before reaching the shared setText below,
            // because the else branch always continues.
            var onlar: TextView
            var stringBuilder: StringBuilder

            // Four-way harmony: ö/ü take ü, o/u take u, e/i take i, a/ı take ı.
            when (lastChar) {
                'ö', 'ü' -> {
                    // gül : gülmüyordum
                    // negative question
                    this.benNegativeQuestionView.setText("Ben " + firstWord + unvoicedSuffix + "müyor" + " muydum" + "?")
                    this.senNegativeQuestionView.setText("Sen " + firstWord + unvoicedSuffix + "müyor" + " muydun" + "?")
                    this.oNegativeQuestionView.setText("O " + firstWord + unvoicedSuffix + "müyor" + " muydu" + "?")
                    this.bizNegativeQuestionView.setText("Biz " + firstWord + unvoicedSuffix + "müyor" + " muyduk" + "?")
                    this.sizNegativeQuestionView.setText("Siz " + firstWord + unvoicedSuffix + "müyor" + " muydunuz" + "?")
                    // The Onlar forms show the optional plural endings in parentheses.
                    this.onlarNegativeQuestionView.setText("Onlar " + firstWord + unvoicedSuffix + "müyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // negative
                    this.benNegativeView.setText("Ben " + firstWord + unvoicedSuffix + "müyordum")
                    this.senNegativeView.setText("Sen " + firstWord + unvoicedSuffix + "müyordun")
                    this.oNegativeView.setText("O " + firstWord + unvoicedSuffix + "müyordu")
                    this.bizNegativeView.setText("Biz " + firstWord + unvoicedSuffix + "müyorduk")
                    this.sizNegativeView.setText("Siz " + firstWord + unvoicedSuffix + "müyordunuz")
                    this.onlarNegativeView.setText("Onlar " + firstWord + unvoicedSuffix + "müyordu(lardı)")
                    // remove last letter, but not the vowel left by a t-stem (gi-t, gü-t)
                    if (consonantSuffix.isEmpty()) if (firstWord.endsWith("\u0131") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith(
                            "ü"
                        )
                    ) firstWord = firstWord.substring(0, firstWord.length - 1)
                    // question
                    this.benQuestionView.setText("Ben " + firstWord + consonantSuffix + "üyor" + " muydum" + "?")
                    this.senQuestionView.setText("Sen " + firstWord + consonantSuffix + "üyor" + " muydun" + "?")
                    this.oQuestionView.setText("O " + firstWord + consonantSuffix + "üyor" + " muydu" + "?")
                    this.bizQuestionView.setText("Biz " + firstWord + consonantSuffix + "üyor" + " muyduk" + "?")
                    this.sizQuestionView.setText("Siz " + firstWord + consonantSuffix + "üyor" + " muydunuz" + "?")
                    this.onlarQuestionView.setText("Onlar " + firstWord + consonantSuffix + "üyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // positive
                    this.benView.setText("Ben " + firstWord + consonantSuffix + "üyordum")
                    this.senView.setText("Sen " + firstWord + consonantSuffix + "üyordun")
                    this.oView.setText("O " + firstWord + consonantSuffix + "üyordu")
                    this.bizView.setText("Biz " + firstWord + consonantSuffix + "üyorduk")
                    this.sizView.setText("Siz " + firstWord + consonantSuffix + "üyordunuz")
                    // Here the positive Onlar view is filled by the shared setText after the when.
                    onlar = this.onlarView
                    stringBuilder = StringBuilder()
                    stringBuilder.append("Onlar ")
                    stringBuilder.append(firstWord)
                    stringBuilder.append(consonantSuffix)
                    stringBuilder.append("üyordu(lardı)")
                }

                'o', 'u' -> {
                    // dur : durmuyordum, duruyordum
                    // negative question
                    this.benNegativeQuestionView.setText("Ben " + firstWord + unvoicedSuffix + "muyor" + " muydum" + "?")
                    this.senNegativeQuestionView.setText("Sen " + firstWord + unvoicedSuffix + "muyor" + " muydun" + "?")
                    this.oNegativeQuestionView.setText("O " + firstWord + unvoicedSuffix + "muyor" + " muydu" + "?")
                    this.bizNegativeQuestionView.setText("Biz " + firstWord + unvoicedSuffix + "muyor" + " muyduk" + "?")
                    this.sizNegativeQuestionView.setText("Siz " + firstWord + unvoicedSuffix + "muyor" + " muydunuz" + "?")
                    this.onlarNegativeQuestionView.setText("Onlar " + firstWord + unvoicedSuffix + "muyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // negative
                    this.benNegativeView.setText("Ben " + firstWord + unvoicedSuffix + "muyordum")
                    this.senNegativeView.setText("Sen " + firstWord + unvoicedSuffix + "muyordun")
                    this.oNegativeView.setText("O " + firstWord + unvoicedSuffix + "muyordu")
                    this.bizNegativeView.setText("Biz " + firstWord + unvoicedSuffix + "muyorduk")
                    this.sizNegativeView.setText("Siz " + firstWord + unvoicedSuffix + "muyordunuz")
                    this.onlarNegativeView.setText("Onlar " + firstWord + unvoicedSuffix + "muyordu(lardı)")
                    // remove last letter
                    if (firstWord.endsWith("\u0131") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith(
                            "ü"
                        )
                    ) firstWord = firstWord.substring(0, firstWord.length - 1)
                    // question
                    this.benQuestionView.setText("Ben " + firstWord + consonantSuffix + "uyor" + " muydum" + "?")
                    this.senQuestionView.setText("Sen " + firstWord + consonantSuffix + "uyor" + " muydun" + "?")
                    this.oQuestionView.setText("O " + firstWord + consonantSuffix + "uyor" + " muydu" + "?")
                    this.bizQuestionView.setText("Biz " + firstWord + consonantSuffix + "uyor" + " muyduk" + "?")
                    this.sizQuestionView.setText("Siz " + firstWord + consonantSuffix + "uyor" + " muydunuz" + "?")
                    this.onlarQuestionView.setText("Onlar " + firstWord + consonantSuffix + "uyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // positive
                    this.benView.setText("Ben " + firstWord + consonantSuffix + "uyordum")
                    this.senView.setText("Sen " + firstWord + consonantSuffix + "uyordun")
                    this.oView.setText("O " + firstWord + consonantSuffix + "uyordu")
                    this.bizView.setText("Biz " + firstWord + consonantSuffix + "uyorduk")
                    this.sizView.setText("Siz " + firstWord + consonantSuffix + "uyordunuz")
                    onlar = this.onlarView
                    stringBuilder = StringBuilder()
                    stringBuilder.append("Onlar ")
                    stringBuilder.append(firstWord)
                    stringBuilder.append(consonantSuffix)
                    stringBuilder.append("uyordu(lardı)")
                }

                'e', 'i' -> {
                    // gel : gelmiyordum, geliyordum
                    // negative question
                    this.benNegativeQuestionView.setText("Ben " + firstWord + connector + unvoicedSuffix + "miyor" + " muydum" + "?")
                    this.senNegativeQuestionView.setText("Sen " + firstWord + connector + unvoicedSuffix + "miyor" + " muydun" + "?")
                    this.oNegativeQuestionView.setText("O " + firstWord + connector + unvoicedSuffix + "miyor" + " muydu" + "?")
                    this.bizNegativeQuestionView.setText("Biz " + firstWord + connector + unvoicedSuffix + "miyor" + " muyduk" + "?")
                    this.sizNegativeQuestionView.setText("Siz " + firstWord + connector + unvoicedSuffix + "miyor" + " muydunuz" + "?")
                    this.onlarNegativeQuestionView.setText("Onlar " + firstWord + connector + unvoicedSuffix + "miyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // negative
                    this.benNegativeView.setText("Ben " + firstWord + connector + unvoicedSuffix + "miyordum")
                    this.senNegativeView.setText("Sen " + firstWord + connector + unvoicedSuffix + "miyordun")
                    this.oNegativeView.setText("O " + firstWord + connector + unvoicedSuffix + "miyordu")
                    this.bizNegativeView.setText("Biz " + firstWord + connector + unvoicedSuffix + "miyorduk")
                    this.sizNegativeView.setText("Siz " + firstWord + connector + unvoicedSuffix + "miyordunuz")
                    this.onlarNegativeView.setText("Onlar " + firstWord + connector + unvoicedSuffix + "miyordu(lardı)")
                    // remove last letter, but not the vowel left by a t-stem (gi-t, gü-t)
                    if (consonantSuffix.isEmpty()) if (firstWord.endsWith("\u0131") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith(
                            "ü"
                        )
                    ) firstWord = firstWord.substring(0, firstWord.length - 1)
                    // question
                    this.benQuestionView.setText("Ben " + firstWord + consonantSuffix + "iyor" + " muydum" + "?")
                    this.senQuestionView.setText("Sen " + firstWord + consonantSuffix + "iyor" + " muydun" + "?")
                    this.oQuestionView.setText("O " + firstWord + consonantSuffix + "iyor" + " muydu" + "?")
                    this.bizQuestionView.setText("Biz " + firstWord + consonantSuffix + "iyor" + " muyduk" + "?")
                    this.sizQuestionView.setText("Siz " + firstWord + consonantSuffix + "iyor" + " muydunuz" + "?")
                    this.onlarQuestionView.setText("Onlar " + firstWord + consonantSuffix + "iyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // positive
                    this.benView.setText("Ben " + firstWord + consonantSuffix + "iyordum")
                    this.senView.setText("Sen " + firstWord + consonantSuffix + "iyordun")
                    this.oView.setText("O " + firstWord + consonantSuffix + "iyordu")
                    this.bizView.setText("Biz " + firstWord + consonantSuffix + "iyorduk")
                    this.sizView.setText("Siz " + firstWord + consonantSuffix + "iyordunuz")
                    onlar = this.onlarView
                    stringBuilder = StringBuilder()
                    stringBuilder.append("Onlar ")
                    stringBuilder.append(firstWord)
                    stringBuilder.append(consonantSuffix)
                    stringBuilder.append("iyordu(lardı)")
                }

                'a', 'ı' -> {
                    // kalk : kalkmıyordum, kalkıyordum
                    // negative
                    this.benNegativeView.setText("Ben " + firstWord + unvoicedSuffix + "mıyordum")
                    this.senNegativeView.setText("Sen " + firstWord + unvoicedSuffix + "mıyordun")
                    this.oNegativeView.setText("O " + firstWord + unvoicedSuffix + "mıyordu")
                    this.bizNegativeView.setText("Biz " + firstWord + unvoicedSuffix + "mıyorduk")
                    this.sizNegativeView.setText("Siz " + firstWord + unvoicedSuffix + "mıyordunuz")
                    this.onlarNegativeView.setText("Onlar " + firstWord + unvoicedSuffix + "mıyordu(lardı)")

                    // negative question
                    this.benNegativeQuestionView.setText("Ben " + firstWord + unvoicedSuffix + "mıyor" + " muydum" + "?")
                    this.senNegativeQuestionView.setText("Sen " + firstWord + unvoicedSuffix + "mıyor" + " muydun" + "?")
                    this.oNegativeQuestionView.setText("O " + firstWord + unvoicedSuffix + "mıyor" + " muydu" + "?")
                    this.bizNegativeQuestionView.setText("Biz " + firstWord + unvoicedSuffix + "mıyor" + " muyduk" + "?")
                    this.sizNegativeQuestionView.setText("Siz " + firstWord + unvoicedSuffix + "mıyor" + " muydunuz" + "?")
                    this.onlarNegativeQuestionView.setText("Onlar " + firstWord + unvoicedSuffix + "mıyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // remove last letter
                    if (firstWord.endsWith("\u0131") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith(
                            "ü"
                        )
                    ) firstWord = firstWord.substring(0, firstWord.length - 1)

                    // positive
                    this.benView.setText("Ben " + firstWord + consonantSuffix + "ıyordum")
                    this.senView.setText("Sen " + firstWord + consonantSuffix + "ıyordun")
                    this.oView.setText("O " + firstWord + consonantSuffix + "ıyordu")
                    this.bizView.setText("Biz " + firstWord + consonantSuffix + "ıyorduk")
                    this.sizView.setText("Siz " + firstWord + consonantSuffix + "ıyordunuz")
                    this.onlarView.setText("Onlar " + firstWord + consonantSuffix + "ıyordu(lardı)")

                    // question
                    this.benQuestionView.setText("Ben " + firstWord + consonantSuffix + "ıyor" + " muydum" + "?")
                    this.senQuestionView.setText("Sen " + firstWord + consonantSuffix + "ıyor" + " muydun" + "?")
                    this.oQuestionView.setText("O " + firstWord + consonantSuffix + "ıyor" + " muydu" + "?")
                    this.bizQuestionView.setText("Biz " + firstWord + consonantSuffix + "ıyor" + " muyduk" + "?")
                    this.sizQuestionView.setText("Siz " + firstWord + consonantSuffix + "ıyor" + " muydunuz" + "?")
                    // Here the question Onlar view is the one left for the shared setText, since
                    // onlarView was already set above.
                    onlar = this.onlarQuestionView
                    stringBuilder = StringBuilder()
                    stringBuilder.append("Onlar ")
                    stringBuilder.append(firstWord)
                    stringBuilder.append(consonantSuffix)
                    stringBuilder.append("ıyor(lar)")
                    stringBuilder.append(" muydu(mıydı)")
                    stringBuilder.append("?")
                }

                // consonant: keep looking further back
                else -> {
                    // Consonant: steps one letter left, and continue skips the final setText and
                    // return.
                    charIndex--
                    continue
                }
            }
            // Sets the one Onlar view each branch left unset.
            onlar.setText(stringBuilder.toString())
            // Stops after the first vowel found from the right.
            return
        }
    }

    /**
     * The past continuous of a -mak verb. conjugateImperfectMek picks every ending by the stem's
     * last vowel (its a/ı and o/u branches), so it gets the stem with "mek".
     */
    private fun conjugateImperfectMak(word: String) {
        if (word.endsWith("mak")) conjugateImperfectMek(word.dropLast(3) + "mek")
    }

	/**
	 * Display texts are built by string concatenation rather than from resources, so the lint
	 * warning is suppressed.
	 */
	@SuppressLint("SetTextI18n")
	private fun conjugatePresentContinuousMak(word: String) {
		if (word.endsWith("mak"))
			if (word.contains("mak")) {
				// The stem is everything before the first "mak". endsWith guarantees the index is
				// not -1. Example: "okumak" gives "oku".
				this.firstWord = word.substring(0, word.indexOf("mak"))
				this.word = firstWord
				// Both suffixes are fields, so they are reset on every call; otherwise a previous
				// verb's "d"/"t" would leak into this one.
				this.consonantSuffix = ""
				this.unvoicedSuffix = ""
				// These stems drop their final "t"; the suffixes then start with "d" (positive) or "t" (negative)
				if(Regex("tat").matches(this.word)){
					firstWord = firstWord.substring(0, firstWord.length - 1)
					consonantSuffix = "d"
					unvoicedSuffix = "t"
					this.word = firstWord
				}
				
				// Each check reads this.word as already shortened by the checks above. A stripped
				// stem no longer ends in "t", so at most one of these four rules applies.
				if (this.word.endsWith("et")) {
					firstWord = firstWord.substring(0, firstWord.length - 1)
					consonantSuffix = "d"
					unvoicedSuffix = "t"
					this.word = firstWord
				}
				
				// Whole-string matches like the "tat" check: only the stems "git" and "güt"
				// themselves.
				if(Regex("git").matches(this.word)){
					firstWord = firstWord.substring(0, firstWord.length - 1)
					consonantSuffix = "d"
					unvoicedSuffix = "t"
					this.word = firstWord
				}
				
				if(Regex("güt").matches(this.word)){
					firstWord = firstWord.substring(0, firstWord.length - 1)
					consonantSuffix = "d"
					unvoicedSuffix = "t"
					this.word = firstWord
				}
				
				Log.e("Word", "${this.word}")
				// Scan backwards for the last vowel; it picks the vowel of the present tense suffixes
				this.charIndex = this.word.length - 1
				while (this.charIndex >= 0) {
					val c = this.word[this.charIndex]
					lastChar = c
					// Matching is case-sensitive. Only the lowercase vowels listed below select a
					// branch. 'e' and 'i' share the "i" forms.
					when (c) {
						'e' -> {
							// Negative forms are set before any trailing vowel is dropped, because
							// "m" follows the stem and the stem vowel stays. "oku" gives
							// "okumuyor".
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "miyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "miyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "miyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "miyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "miyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "miyor(lar)" + " mu(mı)?"
							
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "miyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "miyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "miyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "miyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "miyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "miyor(lar)"
							
							
							
							// "-iyor" starts with a vowel, so a stem ending in ı, i, u or ü loses
							// that vowel first. This must run after the negative forms and before
							// the positive ones. "oku" becomes "ok", giving "okuyor".
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							// The question particle is always spelled "mu", "muyum", "musun" and
							// so on. It follows "yor", whose vowel is always "o", so it does not
							// depend on the stem vowel.
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "iyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "iyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "iyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "iyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "iyor" + " musunuz" + "?"
							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "iyor(lar)" + " mu(mı)?"
							
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "iyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "iyorsun"
							oView.text = "O " + firstWord.toString() + consonantSuffix + "iyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "iyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "iyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "iyor(lar)"
							
							return
						}
						'a', 'ı' -> {
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "mıyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "mıyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "mıyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "mıyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "mıyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "mıyor(lar)" + " mu(mı)?"
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "mıyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "mıyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "mıyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "mıyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "mıyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "mıyor(lar)"
							
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "ıyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "ıyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "ıyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "ıyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "ıyor" + " musunuz" + "?"

							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "ıyor(lar)" + " mu(mı)?"
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "ıyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "ıyorsun"
							oView.text =
								"O " + firstWord.toString() + consonantSuffix + "ıyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "ıyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "ıyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "ıyor(lar)"
							return
						}
						'i' -> {
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "miyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "miyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "miyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "miyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "miyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "miyor(lar)" + " mu(mı)?"
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "miyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "miyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "miyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "miyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "miyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "miyor(lar)"
							
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "iyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "iyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "iyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "iyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "iyor" + " musunuz" + "?"
							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "iyor(lar)" + " mu(mı)?"
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "iyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "iyorsun"
							oView.text =
								"O " + firstWord.toString() + consonantSuffix + "iyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "iyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "iyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "iyor(lar)"
							return
						}
						'o' -> {
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "muyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "muyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "muyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "muyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "muyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "muyor(lar)" + " mu(mı)?"
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "muyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "muyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "muyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "muyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "muyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "muyor(lar)"
							
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "uyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "uyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "uyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "uyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "uyor" + " musunuz" + "?"
							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "uyor(lar)" + " mu(mı)?"
							
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "uyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "uyorsun"
							oView.text =
								"O " + firstWord.toString() + consonantSuffix + "uyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "uyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "uyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "uyor(lar)"
							return
						}
						'u' -> {
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "muyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "muyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "muyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "muyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "muyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "muyor(lar)" + " mu(mı)?"
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "muyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "muyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "muyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "muyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "muyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "muyor(lar)"
							
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "uyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "uyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "uyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "uyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "uyor" + " musunuz" + "?"
							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "uyor(lar)" + " mu(mı)?"
							
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "uyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "uyorsun"
							oView.text =
								"O " + firstWord.toString() + consonantSuffix + "uyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "uyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "uyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "uyor(lar)"
							return
						}
						'ö' -> {
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "müyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "müyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "müyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "müyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "müyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "müyor(lar)" + " mu(mı)?"
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "müyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "müyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "müyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "müyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "müyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "müyor(lar)"
							
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "üyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "üyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "üyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "üyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "üyor" + " musunuz" + "?"
							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "üyor(lar)" + " mu(mı)?"
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "üyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "üyorsun"
							oView.text =
								"O " + firstWord.toString() + consonantSuffix + "üyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "üyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "üyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "üyor(lar)"
							return
						}
						'ü' -> {
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "müyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "müyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "müyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "müyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "müyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "müyor(lar)" + " mu(mı)?"
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "müyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "müyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "müyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "müyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "müyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "müyor(lar)"
							
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "üyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "üyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "üyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "üyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "üyor" + " musunuz" + "?"
							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "üyor(lar)" + " mu(mı)?"
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "üyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "üyorsun"
							oView.text =
								"O " + firstWord.toString() + consonantSuffix + "üyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "üyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "üyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "üyor(lar)"
							return
						}
						else -> {
							// Any character that is not a listed vowel moves the scan one place to
							// the left.
							this.charIndex--
						}
					}
				}
				// Reached when the stem holds none of the listed vowels. All views keep their
				// earlier text.
				return
			}
	}

    /**
     * Does nothing unless input ends in "mek", so every other input leaves all labels as they
     * were. A stem with none of the eight lowercase vowels handled below also leaves them
     * unchanged.
     */
    private fun conjugatePresentDubitativeMek(input: String) {
        if (input.endsWith("mek") && input.contains("mek")) {
            // The stem ends at the first "mek" in input, which is not always the final one.
            val verbEndIndex = input.indexOf("mek")
            firstWord = input.substring(0, verbEndIndex)
            word = firstWord
            consonantSuffix = ""
            unvoicedSuffix = ""
            connector = ""

            // These four rules run in order, and each tests the stem left by the earlier ones.
            // More than one can fire, and each drops one more final character. For example,
            // "gitmek" gives stem "git", and the "git" rule leaves "gi" with d/t. The negative
            // then reads "Ben gitmiyormuşum", and the positive is built on "gi" + "d".
            if (word.contains("tat")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            // For example, "etmek" gives "e" with d/t. The negative is "e" + "t" + "miyormuşum"
            // and the positive is built on "e" + "d".
            if (word.endsWith("et")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            if (word.contains("git")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            if (word.contains("güt")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            // Moves the stem's last character into connector while word keeps it, so the vowel
            // scan still sees that vowel. For example, "yemek" gives firstWord "y" and connector
            // "e", and the e/i branch makes "Ben yemiyormuşum".
            if (word.matches(Regex("ye")) || word.matches(Regex("de"))) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                connector = "e"
            }

            // Walk back from the end of the stem to its last vowel, which picks the suffix forms
            charIndex = word.length - 1
            // The first matching vowel from the end finishes the method. The match is
            // case-sensitive, so uppercase vowels are passed over. If nothing matches, including
            // the empty stem from input "mek", the loop runs out and no label changes.
            while (charIndex >= 0) {
                lastChar = word[charIndex]
                when (lastChar) {

                    'a', 'ı' -> {
                        // Negative and negative-question labels are filled before the trim below,
                        // so they use the untrimmed stem. Moving the trim above them would drop a
                        // character from the negative forms too.
                        benNegativeView.text =
                            "Ben " + firstWord + unvoicedSuffix + "mıyormuşum"
                        senNegativeView.text =
                            "Sen " + firstWord + unvoicedSuffix + "mıyormuşsun"
                        oNegativeView.text =
                            "O " + firstWord + unvoicedSuffix + "mıyormuş"
                        bizNegativeView.text =
                            "Biz " + firstWord + unvoicedSuffix + "mıyormuşuz"
                        sizNegativeView.text =
                            "Siz " + firstWord + unvoicedSuffix + "mıyormuşsunuz"
                        // Onlar forms show their optional plural parts in parentheses, as in
                        // "(larmış)" and "(lar)".
                        onlarNegativeView.text =
                            "Onlar " + firstWord + unvoicedSuffix + "mıyormuş(larmış)"

                        benNegativeQuestionView.text =
                            "Ben " + firstWord + unvoicedSuffix + "mıyor" + " muymuşum" + "?"
                        senNegativeQuestionView.text =
                            "Sen " + firstWord + unvoicedSuffix + "mıyor" + " muymuşsun" + "?"
                        oNegativeQuestionView.text =
                            "O " + firstWord + unvoicedSuffix + "mıyor" + " muymuş" + "?"
                        bizNegativeQuestionView.text =
                            "Biz " + firstWord + unvoicedSuffix + "mıyor" + " muymuşuz" + "?"
                        sizNegativeQuestionView.text =
                            "Siz " + firstWord + unvoicedSuffix + "mıyor" + " muymuşsunuz" + "?"
                        onlarNegativeQuestionView.text =
                            "Onlar " + firstWord + unvoicedSuffix + "mıyor(lar)" + " muymuş(mıymış)" + "?"


                        // Drops one trailing ı, ü or harmony vowel before the positive ending,
                        // which itself starts with a vowel. The negatives above already hold the
                        // untrimmed stem.
                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(
                                harmonyVowelOne
                            ) || firstWord.endsWith("ü")
                        ) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }

                        // Positive forms take consonantSuffix ("d" after a t-stem rule) and never
                        // connector.
                        benView.text =
                            "Ben " + firstWord + consonantSuffix + "ıyormuşum"
                        senView.text =
                            "Sen " + firstWord + consonantSuffix + "ıyormuşsun"
                        oView.text =
                            "O " + firstWord + consonantSuffix + "ıyormuş"
                        bizView.text =
                            "Biz " + firstWord + consonantSuffix + "ıyormuşuz"
                        sizView.text =
                            "Siz " + firstWord + consonantSuffix + "ıyormuşsunuz"
                        onlarView.text =
                            "Onlar " + firstWord + consonantSuffix + "ıyormuş(larmış)"

                        benQuestionView.text =
                            "Ben " + firstWord + consonantSuffix + "ıyor" + " muymuşum" + "?"
                        senQuestionView.text =
                            "Sen " + firstWord + consonantSuffix + "ıyor" + " muymuşsun" + "?"
                        oQuestionView.text =
                            "O " + firstWord + consonantSuffix + "ıyor" + " muymuş" + "?"
                        bizQuestionView.text =
                            "Biz " + firstWord + consonantSuffix + "ıyor" + " muymuşuz" + "?"
                        sizQuestionView.text =
                            "Siz " + firstWord + consonantSuffix + "ıyor" + " muymuşsunuz" + "?"
                        onlarQuestionView.text =
                            "Onlar " + firstWord + consonantSuffix + "ıyor(lar)" + " muymuş(mıymış)" + "?"


                        // Returning here stops the scan at the last vowel. Without it the loop
                        // would continue to earlier vowels and overwrite these labels.
                        return
                    }

                    'o', 'u' -> {

                        benNegativeView.text =
                            "Ben " + firstWord + unvoicedSuffix + "muyormuşum"
                        senNegativeView.text =
                            "Sen " + firstWord + unvoicedSuffix + "muyormuşsun"
                        oNegativeView.text =
                            "O " + firstWord + unvoicedSuffix + "muyormuş"
                        bizNegativeView.text =
                            "Biz " + firstWord + unvoicedSuffix + "muyormuşuz"
                        sizNegativeView.text =
                            "Siz " + firstWord + unvoicedSuffix + "muyormuşsunuz"
                        onlarNegativeView.text =
                            "Onlar " + firstWord + unvoicedSuffix + "muyormuş(larmış)"

                        benNegativeQuestionView.text =
                            "Ben " + firstWord + unvoicedSuffix + "muyor" + " muymuşum" + "?"
                        senNegativeQuestionView.text =
                            "Sen " + firstWord + unvoicedSuffix + "muyor" + " muymuşsun" + "?"
                        oNegativeQuestionView.text =
                            "O " + firstWord + unvoicedSuffix + "muyor" + " muymuş" + "?"
                        bizNegativeQuestionView.text =
                            "Biz " + firstWord + unvoicedSuffix + "muyor" + " muymuşuz" + "?"
                        sizNegativeQuestionView.text =
                            "Siz " + firstWord + unvoicedSuffix + "muyor" + " muymuşsunuz" + "?"
                        onlarNegativeQuestionView.text =
                            "Onlar " + firstWord + unvoicedSuffix + "muyor(lar)" + " muymuş(mıymış)" + "?"


                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(
                                harmonyVowelOne
                            ) || firstWord.endsWith("ü")
                        ) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }

                        benView.text =
                            "Ben " + firstWord + consonantSuffix + "uyormuşum"
                        senView.text =
                            "Sen " + firstWord + consonantSuffix + "uyormuşsun"
                        oView.text =
                            "O " + firstWord + consonantSuffix + "uyormuş"
                        bizView.text =
                            "Biz " + firstWord + consonantSuffix + "uyormuşuz"
                        sizView.text =
                            "Siz " + firstWord + consonantSuffix + "uyormuşsunuz"
                        onlarView.text =
                            "Onlar " + firstWord + consonantSuffix + "uyormuş(larmış)"

                        benQuestionView.text =
                            "Ben " + firstWord + consonantSuffix + "uyor" + " muymuşum" + "?"
                        senQuestionView.text =
                            "Sen " + firstWord + consonantSuffix + "uyor" + " muymuşsun" + "?"
                        oQuestionView.text =
                            "O " + firstWord + consonantSuffix + "uyor" + " muymuş" + "?"
                        bizQuestionView.text =
                            "Biz " + firstWord + consonantSuffix + "uyor" + " muymuşuz" + "?"
                        sizQuestionView.text =
                            "Siz " + firstWord + consonantSuffix + "uyor" + " muymuşsunuz" + "?"
                        onlarQuestionView.text =
                            "Onlar " + firstWord + consonantSuffix + "uyor(lar)" + " muymuş(mıymış)" + "?"


                        return
                    }

                    'ö', 'ü' -> {

                        // Only this branch and the e/i branch add connector. The character removed
                        // by the ye/de rule therefore reappears only in front-vowel negatives, and
                        // the a/ı and o/u branches build on the shortened firstWord.
                        benNegativeView.text =
                            "Ben " + firstWord + connector + unvoicedSuffix + "müyormuşum"
                        senNegativeView.text =
                            "Sen " + firstWord + connector + unvoicedSuffix + "müyormuşsun"
                        oNegativeView.text =
                            "O " + firstWord + connector + unvoicedSuffix + "müyormuş"
                        bizNegativeView.text =
                            "Biz " + firstWord + connector + unvoicedSuffix + "müyormuşuz"
                        sizNegativeView.text =
                            "Siz " + firstWord + connector + unvoicedSuffix + "müyormuşsunuz"
                        onlarNegativeView.text =
                            "Onlar " + firstWord + connector + unvoicedSuffix + "müyormuş(larmış)"

                        benNegativeQuestionView.text =
                            "Ben " + firstWord + connector + unvoicedSuffix + "müyor" + " muymuşum" + "?"
                        senNegativeQuestionView.text =
                            "Sen " + firstWord + connector + unvoicedSuffix + "müyor" + " muymuşsun" + "?"
                        oNegativeQuestionView.text =
                            "O " + firstWord + connector + unvoicedSuffix + "müyor" + " muymuş" + "?"
                        bizNegativeQuestionView.text =
                            "Biz " + firstWord + connector + unvoicedSuffix + "müyor" + " muymuşuz" + "?"
                        sizNegativeQuestionView.text =
                            "Siz " + firstWord + connector + unvoicedSuffix + "müyor" + " muymuşsunuz" + "?"
                        onlarNegativeQuestionView.text =
                            "Onlar " + firstWord + connector + unvoicedSuffix + "müyor(lar)" + " muymuş(mıymış)" + "?"


                        if (consonantSuffix.isEmpty()) if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(
                                harmonyVowelOne
                            ) || firstWord.endsWith("ü")
                        ) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        benView.text =
                            "Ben " + firstWord + consonantSuffix + "üyormuşum"
                        senView.text =
                            "Sen " + firstWord + consonantSuffix + "üyormuşsun"
                        oView.text =
                            "O " + firstWord + consonantSuffix + "üyormuş"
                        bizView.text =
                            "Biz " + firstWord + consonantSuffix + "üyormuşuz"
                        sizView.text =
                            "Siz " + firstWord + consonantSuffix + "üyormuşsunuz"
                        onlarView.text =
                            "Onlar " + firstWord + consonantSuffix + "üyormuş(larmış)"

                        benQuestionView.text =
                            "Ben " + firstWord + consonantSuffix + "üyor" + " muymuşum" + "?"
                        senQuestionView.text =
                            "Sen " + firstWord + consonantSuffix + "üyor" + " muymuşsun" + "?"
                        oQuestionView.text =
                            "O " + firstWord + consonantSuffix + "üyor" + " muymuş" + "?"
                        bizQuestionView.text =
                            "Biz " + firstWord + consonantSuffix + "üyor" + " muymuşuz" + "?"
                        sizQuestionView.text =
                            "Siz " + firstWord + consonantSuffix + "üyor" + " muymuşsunuz" + "?"
                        onlarQuestionView.text =
                            "Onlar " + firstWord + consonantSuffix + "üyor(lar)" + " muymuş(mıymış)" + "?"


                        return
                    }

                    'e', 'i' -> {

                        benNegativeView.text =
                            "Ben " + firstWord + connector + unvoicedSuffix + "miyormuşum"
                        senNegativeView.text =
                            "Sen " + firstWord + connector + unvoicedSuffix + "miyormuşsun"
                        oNegativeView.text =
                            "O " + firstWord + connector + unvoicedSuffix + "miyormuş"
                        bizNegativeView.text =
                            "Biz " + firstWord + connector + unvoicedSuffix + "miyormuşuz"
                        sizNegativeView.text =
                            "Siz " + firstWord + connector + unvoicedSuffix + "miyormuşsunuz"
                        onlarNegativeView.text =
                            "Onlar " + firstWord + connector + unvoicedSuffix + "miyormuş(larmış)"

                        benNegativeQuestionView.text =
                            "Ben " + firstWord + connector + unvoicedSuffix + "miyor" + " muymuşum" + "?"
                        senNegativeQuestionView.text =
                            "Sen " + firstWord + connector + unvoicedSuffix + "miyor" + " muymuşsun" + "?"
                        oNegativeQuestionView.text =
                            "O " + firstWord + connector + unvoicedSuffix + "miyor" + " muymuş" + "?"
                        bizNegativeQuestionView.text =
                            "Biz " + firstWord + connector + unvoicedSuffix + "miyor" + " muymuşuz" + "?"
                        sizNegativeQuestionView.text =
                            "Siz " + firstWord + connector + unvoicedSuffix + "miyor" + " muymuşsunuz" + "?"
                        onlarNegativeQuestionView.text =
                            "Onlar " + firstWord + connector + unvoicedSuffix + "miyor(lar)" + " muymuş(mıymış)" + "?"


                        if (consonantSuffix.isEmpty()) if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(
                                harmonyVowelOne
                            ) || firstWord.endsWith("ü")
                        ) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }

                        benView.text =
                            "Ben " + firstWord + consonantSuffix + "iyormuşum"
                        senView.text =
                            "Sen " + firstWord + consonantSuffix + "iyormuşsun"
                        oView.text =
                            "O " + firstWord + consonantSuffix + "iyormuş"
                        bizView.text =
                            "Biz " + firstWord + consonantSuffix + "iyormuşuz"
                        sizView.text =
                            "Siz " + firstWord + consonantSuffix + "iyormuşsunuz"
                        onlarView.text =
                            "Onlar " + firstWord + consonantSuffix + "iyormuş(larmış)"

                        benQuestionView.text =
                            "Ben " + firstWord + consonantSuffix + "iyor" + " muymuşum" + "?"
                        senQuestionView.text =
                            "Sen " + firstWord + consonantSuffix + "iyor" + " muymuşsun" + "?"
                        oQuestionView.text =
                            "O " + firstWord + consonantSuffix + "iyor" + " muymuş" + "?"
                        bizQuestionView.text =
                            "Biz " + firstWord + consonantSuffix + "iyor" + " muymuşuz" + "?"
                        sizQuestionView.text =
                            "Siz " + firstWord + consonantSuffix + "iyor" + " muymuşsunuz" + "?"
                        onlarQuestionView.text =
                            "Onlar " + firstWord + consonantSuffix + "iyor(lar)" + " muymuş(mıymış)" + "?"

                        return
                    }
                }
                charIndex--
            }
        }
    }

    /**
     * Expects an infinitive ending in "mek" or "mak". With any other ending firstWord keeps its
     * previous value, and on the first call reading it throws because it is lateinit.
     */
    private fun conjugateGenisZaman(verb: String) {

        // Cleared so a softened stem from the previous verb does not leak into a stem that is not
        // softened.
        consonantSuffix = ""
        unvoicedSuffix = ""

        // this drops the suffix of the verb
        if (verb.endsWith("mek") && verb.contains("mek")){
            // Everything before the first "mek" is kept as the stem.
            val index = verb.indexOf("mek")
            firstWord = verb.substring(0, index)
        } else if(verb.endsWith("mak") && verb.contains("mak")) {
            val index = verb.indexOf("mak")
            firstWord = verb.substring(0, index)
        }
        str = firstWord

        // stems listed in exceptionWords get a fixed suffix
        if(firstWord == exceptionWords[0]){
            pendingWord = "ir"
        }else if(firstWord == exceptionWords[1]){
            pendingWord = "ır"
        }else if(firstWord == exceptionWords[2]){
            pendingWord = "ir"
        }else if(firstWord == exceptionWords[3]){
            pendingWord = "ur"
        }else if(firstWord == exceptionWords[4]){
            pendingWord = "ir"
        }else if(firstWord == exceptionWords[5]){
            pendingWord = "ur"
        }else if(firstWord == exceptionWords[6]){
            pendingWord = "ır"
        }else if(firstWord == exceptionWords[7]){
            pendingWord = "ür"
        }else if(firstWord == exceptionWords[8]){
            pendingWord = "ur"
        }else if(firstWord == exceptionWords[9]){
            pendingWord = "ür"
        }else if(firstWord == exceptionWords[10]){
            pendingWord = "ur"
        }else if(firstWord == exceptionWords[11]){
            pendingWord = "ır"
        } else {

            // these are for consonant verbs: the last t of the stem becomes d
            if(Regex("tat").containsMatchIn(firstWord)){
                firstWord = firstWord.substring(0,firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"


                str = firstWord + consonantSuffix
            }
            // These checks are separate ifs, not else-ifs, so a stem that matches more than one
            // pattern loses a letter each time.
            if(firstWord.endsWith("et")){
                firstWord = firstWord.substring(0,firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"


                str = firstWord+consonantSuffix

            }
            if(Regex("git").containsMatchIn(firstWord)){
                firstWord = firstWord.substring(0,firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"


                str = firstWord+consonantSuffix

            }

            if(Regex("güt").containsMatchIn(firstWord)){
                firstWord = firstWord.substring(0,firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"


                str = firstWord+consonantSuffix

            }
            // a stem that ends in a vowel only takes "r"
            if ( !str.endsWith("a") && !str.endsWith("e") &&
                !str.endsWith("ı") && !str.endsWith("i") && !str.endsWith("u")
                && !str.endsWith("o") && !str.endsWith("ö") && !str.endsWith("ü")
            ){

                // it counts vowel number..
                currentIndex = 0
                for (i in str.indices) {
                    if (str[i] == 'i' || str[i] == 'ı' ||
                        str[i] == 'a' || str[i] == 'e' || str[i] == 'o'
                        || str[i] == 'ö' || str[i] == 'u' || str[i] == 'ü'
                    ) {

                        // Each vowel adds one to currentIndex. The ar/er branch below is taken
                        // only when it equals exactly 1.
                        Log.e("HowMany", (++currentIndex).toString())
                    }
                }

                // this is checking vowel number
                if (currentIndex == 1) {
                    // Back vowels are tested first, so "ar" wins when the stem has one. "yap"
                    // gives "yapar" and "gel" gives "geler".
                    if (str.contains("a") || str.contains("ı")
                        || str.contains("u") || str.contains("o")) {
                        pendingWord = "ar"
                    } else if (str.contains("i") || str.contains("e")
                        || str.contains("ü") || str.contains("ö")) {
                        pendingWord = "er"
                    }


                } else {
                    // Here I check the word's last vowel

                    charIndex = str.length - 1

                    // A stem with more vowels takes a high-vowel suffix that matches its last
                    // vowel, read from the end. "çalış" ends its search at "ı" and gives
                    // "çalışır".
                    while (charIndex >= 0) {
                        lastChar = str[charIndex];
                        if (lastChar == 'a' || lastChar == 'ı') {
                            pendingWord = "ır"
                            break

                        } else if (lastChar == 'u' || lastChar == 'o') {
                            pendingWord = "ur"
                            break

                        } else if (lastChar == 'i' || lastChar == 'e') {

                            pendingWord = "ir"
                            break
                        } else if (lastChar == 'ö' || lastChar == 'ü') {
                            pendingWord = "ür"
                            break
                        }
                        charIndex--;

                    }
                }

            } else {
                // Here the vowel of the person endings comes from the stem itself, since "r" adds
                // none.
                pendingWord = "r"
            }

        }

        // The last vowel of stem plus suffix picks the set of endings. If it holds no vowel, the
        // loop ends and no label changes.
        fullWordForm = str + pendingWord
        // i decided to check word backward
        charIndex = fullWordForm.length - 1;

        // the last vowel of the full form decides which person suffixes are added
        while (charIndex >= 0) {
            lastChar = fullWordForm[charIndex];
            if (lastChar == 'a' || lastChar == 'ı') {

                // The positive reads stem + aorist suffix + person ending. Third person singular
                // has no ending.
                mTextViewBen.text= "Ben ${firstWord+consonantSuffix}"+pendingWord+"ım"
                TenseResult_sen.text= "Sen ${firstWord+consonantSuffix}"+pendingWord+"sın"
                TenseResult_o.text= "O ${firstWord+consonantSuffix}"+pendingWord
                TenseResult_biz.text= "Biz ${firstWord+consonantSuffix}"+pendingWord+"ız"
                TenseResult_siz.text= "Siz ${firstWord+consonantSuffix}"+pendingWord+"sınız"
                TenseResult_onlar.text= "Onlar ${firstWord+consonantSuffix}"+pendingWord+"lar"

                // The negatives replace the aorist suffix with ma/maz and use the unvoiced stem.
                // First person drops the "z" ("mam", "mayız"), and the others keep "maz".
                mTextViewBennNegative.text="Ben ${firstWord+unvoicedSuffix}ma"+"m"
                TenseResult_sen_negative.text="Sen ${firstWord+unvoicedSuffix}maz"+"sın"
                TenseResult_o_negative.text="O ${firstWord+unvoicedSuffix}maz"
                TenseResult_biz_negative.text="Biz ${firstWord+unvoicedSuffix}ma"+"yız"

                TenseResult_siz_negative.text="Siz ${firstWord+unvoicedSuffix}maz"+"sınız"

                TenseResult_onlar_negative.text="Onlar ${firstWord+unvoicedSuffix}maz"+"lar"

                // The question particle is a separate word with a space before it, and its vowel
                // follows the same harmony as the endings.
                TenseResult_ben_question.text = "Ben ${firstWord+consonantSuffix}"+pendingWord+" mıyım?"
                TenseResult_sen_question.text = "Sen ${firstWord+consonantSuffix}"+pendingWord+" mısın?"
                TenseResult_o_question.text =   "O ${firstWord+consonantSuffix}"+pendingWord+" mı?"
                TenseResult_biz_question.text = "Biz ${firstWord+consonantSuffix}"+pendingWord+" mıyız?"
                TenseResult_siz_question.text = "Siz ${firstWord+consonantSuffix}"+pendingWord+" mısınız?"
                TenseResult_onlar_question.text = "Onlar ${firstWord+consonantSuffix}"+pendingWord+" mı?"

                TenseResult_ben_negative_question.text= "Ben ${firstWord+unvoicedSuffix}maz"+" mıyım?"
                TenseResult_sen_negative_question.text= "Sen ${firstWord+unvoicedSuffix}maz"+" mısın?"
                TenseResult_o_negative_question.text=   "O ${firstWord+unvoicedSuffix}maz"+" mı?"
                TenseResult_biz_negative_question.text= "Biz ${firstWord+unvoicedSuffix}maz"+" mıyız?"
                TenseResult_siz_negative_question.text= "Siz ${firstWord+unvoicedSuffix}maz"+" mısınız?"
                TenseResult_onlar_negative_question.text="Onlar ${firstWord+unvoicedSuffix}maz"+"lar"+" mı?"
                break
            }
            else if (lastChar == 'e' || lastChar == 'i') {
                // The front unrounded set uses me/mez and the particle mi. For a softened stem
                // this gives "Ben giderim", "Biz gitmeyiz" and "Sen gider misin?".
                mTextViewBen.text="Ben ${firstWord+consonantSuffix}"+pendingWord+"im"
                TenseResult_sen.text="Sen ${firstWord+consonantSuffix}"+pendingWord+"sin"
                TenseResult_o.text="O ${firstWord+consonantSuffix}"+pendingWord
                TenseResult_biz.text="Biz ${firstWord+consonantSuffix}"+pendingWord+"iz"
                TenseResult_siz.text="Siz ${firstWord+consonantSuffix}"+pendingWord+"siniz"
                TenseResult_onlar.text="Onlar ${firstWord+consonantSuffix}"+pendingWord+"ler"

                mTextViewBennNegative.text="Ben ${firstWord+unvoicedSuffix}me"+"m" // 1
                TenseResult_sen_negative.text="Sen ${firstWord+unvoicedSuffix}mez"+"sin" // 2
                TenseResult_o_negative.text="O ${firstWord+unvoicedSuffix}mez" // 3
                TenseResult_biz_negative.text="Biz ${firstWord+unvoicedSuffix}mey"+"iz" // 4

                TenseResult_siz_negative.text="Siz ${firstWord+unvoicedSuffix}mez"+"siniz" // 5
                TenseResult_onlar_negative.text="Onlar ${firstWord+unvoicedSuffix}mez"+"ler" // 6

                TenseResult_ben_question.text = "Ben ${firstWord+consonantSuffix}"+pendingWord+" miyim?"
                TenseResult_sen_question.text = "Sen ${firstWord+consonantSuffix}"+pendingWord+" misin?"
                TenseResult_o_question.text =   "O ${firstWord+consonantSuffix}"+pendingWord+" mi?"
                TenseResult_biz_question.text = "Biz ${firstWord+consonantSuffix}"+pendingWord+" miyiz?"
                TenseResult_siz_question.text = "Siz ${firstWord+consonantSuffix}"+pendingWord+" misiniz?"
                TenseResult_onlar_question.text = "Onlar ${firstWord+consonantSuffix}"+pendingWord+"ler"+" mi"+"?"

                TenseResult_ben_negative_question.text= "Ben ${firstWord+unvoicedSuffix}mez"+" miyim?" //1
                TenseResult_sen_negative_question.text= "Sen ${firstWord+unvoicedSuffix}mez"+" misin?"    //     2
                TenseResult_o_negative_question.text=   "O ${firstWord+unvoicedSuffix}mez"+" mi?"   // 3
                TenseResult_biz_negative_question.text= "Biz ${firstWord+unvoicedSuffix}mez"+" miyiz?" // 4
                TenseResult_siz_negative_question.text= "Siz ${firstWord+unvoicedSuffix}mez"+" misiniz?" // 5
                TenseResult_onlar_negative_question.text="Onlar ${firstWord+unvoicedSuffix}mez"+" mi?" // 6
                break
            }
            else if (lastChar == 'o' || lastChar == 'u') {
                // Back rounded vowels take u-endings in the positive and the question. The
                // negatives still use ma/maz with ı-particles, because the negative suffix itself
                // has "a".
                mTextViewBen.text="Ben ${firstWord+consonantSuffix}"+pendingWord+"um"
                TenseResult_sen.text="Sen ${firstWord+consonantSuffix}"+pendingWord+"sun"
                TenseResult_o.text="O ${firstWord+consonantSuffix}"+pendingWord
                TenseResult_biz.text="Biz ${firstWord+consonantSuffix}"+pendingWord+"uz"
                TenseResult_siz.text="Siz ${firstWord+consonantSuffix}"+pendingWord+"sunuz"
                TenseResult_onlar.text="Onlar ${firstWord+consonantSuffix}"+pendingWord+"lar"

                mTextViewBennNegative.text="Ben ${firstWord+unvoicedSuffix}ma"+"m"
                TenseResult_sen_negative.text="Sen ${firstWord+unvoicedSuffix}maz"+"sın"
                TenseResult_o_negative.text="O ${firstWord+unvoicedSuffix}maz"
                TenseResult_biz_negative.text="Biz ${firstWord+unvoicedSuffix}ma"+"yız"

                TenseResult_siz_negative.text="Siz ${firstWord+unvoicedSuffix}maz"+"sınız"
                TenseResult_onlar_negative.text="Onlar ${firstWord+unvoicedSuffix}maz"+"lar"

                TenseResult_ben_question.text = "Ben ${firstWord+consonantSuffix}"+pendingWord+" muyum?"
                TenseResult_sen_question.text = "Sen ${firstWord+consonantSuffix}"+pendingWord+" musun?"
                TenseResult_o_question.text =   "O ${firstWord+consonantSuffix}"+pendingWord+" mu?"
                TenseResult_biz_question.text = "Biz ${firstWord+consonantSuffix}"+pendingWord+" muyuz?"
                TenseResult_siz_question.text = "Siz ${firstWord+consonantSuffix}"+pendingWord+" musunuz?"
                TenseResult_onlar_question.text = "Onlar ${firstWord+consonantSuffix}"+pendingWord+"lar"+" mı"+"?"

                TenseResult_ben_negative_question.text= "Ben ${firstWord+unvoicedSuffix}maz"+" mıyım?"
                TenseResult_sen_negative_question.text= "Sen ${firstWord+unvoicedSuffix}maz"+" mısın?"
                TenseResult_o_negative_question.text=   "O ${firstWord+unvoicedSuffix}maz"+" mı?"
                TenseResult_biz_negative_question.text= "Biz ${firstWord+unvoicedSuffix}maz"+" mıyız?"
                TenseResult_siz_negative_question.text= "Siz ${firstWord+unvoicedSuffix}maz"+" mısınız?"
                TenseResult_onlar_negative_question.text="Onlar ${firstWord+unvoicedSuffix}maz"+"lar"+" mı?"
                break
            }
            else if (lastChar == 'ö' || lastChar == 'ü') {
                // Front rounded vowels take ü-endings in the positive and the question. The
                // negatives use me/mez with i-particles, because the negative suffix has "e".
                mTextViewBen.text="Ben ${firstWord+consonantSuffix}"+pendingWord+"üm"
                TenseResult_sen.text="Sen ${firstWord+consonantSuffix}"+pendingWord+"sün"
                TenseResult_o.text="O ${firstWord+consonantSuffix}"+pendingWord
                TenseResult_biz.text="Biz ${firstWord+consonantSuffix}"+pendingWord+"üz"
                TenseResult_siz.text="Siz ${firstWord+consonantSuffix}"+pendingWord+"sünüz"
                TenseResult_onlar.text="Onlar ${firstWord+consonantSuffix}"+pendingWord+"ler"

                mTextViewBennNegative.text="Ben ${firstWord+unvoicedSuffix}me"+"m" // 1
                TenseResult_sen_negative.text="Sen ${firstWord+unvoicedSuffix}mez"+"sin" // 2
                TenseResult_o_negative.text="O ${firstWord+unvoicedSuffix}mez"       // 3
                TenseResult_biz_negative.text="Biz ${firstWord+unvoicedSuffix}me"+"yiz"    // 4

                TenseResult_siz_negative.text="Siz ${firstWord+unvoicedSuffix}mez"+"siniz" // 5
                TenseResult_onlar_negative.text="Onlar ${firstWord+unvoicedSuffix}mez"+"ler" // 6

                TenseResult_ben_question.text = "Ben ${firstWord+consonantSuffix}"+pendingWord+" müyüm?"
                TenseResult_sen_question.text = "Sen ${firstWord+consonantSuffix}"+pendingWord+" müsün?"
                TenseResult_o_question.text =   "O ${firstWord+consonantSuffix}"+pendingWord+" mü?"
                TenseResult_biz_question.text = "Biz ${firstWord+consonantSuffix}"+pendingWord+" müyüz?"
                TenseResult_siz_question.text = "Siz ${firstWord+consonantSuffix}"+pendingWord+" müsünüz?"
                TenseResult_onlar_question.text = "Onlar ${firstWord+consonantSuffix}"+pendingWord+"ler"+" mi"+"?"

                TenseResult_ben_negative_question.text= "Ben ${firstWord+unvoicedSuffix}mez"+" miyim?" //1
                TenseResult_sen_negative_question.text= "Sen ${firstWord+unvoicedSuffix}mez"+" misin?"    //     2
                TenseResult_o_negative_question.text=   "O ${firstWord+unvoicedSuffix}mez"+" mi?"   // 3
                TenseResult_biz_negative_question.text= "Biz ${firstWord+unvoicedSuffix}mez"+" miyiz?" // 4
                TenseResult_siz_negative_question.text= "Siz ${firstWord+unvoicedSuffix}mez"+" misiniz?" // 5
                TenseResult_onlar_negative_question.text="Onlar ${firstWord+unvoicedSuffix}mez"+" mi?" // 6
                break
            }
            // Walks left to the nearest vowel. The first match sets all 24 labels and stops.
            charIndex--;
        }
    }

    /**
     * Adds one card per label to ll, in the same order as textViews. Each card holds the label and
     * a speaker button under it.
     */
    private fun addSpeakerRows(
        ll: LinearLayout?,
        textViews: ArrayList<AssistantExtraBold>,
        speakerPrefix: String
    ) {

        val speakerList = ArrayList<FrameLayout>()
        for(i in textViews.indices) {
            // context!! throws if the fragment is not attached, so call this only while it has a
            // context.
            val mainFrame = CardView(context!!)
            val speakerBox = LinearLayout(context!!)  // root view
            speakerBox.orientation = LinearLayout.VERTICAL
            speakerBox.gravity = Gravity.CENTER
            if (speakerBox.childCount > 0) {
                speakerBox.removeAllViews()
            }

            val speakerButton = Button(context!!)
            // The button list grows with every call, and it is never cleared here.
            buttons.add(speakerButton)
            speakerButton.setBackgroundResource(R.drawable.ic_icon_speaker)
            // The tag tells rows apart for the shared listener. With prefix "p", three labels give
            // "p0", "p1" and "p2".
            speakerButton.tag = "$speakerPrefix${i}"
            speakerButton.setOnClickListener(this)



            textViews[i].setTextColor(Color.parseColor("#FF000000"))
            textViews[i].gravity = Gravity.LEFT

            textViews[i].setPadding(0, 0, 0, 0)

            // The button is 72 by 72 in pixels, not dp, so its on-screen size changes with screen
            // density.
            val firstboxprop = LinearLayout.LayoutParams(72, 72)
            firstboxprop.setMargins(0, 6, 0, 6)
            firstboxprop.gravity = Gravity.CENTER

            val textviewprop = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textviewprop.setMargins(0, 0, 0, 1)
            textviewprop.weight = 1.5f

            // A view can have only one parent, so each label must not already sit in another
            // layout. Android throws IllegalStateException otherwise.
            speakerBox.addView(textViews[i], textviewprop)
            speakerBox.addView(speakerButton, firstboxprop)
            mainFrame.addView(speakerBox)

            speakerList.add(mainFrame)

        }
        // Cards are attached only after all of them are built, each filling the width of ll.
        for(b in speakerList){


            val paramsmainCard = LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            paramsmainCard.setMargins(2,2,2,2)
            paramsmainCard.gravity = Gravity.CENTER
            // ll must not be null whenever textViews is not empty, or this throws.
            ll!!.addView(b,paramsmainCard)
        }
    }

    /**
     * Fills every label with the past forms of the given infinitive. The vowel endings follow the
     * last vowel of the stem, and the plain and question forms also use the stem-final consonant
     * rule.
     */
    private fun conjugatePastPerfectDubitativeMek(word : String) {
        // Only words ending in "mek" are conjugated. Any other input returns here and the labels
        // keep whatever text they showed before.
        if (word.endsWith("mek") && word.contains("mek")) {
            // The stem is the text before the first "mek". For "gelmek", indexOf returns 3 and the
            // stem is "gel".
            firstWord = word.substring(0, word.indexOf("mek", 0, false))
        } else {
            return
        }
        // From here on, the public word field holds the stem rather than the full input.
        this.word = firstWord

        // Stems ending in a voiceless consonant take "t" instead of "d"
        val voicelessEndings = arrayOf("f", "p", "ş", "ç", "k", "s", "h", "t", "d", "c")
        // The stem's last letter chooses the past-tense consonant. For "gitmek" the stem "git"
        // ends in "t", giving "Ben gittiydim".
        if (voicelessEndings.any { this.word.endsWith(it) }) {
            defaultMarker = "t"
        } else defaultMarker = "d"

        // Walk back from the end of the stem to its last vowel, which picks the suffix set
        charIndex = this.word.length - 1
        // The loop stops at the first of the eight listed vowels found from the right. A stem with
        // none of them, such as the empty stem left by the word "mek", runs the loop out with no
        // label changed.
        while (charIndex >= 0) {
            lastChar = this.word[charIndex]

            // Characters are matched exactly, so uppercase or accented vowels are skipped as if
            // they were consonants.
            when (lastChar) {
                'a', 'ı' -> {
                    benView.text = "Ben $firstWord${defaultMarker}ıyd" + "ım"
                    senView.text = "Sen $firstWord${defaultMarker}ıyd" + "ın"
                    oView.text = "O $firstWord${defaultMarker}ıyd" + "ı"
                    bizView.text = "Biz $firstWord${defaultMarker}ıyd" + "ık"
                    sizView.text = "Siz $firstWord${defaultMarker}ıyd" + "ınız"
                    onlarView.text = "Onlar $firstWord${defaultMarker}ılard" + "ı"
                    // Negative tense
                    benNegativeView.text = "Ben $firstWord" + "ma" + "d" + "ıydım"
                    senNegativeView.text = "Sen $firstWord" + "ma" + "d" + "ıydın"
                    oNegativeView.text = "O $firstWord" + "ma" + "d" + "ıydı"
                    bizNegativeView.text = "Biz $firstWord" + "ma" + "d" + "ıydık"
                    sizNegativeView.text = "Siz $firstWord" + "ma" + "d" + "ıydınız"
                    onlarNegativeView.text = "Onlar $firstWord" + "ma" + "d" + "ılardı"
                    // Question tense
                    benQuestionView.text = "Ben $firstWord${defaultMarker}ı" + "m mıydı?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}ı" + "n mıydı?"
                    oQuestionView.text = "O $firstWord${defaultMarker}ı mıydı?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}ı" + "k mıydı?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}ı" + "nız mıydı?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}ı" + "lar mıydı?"
                    // Negative question tense
                    benNegativeQuestionView.text = "Ben $firstWord" + "ma" + "d" + "ım" + " mıydı?"
                    senNegativeQuestionView.text = "Sen $firstWord" + "ma" + "d" + "ın" + " mıydı?"
                    oNegativeQuestionView.text = "O $firstWord" + "ma" + "d" + "ı" + " mıydı?"
                    bizNegativeQuestionView.text = "Biz $firstWord" + "ma" + "d" + "ık" + " mıydı?"
                    sizNegativeQuestionView.text = "Siz $firstWord" + "ma" + "d" + "ınız" + " mıydı?"
                    onlarNegativeQuestionView.text = "Onlar $firstWord" + "ma" + "d" + "ılar" + " mıydı?"
                    // Each branch returns after filling all 24 labels, so only the stem's final
                    // vowel decides the endings.
                    return
                }
                'e', 'i' -> {
                    // Worked example for "gelmek": stem "gel", marker "d", last vowel 'e', giving
                    // "Ben geldiydim" and "Onlar geldilerdi".
                    benView.text = "Ben $firstWord${defaultMarker}iyd" + "im"
                    senView.text = "Sen $firstWord${defaultMarker}iyd" + "in"
                    oView.text = "O $firstWord${defaultMarker}iyd" + "i"
                    bizView.text = "Biz $firstWord${defaultMarker}iyd" + "ik"
                    sizView.text = "Siz $firstWord${defaultMarker}iyd" + "iniz"
                    onlarView.text = "Onlar $firstWord${defaultMarker}ilerd" + "i"
                    // Negative tense
                    benNegativeView.text = "Ben $firstWord" + "me" + "d" + "iydim"
                    senNegativeView.text = "Sen $firstWord" + "me" + "d" + "iydin"
                    oNegativeView.text = "O $firstWord" + "me" + "d" + "iydi"
                    bizNegativeView.text = "Biz $firstWord" + "me" + "d" + "iydik"
                    sizNegativeView.text = "Siz $firstWord" + "me" + "d" + "iydiniz"
                    onlarNegativeView.text = "Onlar $firstWord" + "me" + "d" + "ilerdi"
                    // Question tense
                    benQuestionView.text = "Ben $firstWord${defaultMarker}i" + "m miydi?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}i" + "n miydi?"
                    // This third-person form takes its vowel from harmonyVowelTwo rather than a
                    // literal, so that field must hold a value before this branch runs.
                    oQuestionView.text = "O $firstWord${defaultMarker}${harmonyVowelTwo} miydi?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}i" + "k miydi?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}i" + "niz miydi?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}i" + "ler miydi?"
                    // Negative question tense
                    benNegativeQuestionView.text = "Ben $firstWord" + "me" + "d" + "im" + " miydi?"
                    senNegativeQuestionView.text = "Sen $firstWord" + "me" + "d" + "in" + " miydi?"
                    oNegativeQuestionView.text = "O $firstWord" + "me" + "d" + "${harmonyVowelTwo}" + " miydi?"
                    bizNegativeQuestionView.text = "Biz $firstWord" + "me" + "d" + "ik" + " miydi?"
                    sizNegativeQuestionView.text = "Siz $firstWord" + "me" + "d" + "iniz" + " miydi?"
                    onlarNegativeQuestionView.text = "Onlar $firstWord" + "me" + "d" + "iler" + " miydi?"
                    return
                }
                'o', 'u' -> {
                    benView.text = "Ben $firstWord${defaultMarker}uyd" + "um"
                    senView.text = "Sen $firstWord${defaultMarker}uyd" + "un"
                    oView.text = "O $firstWord${defaultMarker}uyd" + "u"
                    bizView.text = "Biz $firstWord${defaultMarker}uyd" + "uk"
                    sizView.text = "Siz $firstWord${defaultMarker}uyd" + "unuz"
                    onlarView.text = "Onlar $firstWord${defaultMarker}ulard" + "ı"
                    // Negative tense
                    benNegativeView.text = "Ben $firstWord" + "ma" + "d" + "ıydım"
                    senNegativeView.text = "Sen $firstWord" + "ma" + "d" + "ıydın"
                    oNegativeView.text = "O $firstWord" + "ma" + "d" + "ıydı"
                    bizNegativeView.text = "Biz $firstWord" + "ma" + "d" + "ıydık"
                    sizNegativeView.text = "Siz $firstWord" + "ma" + "d" + "ıydınız"
                    onlarNegativeView.text = "Onlar $firstWord" + "ma" + "d" + "ılardı"
                    // Question tense
                    benQuestionView.text = "Ben $firstWord${defaultMarker}u" + "m muydu?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}u" + "n muydu?"
                    // This form takes its vowel from harmonyVowelOne, which must hold a value
                    // before this branch runs.
                    oQuestionView.text = "O $firstWord${defaultMarker}${harmonyVowelOne} muydu?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}u" + "k muydu?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}u" + "nuz muydu?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}u" + "lar mıydı?"
                    // Negative question tense
                    benNegativeQuestionView.text = "Ben $firstWord" + "ma" + "d" + "ım" + " mıydı?"
                    senNegativeQuestionView.text = "Sen $firstWord" + "ma" + "d" + "ın" + " mıydı?"
                    oNegativeQuestionView.text = "O $firstWord" + "ma" + "d" + "ı" + " mıydı?"
                    bizNegativeQuestionView.text = "Biz $firstWord" + "ma" + "d" + "ık" + " mıydı?"
                    sizNegativeQuestionView.text = "Siz $firstWord" + "ma" + "d" + "ınız" + " mıydı?"
                    onlarNegativeQuestionView.text = "Onlar $firstWord" + "ma" + "d" + "ılar" + " mıydı?"
                    return
                }
                'ö', 'ü' -> {
                    benView.text = "Ben $firstWord${defaultMarker}üyd" + "üm"
                    senView.text = "Sen $firstWord${defaultMarker}üyd" + "ün"
                    oView.text = "O $firstWord${defaultMarker}üyd" + "ü"
                    bizView.text = "Biz $firstWord${defaultMarker}üyd" + "ük"
                    sizView.text = "Siz $firstWord${defaultMarker}üyd" + "ünüz"
                    onlarView.text = "Onlar $firstWord${defaultMarker}ülerd" + "i"
                    // Negative tense
                    benNegativeView.text = "Ben $firstWord" + "me" + "d" + "iydim"
                    senNegativeView.text = "Sen $firstWord" + "me" + "d" + "iydin"
                    oNegativeView.text = "O $firstWord" + "me" + "d" + "iydi"
                    bizNegativeView.text = "Biz $firstWord" + "me" + "d" + "iydik"
                    sizNegativeView.text = "Siz $firstWord" + "me" + "d" + "iydiniz"
                    onlarNegativeView.text = "Onlar $firstWord" + "me" + "d" + "ilerdi"
                    // Question tense
                    benQuestionView.text = "Ben $firstWord${defaultMarker}ü" + "m müydü?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}ü" + "n müydü?"
                    oQuestionView.text = "O $firstWord${defaultMarker}ü müydü?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}ü" + "k müydü?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}ü" + "nüz müydü?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}ü" + "ler miydi?"
                    // Negative question tense
                    benNegativeQuestionView.text = "Ben $firstWord" + "me" + "d" + "im" + " miydi?"
                    senNegativeQuestionView.text = "Sen $firstWord" + "me" + "d" + "in" + " miydi?"
                    oNegativeQuestionView.text = "O $firstWord" + "me" + "d" + "${harmonyVowelTwo}" + " miydi?"
                    bizNegativeQuestionView.text = "Biz $firstWord" + "me" + "d" + "ik" + " miydi?"
                    sizNegativeQuestionView.text = "Siz $firstWord" + "me" + "d" + "iniz" + " miydi?"
                    onlarNegativeQuestionView.text = "Onlar $firstWord" + "me" + "d" + "iler" + " miydi?"
                    return
                }
                else -> charIndex --
            }
        }
    }

    // Fills the tense views with the conjugations of an infinitive ending in "mek",
    // picking the suffixes from the last vowel of the stem.
    private fun conjugatePastPerfectMek(verb:String){

        // Only infinitives ending in "mek" pass; "mak" verbs such as "okumak" return here, and the
        // views keep whatever text they already held. A string that ends with "mek" always
        // contains it, so the second test never decides anything.
        if (!verb.endsWith("mek") || !verb.contains("mek")){
            return
        }

        // indexOf finds the first "mek", so the stem stops there. For example, "gelmek" gives
        // index 3 and stem "gel".
        val indexOfmek = verb.indexOf("mek")

        // firstWord and str are trimmed together below and always hold the same stem. str is used
        // for the tests and firstWord for the output text.
        firstWord = verb.substring(0,indexOfmek)
        str = firstWord


        if(
            firstWord.endsWith("a") || str.endsWith("e") ||
            str.endsWith(harmonyVowelTwo) || str.endsWith(harmonyVowelThree)||
            str.endsWith(harmonyVowelOne)||
            str.endsWith("ı")||
            str.endsWith("ü")||
            str.endsWith("ö")
        ){

        }

        // These are reset on every call so that values from an earlier verb don't carry over when
        // no rule below matches.
        consonantSuffix = ""
        unvoicedSuffix = ""

        // matches() needs the whole stem to equal "tat", so only that exact stem loses its final
        // letter ("tat" becomes "ta"). Longer stems containing "tat" are left alone.
        if (Regex("tat").matches(str)) {
            val endIndex = firstWord.length - 1
            firstWord = firstWord.substring(0, endIndex)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            str = firstWord
        }

        // Unlike the exact matches around it, this applies to any stem ending in "et". For
        // example, "et" becomes "e" and "seyret" becomes "seyre".
        if (str.endsWith("et")) {
            val endIndex = firstWord.length - 1
            firstWord = firstWord.substring(0, endIndex)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            str = firstWord
        }

        // This is an exact whole-stem match, so "git" becomes "gi".
        if (Regex("git").matches(str)) {
            val endIndex = firstWord.length - 1
            firstWord = firstWord.substring(0, endIndex)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            str = firstWord
        }
        // This is an exact whole-stem match, so "güt" becomes "gü".
        if (Regex("güt").matches(str)) {
            val endIndex = firstWord.length - 1
            firstWord = firstWord.substring(0, endIndex)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            str = firstWord
        }

        // -mış/-miş begins with a consonant, so a t-stem keeps its t: gitmiştim, tatmıştım
        firstWord += unvoicedSuffix
        // The scan starts at the last character. An empty stem (the verb "mek") gives -1, so the
        // loop never runs and no view changes.
        charIndex = str.length - 1

        // This walks backwards past consonants to the last of the eight vowels matched below. If
        // the stem has none, the loop ends at -1 without writing anything. Matching is
        // case-sensitive, so capital vowels count as consonants.
        while(charIndex >= 0){
            lastChar = str[charIndex]
            // Each vowel branch writes all 24 views and then breaks, so only the last vowel of the
            // stem decides the suffixes. For "gel", 'l' is skipped and 'e' picks the "miş" forms,
            // giving "Ben gelmiştim", "Ben gelmemiştim" and "Ben gelmiş miydim?".
            when(lastChar){
                'a','ı' ->{
                    mTextViewBen.text = "Ben "+firstWord.toString()+"mıştım"
                    TenseResult_sen.text = "Sen "+firstWord.toString()+"mıştın"
                    TenseResult_o.text = "O "+firstWord.toString()+"mıştı"
                    TenseResult_biz.text = "Biz "+firstWord.toString()+"mıştık"
                    TenseResult_siz.text = "Siz "+firstWord.toString()+"mıştınız"
                    TenseResult_onlar.text = "Onlar "+firstWord.toString()+"mışlardı"
                    mTextViewBennNegative.text = "Ben "+firstWord.toString()+"ma"+"mıştım"
                    TenseResult_sen_negative.text = "Sen "+firstWord.toString()+"ma"+"mıştın"
                    TenseResult_o_negative.text = "O "+firstWord.toString()+"ma"+"mıştı"
                    TenseResult_biz_negative.text = "Biz "+firstWord.toString()+"ma"+"mıştık"
                    TenseResult_siz_negative.text = "Siz "+firstWord.toString()+"ma"+"mıştınız"
                    TenseResult_onlar_negative.text = "Onlar "+firstWord.toString()+"ma"+"mışlardı"
                    TenseResult_ben_question.text ="Ben "+firstWord.toString()+"mış"+" m"+"ıydım"+"?"
                    TenseResult_sen_question.text ="Sen "+firstWord.toString()+"mış"+" m"+"ıydın"+"?"
                    TenseResult_o_question.text ="O "+firstWord.toString()+"mış"+" m"+"ıydı"+"?"
                    TenseResult_biz_question.text ="Biz "+firstWord.toString()+"mış"+" m"+"ıydık"+"?"
                    TenseResult_siz_question.text ="Siz "+firstWord.toString()+"mış"+" m"+"ıydınız"+"?"
                    TenseResult_onlar_question.text ="Onlar "+firstWord.toString()+"mışlar"+" m"+"ıydı"+"?"
                    TenseResult_ben_negative_question.text ="Ben "+firstWord.toString()+"ma"+"mış"+" m"+"ıydım"+"?"
                    TenseResult_sen_negative_question.text ="Sen "+firstWord.toString()+"ma"+"mış"+" m"+"ıydın"+"?"
                    TenseResult_o_negative_question.text ="O "+firstWord.toString()+"ma"+"mış"+" m"+"ıydı"+"?"
                    TenseResult_biz_negative_question.text ="Biz "+firstWord.toString()+"ma"+"mış"+" m"+"ıydık"+"?"
                    TenseResult_siz_negative_question.text ="Siz "+firstWord.toString()+"ma"+"mış"+" m"+"ıydınız"+"?"
                    TenseResult_onlar_negative_question.text ="Onlar "+firstWord.toString()+"ma"+"mışlar"+" m"+"ıydı"+"?"
                    break
                }

                'e','i' ->{
                    mTextViewBen.text = "Ben "+firstWord.toString()+"miştim"
                    TenseResult_sen.text = "Sen "+firstWord.toString()+"miştin"
                    TenseResult_o.text = "O "+firstWord.toString()+"mişti"
                    TenseResult_biz.text = "Biz "+firstWord.toString()+"miştik"
                    TenseResult_siz.text = "Siz "+firstWord.toString()+"miştiniz"
                    TenseResult_onlar.text = "Onlar "+firstWord.toString()+"mişlerdi"
                    mTextViewBennNegative.text = "Ben "+firstWord.toString()+"me"+"miştim"
                    TenseResult_sen_negative.text = "Sen "+firstWord.toString()+"me"+"miştin"
                    TenseResult_o_negative.text = "O "+firstWord.toString()+"me"+"mişti"
                    TenseResult_biz_negative.text = "Biz "+firstWord.toString()+"me"+"miştik"
                    TenseResult_siz_negative.text = "Siz "+firstWord.toString()+"me"+"miştiniz"
                    TenseResult_onlar_negative.text = "Onlar "+firstWord.toString()+"me"+"mişlerdi"
                    TenseResult_ben_question.text ="Ben "+firstWord.toString()+"miş"+" miydim"+"?"
                    TenseResult_sen_question.text ="Sen "+firstWord.toString()+"miş"+" miydin"+"?"
                    TenseResult_o_question.text ="O "+firstWord.toString()+"miş"+" miydi"+"?"
                    TenseResult_biz_question.text ="Biz "+firstWord.toString()+"miş"+" miydik"+"?"
                    TenseResult_siz_question.text ="Siz "+firstWord.toString()+"miş"+" miydiniz"+"?"
                    TenseResult_onlar_question.text ="Onlar "+firstWord.toString()+"mişler"+" miydi"+"?"
                    TenseResult_ben_negative_question.text ="Ben "+firstWord.toString()+"me"+"miş"+" miydim?"
                    TenseResult_sen_negative_question.text ="Sen "+firstWord.toString()+"me"+"miş"+" miydin?"
                    TenseResult_o_negative_question.text ="O "+firstWord.toString()+"me"+"miş"+" miydi?"
                    TenseResult_biz_negative_question.text ="Biz "+firstWord.toString()+"me"+"miş"+" miydik?"
                    TenseResult_siz_negative_question.text ="Siz "+firstWord.toString()+"me"+"miş"+" miydiniz?"
                    TenseResult_onlar_negative_question.text ="Onlar "+firstWord.toString()+"me"+"mişler"+" miydi?"
                    break
                }

                'u','o' ->{
                    mTextViewBen.text = "Ben "+firstWord.toString()+"muştum"
                    TenseResult_sen.text = "Sen "+firstWord.toString()+"muştun"
                    TenseResult_o.text = "O "+firstWord.toString()+"muştu"
                    TenseResult_biz.text = "Biz "+firstWord.toString()+"muştuk"
                    TenseResult_siz.text = "Siz "+firstWord.toString()+"muştunuz"
                    TenseResult_onlar.text = "Onlar "+firstWord.toString()+"muşlardı"
                    mTextViewBennNegative.text = "Ben "+firstWord.toString()+"ma"+"mıştım"
                    TenseResult_sen_negative.text = "Sen "+firstWord.toString()+"ma"+"mıştın"
                    TenseResult_o_negative.text = "O "+firstWord.toString()+"ma"+"mıştı"
                    TenseResult_biz_negative.text = "Biz "+firstWord.toString()+"ma"+"mıştık"
                    TenseResult_siz_negative.text = "Siz "+firstWord.toString()+"ma"+"mıştınız"
                    TenseResult_onlar_negative.text = "Onlar "+firstWord.toString()+"ma"+"mışlardı"
                    TenseResult_ben_question.text ="Ben "+firstWord.toString()+"muş"+" muydum"+"?"
                    TenseResult_sen_question.text ="Sen "+firstWord.toString()+"muş"+" muydun"+"?"
                    TenseResult_o_question.text ="O "+firstWord.toString()+"muş"+" muydu"+"?"
                    TenseResult_biz_question.text ="Biz "+firstWord.toString()+"muş"+" muyduk"+"?"
                    TenseResult_siz_question.text ="Siz "+firstWord.toString()+"muş"+" muydunuz"+"?"
                    TenseResult_onlar_question.text ="Onlar "+firstWord.toString()+"muşlar"+" mıydı"+"?"
                    TenseResult_ben_negative_question.text ="Ben "+firstWord.toString()+"ma"+"mış"+" mıydım?"
                    TenseResult_sen_negative_question.text ="Sen "+firstWord.toString()+"ma"+"mış"+" mıydın?"
                    TenseResult_o_negative_question.text ="O "+firstWord.toString()+"ma"+"mış"+" mıydı?"
                    TenseResult_biz_negative_question.text ="Biz "+firstWord.toString()+"ma"+"mış"+" mıydık?"
                    TenseResult_siz_negative_question.text ="Siz "+firstWord.toString()+"ma"+"mış"+" mıydınız?"
                    TenseResult_onlar_negative_question.text ="Onlar "+firstWord.toString()+"ma"+"mışlar"+" mıydı?"
                    break
                }

                'ü','ö' ->{
                    mTextViewBen.text = "Ben "+firstWord.toString()+"müştüm"
                    TenseResult_sen.text = "Sen "+firstWord.toString()+"müştün"
                    TenseResult_o.text = "O "+firstWord.toString()+"müştü"
                    TenseResult_biz.text = "Biz "+firstWord.toString()+"müştük"
                    TenseResult_siz.text = "Siz "+firstWord.toString()+"müştünüz"
                    TenseResult_onlar.text = "Onlar "+firstWord.toString()+"müşlerdi"
                    mTextViewBennNegative.text = "Ben "+firstWord.toString()+"me"+"miştim"
                    TenseResult_sen_negative.text = "Sen "+firstWord.toString()+"me"+"miştin"
                    TenseResult_o_negative.text = "O "+firstWord.toString()+"me"+"mişti"
                    TenseResult_biz_negative.text = "Biz "+firstWord.toString()+"me"+"miştik"
                    TenseResult_siz_negative.text = "Siz "+firstWord.toString()+"me"+"miştiniz"
                    TenseResult_onlar_negative.text = "Onlar "+firstWord.toString()+"me"+"mişlerdi"
                    TenseResult_ben_question.text ="Ben "+firstWord.toString()+"müş"+" müydüm"+"?"
                    TenseResult_sen_question.text ="Sen "+firstWord.toString()+"müş"+" müydün"+"?"
                    TenseResult_o_question.text ="O "+firstWord.toString()+"müş"+" müydü"+"?"
                    TenseResult_biz_question.text ="Biz "+firstWord.toString()+"müş"+" müydük"+"?"
                    TenseResult_siz_question.text ="Siz "+firstWord.toString()+"müş"+" müydünüz"+"?"
                    TenseResult_onlar_question.text ="Onlar "+firstWord.toString()+"müşler"+" miydi"+"?"
                    TenseResult_ben_negative_question.text ="Ben "+firstWord.toString()+"me"+"miş"+" miydim?"
                    TenseResult_sen_negative_question.text ="Sen "+firstWord.toString()+"me"+"miş"+" miydin?"
                    TenseResult_o_negative_question.text ="O "+firstWord.toString()+"me"+"miş"+" miydi?"
                    TenseResult_biz_negative_question.text ="Biz "+firstWord.toString()+"me"+"miş"+" miydik?"
                    TenseResult_siz_negative_question.text ="Siz "+firstWord.toString()+"me"+"miş"+" miydiniz?"
                    TenseResult_onlar_negative_question.text ="Onlar "+firstWord.toString()+"me"+"mişler"+" miydi?"
                    break
                }

                else ->{
                    // A consonant moves the scan one character left. This is the only branch that
                    // doesn't end the loop.
                    charIndex -= 1
                }
            }
        }
    }

    /**
     * Fills all 24 views from an infinitive. Only input ending in "mek" is handled. Anything else,
     * including "mak" infinitives, returns with every view unchanged. Reading an unassigned
     * lateinit view or harmony field throws UninitializedPropertyAccessException.
     */
    private fun conjugatePastStronglyDubitativeMek(verb: String) {
        // substringBefore cuts at the first "mek", so a stem that itself contains "mek" is cut
        // short there. Input "mek" alone gives an empty stem, which skips the vowel scan and
        // changes no view.
        val stem =
            if (verb.endsWith("mek") && verb.contains("mek")) verb.substringBefore("mek") else null
        if (stem != null) {
            firstWord = stem
            word = firstWord
            // These ending checks have no effect on the result
            when {
                word.endsWith("a") -> Unit
                word.endsWith("e") -> Unit
                // Even though the branches do nothing, these reads still need the harmony fields
                // assigned, or they throw.
                word.endsWith(harmonyVowelTwo) -> Unit
                word.endsWith(harmonyVowelThree) -> Unit
                word.endsWith(harmonyVowelOne) -> Unit
                word.endsWith("ı") -> Unit
                word.endsWith("ü") -> Unit
                word.endsWith("ö") -> Unit
            }
            // Reset on every call so suffixes from an earlier verb do not carry over when no rule
            // below matches.
            consonantSuffix = ""
            unvoicedSuffix = ""
            // containsMatchIn matches "tat" anywhere in the stem, not only at its end. The last
            // character is dropped whatever it is.
            if (Regex("tat").containsMatchIn(word)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            // The rules run in order, each on the stem the previous one left, so more than one can
            // trim a character. For example, "gitet" becomes "gite" here and then "git" below.
            if (word.endsWith("et")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            if (Regex("git").containsMatchIn(word)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            if (Regex("güt").containsMatchIn(word)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            // -mış/-miş begins with a consonant, so a t-stem keeps its t: gitmiştim, tatmıştım
            firstWord += unvoicedSuffix
            // Scan backwards for the last vowel, which picks the suffix harmony
            charIndex = word.length - 1
            // Only lowercase vowels are compared. Consonants and uppercase letters are stepped
            // over. If the stem has no matching vowel, the loop ends and no view changes. Example:
            // "görmek" gives stem "gör", the scan stops at 'ö', and benView shows "Ben
            // görmüşmüşüm".
            while (charIndex >= 0) {
                lastChar = word[charIndex]
                // Back unrounded vowels take the "ı" forms. The negative marker is "ma".
                if (lastChar == 'a' || lastChar == 'ı') {
                    benView.text = "Ben " + firstWord + "mışmışım"
                    senView.text = "Sen " + firstWord + "mışmışsın"
                    oView.text = "O " + firstWord + "mışmış"
                    bizView.text = "Biz " + firstWord + "mışmışız"
                    sizView.text = "Siz " + firstWord + "mışmışsınız"
                    onlarView.text = "Onlar " + firstWord + "mışmışlar"
                    benNegativeView.text = "Ben " + firstWord + "ma" + "mışmışım"
                    senNegativeView.text = "Sen " + firstWord + "ma" + "mışmışsın"
                    oNegativeView.text = "O " + firstWord + "ma" + "mışmış"
                    bizNegativeView.text = "Biz " + firstWord + "ma" + "mışmışız"
                    sizNegativeView.text = "Siz " + firstWord + "ma" + "mışmışsınız"
                    onlarNegativeView.text = "Onlar " + firstWord + "ma" + "mışmışlar"
                    benQuestionView.text = "Ben " + firstWord + "mış" + " mıymışım" + "?"
                    senQuestionView.text = "Sen " + firstWord + "mış" + " mıymışsın" + "?"
                    oQuestionView.text = "O " + firstWord + "mış" + " mıymış" + "?"
                    bizQuestionView.text = "Biz " + firstWord + "mış" + " mıymışız" + "?"
                    sizQuestionView.text = "Siz " + firstWord + "mış" + " mıymışsınız" + "?"
                    // For Onlar the plural "lar" sits on the verb, before the separate question
                    // word, not after it.
                    onlarQuestionView.text =
                        "Onlar " + firstWord + "mışlar" + " mıymış" + "?"
                    benNegativeQuestionView.text =
                        "Ben " + firstWord + "ma" + "mış" + " mıymışım?"
                    senNegativeQuestionView.text =
                        "Sen " + firstWord + "ma" + "mış" + " mıymışsın?"
                    oNegativeQuestionView.text = "O " + firstWord + "ma" + "mış" + " mıymış?"
                    bizNegativeQuestionView.text =
                        "Biz " + firstWord + "ma" + "mış" + " mıymışız?"
                    sizNegativeQuestionView.text =
                        "Siz " + firstWord + "ma" + "mış" + " mıymışsınız?"
                    onlarNegativeQuestionView.text =
                        "Onlar " + firstWord + "ma" + "mışlar" + " mıymış?"
                    // Returning here means only the last vowel of the stem decides the forms.
                    // Earlier vowels are never looked at.
                    return
                }
                // Front unrounded vowels take the "i" forms with negative marker "me".
                if (lastChar == 'e' || lastChar == 'i') {
                    benView.text = "Ben " + firstWord + "mişmişim"
                    senView.text = "Sen " + firstWord + "mişmişsin"
                    oView.text = "O " + firstWord + "mişmiş"
                    bizView.text = "Biz " + firstWord + "mişmişiz"
                    sizView.text = "Siz " + firstWord + "mişmişsiniz"
                    onlarView.text = "Onlar " + firstWord + "mişmişler"
                    benNegativeView.text = "Ben " + firstWord + "me" + "mişmişim"
                    senNegativeView.text = "Sen " + firstWord + "me" + "mişmişsin"
                    oNegativeView.text = "O " + firstWord + "me" + "mişmiş"
                    bizNegativeView.text = "Biz " + firstWord + "me" + "mişmişiz"
                    sizNegativeView.text = "Siz " + firstWord + "me" + "mişmişsiniz"
                    onlarNegativeView.text = "Onlar " + firstWord + "me" + "mişmişler"
                    benQuestionView.text = "Ben " + firstWord + "miş" + " miymişim" + "?"
                    senQuestionView.text = "Sen " + firstWord + "miş" + " miymişsin" + "?"
                    oQuestionView.text = "O " + firstWord + "miş" + " miymiş" + "?"
                    bizQuestionView.text = "Biz " + firstWord + "miş" + " miymişiz" + "?"
                    sizQuestionView.text =
                        "Siz " + firstWord + "miş" + " miymişsiniz" + "?"
                    onlarQuestionView.text =
                        "Onlar " + firstWord + "mişler" + " miymiş" + "?"
                    benNegativeQuestionView.text =
                        "Ben " + firstWord + "me" + "miş" + " miymişim?"
                    senNegativeQuestionView.text =
                        "Sen " + firstWord + "me" + "miş" + " miymişsin?"
                    oNegativeQuestionView.text = "O " + firstWord + "me" + "miş" + " miymiş?"
                    bizNegativeQuestionView.text =
                        "Biz " + firstWord + "me" + "miş" + " miymişiz?"
                    sizNegativeQuestionView.text =
                        "Siz " + firstWord + "me" + "miş" + " miymişsiniz?"
                    onlarNegativeQuestionView.text =
                        "Onlar " + firstWord + "me" + "mişler" + " miymiş?"
                    return
                }
                // Round back vowels take "u" in the positive and question forms. The negative
                // forms still use "ma" and "ı", because the vowel of "ma" now sets the harmony of
                // what follows.
                if (lastChar == 'o' || lastChar == 'u') {
                    benView.text = "Ben " + firstWord + "muşmuşum"
                    senView.text = "Sen " + firstWord + "muşmuşsun"
                    oView.text = "O " + firstWord + "muşmuş"
                    bizView.text = "Biz " + firstWord + "muşmuşuz"
                    sizView.text = "Siz " + firstWord + "muşmuşsunuz"
                    onlarView.text = "Onlar " + firstWord + "muşmuşlar"
                    benNegativeView.text = "Ben " + firstWord + "ma" + "mışmışım"
                    senNegativeView.text = "Sen " + firstWord + "ma" + "mışmışsın"
                    oNegativeView.text = "O " + firstWord + "ma" + "mışmış"
                    bizNegativeView.text = "Biz " + firstWord + "ma" + "mışmışız"
                    sizNegativeView.text = "Siz " + firstWord + "ma" + "mışmışsınız"
                    onlarNegativeView.text = "Onlar " + firstWord + "ma" + "mışmışlar"
                    benQuestionView.text = "Ben " + firstWord + "muş" + " muymuşum" + "?"
                    senQuestionView.text = "Sen " + firstWord + "muş" + " muymuşsun" + "?"
                    oQuestionView.text = "O " + firstWord + "muş" + " muymuş" + "?"
                    bizQuestionView.text = "Biz " + firstWord + "muş" + " muymuşuz" + "?"
                    sizQuestionView.text =
                        "Siz " + firstWord + "muş" + " muymuşsunuz" + "?"
                    onlarQuestionView.text =
                        "Onlar " + firstWord + "muşlar" + " mıymış" + "?"
                    benNegativeQuestionView.text =
                        "Ben " + firstWord + "ma" + "mış" + " mıymışım?"
                    senNegativeQuestionView.text =
                        "Sen " + firstWord + "ma" + "mış" + " mıymışsın?"
                    oNegativeQuestionView.text = "O " + firstWord + "ma" + "mış" + " mıymış?"
                    bizNegativeQuestionView.text =
                        "Biz " + firstWord + "ma" + "mış" + " mıymışız?"
                    sizNegativeQuestionView.text =
                        "Siz " + firstWord + "ma" + "mış" + " mıymışsınız?"
                    onlarNegativeQuestionView.text =
                        "Onlar " + firstWord + "ma" + "mışlar" + " mıymış?"
                    return
                }
                // Round front vowels take "ü" in the positive and question forms. The negative
                // forms switch to "me" and "i" for the same reason as the o/u branch.
                if (lastChar == 'ö' || lastChar == 'ü') {
                    benView.text = "Ben " + firstWord + "müşmüşüm"
                    senView.text = "Sen " + firstWord + "müşmüşsün"
                    oView.text = "O " + firstWord + "müşmüş"
                    bizView.text = "Biz " + firstWord + "müşmüşüz"
                    sizView.text = "Siz " + firstWord + "müşmüşsünüz"
                    onlarView.text = "Onlar " + firstWord + "müşmüşler"
                    benNegativeView.text = "Ben " + firstWord + "me" + "mişmişim"
                    senNegativeView.text = "Sen " + firstWord + "me" + "mişmişsin"
                    oNegativeView.text = "O " + firstWord + "me" + "mişmiş"
                    bizNegativeView.text = "Biz " + firstWord + "me" + "mişmişiz"
                    sizNegativeView.text = "Siz " + firstWord + "me" + "mişmişsiniz"
                    onlarNegativeView.text = "Onlar " + firstWord + "me" + "mişmişler"
                    benQuestionView.text = "Ben " + firstWord + "müş" + " müymüşüm" + "?"
                    senQuestionView.text = "Sen " + firstWord + "müş" + " müymüşsün" + "?"
                    oQuestionView.text = "O " + firstWord + "müş" + " müymüş" + "?"
                    bizQuestionView.text = "Biz " + firstWord + "müş" + " müymüşüz" + "?"
                    sizQuestionView.text =
                        "Siz " + firstWord + "müş" + " müymüşsünüz" + "?"
                    onlarQuestionView.text =
                        "Onlar " + firstWord + "müşler" + " miymiş" + "?"
                    benNegativeQuestionView.text =
                        "Ben " + firstWord + "me" + "miş" + " miymişim?"
                    senNegativeQuestionView.text =
                        "Sen " + firstWord + "me" + "miş" + " miymişsin?"
                    oNegativeQuestionView.text = "O " + firstWord + "me" + "miş" + " miymiş?"
                    bizNegativeQuestionView.text =
                        "Biz " + firstWord + "me" + "miş" + " miymişiz?"
                    sizNegativeQuestionView.text =
                        "Siz " + firstWord + "me" + "miş" + " miymişsiniz?"
                    onlarNegativeQuestionView.text =
                        "Onlar " + firstWord + "me" + "mişler" + " miymiş?"
                    return
                }
                // Steps left past a consonant or any other character that is not one of the eight
                // vowels above.
                charIndex--
            }
        }
    }

    // Fills the tense views with the forms of a verb ending in "mak", chosen by the last vowel of its stem.
    private fun conjugatePastPerfectDubitativeMak(verb: String) {

        // Input that doesn't end in "mak" returns at once and leaves every view with its previous
        // text.
        if (verb.endsWith("mak")) {

            if (verb.contains("mak") == true) {

                // The stem is everything before the first "mak". For example, "yapmak" gives
                // "yap".
                val index = verb.indexOf("mak")

                firstWord = verb.substring(0, index)
                str = firstWord
            } else return


            // These final letters switch the suffix consonant to "t".
            when (true) {
                // Only the first matching branch runs, and every branch gives the same result, so
                // their order doesn't matter. For example, "yap" ends in "p", so the marker
                // becomes "t" and the first-person form below reads "Ben yaptıydım".
                str.endsWith("f") -> defaultMarker = "t"
                str.endsWith("p") -> defaultMarker = "t"
                str.endsWith("ş") -> defaultMarker = "t"
                str.endsWith("ç") -> defaultMarker = "t"
                str.endsWith("k") -> defaultMarker = "t"
                str.endsWith("s") -> defaultMarker = "t"
                str.endsWith("h") -> defaultMarker = "t"
                str.endsWith("t") -> defaultMarker = "t"
                str.endsWith("d") -> defaultMarker = "t"
                str.endsWith("c") -> defaultMarker = "t"
                else -> defaultMarker = "d"
            }

            // Walk back from the end of the stem to its last vowel.
            charIndex = str.length - 1
            while (charIndex >= 0) {
                lastChar = str[charIndex]
                when (lastChar) {

                    'a', 'ı' -> {
                        // Each person's form adds the same two-part ending to stem and marker. For
                        // example, with marker "d", "almak" gives "Ben aldıydım" and "Onlar
                        // aldılardı".
                        mTextViewBen.text = "Ben $firstWord${defaultMarker}ıydım"
                        TenseResult_sen.text = "Sen $firstWord${defaultMarker}ıydın"
                        TenseResult_o.text = "O $firstWord${defaultMarker}ıydı"
                        TenseResult_biz.text = "Biz $firstWord${defaultMarker}ıydık"
                        TenseResult_siz.text = "Siz $firstWord${defaultMarker}ıydınız"
                        TenseResult_onlar.text = "Onlar $firstWord${defaultMarker}ılardı"

                        // Negative forms never use defaultMarker. "ma" is joined straight to the
                        // stem, so "yap" gives "Ben yapmadıydım" whatever consonant it ends with.
                        mTextViewBennNegative.text = "Ben ${firstWord}madıydım"
                        TenseResult_sen_negative.text = "Sen ${firstWord}madıydın"
                        TenseResult_o_negative.text = "O ${firstWord}madıydı"
                        TenseResult_biz_negative.text = "Biz ${firstWord}madıydık"
                        TenseResult_siz_negative.text = "Siz ${firstWord}madıydınız"
                        TenseResult_onlar_negative.text = "Onlar ${firstWord}madılardı"

                        // The question particle is a separate word, so it keeps its leading space.
                        // Only the part before it carries the person ending.
                        TenseResult_ben_question.text = "Ben $firstWord$defaultMarker" + "ım" + " mıydı?"
                        TenseResult_sen_question.text = "Sen $firstWord$defaultMarker" + "ın" + " mıydı?"
                        TenseResult_o_question.text = "O $firstWord$defaultMarker" + "ı" + " mıydı?"
                        TenseResult_biz_question.text = "Biz $firstWord$defaultMarker" + "ık" + " mıydı?"
                        TenseResult_siz_question.text = "Siz $firstWord$defaultMarker" + "ınız" + " mıydı?"
                        TenseResult_onlar_question.text = "Onlar $firstWord$defaultMarker" + "ılar" + " mıydı?"


                        TenseResult_ben_negative_question.text = "Ben ${firstWord}madım" + " mıydı?"
                        TenseResult_sen_negative_question.text = "Sen ${firstWord}madın" + " mıydı?"
                        TenseResult_o_negative_question.text = "O ${firstWord}madı" + " mıydı?"
                        TenseResult_biz_negative_question.text = "Biz ${firstWord}madık" + " mıydı?"
                        TenseResult_siz_negative_question.text = "Siz ${firstWord}madınız" + " mıydı?"
                        TenseResult_onlar_negative_question.text = "Onlar ${firstWord}madılar" + " mıydı?"


                    }

                    'e', 'i' -> {

                        mTextViewBen.text = "Ben $firstWord${defaultMarker}iydim"
                        TenseResult_sen.text = "Sen $firstWord${defaultMarker}iydin"
                        TenseResult_o.text = "O $firstWord${defaultMarker}iydi"
                        TenseResult_biz.text = "Biz $firstWord${defaultMarker}iydik"
                        TenseResult_siz.text = "Siz $firstWord${defaultMarker}iydiniz"
                        TenseResult_onlar.text = "Onlar $firstWord${defaultMarker}ilerdi"

                        mTextViewBennNegative.text = "Ben ${firstWord}mediydim"
                        TenseResult_sen_negative.text = "Sen ${firstWord}mediydin"
                        TenseResult_o_negative.text = "O ${firstWord}mediydi"
                        TenseResult_biz_negative.text = "Biz ${firstWord}mediydik"
                        TenseResult_siz_negative.text = "Siz ${firstWord}mediydiniz"
                        TenseResult_onlar_negative.text = "Onlar ${firstWord}medilerdi"

                        TenseResult_ben_question.text = "Ben $firstWord$defaultMarker" + "im" + " miydi?"
                        TenseResult_sen_question.text = "Sen $firstWord$defaultMarker" + "in" + " miydi?"
                        TenseResult_o_question.text = "O $firstWord$defaultMarker" + harmonyVowelTwo + " miydi?"
                        TenseResult_biz_question.text = "Biz $firstWord$defaultMarker" + "ik" + " miydi?"
                        TenseResult_siz_question.text = "Siz $firstWord$defaultMarker" + "iniz" + " miydi?"
                        TenseResult_onlar_question.text = "Onlar $firstWord$defaultMarker" + "iler" + " miydi?"

                        TenseResult_ben_negative_question.text = "Ben ${firstWord}medim" + " miydi?"
                        TenseResult_sen_negative_question.text = "Sen ${firstWord}medin" + " miydi?"
                        // harmonyVowelTwo is "i", so this builds "medi" followed by " miydi?".
                        TenseResult_o_negative_question.text = "O ${firstWord}med" + harmonyVowelTwo + " miydi?"
                        TenseResult_biz_negative_question.text = "Biz ${firstWord}medik" + " miydi?"
                        TenseResult_siz_negative_question.text = "Siz ${firstWord}mediniz" + " miydi?"
                        TenseResult_onlar_negative_question.text = "Onlar ${firstWord}mediler" + " miydi?"
                    }


                    'ö', 'ü' -> {

                        mTextViewBen.text = "Ben $firstWord${defaultMarker}üydüm"
                        TenseResult_sen.text = "Sen $firstWord${defaultMarker}üydün"
                        TenseResult_o.text = "O $firstWord${defaultMarker}üydü"
                        TenseResult_biz.text = "Biz $firstWord${defaultMarker}üydük"
                        TenseResult_siz.text = "Siz $firstWord${defaultMarker}üydünüz"
                        TenseResult_onlar.text = "Onlar $firstWord${defaultMarker}ülerdi"

                        // Stems whose last vowel is ö or ü get the same negative strings as e and
                        // i, so these lines must stay in step with that branch.
                        mTextViewBennNegative.text = "Ben ${firstWord}mediydim"
                        TenseResult_sen_negative.text = "Sen ${firstWord}mediydin"
                        TenseResult_o_negative.text = "O ${firstWord}mediydi"
                        TenseResult_biz_negative.text = "Biz ${firstWord}mediydik"
                        TenseResult_siz_negative.text = "Siz ${firstWord}mediydiniz"
                        TenseResult_onlar_negative.text = "Onlar ${firstWord}medilerdi"

                        TenseResult_ben_question.text = "Ben $firstWord$defaultMarker" + "üm" + " müydü?"
                        TenseResult_sen_question.text = "Sen $firstWord$defaultMarker" + "ün" + " müydü?"
                        TenseResult_o_question.text = "O $firstWord$defaultMarker" + "ü" + " müydü?"
                        TenseResult_biz_question.text = "Biz $firstWord$defaultMarker" + "ük" + " müydü?"
                        TenseResult_siz_question.text = "Siz $firstWord$defaultMarker" + "ünüz" + " müydü?"
                        TenseResult_onlar_question.text = "Onlar $firstWord$defaultMarker" + "üler" + " miydi?"

                        // The negative questions here also reuse the e/i strings ending in
                        // "miydi?". Only the positive questions switch to "müydü?".
                        TenseResult_ben_negative_question.text = "Ben ${firstWord}medim" + " miydi?"
                        TenseResult_sen_negative_question.text = "Sen ${firstWord}medin" + " miydi?"
                        TenseResult_o_negative_question.text = "O ${firstWord}med" + harmonyVowelTwo + " miydi?"
                        TenseResult_biz_negative_question.text = "Biz ${firstWord}medik" + " miydi?"
                        TenseResult_siz_negative_question.text = "Siz ${firstWord}mediniz" + " miydi?"
                        TenseResult_onlar_negative_question.text = "Onlar ${firstWord}mediler" + " miydi?"

                    }


                    'o', 'u' -> {
                        mTextViewBen.text = "Ben $firstWord${defaultMarker}uydum"
                        TenseResult_sen.text = "Sen $firstWord${defaultMarker}uydun"
                        TenseResult_o.text = "O $firstWord${defaultMarker}uydu"
                        TenseResult_biz.text = "Biz $firstWord${defaultMarker}uyduk"
                        TenseResult_siz.text = "Siz $firstWord${defaultMarker}uydunuz"
                        TenseResult_onlar.text = "Onlar $firstWord${defaultMarker}ulardı"

                        // Stems whose last vowel is o or u take the a/ı negative strings. Their
                        // positive forms use "u".
                        mTextViewBennNegative.text = "Ben ${firstWord}madıydım"
                        TenseResult_sen_negative.text = "Sen ${firstWord}madıydın"
                        TenseResult_o_negative.text = "O ${firstWord}madıydı"
                        TenseResult_biz_negative.text = "Biz ${firstWord}madıydık"
                        TenseResult_siz_negative.text = "Siz ${firstWord}madıydınız"
                        TenseResult_onlar_negative.text = "Onlar ${firstWord}madılardı"

                        TenseResult_ben_question.text = "Ben $firstWord$defaultMarker" + "um" + " muydu?"
                        TenseResult_sen_question.text = "Sen $firstWord$defaultMarker" + "un" + " muydu?"
                        // harmonyVowelOne is "u", so for "okumak" this gives "O okudu muydu?" when
                        // the marker is "d".
                        TenseResult_o_question.text = "O $firstWord$defaultMarker" + harmonyVowelOne + " muydu?"
                        TenseResult_biz_question.text = "Biz $firstWord$defaultMarker" + "uk" + " muydu?"
                        TenseResult_siz_question.text = "Siz $firstWord$defaultMarker" + "unuz" + " muydu?"
                        TenseResult_onlar_question.text = "Onlar $firstWord$defaultMarker" + "ular" + " mıydı?"

                        TenseResult_ben_negative_question.text = "Ben ${firstWord}madım" + " mıydı?"
                        TenseResult_sen_negative_question.text = "Sen ${firstWord}madın" + " mıydı?"
                        TenseResult_o_negative_question.text = "O ${firstWord}madı" + " mıydı?"
                        TenseResult_biz_negative_question.text = "Biz ${firstWord}madık" + " mıydı?"
                        TenseResult_siz_negative_question.text = "Siz ${firstWord}madınız" + " mıydı?"
                        TenseResult_onlar_negative_question.text = "Onlar ${firstWord}madılar" + " mıydı?"

                    }

                    else -> {
                        // The continue is needed so that a non-vowel character skips the return
                        // below. If the stem holds none of the eight listed lowercase vowels, for
                        // example an empty stem or one in capitals, the loop ends at -1 and no
                        // view is changed.
                        charIndex--
                        continue
                    }
                }

                // Only the last vowel of the stem decides the forms. Returning here stops the walk
                // after the first vowel found, so "çalış" is handled by 'ı' and its 'a' is never
                // looked at.
                return

            }

        } else return
    }

    /**
     * Only input ending in "mak" is handled. Any other input returns without touching the labels,
     * so they keep whatever they showed before. Example: "yapmak" gives the stem "yap" and the
     * lines "Ben yapmıştım", "Ben yapmamıştım" and "Ben yapmış mıydım?".
     */
    private fun conjugatePastPerfectMak(verb: String) {
        if (verb.endsWith("mak")) {
            if (verb.contains("mak")) {
                // The stem is everything before the first "mak", not the last one. A word
                // containing "mak" earlier keeps only the text before that earlier match.
                val trimmedLength = verb.indexOf("mak")
                firstWord = verb.substring(0, trimmedLength) ; str = firstWord
                when {
                    str.endsWith("a") || str.endsWith("e")
                            || str.endsWith(harmonyVowelTwo) || str.endsWith(harmonyVowelThree)
                            || str.endsWith(harmonyVowelOne) || str.endsWith("ı")
                            || str.endsWith("ü") ||str.endsWith("ö")->{}
                }
                // Reset on every call so that values from a previous word do not carry over when
                // none of the stem rules below match.
                consonantSuffix = ""
                unvoicedSuffix = ""
                // These stems lose their last letter and take d/t as suffix consonants
                if (str.contains(Regex("tat"))){val trimmedLength = firstWord.length -1
                    firstWord = firstWord.substring(0,trimmedLength)
                    consonantSuffix = "d" ; unvoicedSuffix = "t" ; str = firstWord }
                if (str.endsWith("et")){val trimmedLength = firstWord.length -1
                    firstWord = firstWord.substring(0,trimmedLength)
                    consonantSuffix = "d" ; unvoicedSuffix = "t"; str = firstWord}
                if (str.contains(Regex("git"))){val trimmedLength = firstWord.length -1
                    firstWord = firstWord.substring(0,trimmedLength)
                    consonantSuffix = "d" ; unvoicedSuffix = "t"; str = firstWord}
                if (str.contains(Regex("güt"))){val trimmedLength = firstWord.length -1
                    firstWord = firstWord.substring(0,trimmedLength)
                    consonantSuffix = "d" ; unvoicedSuffix = "t"; str = firstWord}
                // -mış/-miş begins with a consonant, so a t-stem keeps its t: gitmiştim, tatmıştım
                firstWord += unvoicedSuffix
                // The last vowel of the stem picks the suffix forms
                charIndex = str.length - 1; while (charIndex >= 0) { lastChar = str[charIndex]
                    // Anything other than the eight lowercase vowels is skipped, and that includes
                    // uppercase vowels. If no vowel is found, for example with the empty stem left
                    // by "mak", the loop ends at -1 without writing any label.
                    when (lastChar) {
                        'a', 'ı' -> {mTextViewBen.text ="Ben ${firstWord}mıştım"
                            TenseResult_sen.text ="Sen ${firstWord}mıştın"
                            TenseResult_o.text ="O ${firstWord}mıştı"
                            TenseResult_biz.text ="Biz ${firstWord}mıştık"
                            TenseResult_siz.text ="Siz ${firstWord}mıştınız"
                            TenseResult_onlar.text ="Onlar ${firstWord}mışlardı"
                            // The negative suffix "ma" ends in a, so the mış that follows takes ı.
                            mTextViewBennNegative.text ="Ben ${firstWord}ma" + "mıştım"
                            TenseResult_sen_negative.text ="Sen ${firstWord}ma" + "mıştın"
                            TenseResult_o_negative.text ="O ${firstWord}ma" + "mıştı"
                            TenseResult_biz_negative.text ="Biz ${firstWord}ma" + "mıştık"
                            TenseResult_siz_negative.text ="Siz ${firstWord}ma" + "mıştınız"
                            TenseResult_onlar_negative.text ="Onlar ${firstWord}ma" + "mışlardı"
                            // In question forms the particle is a separate word after a space:
                            // "Ben yapmış mıydım?".
                            TenseResult_ben_question.text ="Ben ${firstWord}mış" + " mıydım" + "?"
                            TenseResult_sen_question.text ="Sen ${firstWord}mış" + " mıydın" + "?"
                            TenseResult_o_question.text ="O ${firstWord}mış" + " mıydı" + "?"
                            TenseResult_biz_question.text ="Biz ${firstWord}mış" + " mıydık" + "?"
                            TenseResult_siz_question.text ="Siz ${firstWord}mış" + " mıydınız" + "?"
                            TenseResult_onlar_question.text ="Onlar ${firstWord}mışlar" + " mıydı" + "?"
                            TenseResult_ben_negative_question.text ="Ben ${firstWord}ma" + "mış" + " mıydım?"
                            TenseResult_sen_negative_question.text ="Sen ${firstWord}ma" + "mış" + " mıydın?"
                            TenseResult_o_negative_question.text ="O ${firstWord}ma" + "mış" + " mıydı?"
                            TenseResult_biz_negative_question.text ="Biz ${firstWord}ma" + "mış" + " mıydık?"
                            TenseResult_siz_negative_question.text ="Siz ${firstWord}ma" + "mış" + " mıydınız?"
                            TenseResult_onlar_negative_question.text ="Onlar ${firstWord}ma" + "mışlar" + " mıydı?"
                            // Each branch returns, so only the stem's last vowel decides the
                            // forms. Earlier vowels are never read.
                            return}
                        'e', 'i' -> {mTextViewBen.text ="Ben ${firstWord}miştim"
                            TenseResult_sen.text ="Sen ${firstWord}miştin"
                            TenseResult_o.text ="O ${firstWord}mişti"
                            TenseResult_biz.text ="Biz ${firstWord}miştik"
                            TenseResult_siz.text ="Siz ${firstWord}miştiniz"
                            TenseResult_onlar.text ="Onlar ${firstWord}mişlerdi"
                            mTextViewBennNegative.text ="Ben ${firstWord}me" + "miştim"
                            TenseResult_sen_negative.text ="Sen ${firstWord}me" + "miştin"
                            TenseResult_o_negative.text ="O ${firstWord}me" + "mişti"
                            TenseResult_biz_negative.text ="Biz ${firstWord}me" + "miştik"
                            TenseResult_siz_negative.text ="Siz ${firstWord}me" + "miştiniz"
                            TenseResult_onlar_negative.text ="Onlar ${firstWord}me" + "mişlerdi"
                            TenseResult_ben_question.text ="Ben ${firstWord}miş" + " miydim" + "?"
                            TenseResult_sen_question.text ="Sen ${firstWord}miş" + " miydin" + "?"
                            TenseResult_o_question.text ="O ${firstWord}miş" + " miydi" + "?"
                            TenseResult_biz_question.text ="Biz ${firstWord}miş" + " miydik" + "?"
                            TenseResult_siz_question.text ="Siz ${firstWord}miş" + " miydiniz" + "?"
                            TenseResult_onlar_question.text ="Onlar ${firstWord}mişler" + " miydi" + "?"
                            TenseResult_ben_negative_question.text ="Ben ${firstWord}me" + "miş" + " miydim?"
                            TenseResult_sen_negative_question.text ="Sen ${firstWord}me" + "miş" + " miydin?"
                            TenseResult_o_negative_question.text ="O ${firstWord}me" + "miş" + " miydi?"
                            TenseResult_biz_negative_question.text ="Biz ${firstWord}me" + "miş" + " miydik?"
                            TenseResult_siz_negative_question.text ="Siz ${firstWord}me" + "miş" + " miydiniz?"
                            TenseResult_onlar_negative_question.text ="Onlar ${firstWord}me" + "mişler" + " miydi?"
                            return}
                        'o', 'u' -> {mTextViewBen.text ="Ben ${firstWord}muştum"
                            TenseResult_sen.text ="Sen ${firstWord}muştun"
                            TenseResult_o.text ="O ${firstWord}muştu"
                            TenseResult_biz.text ="Biz ${firstWord}muştuk"
                            TenseResult_siz.text ="Siz ${firstWord}muştunuz"
                            TenseResult_onlar.text ="Onlar ${firstWord}muşlardı"
                            // Negatives here use "ma" plus mış, not muş. The vowel after the
                            // negative suffix follows its a, not the stem's o or u. Example:
                            // "okumak" gives "Ben okumuştum" but "Ben okumamıştım".
                            mTextViewBennNegative.text ="Ben ${firstWord}ma" + "mıştım"
                            TenseResult_sen_negative.text ="Sen ${firstWord}ma" + "mıştın"
                            TenseResult_o_negative.text ="O ${firstWord}ma" + "mıştı"
                            TenseResult_biz_negative.text ="Biz ${firstWord}ma" + "mıştık"
                            TenseResult_siz_negative.text ="Siz ${firstWord}ma" + "mıştınız"
                            TenseResult_onlar_negative.text ="Onlar ${firstWord}ma" + "mışlardı"
                            TenseResult_ben_question.text ="Ben ${firstWord}muş" + " muydum" + "?"
                            TenseResult_sen_question.text ="Sen ${firstWord}muş" + " muydun" + "?"
                            TenseResult_o_question.text ="O ${firstWord}muş" + " muydu" + "?"
                            TenseResult_biz_question.text ="Biz ${firstWord}muş" + " muyduk" + "?"
                            TenseResult_siz_question.text ="Siz ${firstWord}muş" + " muydunuz" + "?"
                            // The question particle after "lar" follows the a of lar, hence mıydı
                            // rather than muydu.
                            TenseResult_onlar_question.text ="Onlar ${firstWord}muşlar" + " mıydı" + "?"
                            TenseResult_ben_negative_question.text ="Ben ${firstWord}ma" + "mış" + " mıydım?"
                            TenseResult_sen_negative_question.text ="Sen ${firstWord}ma" + "mış" + " mıydın?"
                            TenseResult_o_negative_question.text ="O ${firstWord}ma" + "mış" + " mıydı?"
                            TenseResult_biz_negative_question.text ="Biz ${firstWord}ma" + "mış" + " mıydık?"
                            TenseResult_siz_negative_question.text ="Siz ${firstWord}ma" + "mış" + " mıydınız?"
                            TenseResult_onlar_negative_question.text ="Onlar ${firstWord}ma" + "mışlar" + " mıydı?"
                            return}
                        'ö', 'ü' -> {mTextViewBen.text ="Ben ${firstWord}müştüm"
                            TenseResult_sen.text ="Sen ${firstWord}müştün"
                            TenseResult_o.text ="O ${firstWord}müştü"
                            TenseResult_biz.text ="Biz ${firstWord}müştük"
                            TenseResult_siz.text ="Siz ${firstWord}müştünüz"
                            TenseResult_onlar.text ="Onlar ${firstWord}müşlerdi"
                            // The negative "me" sets the next vowel to i, so ö and ü stems get
                            // "miş" in the negative forms.
                            mTextViewBennNegative.text ="Ben ${firstWord}me" + "miştim"
                            TenseResult_sen_negative.text ="Sen ${firstWord}me" + "miştin"
                            TenseResult_o_negative.text ="O ${firstWord}me" + "mişti"
                            TenseResult_biz_negative.text ="Biz ${firstWord}me" + "miştik"
                            TenseResult_siz_negative.text ="Siz ${firstWord}me" + "miştiniz"
                            TenseResult_onlar_negative.text ="Onlar ${firstWord}me" + "mişlerdi"
                            TenseResult_ben_question.text ="Ben ${firstWord}müş" + " müydüm" + "?"
                            TenseResult_sen_question.text ="Sen ${firstWord}müş" + " müydün" + "?"
                            TenseResult_o_question.text ="O ${firstWord}müş" + " müydü" + "?"
                            TenseResult_biz_question.text ="Biz ${firstWord}müş" + " müydük" + "?"
                            TenseResult_siz_question.text ="Siz ${firstWord}müş" + " müydünüz" + "?"
                            // After "ler" the particle follows its e, hence miydi rather than
                            // müydü.
                            TenseResult_onlar_question.text ="Onlar ${firstWord}müşler" + " miydi" + "?"
                            TenseResult_ben_negative_question.text ="Ben ${firstWord}me" + "miş" + " miydim?"
                            TenseResult_sen_negative_question.text ="Sen ${firstWord}me" + "miş" + " miydin?"
                            TenseResult_o_negative_question.text ="O ${firstWord}me" + "miş" + " miydi?"
                            TenseResult_biz_negative_question.text ="Biz ${firstWord}me" + "miş" + " miydik?"
                            TenseResult_siz_negative_question.text ="Siz ${firstWord}me" + "miş" + " miydiniz?"
                            TenseResult_onlar_negative_question.text ="Onlar ${firstWord}me" + "mişler" + " miydi?"
                            return}
                        else ->charIndex--
                    }
                }
            }
        }
    }

    /**
     * Splits a "mak" infinitive into its stem and writes every form to the views. Input that does
     * not end in "mak" returns without touching any view, so the previous results stay on screen.
     */
    private fun conjugatePastStronglyDubitativeMak(verb: String) {

        if (verb.endsWith("mak") && verb.contains("mak")) {
            // The stem is everything before the first "mak", so "yapmak" gives "yap". Input that
            // is exactly "mak" gives an empty stem, the scan below finds no vowel, and the views
            // are left as they were.
            firstWord = verb.substring(0, verb.indexOf("mak"))
            str = firstWord

            //------------KARAR ALANI-------------------

            consonantSuffix = ""
            unvoicedSuffix = ""
            if (str.endsWith("a") || str.endsWith("e") || str.endsWith(harmonyVowelTwo) || str.endsWith(
                    harmonyVowelThree
                )
                || str.endsWith(harmonyVowelOne) || str.endsWith("ı") || str.endsWith("ü") || str.endsWith(
                    "ö"
                )
            ) {



            }
            // These checks do not exclude each other. Each one that matches drops one more
            // character from firstWord, and the later checks test the already shortened str. str
            // is reset to firstWord each time so the vowel scan sees the same shortened stem that
            // goes into the output.
            if(Regex("tat").containsMatchIn(str)){
                firstWord=firstWord.substring(0,(firstWord.length - 1))
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord

            }

            if(str.endsWith("et")){
                firstWord=firstWord.substring(0,(firstWord.length - 1))
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord

            }
            if(Regex("git").containsMatchIn(str)){
                firstWord=firstWord.substring(0,(firstWord.length - 1))
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord


            }
            if(Regex("güt").containsMatchIn(str)){
                firstWord=firstWord.substring(0,(firstWord.length - 1))
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord

            }



            // -mış/-miş begins with a consonant, so a t-stem keeps its t: gitmiştim, tatmıştım
            firstWord += unvoicedSuffix
            // Sondan başlayarak ilk ünlü bulunur, ekler ona göre seçilir
            charIndex = str.length - 1
            // The scan walks from the last character toward the start. The last vowel of the stem
            // picks the harmony set, so for "yap" index 2 ('p') is skipped and index 1 ('a')
            // selects the "mış" forms.
            while (charIndex >= 0) {
                lastChar = str[charIndex]

                // Only lowercase vowels match here. Uppercase letters fall into the else branch
                // like consonants, so an all-uppercase stem changes no view.
                when (lastChar) {

                    'a', 'ı' -> {
                        mTextViewBen.text = "Ben "+firstWord+"mışmışım"
                        TenseResult_sen.text = "Sen "+firstWord+"mışmışsın"
                        TenseResult_o.text = "O "+ firstWord+"mışmış"
                        TenseResult_biz.text = "Biz "+firstWord+"mışmışız"
                        TenseResult_siz.text = "Siz "+firstWord+"mışmışsınız"
                        TenseResult_onlar.text = "Onlar "+firstWord+"mışmışlar"

                        // The negative forms put "ma" or "me" between the stem and the suffix:
                        // "yap" gives "Ben yapmamışmışım".
                        mTextViewBennNegative.text = "Ben "+ firstWord+ "ma"+ "mışmışım"
                        TenseResult_sen_negative.text = "Sen "+firstWord+ "ma"+ "mışmışsın"
                        TenseResult_o_negative.text = "O "+ firstWord + "ma"+ "mışmış"
                        TenseResult_biz_negative.text = "Biz "+ firstWord + "ma"+"mışmışız"
                        TenseResult_siz_negative.text = "Siz "+ firstWord + "ma"+ "mışmışsınız"
                        TenseResult_onlar_negative.text = "Onlar "+ firstWord + "ma"+ "mışmışlar"

                        // In the question rows the participle stays joined to the stem, and the
                        // question particle with the person ending follows as a separate word:
                        // "Ben yapmış mıymışım?". In the Onlar row the plural "lar" sits on the
                        // verb instead: "Onlar yapmışlar mıymış?".
                        TenseResult_ben_question.text = "Ben " +firstWord+ "mış" + " mıymışım"+"?"
                        TenseResult_sen_question.text = "Sen " +firstWord+ "mış" + " mıymışsın" + "?"
                        TenseResult_o_question.text = "O " + firstWord + "mış" + " mıymış" + "?"
                        TenseResult_biz_question.text ="Biz "+ firstWord +"mış" + " mıymışız" + "?"
                        TenseResult_siz_question.text = "Siz " + firstWord +"mış" + " mıymışsınız" + "?"
                        TenseResult_onlar_question.text = "Onlar " + firstWord+ "mışlar" + " mıymış" + "?"

                        TenseResult_ben_negative_question.text = "Ben " +firstWord+ "ma" + "mış" + " mıymışım" + "?"
                        TenseResult_sen_negative_question.text = "Sen " + firstWord+ "ma" + "mış" + " mıymışsın" + "?"
                        TenseResult_o_negative_question.text = "O " + firstWord + "ma" + "mış"+ " mıymış" + "?"
                         TenseResult_biz_negative_question.text = "Biz " + firstWord+ "ma" + "mış" + " mıymışız" + "?"
                        TenseResult_siz_negative_question.text = "Siz " + firstWord+ "ma" + "mış" + " mıymışsınız" + "?"
                        TenseResult_onlar_negative_question.text = "Onlar " + firstWord + "ma" + "mışlar" + " mıymış" + "?"



                        // The return ends the scan at the first vowel found. The vowel branches
                        // never change charIndex, so without the return the loop would match the
                        // same vowel again and never end.
                        return
                    }
                    'e', 'i' -> {
                        mTextViewBen.text = "Ben "+firstWord+"mişmişim"
                        TenseResult_sen.text = "Sen "+firstWord+"mişmişsin"
                        TenseResult_o.text = "O "+ firstWord+"mişmiş"
                        TenseResult_biz.text = "Biz "+firstWord+"mişmişiz"
                        TenseResult_siz.text = "Siz "+firstWord+"mişmişsiniz"
                        TenseResult_onlar.text = "Onlar "+firstWord+"mişmişler"
                        mTextViewBennNegative.text = "Ben "+ firstWord+ "me"+ "mişmişim"
                        TenseResult_sen_negative.text = "Sen "+firstWord+ "me"+ "mişmişsin"
                        TenseResult_o_negative.text = "O "+ firstWord + "me"+ "mişmiş"
                        TenseResult_biz_negative.text = "Biz "+ firstWord + "me"+"mişmişiz"
                        TenseResult_siz_negative.text = "Siz "+ firstWord + "me"+ "mişmişsiniz"
                        TenseResult_onlar_negative.text = "Onlar "+ firstWord + "me"+ "mişmişler"

                        TenseResult_ben_question.text = "Ben " +firstWord+ "miş" + " miymişim"+"?"
                        TenseResult_sen_question.text = "Sen " +firstWord+ "miş" + " miymişsin" + "?"
                        TenseResult_o_question.text = "O " + firstWord + "miş" + " miymiş" + "?"
                        TenseResult_biz_question.text ="Biz "+ firstWord +"miş" + " miymişiz" + "?"
                        TenseResult_siz_question.text = "Siz " + firstWord +"miş" + " miymişsiniz" + "?"
                        TenseResult_onlar_question.text = "Onlar " + firstWord+ "mişler" + " miymiş" + "?"

                        TenseResult_ben_negative_question.text = "Ben " +firstWord+ "me" + "miş" + " miymişim" + "?"
                        TenseResult_sen_negative_question.text = "Sen " + firstWord+ "me" + "miş" + " miymişsin" + "?"
                        TenseResult_o_negative_question.text = "O " + firstWord + "me" + "miş"+ " miymiş" + "?"
                        TenseResult_biz_negative_question.text = "Biz " + firstWord+ "me" + "miş" + " miymişiz" + "?"
                        TenseResult_siz_negative_question.text = "Siz " + firstWord+ "me" + "miş" + " miymişsiniz" + "?"
                        TenseResult_onlar_negative_question.text = "Onlar " + firstWord + "me" + "mişler" + " miymiş" + "?"


                        return
                    }
                    'o', 'u' -> {
                        mTextViewBen.text = "Ben "+firstWord+"muşmuşum"
                        TenseResult_sen.text = "Sen "+firstWord+"muşmuşsun"
                        TenseResult_o.text = "O "+ firstWord+"muşmuş"
                        TenseResult_biz.text = "Biz "+firstWord+"muşmuşuz"
                        TenseResult_siz.text = "Siz "+firstWord+"muşmuşsunuz"
                        TenseResult_onlar.text = "Onlar "+firstWord+"muşmuşlar"
                        mTextViewBennNegative.text = "Ben "+ firstWord+"ma"+"mışmışım"
                        TenseResult_sen_negative.text = "Sen "+firstWord+"ma"+"mışmışsın"
                        TenseResult_o_negative.text = "O "+ firstWord +"ma"+"mışmış"
                        TenseResult_biz_negative.text = "Biz "+ firstWord +"ma"+"mışmışız"
                        TenseResult_siz_negative.text = "Siz "+ firstWord +"ma"+"mışmışsınız"
                        TenseResult_onlar_negative.text = "Onlar "+ firstWord + "ma"+"mışmışlar"
                        TenseResult_ben_question.text = "Ben " +firstWord+ "muş" + " muymuşum"+"?"
                        TenseResult_sen_question.text = "Sen " +firstWord+ "muş" + " muymuşsun" + "?"
                        TenseResult_o_question.text = "O " + firstWord + "muş" + " muymuş" + "?"
                        TenseResult_biz_question.text ="Biz "+ firstWord +"muş" + " muymuşuz" + "?"
                        TenseResult_siz_question.text = "Siz " + firstWord +"muş" + " muymuşsunuz" + "?"
                        TenseResult_onlar_question.text = "Onlar " + firstWord+ "muşlar" + " mıymış" + "?"
                        TenseResult_ben_negative_question.text = "Ben " +firstWord+ "ma" + "mış" + " mıymışım" + "?"
                        TenseResult_sen_negative_question.text = "Sen " + firstWord+ "ma" + "mış" + " mıymışsın" + "?"
                        TenseResult_o_negative_question.text = "O " + firstWord + "ma" + "mış"+ " mıymış" + "?"
                        TenseResult_biz_negative_question.text = "Biz " + firstWord+ "ma" + "mış" + " mıymışız" + "?"
                        TenseResult_siz_negative_question.text = "Siz " + firstWord+ "ma" + "mış" + " mıymışsınız" + "?"
                        TenseResult_onlar_negative_question.text = "Onlar " + firstWord + "ma" + "mışlar" + " mıymış" + "?"

                        return
                    }
                    'ö', 'ü' -> {
                        mTextViewBen.text = "Ben "+firstWord+"müşmüşüm"
                        TenseResult_sen.text = "Sen "+firstWord+"müşmüşsün"
                        TenseResult_o.text = "O "+ firstWord+"müşmüş"
                        TenseResult_biz.text = "Biz "+firstWord+"müşmüşüz"
                        TenseResult_siz.text = "Siz "+firstWord+"müşmüşsünüz"
                        TenseResult_onlar.text = "Onlar "+firstWord+"müşmüşler"
                        mTextViewBennNegative.text = "Ben "+ firstWord+ "me"+"mişmişim"
                        TenseResult_sen_negative.text = "Sen "+firstWord+"me"+"mişmişsin"
                        TenseResult_o_negative.text = "O "+ firstWord +"me"+"mişmiş"
                        TenseResult_biz_negative.text = "Biz "+ firstWord +"me"+"mişmişiz"
                        TenseResult_siz_negative.text = "Siz "+ firstWord +"me"+"mişmişsiniz"
                        TenseResult_onlar_negative.text = "Onlar "+ firstWord + "me"+"mişmişler"
                        TenseResult_ben_question.text = "Ben " +firstWord+ "müş" + " müymüşüm"+"?"
                        TenseResult_sen_question.text = "Sen " +firstWord+ "müş" + " müymüşsün" + "?"
                        TenseResult_o_question.text = "O " + firstWord + "müş" + " müymüş" + "?"
                        TenseResult_biz_question.text ="Biz "+ firstWord +"müş" + " müymüşüz" + "?"
                        TenseResult_siz_question.text = "Siz " + firstWord +"müş" + " müymüşsünüz" + "?"
                        TenseResult_onlar_question.text = "Onlar " + firstWord+ "müşler" + " miymiş" + "?"
                        TenseResult_ben_negative_question.text = "Ben " +firstWord+ "me" + "miş" + " miymişim" + "?"
                        TenseResult_sen_negative_question.text = "Sen " + firstWord+ "me" + "miş" + " miymişsin" + "?"
                        TenseResult_o_negative_question.text = "O " + firstWord + "me" + "miş"+ " miymiş" + "?"
                        TenseResult_biz_negative_question.text = "Biz " + firstWord+ "me" + "miş" + " miymişiz" + "?"
                        TenseResult_siz_negative_question.text = "Siz " + firstWord+ "me" + "miş" + " miymişsiniz" + "?"
                        TenseResult_onlar_negative_question.text = "Onlar " + firstWord + "me" + "mişler" + " miymiş" + "?"

                        return

                    }
                    else -> {
                        // Consonants and any other characters only move the index left. If no
                        // vowel is found, the index passes 0 and the method ends with no view
                        // written.
                        charIndex--
                    }

                }

            }


        }
    }

    /**
     * Writes the "-miş" forms of a verb into all 24 result views: affirmative, negative, question
     * and negative question, each for six persons. The input is expected in its "mek" dictionary
     * form. On input that is not handled, the views keep whatever text they had before.
     */
    private fun conjugateBelirsizMek(verb: String) {
        // Because of endsWith, the contains check always passes too. Any word not ending in "mek",
        // such as a "mak" verb, skips everything and writes nothing.
        if (verb.endsWith("mek") && verb.contains("mek")) {
            // The stem is everything before the first "mek" in the word, not the last one. For
            // "gelmek" that gives "gel".
            val wordBeforeMek = verb.substring(0, verb.indexOf("mek"))
            // word and firstWord both get the same stem. word is scanned for the last vowel, and
            // firstWord is what gets printed.
            firstWord = wordBeforeMek
            word = wordBeforeMek
            // The walk starts at the last stem character. If the input is exactly "mek", the stem
            // is empty and this is -1. The loop then never runs and no view changes.
            charIndex = word.length - 1
            // Walk back from the end of the stem to the last vowel; it picks the suffixes by vowel harmony.
            while (charIndex >= 0) {
                // Only the eight lowercase vowels listed below are matched. A stem with none of
                // them, or with only uppercase vowels, walks down to -1 and leaves every view
                // unchanged.
                lastChar = word[charIndex]
                when (lastChar) {
                    in listOf<Char?>('e', 'i') -> {
                        // When the last vowel is e or i, every suffix and question particle uses
                        // i. For "gelmek" the walk passes 'l', stops at 'e', and writes "Ben
                        // gelmişim".
                        benView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("mişim")
                                .toString()
                        senView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("mişsin")
                                .toString()
                        oView.text =
                            StringBuilder().append("O ").append(firstWord).append("miş").toString()
                        bizView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("mişiz")
                                .toString()
                        sizView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("mişsiniz")
                                .toString()
                        onlarView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("mişler")
                                .toString()
                        // The negation "me" goes between the stem and "miş", as in "Ben
                        // gelmemişim".
                        benNegativeView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("me").append("mişim")
                                .toString()
                        senNegativeView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("me")
                                .append("mişsin").toString()
                        oNegativeView.text =
                            StringBuilder().append("O ").append(firstWord).append("me").append("miş")
                                .toString()
                        bizNegativeView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("me").append("mişiz")
                                .toString()
                        sizNegativeView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("me")
                                .append("mişsiniz").toString()
                        onlarNegativeView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("me")
                                .append("mişler").toString()
                        // In questions the particle is a separate word after "miş", and it carries
                        // the person ending: "Ben gelmiş miyim?".
                        benQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("miş")
                                .append(" miyim").append("?").toString()
                        senQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("miş")
                                .append(" misin").append("?").toString()
                        oQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("miş").append(" mi")
                                .append("?").toString()
                        bizQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("miş")
                                .append(" miyiz").append("?").toString()
                        sizQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("miş")
                                .append(" misiniz").append("?").toString()
                        // For the third person plural, "-ler" stays on the verb and the particle
                        // has no person ending: "Onlar gelmişler mi?".
                        onlarQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("mişler")
                                .append(" mi").append("?").toString()
                        // A negative question combines both patterns, with negation inside the
                        // verb and the person ending on the particle: "Ben gelmemiş miyim?".
                        benNegativeQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("me")
                                .append("miş").append(" miyim?").toString()
                        senNegativeQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("me")
                                .append("miş").append(" misin?").toString()
                        oNegativeQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("me").append("miş")
                                .append(" mi?").toString()
                        bizNegativeQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("me")
                                .append("miş").append(" miyiz?").toString()
                        sizNegativeQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("me")
                                .append("miş").append(" misiniz?").toString()
                        onlarNegativeQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("me")
                                .append("mişler").append(" mi?").toString()
                        // Returning ends the walk, so only the last vowel of the stem chooses the
                        // suffixes. Earlier vowels are never looked at.
                        return
                    }

                    in listOf<Char?>('a', 'ı') -> {
                        // When the last vowel is a or ı, the suffixes and particles use ı, and
                        // negation is "ma" instead of "me".
                        benView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("mışım")
                                .toString()
                        senView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("mışsın")
                                .toString()
                        oView.text =
                            StringBuilder().append("O ").append(firstWord).append("mış").toString()
                        bizView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("mışız")
                                .toString()
                        sizView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("mışsınız")
                                .toString()
                        onlarView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("mışlar")
                                .toString()
                        benNegativeView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("ma")
                                .append("mışım").toString()
                        senNegativeView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("ma")
                                .append("mışsın").toString()
                        oNegativeView.text =
                            StringBuilder().append("O ").append(firstWord).append("ma").append("mış")
                                .toString()
                        bizNegativeView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("ma")
                                .append("mışız").toString()
                        sizNegativeView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("ma")
                                .append("mışsınız").toString()
                        onlarNegativeView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("ma")
                                .append("mışlar").toString()
                        benQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("mış")
                                .append(" mıyım").append("?").toString()
                        senQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("mış")
                                .append(" mısın").append("?").toString()
                        oQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("mış").append(" mı")
                                .append("?").toString()
                        bizQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("mış")
                                .append(" mıyız").append("?").toString()
                        sizQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("mış")
                                .append(" mısınız").append("?").toString()
                        onlarQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("mışlar")
                                .append(" mı").append("?").toString()
                        benNegativeQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("ma")
                                .append("mış").append(" mıyım?").toString()
                        senNegativeQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("ma")
                                .append("mış").append(" mısın?").toString()
                        oNegativeQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("ma").append("mış")
                                .append(" mı?").toString()
                        bizNegativeQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("ma")
                                .append("mış").append(" mıyız?").toString()
                        sizNegativeQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("ma")
                                .append("mış").append(" mısınız?").toString()
                        onlarNegativeQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("ma")
                                .append("mışlar").append(" mı?").toString()
                        return
                    }

                    in listOf<Char?>('o', 'u') -> {
                        // When the last vowel is o or u, the affirmative and question forms use u,
                        // as in stem + "muşum".
                        benView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("muşum")
                                .toString()
                        senView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("muşsun")
                                .toString()
                        oView.text =
                            StringBuilder().append("O ").append(firstWord).append("muş").toString()
                        bizView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("muşuz")
                                .toString()
                        sizView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("muşsunuz")
                                .toString()
                        onlarView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("muşlar")
                                .toString()
                        // The negative forms here use the a/ı set, not u. The inserted "ma"
                        // becomes the last vowel before "mış", so vowel harmony follows its a:
                        // stem + "ma" + "mışım".
                        benNegativeView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("ma")
                                .append("mışım").toString()
                        senNegativeView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("ma")
                                .append("mışsın").toString()
                        oNegativeView.text =
                            StringBuilder().append("O ").append(firstWord).append("ma").append("mış")
                                .toString()
                        bizNegativeView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("ma")
                                .append("mışız").toString()
                        sizNegativeView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("ma")
                                .append("mışsınız").toString()
                        onlarNegativeView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("ma")
                                .append("mışlar").toString()
                        // The question particle matches the u of "muş", which gives " muyum".
                        benQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("muş")
                                .append(" muyum").append("?").toString()
                        senQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("muş")
                                .append(" musun").append("?").toString()
                        oQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("muş").append(" mu")
                                .append("?").toString()
                        bizQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("muş")
                                .append(" muyuz").append("?").toString()
                        sizQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("muş")
                                .append(" musunuz").append("?").toString()
                        // The plural question ends with " mı" because the vowel right before the
                        // particle is the a of "-lar".
                        onlarQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("muşlar")
                                .append(" mı").append("?").toString()
                        benNegativeQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("ma")
                                .append("mış").append(" mıyım?").toString()
                        senNegativeQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("ma")
                                .append("mış").append(" mısın?").toString()
                        oNegativeQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("ma").append("mış")
                                .append(" mı?").toString()
                        bizNegativeQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("ma")
                                .append("mış").append(" mıyız?").toString()
                        sizNegativeQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("ma")
                                .append("mış").append(" mısınız?").toString()
                        onlarNegativeQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("ma")
                                .append("mışlar").append(" mı?").toString()
                        return
                    }

                    in listOf<Char?>('ö', 'ü') -> {
                        // When the last vowel is ö or ü, the affirmative and question forms use ü.
                        // For "görmek" this writes "Ben görmüşüm".
                        benView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("müşüm")
                                .toString()
                        senView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("müşsün")
                                .toString()
                        oView.text =
                            StringBuilder().append("O ").append(firstWord).append("müş").toString()
                        bizView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("müşüz")
                                .toString()
                        sizView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("müşsünüz")
                                .toString()
                        onlarView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("müşler")
                                .toString()
                        // As in the o/u branch, negation adds "me", whose e becomes the last
                        // vowel. So the negative forms repeat the e/i set. For "görmek" that gives
                        // "Ben görmemişim".
                        benNegativeView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("me")
                                .append("mişim").toString()
                        senNegativeView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("me")
                                .append("mişsin").toString()
                        oNegativeView.text =
                            StringBuilder().append("O ").append(firstWord).append("me").append("miş")
                                .toString()
                        bizNegativeView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("me")
                                .append("mişiz").toString()
                        sizNegativeView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("me")
                                .append("mişsiniz").toString()
                        onlarNegativeView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("me")
                                .append("mişler").toString()
                        benQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("müş")
                                .append(" müyüm").append("?").toString()
                        senQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("müş")
                                .append(" müsün").append("?").toString()
                        oQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("müş").append(" mü")
                                .append("?").toString()
                        bizQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("müş")
                                .append(" müyüz").append("?").toString()
                        sizQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("müş")
                                .append(" müsünüz").append("?").toString()
                        onlarQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("müşler")
                                .append(" mi").append("?").toString()
                        benNegativeQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("me")
                                .append("miş").append(" miyim?").toString()
                        senNegativeQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("me")
                                .append("miş").append(" misin?").toString()
                        oNegativeQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("me").append("miş")
                                .append(" mi?").toString()
                        bizNegativeQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("me")
                                .append("miş").append(" miyiz?").toString()
                        sizNegativeQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("me")
                                .append("miş").append(" misiniz?").toString()
                        onlarNegativeQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("me")
                                .append("mişler").append(" mi?").toString()
                        return
                    }

                    else -> charIndex--
                }
            }
        }
    }

    // Conjugates a verb ending in "mek" and fills every person's view; the suffixes follow the last vowel of the stem.
    @SuppressLint("SetTextI18n")
    private fun conjugateFutureMek(verb: String) {
        // Only input ending in "mek" is handled; any other string leaves every view unchanged. If
        // verb is just "mek", the stem is empty, the loop below never runs and nothing is updated.
        if (verb.endsWith("mek") && verb.contains("mek")) {
            // The stem is everything before the first "mek", e.g. "gelmek" gives "gel".
            firstWord = verb.substring(0, verb.indexOf("mek"))
            word = firstWord
            // Cleared so that the "y" and the "i" of a previous verb stay out of this one.
            secondInput = ""
            firstInput = ""
            // A stem ending in a vowel takes the buffer "y".
            if (word.endsWith("a")
                || word.endsWith("e")
                || word.endsWith(harmonyVowelTwo)
                || word.endsWith(harmonyVowelThree)
                || word.endsWith(harmonyVowelOne)
                || word.endsWith("ı")
                || word.endsWith("ü")
                || word.endsWith("ö")) secondInput = "y"
            // Both suffixes are reset on every call, so a stem without the d/t change gets none
            // left over from an earlier verb, and concatenating a null would print "null". The
            // buffer check above ran on the untrimmed stem, before the rules below shorten it.
            consonantSuffix = ""
            unvoicedSuffix = ""
            // Regex.matches needs the whole stem to match, so this fires only for the stem "tat"
            // itself, unlike the endsWith test below. The final "t" is dropped and kept as two
            // suffixes: "d" before the positive endings and "t" before the negative "ma". That
            // gives "Ben tatmayacağım".
            if (Regex("tat").matches(word)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            // Any stem ending in "et" is trimmed the same way, e.g. "etmek" gives "e" and the
            // negative "Ben etmeyeceğim". These checks run in sequence on the already trimmed
            // stem, so a stem changed here is tested again below.
            if (word.endsWith("et")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            // This is an exact match only; "git" and "güt" need their own checks because they do
            // not end in "et".
            if (Regex("git").matches(word)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            if (Regex("güt").matches(word)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            // Walk back from the end of the stem to its last vowel.
            charIndex = word.length - 1
            while (charIndex >= 0) {
                lastChar = word[charIndex]
                when {
                    lastChar == 'e' || lastChar == 'i' -> {
                        // Negative forms always add "y" after "me" or "ma" because the negation
                        // ends in a vowel. They take unvoicedSuffix, never consonantSuffix, since
                        // a consonant follows the stem there.
                        benNegativeQuestionView.text = "Ben " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miyim?"
                        senNegativeQuestionView.text = "Sen " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " misin?"
                        oNegativeQuestionView.text = "O " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " mi?"
                        bizNegativeQuestionView.text = "Biz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miyiz?"
                        sizNegativeQuestionView.text = "Siz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " misiniz?"
                        onlarNegativeQuestionView.text = "Onlar " + firstWord + unvoicedSuffix + "me" + "y" + "ecek(ler)" + " mi?"
                        // The "k" of "ecek" becomes "ğ" before the vowel-initial endings "im" and
                        // "iz", but stays "k" before "sin" and "siniz".
                        benNegativeView.text = "Ben " + firstWord + unvoicedSuffix + "me" + "y" + "eceğ" + "im"
                        senNegativeView.text = "Sen " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "sin"
                        oNegativeView.text = "O " + firstWord + unvoicedSuffix + "me" + "y" + "ecek"
                        bizNegativeView.text = "Biz " + firstWord + unvoicedSuffix + "me" + "y" + "eceğ" + "iz"
                        sizNegativeView.text = "Siz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "siniz"
                        onlarNegativeView.text = "Onlar " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "(ler)"
                        // Only a stem that is exactly "ye" or "de" is cut here. The negative forms
                        // above were already written with the full stem, so they must stay before
                        // this step. For "yemek" the negatives read "Ben yemeyeceğim", while the
                        // positive forms use "y" followed by harmonyVowelTwo.
                        if (Regex("ye").matches(word) || Regex("de").matches(word)) {
                            firstWord = word.substring(0, word.length - 1)
                            firstInput = harmonyVowelTwo
                            word = firstWord
                        }
                        benQuestionView.text = "Ben " + firstWord + firstInput + consonantSuffix + secondInput + "ecek" + " miyim?"
                        senQuestionView.text = "Sen " + firstWord + firstInput + consonantSuffix + secondInput + "ecek" + " misin?"
                        oQuestionView.text = "O " + firstWord + firstInput + consonantSuffix + secondInput + "ecek" + " mi?"
                        bizQuestionView.text = "Biz " + firstWord + firstInput + consonantSuffix + secondInput + "ecek" + " miyiz?"
                        sizQuestionView.text = "Siz " + firstWord + firstInput + consonantSuffix + secondInput + "ecek" + " misiniz?"
                        onlarQuestionView.text = "Onlar " + firstWord + firstInput + consonantSuffix + secondInput + "ecek" + "(ler)" + " mi?"
                        benView.text = "Ben " + firstWord + firstInput + consonantSuffix + secondInput + "eceğ" + "im"
                        senView.text = "Sen " + firstWord + firstInput + consonantSuffix + secondInput + "ecek" + "sin"
                        oView.text = "O " + firstWord + consonantSuffix + firstInput + secondInput + "ecek"
                        bizView.text = "Biz " + firstWord + firstInput + consonantSuffix + secondInput + "eceğ" + "iz"
                        sizView.text = "Siz " + firstWord + firstInput + consonantSuffix + secondInput + "ecek" + "siniz"
                        onlarView.text = "Onlar " + firstWord + firstInput + consonantSuffix + secondInput + "ecek" + "(ler)"
                        return
                    }
                    // Back vowels take "acak" and "ma"; this branch and the 'o'/'u' branch write
                    // the same texts.
                    lastChar == 'a' || lastChar == 'ı' -> {
                        benView.text = "Ben " + firstWord + consonantSuffix + secondInput + "acağ" + "ım"
                        senView.text = "Sen " + firstWord + consonantSuffix + secondInput + "acak" + "sın"
                        oView.text = "O " + firstWord + consonantSuffix + secondInput + "acak"
                        bizView.text = "Biz " + firstWord + consonantSuffix + secondInput + "acağ" + "ız"
                        sizView.text = "Siz " + firstWord + consonantSuffix + secondInput + "acak" + "sınız"
                        onlarView.text = "Onlar " + firstWord + consonantSuffix + secondInput + "acak" + "(lar)"
                        benNegativeView.text = "Ben " + firstWord + unvoicedSuffix + "ma" + "y" + "acağ" + "ım"
                        senNegativeView.text = "Sen " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "sın"
                        oNegativeView.text = "O " + firstWord + unvoicedSuffix + "ma" + "y" + "acak"
                        bizNegativeView.text = "Biz " + firstWord + unvoicedSuffix + "ma" + "y" + "acağ" + "ız"
                        sizNegativeView.text = "Siz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "sınız"
                        onlarNegativeView.text = "Onlar " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "(lar)"
                        benQuestionView.text = "Ben " + firstWord + consonantSuffix + secondInput + "acak" + " mıyım?"
                        senQuestionView.text = "Sen " + firstWord + consonantSuffix + secondInput + "acak" + " mısın?"
                        oQuestionView.text = "O " + firstWord + consonantSuffix + secondInput + "acak" + " mı?"
                        bizQuestionView.text = "Biz " + firstWord + consonantSuffix + secondInput + "acak" + " mıyız?"
                        sizQuestionView.text = "Siz " + firstWord + consonantSuffix + secondInput + "acak" + " mısınız?"
                        onlarQuestionView.text = "Onlar " + firstWord + consonantSuffix + secondInput + "acak" + "(lar)" + " mı?"
                        benNegativeQuestionView.text = "Ben " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıyım?"
                        senNegativeQuestionView.text = "Sen " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mısın?"
                        oNegativeQuestionView.text = "O " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mı?"
                        bizNegativeQuestionView.text = "Biz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıyız?"
                        sizNegativeQuestionView.text = "Siz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mısınız?"
                        onlarNegativeQuestionView.text = "Onlar " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "(lar)" + " mı?"
                        return
                    }
                    lastChar == 'o' || lastChar == 'u' -> {
                        benView.text = "Ben " + firstWord + consonantSuffix + secondInput + "acağ" + "ım"
                        senView.text = "Sen " + firstWord + consonantSuffix + secondInput + "acak" + "sın"
                        oView.text = "O " + firstWord + consonantSuffix + secondInput + "acak"
                        bizView.text = "Biz " + firstWord + consonantSuffix + secondInput + "acağ" + "ız"
                        sizView.text = "Siz " + firstWord + consonantSuffix + secondInput + "acak" + "sınız"
                        onlarView.text = "Onlar " + firstWord + consonantSuffix + secondInput + "acak" + "(lar)"
                        benNegativeView.text = "Ben " + firstWord + unvoicedSuffix + "ma" + "y" + "acağ" + "ım"
                        senNegativeView.text = "Sen " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "sın"
                        oNegativeView.text = "O " + firstWord + unvoicedSuffix + "ma" + "y" + "acak"
                        bizNegativeView.text = "Biz " + firstWord + unvoicedSuffix + "ma" + "y" + "acağ" + "ız"
                        sizNegativeView.text = "Siz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "sınız"
                        onlarNegativeView.text = "Onlar " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "(lar)"
                        benQuestionView.text = "Ben " + firstWord + consonantSuffix + secondInput + "acak" + " mıyım?"
                        senQuestionView.text = "Sen " + firstWord + consonantSuffix + secondInput + "acak" + " mısın?"
                        oQuestionView.text = "O " + firstWord + consonantSuffix + secondInput + "acak" + " mı?"
                        bizQuestionView.text = "Biz " + firstWord + consonantSuffix + secondInput + "acak" + " mıyız?"
                        sizQuestionView.text = "Siz " + firstWord + consonantSuffix + secondInput + "acak" + " mısınız?"
                        onlarQuestionView.text = "Onlar " + firstWord + consonantSuffix + secondInput + "acak" + "(lar)" + " mı?"
                        benNegativeQuestionView.text = "Ben " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıyım?"
                        senNegativeQuestionView.text = "Sen " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mısın?"
                        oNegativeQuestionView.text = "O " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mı?"
                        bizNegativeQuestionView.text = "Biz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıyız?"
                        sizNegativeQuestionView.text = "Siz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mısınız?"
                        onlarNegativeQuestionView.text = "Onlar " + firstWord + unvoicedSuffix + "ma" + "y" + "acak(lar)" + " mı?"
                        return
                    }
                    // Rounded front vowels take the same endings as 'e'/'i' but skip the "ye"/"de"
                    // trim and firstInput.
                    lastChar == 'ö' || lastChar == 'ü' -> {
                        benView.text = "Ben " + firstWord + consonantSuffix + secondInput + "eceğ" + "im"
                        senView.text = "Sen " + firstWord + consonantSuffix + secondInput + "ecek" + "sin"
                        oView.text = "O " + firstWord + consonantSuffix + secondInput + "ecek"
                        bizView.text = "Biz " + firstWord + consonantSuffix + secondInput + "eceğ" + "iz"
                        sizView.text = "Siz " + firstWord + consonantSuffix + secondInput + "ecek" + "siniz"
                        onlarView.text = "Onlar " + firstWord + consonantSuffix + secondInput + "ecek" + "(ler)"
                        benNegativeView.text = "Ben " + firstWord + unvoicedSuffix + "me" + "y" + "eceğ" + "im"
                        senNegativeView.text = "Sen " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "sin"
                        oNegativeView.text = "O " + firstWord + unvoicedSuffix + "me" + "y" + "ecek"
                        bizNegativeView.text = "Biz " + firstWord + unvoicedSuffix + "me" + "y" + "eceğ" + "iz"
                        sizNegativeView.text = "Siz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "siniz"
                        onlarNegativeView.text = "Onlar " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "(ler)"
                        benQuestionView.text = "Ben " + firstWord + consonantSuffix + secondInput + "ecek" + " miyim?"
                        senQuestionView.text = "Sen " + firstWord + consonantSuffix + secondInput + "ecek" + " misin?"
                        oQuestionView.text = "O " + firstWord + consonantSuffix + secondInput + "ecek" + " mi?"
                        bizQuestionView.text = "Biz " + firstWord + consonantSuffix + secondInput + "ecek" + " miyiz?"
                        sizQuestionView.text = "Siz " + firstWord + consonantSuffix + secondInput + "ecek" + " misiniz?"
                        onlarQuestionView.text = "Onlar " + firstWord + consonantSuffix + secondInput + "ecek" + "(ler)" + " mi?"
                        benNegativeQuestionView.text = "Ben " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miyim?"
                        senNegativeQuestionView.text = "Sen " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " misin?"
                        oNegativeQuestionView.text = "O " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " mi?"
                        bizNegativeQuestionView.text = "Biz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miyiz?"
                        sizNegativeQuestionView.text = "Siz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " misiniz?"
                        onlarNegativeQuestionView.text = "Onlar " + firstWord + unvoicedSuffix + "me" + "y" + "ecek(ler)" + " mi?"
                        return
                    }
                    else -> charIndex--
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun conjugate(fragment: ABDoTask, verb: String) {
            fragment.showTenses(verb)
        }
    }

    private fun conjugateImpossiblePastResultMek(word: String) {
        // Only words ending in "mek" are handled. Any other input returns without touching a view.
        if (word.endsWith("mek") && word.contains("mek")) {
            // Because of the endsWith check this is always length - 3. For example, "gitmek" gives
            // index 3 and stem "git".
            val index = word.lastIndexOf("mek")
            firstWord = word.substring(0, index)
            this@ABDoTask.word = firstWord
            // Both are cleared so that the "y" and the "i" of a previous verb stay out of this one.
            bufferConsonant = ""
            firstInput = ""
            // This runs before the t-trimming below, so it sees the full stem ("git", not "gi"). A
            // trimmed stem that now ends in a vowel therefore does not get the "y".
            if (this@ABDoTask.word.endsWith("a") || this@ABDoTask.word.endsWith("e") ||
                this@ABDoTask.word.endsWith(harmonyVowelTwo) || this@ABDoTask.word.endsWith(harmonyVowelThree) ||
                this@ABDoTask.word.endsWith(harmonyVowelOne) || this@ABDoTask.word.endsWith("ı") ||
                this@ABDoTask.word.endsWith("ü")||this@ABDoTask.word.endsWith("ö")
            ) {
                // Keeps a vowel-final stem from meeting the vowel-initial "ecek/acak" directly,
                // for example "söyle" + "y" + "ecek".
                bufferConsonant = "y"
            }
            // Reset on every call so a word without the t-to-d change gets no suffix left over
            // from the previous word. This also initialises both lateinit fields before anything
            // reads them.
            consonantSuffix = ""
            unvoicedSuffix = ""
            // containsMatchIn matches anywhere in the stem, not only at the end. The four checks
            // are independent, so a stem that matches two of them loses one character per match.
            // Each block keeps firstWord and word equal.
            if (Regex("tat").containsMatchIn(this@ABDoTask.word)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                // Affirmative forms take "d" because a vowel-initial suffix follows. Negative
                // forms take "t" because "ma/me" follows. For example, "git" becomes "gi" + "d" +
                // "ecek" for the affirmative and "gi" + "t" + "me" for the negative.
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this@ABDoTask.word = firstWord
            }
            if (this@ABDoTask.word.endsWith("et")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this@ABDoTask.word = firstWord
            }

            if (Regex("git").containsMatchIn(this@ABDoTask.word)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this@ABDoTask.word = firstWord
            }
            if (Regex("güt").containsMatchIn(this@ABDoTask.word)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this@ABDoTask.word = firstWord
            }
            // Start from the last character of the word
            charIndex = this@ABDoTask.word.length - 1

            // The loop walks back to the nearest vowel from the set below. That vowel alone
            // chooses the back set ("acak", "tı", "mı") or the front set ("ecek", "ti", "mi"). If
            // the stem is empty (input exactly "mek") or has no vowel from the set, the loop runs
            // out and no view is updated. Matching is case-sensitive, so uppercase vowels are
            // skipped like consonants.
            while (charIndex >= 0) {
                lastChar = this@ABDoTask.word[charIndex]
                // Check the last character and concatenate a letter accordingly
                when (lastChar) {
                    'a', 'ı' -> {

                        benView.text = StringBuilder().append("Ben ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tım").toString()
                        senView.text = StringBuilder().append("Sen ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tın").toString()
                        oView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tı").toString()
                        bizView.text = StringBuilder().append("Biz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tık").toString()
                        sizView.text = StringBuilder().append("Siz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tınız").toString()
                        onlarView.text = StringBuilder().append("Onlar ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("lardı").toString()
                        // Negative forms always insert a literal "y" between "ma" and "acak",
                        // whatever bufferConsonant holds.
                        benNegativeView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tım").toString()
                        senNegativeView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tın").toString()
                        oNegativeView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tı").toString()
                        bizNegativeView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tık").toString()
                        sizNegativeView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tınız").toString()
                        onlarNegativeView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("lardı").toString()
                        benQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydım?").toString()
                        senQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydın?").toString()
                        oQuestionView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydı?").toString()
                        bizQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydık?").toString()
                        sizQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydınız?").toString()
                        // Onlar takes the plural "lar" before the separate question word, instead
                        // of a person ending on it.
                        onlarQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("lar").append(" mıydı?").toString()
                        benNegativeQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydım?").toString()
                        senNegativeQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydın?").toString()
                        oNegativeQuestionView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydı?").toString()
                        bizNegativeQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydık?").toString()
                        sizNegativeQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydınız?").toString()
                        onlarNegativeQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("lar").append(" mıydı?").toString()
                    }
                    'e', 'i' -> {
                        // The negative forms are written before the "ye"/"de" block below, so they
                        // use the stem before it is shortened. Moving them after that block would
                        // change them.
                        benNegativeQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydim?").toString()
                        senNegativeQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydin?").toString()
                        oNegativeQuestionView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydi?").toString()
                        bizNegativeQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydik?").toString()
                        sizNegativeQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydiniz?").toString()
                        onlarNegativeQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("ler").append(" miydi?").toString()
                        // For example, "gitmek" gives stem "gi" with unvoicedSuffix "t", so this
                        // is "Ben gitmeyecektim".
                        benNegativeView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tim").toString()
                        senNegativeView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tin").toString()
                        oNegativeView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("ti").toString()
                        bizNegativeView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tik").toString()
                        sizNegativeView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tiniz").toString()
                        onlarNegativeView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("lerdi").toString()
                        // Matches the whole stem "ye" or "de". On a match it drops the
                        // stem's last character and puts harmonyVowelTwo in firstInput, which all
                        // of the remaining forms in this branch append after the stem. For
                        // example, "demek" gives stem "de", which becomes "d".
                        if (Regex("ye").matches(this@ABDoTask.word) || Regex("de").matches(this@ABDoTask.word)) {
                            this@ABDoTask.word = this@ABDoTask.word.substring(0, this@ABDoTask.word.length - 1)
                            firstInput = harmonyVowelTwo
                            firstWord = this@ABDoTask.word
                        }
                        benQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydim?").toString()
                        senQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydin?").toString()
                        oQuestionView.text = StringBuilder().append("O ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydi?").toString()
                        bizQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydik?").toString()
                        sizQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydiniz?").toString()
                        onlarQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append("ler").append(" miydi?").toString()
                        benView.text = StringBuilder().append("Ben ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tim").toString()
                        senView.text = StringBuilder().append("Sen ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tin").toString()
                        oView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(firstInput).append(bufferConsonant).append("ecek").append("ti").toString()
                        bizView.text = StringBuilder().append("Biz ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tik").toString()
                        sizView.text = StringBuilder().append("Siz ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tiniz").toString()
                        onlarView.text = StringBuilder().append("Onlar ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append("lerdi").toString()

                    }
                    'o', 'u' -> {

                        benView.text = StringBuilder().append("Ben ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tım").toString()
                        senView.text = StringBuilder().append("Sen ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tın").toString()
                        oView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tı").toString()
                        bizView.text = StringBuilder().append("Biz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tık").toString()
                        sizView.text = StringBuilder().append("Siz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tınız").toString()
                        onlarView.text = StringBuilder().append("Onlar ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("lardı").toString()
                        benNegativeView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tım").toString()
                        senNegativeView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tın").toString()
                        oNegativeView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tı").toString()
                        bizNegativeView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tık").toString()
                        sizNegativeView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tınız").toString()
                        onlarNegativeView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("lardı").toString()
                        benQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydım?").toString()
                        senQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydın?").toString()
                        oQuestionView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydı?").toString()
                        bizQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydık?").toString()
                        sizQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydınız?").toString()
                        onlarQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("lar").append(" mıydı?").toString()
                        benNegativeQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydım?").toString()
                        senNegativeQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydın?").toString()
                        oNegativeQuestionView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydı?").toString()
                        bizNegativeQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydık?").toString()
                        sizNegativeQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydınız?").toString()
                        onlarNegativeQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("lar").append(" mıydı?").toString()
                    }
                    'ö', 'ü' -> {
                        // For example, "gütmek" has stem "güt", trimmed to "gü" with "d" and "t",
                        // and reaches this branch through its last vowel 'ü'.
                        benView.text = StringBuilder().append("Ben ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tim").toString()
                        senView.text = StringBuilder().append("Sen ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tin").toString()
                        oView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("ti").toString()
                        bizView.text = StringBuilder().append("Biz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tik").toString()
                        sizView.text = StringBuilder().append("Siz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tiniz").toString()
                        onlarView.text = StringBuilder().append("Onlar ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("lerdi").toString()
                        // For "gütmek" this gives "Ben gütmeyecektim".
                        benNegativeView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tim").toString()
                        senNegativeView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tin").toString()
                        oNegativeView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("ti").toString()
                        bizNegativeView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tik").toString()
                        sizNegativeView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tiniz").toString()
                        onlarNegativeView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("lerdi").toString()
                        benQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydim?").toString()
                        senQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydin?").toString()
                        oQuestionView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydi?").toString()
                        bizQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydik?").toString()
                        sizQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydiniz?").toString()
                        onlarQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("ler").append(" miydi?").toString()
                        benNegativeQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydim?").toString()
                        senNegativeQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydin?").toString()
                        oNegativeQuestionView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydi?").toString()
                        bizNegativeQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydik?").toString()
                        sizNegativeQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydiniz?").toString()
                        onlarNegativeQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("ler").append(" miydi?").toString()

                    }
                    else -> {
                        // Not one of the vowels above: move on to the previous character
                        charIndex--
                        continue
                    }
                }

                // Reached only after a vowel branch has run, so only the vowel nearest the end of
                // the stem sets the forms.
                break
            }
        }
    }

    /**
     * SetTextI18n is suppressed because every label is built by concatenation rather than from
     * string resources.
     */
    @SuppressLint("SetTextI18n", "ObsoleteSdkInt")
    private fun conjugatePastMek(verb: String) {

        // Only text ending in "mek" is handled; any other input returns without touching the
        // views.
        if (verb.endsWith("mek") && verb.contains("mek")) {

            val index = verb.indexOf("mek")

            // The stem is everything before the first "mek", so "gelmek" gives "gel".
            val result = verb.substring(0, index)
            firstWord = result
            word = result

            // Stems ending in a voiceless consonant take "t" instead of "d"
            if(word.endsWith("f")  || word.endsWith("p") || word.endsWith("ş") || word.endsWith("ç") ||
                word.endsWith("k") || word.endsWith("s") || word.endsWith("h") ||
                word.endsWith("t") || word.endsWith("d") || word.endsWith("c")  ){

                defaultMarker = "t"
            } else defaultMarker = "d"

            // Scan the stem backwards for its last vowel; the suffixes follow that vowel
            charIndex = word.length - 1
            // If the stem has none of the eight lower-case vowels checked below, every view is
            // left unchanged. That includes the empty stem from the input "mek", where charIndex
            // starts at -1 and the loop never runs.
            while (charIndex >= 0) {

                lastChar = word[charIndex]

                // The first vowel met from the end picks the suffix set. Each branch ends in
                // break, so earlier vowels in the stem never override it.
                if(lastChar == 'a' || lastChar == 'ı'){

                    benView.text = "Ben $firstWord${defaultMarker}ım"
                    senView.text = "Sen $firstWord${defaultMarker}ın"
                    oView.text = "O $firstWord${defaultMarker}ı"
                    bizView.text = "Biz $firstWord${defaultMarker}ık"
                    sizView.text = "Siz $firstWord${defaultMarker}ınız"
                    onlarView.text = "Onlar $firstWord${defaultMarker}ılar"

                    // The negative suffix "ma" ends in a vowel, so the marker after it is always
                    // "d", whatever defaultMarker holds. "gitmek" gives "Ben gittim" but "Ben
                    // gitmedim".
                    benNegativeView.text = "Ben ${firstWord}ma" + "d" + "ım"
                    senNegativeView.text = "Sen ${firstWord}ma" + "d" + "ın"
                    oNegativeView.text = "O ${firstWord}ma" + "d" + "ı"
                    bizNegativeView.text = "Biz ${firstWord}ma" + "d" + "ık"
                    sizNegativeView.text = "Siz ${firstWord}ma" + "d" + "ınız"
                    onlarNegativeView.text = "Onlar ${firstWord}ma" + "d" + "ılar"

                    // Question forms put the particle after a space, its vowel matching the
                    // ending's last vowel: "gelmek" gives "Ben geldim mi?".
                    benQuestionView.text = "Ben $firstWord${defaultMarker}ım mı?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}ın mı?"
                    oQuestionView.text = "O $firstWord${defaultMarker}ı mı?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}ık mı?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}ınız mı?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}ılar mı?"

                    // Negative questions combine both rules: "gelmek" gives "Ben gelmedim mi?".
                    benNegativeQuestionView.text = "Ben ${firstWord}ma" + "d" + "ım mı?"
                    senNegativeQuestionView.text = "Sen ${firstWord}ma" + "d" + "ın mı?"
                    oNegativeQuestionView.text = "O ${firstWord}ma" + "d" + "ı mı?"
                    bizNegativeQuestionView.text = "Biz ${firstWord}ma" + "d" + "ık mı?"
                    sizNegativeQuestionView.text = "Siz ${firstWord}ma" + "d" + "ınız mı?"
                    onlarNegativeQuestionView.text ="Onlar ${firstWord}ma" + "d" + "ılar mı?"


                    break

                }else if( lastChar == 'e' || lastChar == 'i'){


                    benView.text = "Ben $firstWord${defaultMarker}im"
                    senView.text = "Sen $firstWord${defaultMarker}in"
                    // The third-person ending in this branch comes from harmonyVowelTwo rather
                    // than a literal vowel.
                    oView.text = "O $firstWord${defaultMarker}$harmonyVowelTwo"
                    bizView.text = "Biz $firstWord${defaultMarker}ik"
                    sizView.text = "Siz $firstWord${defaultMarker}iniz"
                    onlarView.text = "Onlar $firstWord${defaultMarker}iler"

                    benNegativeView.text = "Ben ${firstWord}me" + "d" + "im"
                    senNegativeView.text = "Sen ${firstWord}me" + "d" + "in"
                    oNegativeView.text = "O ${firstWord}me" + "d"+ harmonyVowelTwo
                    bizNegativeView.text = "Biz ${firstWord}me" + "d" + "ik"
                    sizNegativeView.text = "Siz ${firstWord}me" + "d" + "iniz"
                    onlarNegativeView.text = "Onlar ${firstWord}me" + "d" + "iler"

                    benQuestionView.text = "Ben $firstWord${defaultMarker}im mi?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}in mi?"
                    oQuestionView.text = "O $firstWord${defaultMarker}$harmonyVowelTwo mi?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}ik mi?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}iniz mi?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}iler mi?"

                    benNegativeQuestionView.text = "Ben ${firstWord}me" + "d" + "im mi?"
                    senNegativeQuestionView.text = "Sen ${firstWord}me" + "d" + "in mi?"
                    oNegativeQuestionView.text = "O ${firstWord}me" + "d" + "$harmonyVowelTwo mi?"
                    bizNegativeQuestionView.text = "Biz ${firstWord}me" + "d" + "ik mi?"
                    sizNegativeQuestionView.text = "Siz ${firstWord}me" + "d" + "iniz mi?"
                    onlarNegativeQuestionView.text ="Onlar ${firstWord}me" + "d" + "iler mi?"


                    break

                }
                else if(lastChar == 'o' || lastChar == 'u'){

                    benView.text = "Ben $firstWord${defaultMarker}um"
                    senView.text = "Sen $firstWord${defaultMarker}un"
                    // The third-person ending in this branch comes from harmonyVowelOne rather
                    // than a literal vowel.
                    oView.text = "O $firstWord${defaultMarker}$harmonyVowelOne"
                    bizView.text = "Biz $firstWord${defaultMarker}uk"
                    sizView.text = "Siz $firstWord${defaultMarker}unuz"
                    onlarView.text = "Onlar $firstWord${defaultMarker}ular"

                    // Negatives here use "ma" and 'ı' endings, because after the negative suffix
                    // the nearest vowel is 'a', not the stem's 'o' or 'u'.
                    benNegativeView.text = "Ben ${firstWord}ma" + "d" + "ım"
                    senNegativeView.text = "Sen ${firstWord}ma" + "d" + "ın"
                    oNegativeView.text = "O ${firstWord}ma" + "d" + "ı"
                    bizNegativeView.text = "Biz ${firstWord}ma" + "d" + "ık"
                    sizNegativeView.text = "Siz ${firstWord}ma" + "d" + "ınız"
                    onlarNegativeView.text = "Onlar ${firstWord}ma" + "d" + "ılar"

                    benQuestionView.text = "Ben $firstWord${defaultMarker}um mu?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}un mu?"
                    oQuestionView.text = "O $firstWord${defaultMarker}$harmonyVowelOne mu?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}uk mu?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}unuz mu?"
                    // "ular" ends in the 'a' of "lar", so this question particle is "mı" rather
                    // than "mu".
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}ular mı?"

                    benNegativeQuestionView.text = "Ben ${firstWord}ma" + "d" + "ım mı?"
                    senNegativeQuestionView.text = "Sen ${firstWord}ma" + "d" + "ın mı?"
                    oNegativeQuestionView.text = "O ${firstWord}ma" + "d" + "ı mı?"
                    bizNegativeQuestionView.text = "Biz ${firstWord}ma" + "d" + "ık mı?"
                    sizNegativeQuestionView.text = "Siz ${firstWord}ma" + "d" + "ınız mı?"
                    onlarNegativeQuestionView.text ="Onlar ${firstWord}ma" + "d" + "ılar mı?"


                    break

                }else if(lastChar == 'ö' || lastChar == 'ü'){


                    benView.text = "Ben $firstWord${defaultMarker}üm"
                    senView.text = "Sen $firstWord${defaultMarker}ün"
                    oView.text = "O $firstWord${defaultMarker}ü"
                    bizView.text = "Biz $firstWord${defaultMarker}ük"
                    sizView.text = "Siz $firstWord${defaultMarker}ünüz"
                    onlarView.text = "Onlar $firstWord${defaultMarker}üler"

                    // After "me" the nearest vowel is 'e', so these endings take 'i', not 'ü'.
                    benNegativeView.text = "Ben ${firstWord}me" + "d" + "im"
                    senNegativeView.text = "Sen ${firstWord}me" + "d" + "in"
                    oNegativeView.text = "O ${firstWord}me" + "d"+ harmonyVowelTwo
                    bizNegativeView.text = "Biz ${firstWord}me" + "d" + "ik"
                    sizNegativeView.text = "Siz ${firstWord}me" + "d" + "iniz"
                    onlarNegativeView.text = "Onlar ${firstWord}me" + "d" + "iler"

                    benQuestionView.text = "Ben $firstWord${defaultMarker}üm mü?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}ün mü?"
                    oQuestionView.text = "O $firstWord${defaultMarker}ü mü?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}ük mü?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}ünüz mü?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}üler mi?"

                    benNegativeQuestionView.text = "Ben ${firstWord}me" + "d" + "im mi?"
                    senNegativeQuestionView.text = "Sen ${firstWord}me" + "d" + "in mi?"
                    oNegativeQuestionView.text = "O ${firstWord}me" + "d" + "$harmonyVowelTwo mi?"
                    bizNegativeQuestionView.text = "Biz ${firstWord}me" + "d" + "ik mi?"
                    sizNegativeQuestionView.text = "Siz ${firstWord}me" + "d" + "iniz mi?"
                    onlarNegativeQuestionView.text ="Onlar ${firstWord}me" + "d" + "iler mi?"


                    break

                }
                charIndex--
            }

        }
    }

    // Fills the tense views with the "-miş" past forms, picking the suffix
    // from the last vowel of the verb stem found scanning from its end.
    private fun showTenses(s: String) {
        // Unless s ends with "mak", this method returns without touching any view, so they keep
        // whatever text they had before.
        if (s.endsWith("mak") && s.contains("mak")) {
            // The stem is all the text before the first "mak" in s. It is kept in both firstWord
            // and str: firstWord goes into the output and str is what gets scanned.
            firstWord = s.substring(0, s.indexOf("mak"))
            str = firstWord

            // The scan runs from the last index down to 0. An empty stem starts at -1, so the loop
            // body never runs and no view changes.
            charIndex = str.length - 1
            while (charIndex >= 0) {
                lastChar = str[charIndex]
                // Only the lowercase vowels a ı e i o u ö ü pick a branch. Any other character,
                // including uppercase letters, falls through to the decrement and the scan moves
                // one place left.
                when (lastChar) {
                    'a', 'ı' -> {
                        mTextViewBen.text = "Ben " + firstWord + "mışım"
                        TenseResult_sen.text = "Sen " + firstWord + "mışsın"
                        TenseResult_o.text = "O " + firstWord + "mış"
                        TenseResult_biz.text = "Biz " + firstWord + "mışız"
                        TenseResult_siz.text = "Siz " + firstWord + "mışsınız"
                        TenseResult_onlar.text = "Onlar " + firstWord + "mışlar"
                        // In the negative, "ma" sits between the stem and the tense suffix, so the
                        // tense suffix harmonises with that a.
                        mTextViewBennNegative.text = "Ben " + firstWord + "ma" + "mışım"
                        TenseResult_sen_negative.text = "Sen " + firstWord + "ma" + "mışsın"
                        TenseResult_o_negative.text = "O " + firstWord + "ma" + "mış"
                        TenseResult_biz_negative.text = "Biz " + firstWord + "ma" + "mışız"
                        TenseResult_siz_negative.text = "Siz " + firstWord + "ma" + "mışsınız"
                        TenseResult_onlar_negative.text = "Onlar " + firstWord + "ma" + "mışlar"
                        // The question particle is a separate word after a space, and the personal
                        // ending goes on the particle, not on the verb.
                        TenseResult_ben_question.text = "Ben " + firstWord + "mış" + " " + "mıyım" + "?"
                        TenseResult_sen_question.text = "Sen " + firstWord + "mış" + " " + "mısın" + "?"
                        TenseResult_o_question.text = "O " + firstWord + "mış" + " " + "mı" + "?"
                        TenseResult_biz_question.text = "Biz " + firstWord + "mış" + " " + "mıyız" + "?"
                        TenseResult_siz_question.text = "Siz " + firstWord + "mış" + " " + "mısınız" + "?"
                        // In the third person plural the ending "lar" stays on the verb, and the
                        // particle comes after it.
                        TenseResult_onlar_question.text = "Onlar " + firstWord + "mışlar" + " " + "mı" + "?"
                        TenseResult_ben_negative_question.text =
                            "Ben " + firstWord + "ma" + "mış" + " " + "mıyım?"
                        TenseResult_sen_negative_question.text =
                            "Sen " + firstWord + "ma" + "mış" + " " + "mısın?"
                        TenseResult_o_negative_question.text = "O " + firstWord + "ma" + "mış" + " " + "mı?"
                        TenseResult_biz_negative_question.text =
                            "Biz " + firstWord + "ma" + "mış" + " " + "mıyız?"
                        TenseResult_siz_negative_question.text =
                            "Siz " + firstWord + "ma" + "mış" + " " + "mısınız?"
                        TenseResult_onlar_negative_question.text =
                            "Onlar " + firstWord + "ma" + "mışlar" + " " + "mı?"
                        // Each branch breaks here, so only the rightmost listed vowel decides the
                        // forms. Vowels further left never overwrite the views.
                        break
                    }

                    'e', 'i' -> {
                        mTextViewBen.text = "Ben " + firstWord + "mişim"
                        TenseResult_sen.text = "Sen " + firstWord + "mişsin"
                        TenseResult_o.text = "O " + firstWord + "miş"
                        TenseResult_biz.text = "Biz " + firstWord + "mişiz"
                        TenseResult_siz.text = "Siz " + firstWord + "mişsiniz"
                        TenseResult_onlar.text = "Onlar " + firstWord + "mişler"
                        mTextViewBennNegative.text = "Ben " + firstWord + "me" + "mişim"
                        TenseResult_sen_negative.text = "Sen " + firstWord + "me" + "mişsin"
                        TenseResult_o_negative.text = "O " + firstWord + "me" + "miş"
                        TenseResult_biz_negative.text = "Biz " + firstWord + "me" + "mişiz"
                        TenseResult_siz_negative.text = "Siz " + firstWord + "me" + "mişsiniz"
                        TenseResult_onlar_negative.text = "Onlar " + firstWord + "me" + "mişler"
                        TenseResult_ben_question.text = "Ben " + firstWord + "miş" + " " + "miyim" + "?"
                        TenseResult_sen_question.text = "Sen " + firstWord + "miş" + " " + "misin" + "?"
                        TenseResult_o_question.text = "O " + firstWord + "miş" + " " + "mi" + "?"
                        TenseResult_biz_question.text = "Biz " + firstWord + "miş" + " " + "miyiz" + "?"
                        TenseResult_siz_question.text = "Siz " + firstWord + "miş" + " " + "misiniz" + "?"
                        TenseResult_onlar_question.text = "Onlar " + firstWord + "mişler" + " " + "mi" + "?"
                        TenseResult_ben_negative_question.text =
                            "Ben " + firstWord + "me" + "miş" + " " + "miyim?"
                        TenseResult_sen_negative_question.text =
                            "Sen " + firstWord + "me" + "miş" + " " + "misin?"
                        TenseResult_o_negative_question.text = "O " + firstWord + "me" + "miş" + " " + "mi?"
                        TenseResult_biz_negative_question.text =
                            "Biz " + firstWord + "me" + "miş" + " " + "miyiz?"
                        TenseResult_siz_negative_question.text =
                            "Siz " + firstWord + "me" + "miş" + " " + "misiniz?"
                        TenseResult_onlar_negative_question.text =
                            "Onlar " + firstWord + "me" + "mişler" + " " + "mi?"
                        break
                    }

                    'o', 'u' -> {
                        mTextViewBen.text = "Ben " + firstWord + "muşum"
                        TenseResult_sen.text = "Sen " + firstWord + "muşsun"
                        TenseResult_o.text = "O " + firstWord + "muş"
                        TenseResult_biz.text = "Biz " + firstWord + "muşuz"
                        TenseResult_siz.text = "Siz " + firstWord + "muşsunuz"
                        TenseResult_onlar.text = "Onlar " + firstWord + "muşlar"
                        mTextViewBennNegative.text = "Ben " + firstWord + "ma" + "mışım"
                        TenseResult_sen_negative.text = "Sen " + firstWord + "ma" + "mışsın"
                        TenseResult_o_negative.text = "O " + firstWord + "ma" + "mış"
                        TenseResult_biz_negative.text = "Biz " + firstWord + "ma" + "mışız"
                        TenseResult_siz_negative.text = "Siz " + firstWord + "ma" + "mışsınız"
                        TenseResult_onlar_negative.text = "Onlar " + firstWord + "ma" + "mışlar"
                        TenseResult_ben_question.text = "Ben " + firstWord + "muş" + " " + "muyum" + "?"
                        TenseResult_sen_question.text = "Sen " + firstWord + "muş" + " " + "musun" + "?"
                        TenseResult_o_question.text = "O " + firstWord + "muş" + " " + "mu" + "?"
                        TenseResult_biz_question.text = "Biz " + firstWord + "muş" + " " + "muyuz" + "?"
                        TenseResult_siz_question.text = "Siz " + firstWord + "muş" + " " + "musunuz" + "?"
                        // This particle follows "muşlar", so it takes ı from "lar" rather than u.
                        TenseResult_onlar_question.text = "Onlar " + firstWord + "muşlar" + " " + "mı" + "?"
                        TenseResult_ben_negative_question.text =
                            "Ben " + firstWord + "ma" + "mış" + " " + "mıyım?"
                        TenseResult_sen_negative_question.text =
                            "Sen " + firstWord + "ma" + "mış" + " " + "mısın?"
                        TenseResult_o_negative_question.text = "O " + firstWord + "ma" + "mış" + " " + "mı?"
                        TenseResult_biz_negative_question.text =
                            "Biz " + firstWord + "ma" + "mış" + " " + "mıyız?"
                        TenseResult_siz_negative_question.text =
                            "Siz " + firstWord + "ma" + "mış" + " " + "mısınız?"
                        TenseResult_onlar_negative_question.text =
                            "Onlar " + firstWord + "ma" + "mışlar" + " " + "mı?"
                        break
                    }

                    'ö', 'ü' -> {
                        mTextViewBen.text = "Ben " + firstWord + "müşüm"
                        TenseResult_sen.text = "Sen " + firstWord + "müşsün"
                        TenseResult_o.text = "O " + firstWord + "müş"
                        TenseResult_biz.text = "Biz " + firstWord + "müşüz"
                        TenseResult_siz.text = "Siz " + firstWord + "müşsünüz"
                        TenseResult_onlar.text = "Onlar " + firstWord + "müşler"
                        mTextViewBennNegative.text = "Ben " + firstWord + "me" + "mişim"
                        TenseResult_sen_negative.text = "Sen " + firstWord + "me" + "mişsin"
                        TenseResult_o_negative.text = "O " + firstWord + "me" + "miş"
                        TenseResult_biz_negative.text = "Biz " + firstWord + "me" + "mişiz"
                        TenseResult_siz_negative.text = "Siz " + firstWord + "me" + "mişsiniz"
                        TenseResult_onlar_negative.text = "Onlar " + firstWord + "me" + "mişler"
                        TenseResult_ben_question.text = "Ben " + firstWord + "müş" + " " + "müyüm" + "?"
                        TenseResult_sen_question.text = "Sen " + firstWord + "müş" + " " + "müsün" + "?"
                        TenseResult_o_question.text = "O " + firstWord + "müş" + " " + "mü" + "?"
                        TenseResult_biz_question.text = "Biz " + firstWord + "müş" + " " + "müyüz" + "?"
                        TenseResult_siz_question.text = "Siz " + firstWord + "müş" + " " + "müsünüz" + "?"
                        TenseResult_onlar_question.text = "Onlar " + firstWord + "müşler" + " " + "mi" + "?"
                        TenseResult_ben_negative_question.text =
                            "Ben " + firstWord + "me" + "miş" + " " + "miyim?"
                        TenseResult_sen_negative_question.text =
                            "Sen " + firstWord + "me" + "miş" + " " + "misin?"
                        TenseResult_o_negative_question.text = "O " + firstWord + "me" + "miş" + " " + "mi?"
                        TenseResult_biz_negative_question.text =
                            "Biz " + firstWord + "me" + "miş" + " " + "miyiz?"
                        TenseResult_siz_negative_question.text =
                            "Siz " + firstWord + "me" + "miş" + " " + "misiniz?"
                        TenseResult_onlar_negative_question.text =
                            "Onlar " + firstWord + "me" + "mişler" + " " + "mi?"
                        break
                    }
                }
                // This line is only reached when the character matched none of the eight vowels,
                // because every matching branch breaks out first.
                charIndex--
            }
        }
    }

    // Takes a Turkish infinitive ending in "mak", strips the ending and fills the
    // tense result views with the conjugated forms.
    private fun conjugateFutureMak(verb: String) {
        // Only infinitives ending in "mak" are handled; any other input leaves every view as it
        // was.
        if (verb.endsWith("mak") && verb.contains("mak")) {
            // The stem is cut at the first "mak" in the input, so "tatmak" gives "tat".
            firstWord = verb.substring(0, verb.indexOf("mak"))
            str = firstWord
            // Cleared so that the "y" of a previous verb stays out of this one.
            secondInput = ""
            // A stem ending in a vowel gets the buffer letter "y" before the vowel-initial suffix
            // of the positive and question forms.
            if (str.endsWith("a") || str.endsWith("e") || str.endsWith(
                    harmonyVowelTwo
                ) || str.endsWith(harmonyVowelThree) || str.endsWith(harmonyVowelOne) || str.endsWith(
                    "ı"
                ) || str.endsWith(
                    "ü"
                ) || str.endsWith("ö")
            ) {
                secondInput = "y"
            }
            // Cleared on every call so that a softened stem from an earlier verb does not carry
            // over.
            consonantSuffix = ""
            unvoicedSuffix = ""

            // For these stems the final t is dropped: "d" goes before the positive
            // suffix and "t" before the negative one.
            if (Regex("tat").matches(str)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord
            }
            // Unlike the whole-stem regexes around it, this catches any stem ending in "et". These
            // checks run in turn on the updated stem, and a trimmed stem no longer ends in "t", so
            // no later check trims it again.
            if (str.endsWith("et")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord
            }
            if (Regex("git").matches(str)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord
            }
            if (Regex("güt").matches(str)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord
            }
            // The last vowel of the stem picks the suffix by vowel harmony.
            charIndex = str.length - 1
            while (charIndex >= 0) {
                lastChar = str[charIndex]
                // Back vowels a, ı, o, u take the "acak" suffix family; dotless "ı" and dotted "i"
                // fall into different branches.
                if (lastChar == 'a' || lastChar == 'ı' || lastChar == 'o' || lastChar == 'u') {
                    // "acak" becomes "acağ" before the vowel-initial endings "ım" and "ız", and
                    // stays "acak" before consonant-initial endings and the separate question
                    // word.
                    mTextViewBen.text = "Ben $firstWord" + consonantSuffix + secondInput + "acağ" + "ım"
                    TenseResult_sen.text =
                        "Sen $firstWord" + consonantSuffix + secondInput + "acak" + "sın"
                    TenseResult_o.text = "O $firstWord" + consonantSuffix + secondInput + "acak"
                    TenseResult_biz.text =
                        "Biz $firstWord" + consonantSuffix + secondInput + "acağ" + "ız"
                    TenseResult_siz.text =
                        "Siz $firstWord" + consonantSuffix + secondInput + "acak" + "sınız"
                    TenseResult_onlar.text =
                        "Onlar $firstWord" + consonantSuffix + secondInput + "acak" + "(lar)"

                    // Negative forms always insert "ma" + "y" and the "t" variant of the stem, and
                    // never use secondInput, since "ma" already ends in a vowel.
                    mTextViewBennNegative.text =
                        "Ben $firstWord" + unvoicedSuffix + "ma" + "y" + "acağ" + "ım"
                    TenseResult_sen_negative.text =
                        "Sen $firstWord" + unvoicedSuffix + "ma" + "y" + "acak" + "sın"
                    TenseResult_o_negative.text =
                        "O $firstWord" + unvoicedSuffix + "ma" + "y" + "acak"
                    TenseResult_biz_negative.text =
                        "Biz $firstWord" + unvoicedSuffix + "ma" + "y" + "acağ" + "ız"
                    TenseResult_siz_negative.text =
                        "Siz $firstWord" + unvoicedSuffix + "ma" + "y" + "acak" + "sınız"
                    TenseResult_onlar_negative.text =
                        "Onlar $firstWord" + unvoicedSuffix + "ma" + "y" + "acak" + "(lar)"

                    TenseResult_ben_question.text =
                        "Ben $firstWord" + consonantSuffix + secondInput + "acak" + " mıyım?"
                    TenseResult_sen_question.text =
                        "Sen $firstWord" + consonantSuffix + secondInput + "acak" + " mısın?"
                    TenseResult_o_question.text =
                        "O $firstWord" + consonantSuffix + secondInput + "acak" + " mı?"
                    TenseResult_biz_question.text =
                        "Biz $firstWord" + consonantSuffix + secondInput + "acak" + " mıyız?"
                    TenseResult_siz_question.text =
                        "Siz $firstWord" + consonantSuffix + secondInput + "acak" + " mısınız?"
                    TenseResult_onlar_question.text =
                        "Onlar $firstWord" + consonantSuffix + secondInput + "acak" + "(lar)" + " mı?"

                    TenseResult_ben_negative_question.text =
                        "Ben $firstWord" + unvoicedSuffix + "ma" + "y" + "acak" + " mıyım?"
                    TenseResult_sen_negative_question.text =
                        "Sen $firstWord" + unvoicedSuffix + "ma" + "y" + "acak" + " mısın?"
                    TenseResult_o_negative_question.text =
                        "O $firstWord" + unvoicedSuffix + "ma" + "y" + "acak" + " mı?"
                    TenseResult_biz_negative_question.text =
                        "Biz $firstWord" + unvoicedSuffix + "ma" + "y" + "acak" + " mıyız?"
                    TenseResult_siz_negative_question.text =
                        "Siz $firstWord" + unvoicedSuffix + "ma" + "y" + "acak" + " mısınız?"
                    TenseResult_onlar_negative_question.text =
                        "Onlar $firstWord" + unvoicedSuffix + "ma" + "y" + "acak(lar)" + " mı?"

                    // Stops at the nearest vowel from the end, so only the stem's last vowel
                    // decides the harmony.
                    break
                } else if (lastChar == 'e' || lastChar == 'i' || lastChar == 'ö' || lastChar == 'ü') {

                    mTextViewBen.text = "Ben $firstWord" + consonantSuffix + secondInput + "eceğ" + "im"
                    TenseResult_sen.text =
                        "Sen $firstWord" + consonantSuffix + secondInput + "ecek" + "sin"
                    TenseResult_o.text = "O $firstWord" + consonantSuffix + secondInput + "ecek"
                    TenseResult_biz.text =
                        "Biz $firstWord" + consonantSuffix + secondInput + "eceğ" + "iz"
                    TenseResult_siz.text =
                        "Siz $firstWord" + consonantSuffix + secondInput + "ecek" + "siniz"
                    TenseResult_onlar.text =
                        "Onlar $firstWord" + consonantSuffix + secondInput + "ecek" + "(ler)"

                    mTextViewBennNegative.text =
                        "Ben $firstWord" + unvoicedSuffix + "me" + "y" + "eceğ" + "im"
                    TenseResult_sen_negative.text =
                        "Sen $firstWord" + unvoicedSuffix + "me" + "y" + "ecek" + "sin"
                    TenseResult_o_negative.text =
                        "O $firstWord" + unvoicedSuffix + "me" + "y" + "ecek"
                    TenseResult_biz_negative.text =
                        "Biz $firstWord" + unvoicedSuffix + "me" + "y" + "eceğ" + "iz"
                    TenseResult_siz_negative.text =
                        "Siz $firstWord" + unvoicedSuffix + "me" + "y" + "ecek" + "siniz"
                    TenseResult_onlar_negative.text =
                        "Onlar $firstWord" + unvoicedSuffix + "me" + "y" + "ecek" + "(ler)"

                    TenseResult_ben_question.text =
                        "Ben $firstWord" + consonantSuffix + secondInput + "ecek" + " miyim?"
                    TenseResult_sen_question.text =
                        "Sen $firstWord" + consonantSuffix + secondInput + "ecek" + " misin?"
                    TenseResult_o_question.text =
                        "O $firstWord" + consonantSuffix + secondInput + "ecek" + " mi?"
                    TenseResult_biz_question.text =
                        "Biz $firstWord" + consonantSuffix + secondInput + "ecek" + " miyiz?"
                    TenseResult_siz_question.text =
                        "Siz $firstWord" + consonantSuffix + secondInput + "ecek" + " misiniz?"
                    TenseResult_onlar_question.text =
                        "Onlar $firstWord" + consonantSuffix + secondInput + "ecek" + "(ler)" + " mi?"

                    TenseResult_ben_negative_question.text =
                        "Ben $firstWord" + unvoicedSuffix + "me" + "y" + "ecek" + " miyim?"
                    TenseResult_sen_negative_question.text =
                        "Sen $firstWord" + unvoicedSuffix + "me" + "y" + "ecek" + " misin?"
                    TenseResult_o_negative_question.text =
                        "O $firstWord" + unvoicedSuffix + "me" + "y" + "ecek" + " mi?"
                    TenseResult_biz_negative_question.text =
                        "Biz $firstWord" + unvoicedSuffix + "me" + "y" + "ecek" + " miyiz?"
                    TenseResult_siz_negative_question.text =
                        "Siz $firstWord" + unvoicedSuffix + "me" + "y" + "ecek" + " misiniz?"
                    TenseResult_onlar_negative_question.text =
                        "Onlar $firstWord" + unvoicedSuffix + "me" + "y" + "ecek(ler)" + " mi?"

                    break
                }
                // Consonants match neither branch, so the scan moves one character left.
                charIndex--
            }
        }
    }

    /**
     * Writes each result straight into the lateinit views, so all of them must be bound before
     * this runs; reading an unbound one throws.
     */
    private fun conjugateFutureDubitativeMak(input: String) {
        // Only input ending in "mak" is handled; any other input leaves every view unchanged. The
        // stem is everything before the first "mak", e.g. "bakmak" gives "bak".
        if (input.endsWith("mak") && input.contains("mak")) {
            val index = input.indexOf("mak")
            firstWord = input.substring(0, index)
            // Cleared so that the "y" and the "i" of a previous verb stay out of this one.
            bufferLetter = ""
            firstInput = ""
            // str is the working copy tested by the stem rules below, while firstWord is the text
            // actually written into the views. Each stem change updates both so they stay equal.
            str = firstWord
            // A stem ending in a vowel takes the buffer letter "y"
            if (str.endsWith("a") || str.endsWith("e") || str.endsWith(harmonyVowelFive) || str.endsWith(harmonyVowelSix) || str.endsWith(harmonyVowelFour) || str.endsWith("ı") || str.endsWith("ü") || str.endsWith("ö")) {
                bufferLetter = "y"
            }

            // Reset on every call so that a "d"/"t" set for a previous verb does not reach a stem
            // that needs none.
            consonantSuffix = ""
            unvoicedSuffix = ""

            // matches() needs the whole string to match, so this fires only when the stem is
            // exactly "tat", while the "et" check fires for any stem ending in "et". Each of these
            // branches drops the final "t"; positive forms then add "d" and negative forms add
            // "t". Example: "tatmak" gives stem "ta", and the negative "Ben" form is "ta" + "t" +
            // "ma" + "y" + "acak" + "mış" + "ım" = "tatmayacakmışım".
            if (str.matches(Regex("tat"))) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord
            }
            // Runs after the "tat" step, which has already shortened "tat" to "ta", so a stem is
            // never cut twice by these two checks.
            if (str.endsWith("et")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord
            }
            if (str.matches(Regex("git"))) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord
            }
            if (str.matches(Regex("güt"))) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord
            }

            // Walk back from the end to the last vowel, which decides the suffix harmony
            charIndex = str.length - 1
            // Characters that are not one of the eight listed vowels fall through, and the index
            // moves one step left. If no listed vowel is found, or the stem is empty, the loop
            // ends without writing any view, so every view keeps its earlier text.
            while (charIndex >= 0) {
                lastChar = str[charIndex]
                // Matching is on exact Char values. Dotless 'ı' and dotted 'i' go to different
                // branches, and uppercase letters match no branch.
                when (lastChar) {
                    'a', 'ı' -> {
                        mTextViewBen.text =
                            "Ben " + firstWord + consonantSuffix + bufferLetter + "acak" + "mış" + "ım"
                        TenseResult_sen.text =
                            "Sen " + firstWord + consonantSuffix + bufferLetter + "acak" + "mış" + "sın"
                        TenseResult_o.text =
                            "O " + firstWord + consonantSuffix + bufferLetter + "acak" + "mış"
                        TenseResult_biz.text =
                            "Biz " + firstWord + consonantSuffix + bufferLetter + "acak" + "mış" + "ız"
                        TenseResult_siz.text =
                            "Siz " + firstWord + consonantSuffix + bufferLetter + "acak" + "mış" + "sınız"
                        // For "Onlar" the plural "lar" comes before "mış", and no person ending
                        // follows.
                        TenseResult_onlar.text =
                            "Onlar " + firstWord + consonantSuffix + bufferLetter + "acak" + "lar" + "mış"
                        // Negative forms always insert a literal "y" rather than bufferLetter,
                        // because the negative marker "ma"/"me" ends in a vowel and so always
                        // needs the buffer before "acak"/"ecek".
                        mTextViewBennNegative.text =
                            "Ben " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "mış" + "ım"
                        TenseResult_sen_negative.text =
                            "Sen " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "mış" + "sın"
                        TenseResult_o_negative.text =
                            "O " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "mış"
                        TenseResult_biz_negative.text =
                            "Biz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "mış" + "ız"
                        TenseResult_siz_negative.text =
                            "Siz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "mış" + "sınız"
                        TenseResult_onlar_negative.text =
                            "Onlar " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "lar" + "mış"
                        // The question particle is a separate word, hence the leading space. The
                        // person ending attaches to the particle, not to the verb.
                        TenseResult_ben_question.text =
                            "Ben " + firstWord + consonantSuffix + bufferLetter + "acak" + " mıymış" + "ım?"
                        TenseResult_sen_question.text =
                            "Sen " + firstWord + consonantSuffix + bufferLetter + "acak" + " mıymış" + "sın?"
                        TenseResult_o_question.text =
                            "O " + firstWord + consonantSuffix + bufferLetter + "acak" + " mıymış?"
                        TenseResult_biz_question.text =
                            "Biz " + firstWord + consonantSuffix + bufferLetter + "acak" + " mıymış" + "ız?"
                        TenseResult_siz_question.text =
                            "Siz " + firstWord + consonantSuffix + bufferLetter + "acak" + " mıymış" + "sınız?"
                        TenseResult_onlar_question.text =
                            "Onlar " + firstWord + consonantSuffix + bufferLetter + "acak" + "lar" + " mıymış?"
                        TenseResult_ben_negative_question.text =
                            "Ben " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıymış" + "ım?"
                        TenseResult_sen_negative_question.text =
                            "Sen " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıymış" + "sın?"
                        TenseResult_o_negative_question.text =
                            "O " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıymış?"
                        TenseResult_biz_negative_question.text =
                            "Biz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıymış" + "ız?"
                        TenseResult_siz_negative_question.text =
                            "Siz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıymış" + "sınız?"
                        TenseResult_onlar_negative_question.text =
                            "Onlar " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "lar" + " mıymış?"

                        // This break leaves the while loop, since the when sits directly inside
                        // it, so only the last listed vowel of the stem decides the endings.
                        break
                    }
                    'e', 'i' -> {
                        // In this branch the negative forms are written before the "ye"/"de" check
                        // below, so they still use the full stem. Moving them after that check
                        // would drop the stem's last letter from the negatives too.
                        TenseResult_ben_negative_question.text =
                            "Ben " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miymiş" + "im?"
                        TenseResult_sen_negative_question.text =
                            "Sen " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miymiş" + "sin?"
                        TenseResult_o_negative_question.text =
                            "O " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miymiş?"
                        TenseResult_biz_negative_question.text =
                            "Biz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miymiş" + "iz?"
                        TenseResult_siz_negative_question.text =
                            "Siz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miymiş" + "siniz?"
                        TenseResult_onlar_negative_question.text =
                            "Onlar " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miymiş?"
                        mTextViewBennNegative.text =
                            "Ben " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "miş" + "im"
                        TenseResult_sen_negative.text =
                            "Sen " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "miş" + "sin"
                        TenseResult_o_negative.text =
                            "O " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "miş"
                        TenseResult_biz_negative.text =
                            "Biz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "miş" + "iz"
                        TenseResult_siz_negative.text =
                            "Siz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "miş" + "siniz"
                        TenseResult_onlar_negative.text =
                            "Onlar " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "ler" + "miş"
                        // "ye" and "de" drop their last letter and take an extra vowel in the remaining forms
                        if (str.matches(Regex("ye")) || str.matches(Regex("de"))) {
                            // Only the exact stems "ye" and "de" are shortened here. firstInput
                            // takes harmonyVowelFive, and firstWord follows str, so the positive
                            // and question forms written below use the shortened stem.
                            str = str.substring(0, str.length - 1)
                            firstInput = harmonyVowelFive
                            firstWord = str
                        }
                        TenseResult_ben_question.text =
                            "Ben " + firstWord + firstInput + consonantSuffix + bufferLetter + "ecek" + " miymiş" + "im?"
                        TenseResult_sen_question.text =
                            "Sen " + firstWord + firstInput + consonantSuffix + bufferLetter + "ecek" + " miymiş" + "sin?"
                        TenseResult_o_question.text =
                            "O " + firstWord + firstInput + consonantSuffix + bufferLetter + "ecek" + " miymiş?"
                        TenseResult_biz_question.text =
                            "Biz " + firstWord + firstInput + consonantSuffix + bufferLetter + "ecek" + " miymiş" + "iz?"
                        TenseResult_siz_question.text =
                            "Siz " + firstWord + firstInput + consonantSuffix + bufferLetter + "ecek" + " miymiş" + "siniz?"
                        TenseResult_onlar_question.text =
                            "Onlar " + firstWord + firstInput + consonantSuffix + bufferLetter + "ecek" + "ler" + " miymiş?"
                        mTextViewBen.text =
                            "Ben " + firstWord + firstInput + consonantSuffix + bufferLetter + "ecek" + "miş" + "im"
                        TenseResult_sen.text =
                            "Sen " + firstWord + firstInput + consonantSuffix + bufferLetter + "ecek" + "miş" + "sin"
                        TenseResult_o.text =
                            "O " + firstWord + consonantSuffix + firstInput + bufferLetter + "ecek" + "miş"
                        TenseResult_biz.text =
                            "Biz " + firstWord + firstInput + consonantSuffix + bufferLetter + "ecek" + "miş" + "iz"
                        TenseResult_siz.text =
                            "Siz " + firstWord + firstInput + consonantSuffix + bufferLetter + "ecek" + "miş" + "siniz"
                        TenseResult_onlar.text =
                            "Onlar " + firstWord + firstInput + consonantSuffix + bufferLetter + "ecek" + "ler" + "miş"

                        break
                    }
                    'o', 'u' -> {
                        mTextViewBen.text =
                            "Ben " + firstWord + consonantSuffix + bufferLetter + "acak" + "mış" + "ım"
                        TenseResult_sen.text =
                            "Sen " + firstWord + consonantSuffix + bufferLetter + "acak" + "mış" + "sın"
                        TenseResult_o.text =
                            "O " + firstWord + consonantSuffix + bufferLetter + "acak" + "mış"
                        TenseResult_biz.text =
                            "Biz " + firstWord + consonantSuffix + bufferLetter + "acak" + "mış" + "ız"
                        TenseResult_siz.text =
                            "Siz " + firstWord + consonantSuffix + bufferLetter + "acak" + "mış" + "sınız"
                        TenseResult_onlar.text =
                            "Onlar " + firstWord + consonantSuffix + bufferLetter + "acak" + "lar" + "mış"
                        mTextViewBennNegative.text =
                            "Ben " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "mış" + "ım"
                        TenseResult_sen_negative.text =
                            "Sen " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "mış" + "sın"
                        TenseResult_o_negative.text =
                            "O " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "mış"
                        TenseResult_biz_negative.text =
                            "Biz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "mış" + "ız"
                        TenseResult_siz_negative.text =
                            "Siz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "mış" + "sınız"
                        TenseResult_onlar_negative.text =
                            "Onlar " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + "lar" + "mış"
                        TenseResult_ben_question.text =
                            "Ben " + firstWord + consonantSuffix + bufferLetter + "acak" + " mıymış" + "ım?"
                        TenseResult_sen_question.text =
                            "Sen " + firstWord + consonantSuffix + bufferLetter + "acak" + " mıymış" + "sın?"
                        TenseResult_o_question.text =
                            "O " + firstWord + consonantSuffix + bufferLetter + "acak" + " mıymış?"
                        TenseResult_biz_question.text =
                            "Biz " + firstWord + consonantSuffix + bufferLetter + "acak" + " mıymış" + "ız?"
                        TenseResult_siz_question.text =
                            "Siz " + firstWord + consonantSuffix + bufferLetter + "acak" + " mıymış" + "sınız?"
                        TenseResult_onlar_question.text =
                            "Onlar " + firstWord + consonantSuffix + bufferLetter + "acak" + "lar" + " mıymış?"
                        TenseResult_ben_negative_question.text =
                            "Ben " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıymış" + "ım?"
                        TenseResult_sen_negative_question.text =
                            "Sen " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıymış" + "sın?"
                        TenseResult_o_negative_question.text =
                            "O " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıymış?"
                        TenseResult_biz_negative_question.text =
                            "Biz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıymış" + "ız?"
                        TenseResult_siz_negative_question.text =
                            "Siz " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıymış" + "sınız?"
                        TenseResult_onlar_negative_question.text =
                            "Onlar " + firstWord + unvoicedSuffix + "ma" + "y" + "acak" + " mıymış?"

                        break
                    }
                    'ö', 'ü' -> {
                        mTextViewBen.text =
                            "Ben " + firstWord + consonantSuffix + bufferLetter + "ecek" + "miş" + "im"
                        TenseResult_sen.text =
                            "Sen " + firstWord + consonantSuffix + bufferLetter + "ecek" + "miş" + "sin"
                        TenseResult_o.text =
                            "O " + firstWord + consonantSuffix + bufferLetter + "ecek" + "miş"
                        TenseResult_biz.text =
                            "Biz " + firstWord + consonantSuffix + bufferLetter + "ecek" + "miş" + "iz"
                        TenseResult_siz.text =
                            "Siz " + firstWord + consonantSuffix + bufferLetter + "ecek" + "miş" + "siniz"
                        TenseResult_onlar.text =
                            "Onlar " + firstWord + consonantSuffix + bufferLetter + "ecek" + "ler" + "miş"
                        mTextViewBennNegative.text =
                            "Ben " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "miş" + "im"
                        TenseResult_sen_negative.text =
                            "Sen " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "miş" + "sin"
                        TenseResult_o_negative.text =
                            "O " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "miş"
                        TenseResult_biz_negative.text =
                            "Biz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "miş" + "iz"
                        TenseResult_siz_negative.text =
                            "Siz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "miş" + "siniz"
                        TenseResult_onlar_negative.text =
                            "Onlar " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "ler" + "miş"
                        TenseResult_ben_question.text =
                            "Ben " + firstWord + consonantSuffix + bufferLetter + "ecek" + " miymiş" + "im?"
                        TenseResult_sen_question.text =
                            "Sen " + firstWord + consonantSuffix + bufferLetter + "ecek" + " miymiş" + "sin?"
                        TenseResult_o_question.text =
                            "O " + firstWord + consonantSuffix + bufferLetter + "ecek" + " miymiş?"
                        TenseResult_biz_question.text =
                            "Biz " + firstWord + consonantSuffix + bufferLetter + "ecek" + " miymiş" + "iz?"
                        TenseResult_siz_question.text =
                            "Siz " + firstWord + consonantSuffix + bufferLetter + "ecek" + " miymiş" + "siniz?"
                        TenseResult_onlar_question.text =
                            "Onlar " + firstWord + consonantSuffix + bufferLetter + "ecek" + "ler" + " miymiş?"
                        TenseResult_ben_negative_question.text =
                            "Ben " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miymiş" + "im?"
                        TenseResult_sen_negative_question.text =
                            "Sen " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miymiş" + "sin?"
                        TenseResult_o_negative_question.text =
                            "O " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miymiş?"
                        TenseResult_biz_negative_question.text =
                            "Biz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miymiş" + "iz?"
                        TenseResult_siz_negative_question.text =
                            "Siz " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + " miymiş" + "siniz?"
                        TenseResult_onlar_negative_question.text =
                            "Onlar " + firstWord + unvoicedSuffix + "me" + "y" + "ecek" + "ler" + " miymiş?"

                        break
                    }
                }
                charIndex--
            }
        }

    }

    /**
     * The reported future of a -mek verb. conjugateFutureDubitativeMak picks every ending by the
     * stem's last vowel (its e/i and ö/ü branches, with ye/de), so it gets the stem with "mak".
     */
    private fun conjugateFutureDubitativeMek(input: String) {
        if (input.endsWith("mek")) conjugateFutureDubitativeMak(input.dropLast(3) + "mak")
    }

    /**
     * Fills all 24 views from an infinitive such as "yapmak". Each person gets affirmative,
     * negative, question and negative-question forms, as in "Ben yapacaktım".
     */
    private fun conjugateImpossiblePastResultMak(verb:String){

        // Input not ending in "mak" leaves every view as it was.
        if(verb.endsWith("mak") && verb.contains("mak")){
            val index = verb.indexOf("mak")
            firstWord = verb.substring(0, index) //yapmak -> yap
            word = firstWord
            // Cleared so that the "y" and the "i" of a previous verb stay out of this one.
            bufferConsonant = ""
            firstInput = ""

            // A stem ending in a vowel needs "y" before "acak"/"ecek". Example: "okumak" gives
            // "oku", then "okuyacaktım".
            if(word.endsWith("a")||word.endsWith("e")||word.endsWith(harmonyVowelTwo)||word.endsWith(harmonyVowelThree)||word.endsWith(harmonyVowelOne)||word.endsWith("ı")||word.endsWith("ü")||word.endsWith("ö")){
                bufferConsonant = "y"
            }
            // These fields outlive the call, so they are cleared here. Otherwise a d/t set for the
            // previous verb would be added to this one.
            consonantSuffix = ""
            unvoicedSuffix = ""
            // Each check below sees the stem as already shortened by the ones before it. Example:
            // "tatmak" gives stem "tat", then "ta", so the affirmative is "tadacaktım" and the
            // negative "tatmayacaktım".
            if(Regex("tat").containsMatchIn(word)) //drop the stem's last letter and switch to the d/t suffix forms
            {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            if(word.endsWith("et"))
            {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            if(Regex("git").containsMatchIn(word))
            {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            if(Regex("güt").containsMatchIn(word))
            {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }

            // the last vowel of the stem decides which suffix set is used
            charIndex = word.length - 1
            // Consonants match no branch, and the scan moves one letter left. Every branch
            // returns, so only the last vowel is used. If the stem has none of the eight lowercase
            // vowels, or is empty as for "mak", no view changes.
            while (charIndex >= 0)
            {
                lastChar = word[charIndex]
                when (lastChar) {
                    'a', 'ı' -> {
                        benView.setText("Ben $firstWord$consonantSuffix${bufferConsonant}acak" + "tım")
                        senView.setText("Sen $firstWord$consonantSuffix${bufferConsonant}acak" + "tın")
                        oView.setText("O $firstWord$consonantSuffix${bufferConsonant}acak" + "tı")
                        bizView.setText("Biz $firstWord$consonantSuffix${bufferConsonant}acak" + "tık")
                        sizView.setText("Siz $firstWord$consonantSuffix${bufferConsonant}acak" + "tınız")
                        // The third person plural puts "lar" after "acak" and before the past
                        // ending, as in "yapacaklardı".
                        onlarView.setText("Onlar $firstWord$consonantSuffix${bufferConsonant}acak" + "lardı")

                        // Negatives always add "y" after "ma", since "ma" ends in a vowel, so
                        // bufferConsonant is not used here. Example: "yapmak" gives
                        // "yapmayacaktım".
                        benNegativeView.setText("Ben $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tım")
                        senNegativeView.setText("Sen $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tın")
                        oNegativeView.setText("O $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tı")
                        bizNegativeView.setText("Biz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tık")
                        sizNegativeView.setText("Siz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tınız")
                        onlarNegativeView.setText("Onlar $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "lardı")

                        benQuestionView.setText("Ben $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydım?")
                        senQuestionView.setText("Sen $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydın?")
                        oQuestionView.setText("O $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydı?")
                        bizQuestionView.setText("Biz $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydık?")
                        sizQuestionView.setText("Siz $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydınız?")
                        // In questions "lar" comes before the separate particle, as in "yapacaklar
                        // mıydı?".
                        onlarQuestionView.setText("Onlar $firstWord$consonantSuffix${bufferConsonant}acak" + "lar" + " mıydı?")

                        benNegativeQuestionView.setText("Ben $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydım?")
                        senNegativeQuestionView.setText("Sen $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydın?")
                        oNegativeQuestionView.setText("O $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydı?")
                        bizNegativeQuestionView.setText("Biz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydık?")
                        sizNegativeQuestionView.setText("Siz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydınız?")
                        onlarNegativeQuestionView.setText("Onlar $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "lar" + " mıydı?")
                        return
                    }
                    'e', 'i' -> {
                        benNegativeQuestionView.setText("Ben $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydim?")
                        senNegativeQuestionView.setText("Sen $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydin?")
                        oNegativeQuestionView.setText("O $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydi?")
                        bizNegativeQuestionView.setText("Biz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydik?")
                        sizNegativeQuestionView.setText("Siz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydiniz?")
                        onlarNegativeQuestionView.setText("Onlar $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "ler" + " miydi?")

                        // The negative forms are set before the "ye"/"de" trim below so they keep
                        // the full stem. Moving them after it would drop the stem's last letter
                        // from every negative.
                        benNegativeView.setText("Ben $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tim")
                        senNegativeView.setText("Sen $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tin")
                        oNegativeView.setText("O $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "ti")
                        bizNegativeView.setText("Biz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tik")
                        sizNegativeView.setText("Siz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tiniz")
                        onlarNegativeView.setText("Onlar $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "lerdi")

                        // For such a stem the last letter is removed and firstInput "i" is put in
                        // its place, so the affirmative and question forms built after this use
                        // the trimmed stem.
                        if(Regex("ye").containsMatchIn(word) || Regex("de").containsMatchIn(word)){
                            word = word.substring(0, word.length - 1)
                            firstInput = harmonyVowelTwo
                            firstWord = word
                        }

                        benQuestionView.setText("Ben $firstWord${firstInput}$consonantSuffix${bufferConsonant}ecek" + " miydim?")
                        senQuestionView.setText("Sen $firstWord${firstInput}$consonantSuffix${bufferConsonant}ecek" + " miydin?")
                        oQuestionView.setText("O $firstWord${firstInput}$consonantSuffix${bufferConsonant}ecek" + " miydi?")
                        bizQuestionView.setText("Biz $firstWord${firstInput}$consonantSuffix${bufferConsonant}ecek" + " miydik?")
                        sizQuestionView.setText("Siz $firstWord${firstInput}$consonantSuffix${bufferConsonant}ecek" + " miydiniz?")
                        onlarQuestionView.setText("Onlar $firstWord${firstInput}$consonantSuffix${bufferConsonant}ecek" + "ler" + " miydi?")

                        benView.setText("Ben ${firstWord}${firstInput}${consonantSuffix}${bufferConsonant}ecek" + "tim")
                        senView.setText("Sen ${firstWord}${firstInput}${consonantSuffix}${bufferConsonant}ecek" + "tin")
                        oView.setText("O ${firstWord}${consonantSuffix}${firstInput}${bufferConsonant}ecek" + "ti")
                        bizView.setText("Biz ${firstWord}${firstInput}${consonantSuffix}${bufferConsonant}ecek" + "tik")
                        sizView.setText("Siz ${firstWord}${firstInput}${consonantSuffix}${bufferConsonant}ecek" + "tiniz")
                        onlarView.setText("Onlar ${firstWord}${firstInput}${consonantSuffix}${bufferConsonant}ecek" + "lerdi")
                        return
                    }
                    'o', 'u' -> {
                        benView.setText("Ben ${firstWord}${consonantSuffix}${bufferConsonant}acak" + "tım")
                        senView.setText("Sen ${firstWord}${consonantSuffix}${bufferConsonant}acak" + "tın")
                        oView.setText("O ${firstWord}${consonantSuffix}${bufferConsonant}acak" + "tı")
                        bizView.setText("Biz ${firstWord}${consonantSuffix}${bufferConsonant}acak" + "tık")
                        sizView.setText("Siz ${firstWord}${consonantSuffix}${bufferConsonant}acak" + "tınız")
                        onlarView.setText("Onlar ${firstWord}${consonantSuffix}${bufferConsonant}acak" + "lardı")

                        benNegativeView.setText("Ben $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tım")
                        senNegativeView.setText("Sen $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tın")
                        oNegativeView.setText("O $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tı")
                        bizNegativeView.setText("Biz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tık")
                        sizNegativeView.setText("Siz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tınız")
                        onlarNegativeView.setText("Onlar $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "lardı")

                        benQuestionView.setText("Ben $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydım?")
                        senQuestionView.setText("Sen $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydın?")
                        oQuestionView.setText("O $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydı?")
                        bizQuestionView.setText("Biz $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydık?")
                        sizQuestionView.setText("Siz $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydınız?")
                        onlarQuestionView.setText("Onlar $firstWord$consonantSuffix${bufferConsonant}acak" + "lar" + " mıydı?")

                        benNegativeQuestionView.setText("Ben $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydım?")
                        senNegativeQuestionView.setText("Sen $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydın?")
                        oNegativeQuestionView.setText("O $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydı?")
                        bizNegativeQuestionView.setText("Biz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydık?")
                        sizNegativeQuestionView.setText("Siz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydınız?")
                        onlarNegativeQuestionView.setText("Onlar $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "lar" + " mıydı?")
                        return
                    }
                    'ü' ,'ö'-> {
                        benView.setText("Ben ${firstWord}${consonantSuffix}${bufferConsonant}ecek" + "tim")
                        senView.setText("Sen ${firstWord}${consonantSuffix}${bufferConsonant}ecek" + "tin")
                        oView.setText("O ${firstWord}${consonantSuffix}${bufferConsonant}ecek" + "ti")
                        bizView.setText("Biz ${firstWord}${consonantSuffix}${bufferConsonant}ecek" + "tik")
                        sizView.setText("Siz ${firstWord}${consonantSuffix}${bufferConsonant}ecek" + "tiniz")
                        onlarView.setText("Onlar ${firstWord}${consonantSuffix}${bufferConsonant}ecek" + "lerdi")

                        benNegativeView.setText("Ben $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tim")
                        senNegativeView.setText("Sen $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tin")
                        oNegativeView.setText("O $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "ti")
                        bizNegativeView.setText("Biz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tik")
                        sizNegativeView.setText("Siz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tiniz")
                        onlarNegativeView.setText("Onlar $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "lerdi")

                        benQuestionView.setText("Ben $firstWord$consonantSuffix${bufferConsonant}ecek" + " miydim?")
                        senQuestionView.setText("Sen $firstWord$consonantSuffix${bufferConsonant}ecek" + " miydin?")
                        oQuestionView.setText("O $firstWord$consonantSuffix${bufferConsonant}ecek" + " miydi?")
                        bizQuestionView.setText("Biz $firstWord$consonantSuffix${bufferConsonant}ecek" + " miydik?")
                        sizQuestionView.setText("Siz $firstWord$consonantSuffix${bufferConsonant}ecek" + " miydiniz?")
                        onlarQuestionView.setText("Onlar $firstWord$consonantSuffix${bufferConsonant}ecek" + "ler" + " miydi?")

                        benNegativeQuestionView.setText("Ben $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydim?")
                        senNegativeQuestionView.setText("Sen $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydin?")
                        oNegativeQuestionView.setText("O $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydi?")
                        bizNegativeQuestionView.setText("Biz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydik?")
                        sizNegativeQuestionView.setText("Siz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydiniz?")
                        onlarNegativeQuestionView.setText("Onlar $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "ler" + " miydi?")
                        return
                    }
                }
                charIndex--
            }
        }
    }

    /**
     * Only input ending in "mak" is handled; any other input returns without touching a view. For
     * "okumak" the stem is "oku", its last vowel is 'u', and the views show "Ben okudum", "Ben
     * okumadım", "Ben okudum mu?" and "Ben okumadım mı?".
     */
    private fun conjugatePastMak(input: String) {
        if (input.endsWith("mak") && input.contains("mak")) {
            // indexOf finds the first "mak", so the stem is everything before the first
            // occurrence, not necessarily the one at the end.
            val index = input.indexOf("mak")
            firstWord = input.substring(0, index)
            str = firstWord
            // Stems ending in one of these letters take "t" as the past-tense marker
            val connectors = listOf("f", "p", "ş", "ç", "k", "s", "h", "t", "d", "c")
            // For example "yapmak" gives stem "yap", which ends in "p", so the marker is "t" and
            // the first-person form is "Ben yaptım".
            if (connectors.any { str.endsWith(it) }) defaultMarker = "t" else defaultMarker = "d"

            // The last vowel of the stem picks the vowels of the suffixes
            charIndex = str.length - 1
            // If the stem has no lowercase vowel, including the empty stem from input "mak"
            // (charIndex starts at -1), the loop ends without setting any text.
            while (charIndex >= 0) {
                lastChar = str[charIndex]

                // Matching is case-sensitive, so an uppercase vowel is treated like a consonant
                // and skipped.
                when (lastChar) {
                    'a', 'ı' -> {
                        mTextViewBen.text = "Ben ${firstWord}"  + "${defaultMarker.toString()}" +   "ım"
                        TenseResult_sen.text = "Sen ${firstWord}"  + "${defaultMarker.toString()}" +   "ın"
                        TenseResult_o.text = "O ${firstWord}"  + "${defaultMarker.toString()}" +   "ı"
                        TenseResult_biz.text = "Biz ${firstWord}"  + "${defaultMarker.toString()}" +   "ık"
                        TenseResult_siz.text = "Siz ${firstWord}"  + "${defaultMarker.toString()}" +   "ınız"
                        TenseResult_onlar.text = "Onlar ${firstWord}"  + "${defaultMarker.toString()}" +   "ılar"



                        // Negative forms put "ma" before the tense marker and always use "d",
                        // never defaultMarker, because the marker now follows a vowel. For "yap"
                        // this gives "Ben yapmadım".
                        mTextViewBennNegative.text = "Ben ${firstWord}"  + "ma" + "d" +   "ım"
                        TenseResult_sen_negative.text = "Sen ${firstWord}"  + "ma" + "d" +   "ın"
                        TenseResult_o_negative.text = "O ${firstWord}"  + "ma" + "d" +   "ı"
                        TenseResult_biz_negative.text = "Biz ${firstWord}"  + "ma" + "d" +   "ık"
                        TenseResult_siz_negative.text = "Siz ${firstWord}"  + "ma" + "d" +   "ınız"
                        TenseResult_onlar_negative.text = "Onlar ${firstWord}"  + "ma" + "d" +   "ılar"



                        // The question particle is a separate word after a space, and its vowel
                        // matches the suffix vowel: "ım mı?", "im mi?", "um mu?", "üm mü?".
                        TenseResult_ben_question.text = "Ben ${firstWord}"  + "${defaultMarker.toString()}" +   "ım mı?"
                        TenseResult_sen_question.text = "Sen ${firstWord}"  + "${defaultMarker.toString()}" +   "ın mı?"
                        TenseResult_o_question.text = "O ${firstWord}"  + "${defaultMarker.toString()}" +   "ı mı?"
                        TenseResult_biz_question.text = "Biz ${firstWord}"  + "${defaultMarker.toString()}" +   "ık mı?"
                        TenseResult_siz_question.text = "Siz ${firstWord}"  + "${defaultMarker.toString()}" +   "ınız mı?"
                        TenseResult_onlar_question.text = "Onlar ${firstWord}"  + "${defaultMarker.toString()}" +   "ılar mı?"


                        TenseResult_ben_negative_question.text = "Ben ${firstWord}"  + "ma" + "d" +   "ım mı?"
                        TenseResult_sen_negative_question.text = "Sen ${firstWord}"  + "ma" + "d" +   "ın mı?"
                        TenseResult_o_negative_question.text = "O ${firstWord}"  + "ma" + "d" +   "ı mı?"
                        TenseResult_biz_negative_question.text = "Biz ${firstWord}" + "ma" + "d" +   "ık mı?"
                        TenseResult_siz_negative_question.text = "Siz ${firstWord}"  + "ma" + "d" +   "ınız mı?"
                        TenseResult_onlar_negative_question.text = "Onlar ${firstWord}"  + "ma" + "d" + "ılar mı?"


                        // Returning here means only the last vowel of the stem decides the
                        // suffixes. Earlier vowels are never examined.
                        return
                    }

                    'e', 'i' -> {
                        mTextViewBen.text = "Ben ${firstWord}"  + "${defaultMarker.toString()}" +   "im"
                        TenseResult_sen.text = "Sen ${firstWord}"  + "${defaultMarker.toString()}" +   "in"
                        // The third-person form uses frontVowelSuffix here and in the negative
                        // forms of this branch and the 'ö', 'ü' branch, while the 'a', 'ı' branch
                        // writes its suffix inline.
                        TenseResult_o.text = "O ${firstWord}"  + "${defaultMarker.toString()}" +   "$frontVowelSuffix"
                        TenseResult_biz.text = "Biz ${firstWord}"  + "${defaultMarker.toString()}" +   "ik"
                        TenseResult_siz.text = "Siz ${firstWord}"  + "${defaultMarker.toString()}" +   "iniz"
                        TenseResult_onlar.text = "Onlar ${firstWord}"  + "${defaultMarker.toString()}" +   "iler"



                        mTextViewBennNegative.text = "Ben ${firstWord}"  + "me" + "d" +   "im"
                        TenseResult_sen_negative.text = "Sen ${firstWord}"  + "me" + "d" +   "in"
                        TenseResult_o_negative.text = "O ${firstWord}"  + "me" + "d" +   frontVowelSuffix
                        TenseResult_biz_negative.text = "Biz ${firstWord}"  + "me" + "d" +   "ik"
                        TenseResult_siz_negative.text = "Siz ${firstWord}"  + "me" + "d" +   "iniz"
                        TenseResult_onlar_negative.text = "Onlar ${firstWord}"  + "me" + "d" +   "iler"

                        TenseResult_ben_question.text = "Ben ${firstWord}"  + "${defaultMarker.toString()}" +   "im mi?"
                        TenseResult_sen_question.text = "Sen ${firstWord}"  + "${defaultMarker.toString()}" +   "in mi?"
                        TenseResult_o_question.text = "O ${firstWord}"  + "${defaultMarker.toString()}" +   "$frontVowelSuffix mi?"
                        TenseResult_biz_question.text = "Biz ${firstWord}"  + "${defaultMarker.toString()}" +   "ik mi?"
                        TenseResult_siz_question.text = "Siz ${firstWord}"  + "${defaultMarker.toString()}" +   "iniz mi?"
                        TenseResult_onlar_question.text = "Onlar ${firstWord}"  + "${defaultMarker.toString()}" +   "iler mi?"

                        TenseResult_ben_negative_question.text = "Ben ${firstWord}"  + "me" + "d" +   "im mi?"
                        TenseResult_sen_negative_question.text = "Sen ${firstWord}"  + "me" + "d" +   "in mi?"
                        TenseResult_o_negative_question.text = "O ${firstWord}"  + "me" + "d" +   "$frontVowelSuffix mi?"
                        TenseResult_biz_negative_question.text = "Biz ${firstWord}"  + "me" + "d" +   "ik mi?"
                        TenseResult_siz_negative_question.text = "Siz ${firstWord}"  + "me" + "d" +   "iniz mi?"
                        TenseResult_onlar_negative_question.text = "Onlar ${firstWord}"  + "me" + "d" +   "iler mi?"
                        return
                    }

                    'o', 'u' -> {
                        mTextViewBen.text = "Ben ${firstWord}"  + "${defaultMarker.toString()}" +   "um"
                        TenseResult_sen.text = "Sen ${firstWord}"  + "${defaultMarker.toString()}" +   "un"
                        // The third-person positive form takes roundVowelSuffix. The other five
                        // persons in this branch use inline "u" suffixes.
                        TenseResult_o.text = "O ${firstWord}"  + "${defaultMarker.toString()}" +   "$roundVowelSuffix"
                        TenseResult_biz.text = "Biz ${firstWord}"  + "${defaultMarker.toString()}" +   "uk"
                        TenseResult_siz.text = "Siz ${firstWord}"  + "${defaultMarker.toString()}" +   "unuz"
                        TenseResult_onlar.text = "Onlar ${firstWord}"  + "${defaultMarker.toString()}" +   "ular"



                        // After "ma" the nearest vowel is 'a', so the negative forms of a stem
                        // ending in 'o' or 'u' take the 'ı' suffixes of the first branch, for
                        // example "Ben okumadım", not the 'u' ones.
                        mTextViewBennNegative.text = "Ben ${firstWord}"  + "ma" + "d" +   "ım"
                        TenseResult_sen_negative.text = "Sen ${firstWord}"  + "ma" + "d" +   "ın"
                        TenseResult_o_negative.text = "O ${firstWord}"  + "ma" + "d" +   "ı"
                        TenseResult_biz_negative.text = "Biz ${firstWord}"  + "ma" + "d" +   "ık"
                        TenseResult_siz_negative.text = "Siz ${firstWord}"  + "ma" + "d" +   "ınız"
                        TenseResult_onlar_negative.text = "Onlar ${firstWord}"  + "ma" + "d" +   "ılar"



                        TenseResult_ben_question.text = "Ben ${firstWord}"  + "${defaultMarker.toString()}" +   "um mu?"
                        TenseResult_sen_question.text = "Sen ${firstWord}"  + "${defaultMarker.toString()}" +   "un mu?"
                        TenseResult_o_question.text = "O ${firstWord}"  + "${defaultMarker.toString()}" +   "$roundVowelSuffix mu?"
                        TenseResult_biz_question.text = "Biz ${firstWord}"  + "${defaultMarker.toString()}" +   "uk mu?"
                        TenseResult_siz_question.text = "Siz ${firstWord}"  + "${defaultMarker.toString()}" +   "unuz mu?"
                        TenseResult_onlar_question.text = "Onlar ${firstWord}"  + "${defaultMarker.toString()}" +   "ular mı?"


                        // The negative question uses "mı?" for the same reason: the vowel before
                        // it comes from "ma", not from the stem.
                        TenseResult_ben_negative_question.text = "Ben ${firstWord}"  + "ma" + "d" +   "ım mı?"
                        TenseResult_sen_negative_question.text = "Sen ${firstWord}"  + "ma" + "d" +   "ın mı?"
                        TenseResult_o_negative_question.text = "O ${firstWord}"  + "ma" + "d" +   "ı mı?"
                        TenseResult_biz_negative_question.text = "Biz ${firstWord}"  + "ma" + "d" +   "ık mı?"
                        TenseResult_siz_negative_question.text = "Siz ${firstWord}"  + "ma" + "d" +   "ınız mı?"
                        TenseResult_onlar_negative_question.text = "Onlar ${firstWord}"  + "ma" + "d" +   "ılar mı?"
                        return
                    }

                    'ö', 'ü' -> {
                        mTextViewBen.text = "Ben ${firstWord}"  + "${defaultMarker.toString()}" +   "üm"
                        TenseResult_sen.text = "Sen ${firstWord}"  + "${defaultMarker.toString()}" +   "ün"
                        TenseResult_o.text = "O ${firstWord}"  + "${defaultMarker.toString()}" +   "ü"
                        TenseResult_biz.text = "Biz ${firstWord}"  + "${defaultMarker.toString()}" +   "ük"
                        TenseResult_siz.text = "Siz ${firstWord}"  + "${defaultMarker.toString()}" +   "ünüz"
                        TenseResult_onlar.text = "Onlar ${firstWord}"  + "${defaultMarker.toString()}" +   "üler"



                        // After "me" the nearest vowel is 'e', so stems ending in 'ö' or 'ü' take
                        // the 'i' suffixes of the second branch in every negative form, for
                        // example "Ben görmedim".
                        mTextViewBennNegative.text = "Ben ${firstWord}"  + "me" + "d" +   "im"
                        TenseResult_sen_negative.text = "Sen ${firstWord}"  + "me" + "d" +   "in"
                        TenseResult_o_negative.text = "O ${firstWord}"  + "me" + "d" +   frontVowelSuffix
                        TenseResult_biz_negative.text = "Biz ${firstWord}"  + "me" + "d" +   "ik"
                        TenseResult_siz_negative.text = "Siz ${firstWord}"  + "me" + "d" +   "iniz"
                        TenseResult_onlar_negative.text = "Onlar ${firstWord}"  + "me" + "d" +   "iler"

                        TenseResult_ben_question.text = "Ben ${firstWord}"  + "${defaultMarker.toString()}" +   "üm mü?"
                        TenseResult_sen_question.text = "Sen ${firstWord}"  + "${defaultMarker.toString()}" +   "ün mü?"
                        TenseResult_o_question.text = "O ${firstWord}"  + "${defaultMarker.toString()}" +   "ü mü?"
                        TenseResult_biz_question.text = "Biz ${firstWord}"  + "${defaultMarker.toString()}" +   "ük mü?"
                        TenseResult_siz_question.text = "Siz ${firstWord}"  + "${defaultMarker.toString()}" +   "ünüz mü?"
                        TenseResult_onlar_question.text = "Onlar ${firstWord}"  + "${defaultMarker.toString()}" +   "üler mi?"

                        // The negative question uses "mi?", while the positive question above uses
                        // "mü?".
                        TenseResult_ben_negative_question.text = "Ben ${firstWord}"  + "me" + "d" +   "im mi?"
                        TenseResult_sen_negative_question.text = "Sen ${firstWord}"  + "me" + "d" +   "in mi?"
                        TenseResult_o_negative_question.text = "O ${firstWord}"  + "me" + "d" +   "$frontVowelSuffix mi?"
                        TenseResult_biz_negative_question.text = "Biz ${firstWord}"  + "me" + "d" +   "ik mi?"
                        TenseResult_siz_negative_question.text = "Siz ${firstWord}"  + "me" + "d" +   "iniz mi?"
                        TenseResult_onlar_negative_question.text = "Onlar ${firstWord}"  + "me" + "d" +   "iler mi?"

                        return
                    }

                    else -> {
                        // Consonants move the scan one character to the left. The loop stops at
                        // the first vowel found, or when the start of the stem is passed.
                        charIndex--
                    }
                }
            }
        }
    }

    /**
     * Fills all twenty-four views from one word containing "emek". The views stay unchanged if the
     * word lacks "emek", starts with it, or has a stem with none of the lowercase vowels matched
     * below.
     */
    private fun conjugateImperfectEmek(
        verb: String
        ) {
        // Only words containing "emek" are handled. Anything else returns without touching the
        // views.
        if (verb.contains("emek") && verb.contains("emek"))
        {
            // Cuts at the first "emek". For "beklemek" that is index 4, so the stem is "bekl".
            firstWord = verb.substring(0, verb.indexOf("emek"))
            str = firstWord
            // An empty stem gives -1 here, so the loop never runs.
            charIndex = firstWord.length - 1 // Get the last character index
            // Walk backwards to the last vowel and conjugate by its vowel harmony
            while (charIndex >= 0) {
                // Only the lowercase vowels in the cases match. Consonants and uppercase letters
                // fall through to the next character on the left. For "bekl" the scan passes 'l'
                // and 'k' and stops at 'e'.
                lastChar = str[charIndex]
                // Every branch uses the same "e" connector in its negative forms.
                connector = "e"
                when (lastChar) {
                    'a', 'ı' -> {
                        // Negative forms use the untrimmed stem plus the connector. For example,
                        // "bekl" + "e" + "miyor" gives "beklemiyor". These lines must stay above
                        // the trim, or the negatives would lose a letter.
                        TenseResult_ben_negative_question.text = "Ben " + firstWord + connector + "mıyor" + " " + "muydum?"
                        TenseResult_sen_negative_question.text = "Sen "  + firstWord + connector + "mıyor" + " " + "muydun?"
                        TenseResult_o_negative_question.text = "O "  + firstWord + connector + "mıyor" + " " + "muydu?"
                        TenseResult_biz_negative_question.text = "Biz "  + firstWord + connector + "mıyor" + " " + "muyduk?"
                        TenseResult_siz_negative_question.text = "Siz "  + firstWord + connector + "mıyor" + " " + "muydunuz?"
                        // The Onlar lines carry optional plural or alternative endings in
                        // parentheses.
                        TenseResult_onlar_negative_question.text = "Onlar "  + firstWord+ connector + "mıyor(lar)" +  " " +  "muydu(mıydı)?"

                        mTextViewBennNegative.text = "Ben "  + firstWord + connector + "mıyordum"
                        TenseResult_sen_negative.text = "Sen "  + firstWord + connector + "mıyordun"
                        TenseResult_o_negative.text = "O "  + firstWord + connector + "mıyordu"
                        TenseResult_biz_negative.text = "Biz "  + firstWord + connector + "mıyorduk"
                        TenseResult_siz_negative.text = "Siz "  + firstWord + connector + "mıyordunuz"
                        TenseResult_onlar_negative.text = "Onlar "  + firstWord + connector + "mıyordu(lardı)"

                        // Only a final ı, i, u or ü is dropped. The stem before "emek" ends in a
                        // consonant, so it stays whole.
                        if(firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        // Positive and question forms use the possibly shortened stem with no
                        // connector.
                        TenseResult_ben_question.text = "Ben " + firstWord + "ıyor" + " " + "muydum?"
                        TenseResult_sen_question.text = "Sen "  + firstWord + "ıyor" + " " + "muydun?"
                        TenseResult_o_question.text = "O "  + firstWord + "ıyor" + " " + "muydu?"
                        TenseResult_biz_question.text = "Biz "  + firstWord + "ıyor" + " " + "muyduk?"
                        TenseResult_siz_question.text = "Siz "  + firstWord + "ıyor" + " " +  "muydunuz?"
                        TenseResult_onlar_question.text = "Onlar "  + firstWord+ "ıyor(lar)" +  " " +  "muydu(mıydı)?"

                        mTextViewBen.text = "Ben "  + firstWord + "ıyordum"
                        TenseResult_sen.text = "Sen "  + firstWord + "ıyordun"
                        TenseResult_o.text = "O "  + firstWord + "ıyordu"
                        TenseResult_biz.text = "Biz "  + firstWord + "ıyorduk"
                        TenseResult_siz.text = "Siz "  + firstWord + "ıyordunuz"
                        TenseResult_onlar.text = "Onlar "  + firstWord +  "ıyordu(lardı)"
                        // Returning here means only the rightmost matched vowel chooses the
                        // endings, and the trim runs at most once per call.
                        return
                    } // a ı
                    'e', 'i' -> {
                        TenseResult_ben_negative_question.text = "Ben " + firstWord + connector + "miyor" + " " + "muydum?"
                        TenseResult_sen_negative_question.text = "Sen "  + firstWord + connector + "miyor" + " " + "muydun?"
                        TenseResult_o_negative_question.text = "O "  + firstWord + connector + "miyor" + " " + "muydu?"
                        TenseResult_biz_negative_question.text = "Biz "  + firstWord + connector + "miyor" + " " + "muyduk?"
                        TenseResult_siz_negative_question.text = "Siz "  + firstWord + connector + "miyor" + " " + "muydunuz?"
                        TenseResult_onlar_negative_question.text = "Onlar "  +  firstWord + connector + "miyor(lar)" +  " " +  "muydu(mıydı)?"

                        mTextViewBennNegative.text = "Ben "  + firstWord + connector + "miyordum"
                        TenseResult_sen_negative.text = "Sen "  + firstWord + connector + "miyordun"
                        TenseResult_o_negative.text = "O "  + firstWord + connector + "miyordu"
                        TenseResult_biz_negative.text = "Biz "  + firstWord + connector + "miyorduk"
                        TenseResult_siz_negative.text = "Siz "  + firstWord + connector + "miyordunuz"
                        TenseResult_onlar_negative.text = "Onlar "  + firstWord + connector + "miyordu(lardı)"

                        // "bekl" ends in a consonant, so it stays whole. The positive then becomes
                        // "Ben bekliyordum" and the question becomes "Ben bekliyor muydum?".
                        if(firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        TenseResult_ben_question.text = "Ben " + firstWord + "iyor" + " " + "muydum?"
                        TenseResult_sen_question.text = "Sen "  + firstWord + "iyor" + " " + "muydun?"
                        TenseResult_o_question.text = "O "  + firstWord + "iyor" + " " + "muydu?"
                        TenseResult_biz_question.text = "Biz "  + firstWord + "iyor" + " " + "muyduk?"
                        TenseResult_siz_question.text = "Siz "  + firstWord + "iyor" + " " +  "muydunuz?"
                        TenseResult_onlar_question.text = "Onlar "  + firstWord+ "iyor(lar)" +  " " +  "muydu(mıydı)?"

                        mTextViewBen.text = "Ben "  + firstWord + "iyordum"
                        TenseResult_sen.text = "Sen "  + firstWord + "iyordun"
                        TenseResult_o.text = "O "  + firstWord + "iyordu"
                        TenseResult_biz.text = "Biz "  + firstWord + "iyorduk"
                        TenseResult_siz.text = "Siz "  + firstWord + "iyordunuz"
                        TenseResult_onlar.text = "Onlar "  + firstWord +  "iyordu(lardı)"
                        return
                    } // e i
                    'o', 'u' -> {
                        // Same layout as the other branches, with the endings built on "muyor".
                        TenseResult_ben_negative_question.text = "Ben " + firstWord + connector + "muyor" + " " + "muydum?"
                        TenseResult_sen_negative_question.text = "Sen "  + firstWord + connector + "muyor" + " " + "muydun?"
                        TenseResult_o_negative_question.text = "O "  + firstWord + connector + "muyor" + " " + "muydu?"
                        TenseResult_biz_negative_question.text = "Biz "  + firstWord + connector + "muyor" + " " + "muyduk?"
                        TenseResult_siz_negative_question.text = "Siz " +  firstWord + connector + "muyor" + " " + "muydunuz?"
                        TenseResult_onlar_negative_question.text = "Onlar " + firstWord + connector + "muyor(lar)" +  " " +  "muydu(mıydı)?"

                        mTextViewBennNegative.text = "Ben "  + firstWord + connector + "muyordum"
                        TenseResult_sen_negative.text = "Sen "  + firstWord + connector + "muyordun"
                        TenseResult_o_negative.text = "O "  + firstWord + connector + "muyordu"
                        TenseResult_biz_negative.text = "Biz "  + firstWord + connector + "muyorduk"
                        TenseResult_siz_negative.text = "Siz "  + firstWord + connector + "muyordunuz"
                        TenseResult_onlar_negative.text = "Onlar "  + firstWord + connector + "miyordu(lardı)"

                        if(firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        TenseResult_ben_question.text = "Ben " + firstWord + "uyor" + " " + "muydum?"
                        TenseResult_sen_question.text = "Sen "  + firstWord + "uyor" + " " + "muydun?"
                        TenseResult_o_question.text = "O "  + firstWord + "uyor" + " " + "muydu?"
                        TenseResult_biz_question.text = "Biz "  + firstWord + "uyor" + " " + "muyduk?"
                        TenseResult_siz_question.text = "Siz "  + firstWord + "uyor" + " " +  "muydunuz?"
                        TenseResult_onlar_question.text = "Onlar "  + firstWord+ "uyor(lar)" +  " " +  "muydu(mıydı)?"

                        mTextViewBen.text = "Ben "  + firstWord + "uyordum"
                        TenseResult_sen.text = "Sen "  + firstWord + "uyordun"
                        TenseResult_o.text = "O "  + firstWord + "uyordu"
                        TenseResult_biz.text = "Biz "  + firstWord + "uyorduk"
                        TenseResult_siz.text = "Siz "  + firstWord + "uyordunuz"
                        TenseResult_onlar.text = "Onlar "  + firstWord +  "uyordu(lardı)"
                        return
                    } // o, u
                    'ö', 'ü' -> {
                        // Same layout as the other branches, with the endings built on "üyor"; the
                        // negatives take "miyor" after the e.
                        TenseResult_ben_negative_question.text = "Ben " + firstWord + connector + "miyor" + " " + "muydum?"
                        TenseResult_sen_negative_question.text = "Sen "  + firstWord + connector + "miyor" + " " + "muydun?"
                        TenseResult_o_negative_question.text = "O "  + firstWord + connector + "miyor" + " " + "muydu?"
                        TenseResult_biz_negative_question.text = "Biz "  + firstWord + connector + "miyor" + " " + "muyduk?"
                        TenseResult_siz_negative_question.text = "Siz "  + firstWord + connector + "miyor" + " " + "muydunuz?"
                        TenseResult_onlar_negative_question.text = "Onlar "  + firstWord + connector + "miyor(lar)" +  " " +  "muydu(mıydı)?"

                        mTextViewBennNegative.text = "Ben "  + firstWord + connector + "miyordum"
                        TenseResult_sen_negative.text = "Sen "  + firstWord + connector + "miyordun"
                        TenseResult_o_negative.text = "O "  + firstWord + connector + "miyordu"
                        TenseResult_biz_negative.text = "Biz "  + firstWord + connector + "miyorduk"
                        TenseResult_siz_negative.text = "Siz "  + firstWord + connector + "miyordunuz"
                        TenseResult_onlar_negative.text = "Onlar "  + firstWord + connector + "miyordu(lardı)"

                        if(firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        TenseResult_ben_question.text = "Ben " + firstWord + "üyor" + " " + "muydum?"
                        TenseResult_sen_question.text = "Sen "  + firstWord + "üyor" + " " + "muydun?"
                        TenseResult_o_question.text = "O "  + firstWord + "üyor" + " " + "muydu?"
                        TenseResult_biz_question.text = "Biz "  + firstWord + "üyor" + " " + "muyduk?"
                        TenseResult_siz_question.text = "Siz "  + firstWord + "üyor" + " " +  "muydunuz?"
                        TenseResult_onlar_question.text = "Onlar "  + firstWord+ "üyor(lar)" +  " " +  "muydu(mıydı)?"

                        mTextViewBen.text = "Ben "  + firstWord + "üyordum"
                        TenseResult_sen.text = "Sen "  + firstWord + "üyordun"
                        TenseResult_o.text = "O "  + firstWord  + "üyordu"
                        TenseResult_biz.text = "Biz "  + firstWord + "üyorduk"
                        TenseResult_siz.text = "Siz "  + firstWord + "üyordunuz"
                        TenseResult_onlar.text = "Onlar "  + firstWord + "üyordu(lardı)"
                        return
                    } // ö, ü
                }
                charIndex-- // Move to the previous character
            }
        }
    }

    // Conjugates a "-mek" verb in the present continuous tense for every person.
    private fun conjugatePresentContinuousMek(word: String) {
        // Only "-mek" verbs are handled. Any other input leaves every label unchanged.
        if (word.endsWith("mek") && word.contains("mek")) {
            // indexOf finds the first "mek", so the stem is cut there even if "mek" also occurs
            // earlier in the word.
            firstWord = word.substring(0, word.indexOf("mek"))
            // this.word keeps the untrimmed stem, and the vowel scan reads it. So dropping a vowel
            // from firstWord below does not change which ending is chosen. For example, "yürümek"
            // gives the stem "yürü", which is scanned to pick "üyor", while firstWord becomes
            // "yür".
            this.word = firstWord
            // These fields outlive the call. Without the reset, a "d"/"t" left from a previous
            // "etmek" would leak into the next verb.
            consonantSuffix = ""
            unvoicedSuffix = ""
            connector = ""
            // matches() needs the whole stem to equal "tat". A stem that merely contains it is not
            // affected.
            if (this.word.matches(Regex("tat"))) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                // The scan then reads the shortened stem "ta", and the positive form becomes "ta"
                // + "d" + "ıyor".
                this.word = firstWord
            }

            // Any stem ending in "et" takes this path. "et" becomes "e", giving "ediyor" and
            // "etmiyor". Once this.word is shortened, the "git" and "güt" checks below can no
            // longer match.
            if (this.word.endsWith("et")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this.word = firstWord
            }

            // "git" becomes "gi", giving "gidiyor" and "gitmiyor".
            if (this.word.matches(Regex("git"))) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this.word = firstWord
            }

            // Same final-"t" swap as above, giving the negative form "gütmüyor".
            if (this.word.matches(Regex("güt"))) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this.word = firstWord
            }

            // Exact stems only. firstWord becomes "y" or "d", giving "yiyor"/"diyor". this.word
            // keeps the "e", so the e/i group is still chosen.
            if (this.word.matches(Regex("ye")) || this.word.matches(Regex("de"))) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                connector = "e"
            }

            // Scan the stem backwards for its last vowel, which picks the suffix group.
            charIndex = this.word.length - 1
            // Walks back over consonants until the first vowel from the end, then breaks. An empty
            // stem (input "mek") or a stem with none of the eight lowercase vowels updates no
            // label.
            while (charIndex >= 0) {
                val c = this.word[charIndex]
                lastChar = c

                when (c) {
                    'a', 'ı' -> {
                        // Negative forms are written before the trim below, so they use firstWord
                        // as it stands at that point.
                        benNegativeView.text = "Ben ${firstWord}${unvoicedSuffix}mıyorum"
                        senNegativeView.text = "Sen ${firstWord}${unvoicedSuffix}mıyorsun"
                        oNegativeView.text = "O ${firstWord}${unvoicedSuffix}mıyor"
                        bizNegativeView.text = "Biz ${firstWord}${unvoicedSuffix}mıyoruz"
                        sizNegativeView.text = "Siz ${firstWord}${unvoicedSuffix}mıyorsunuz"
                        onlarNegativeView.text = "Onlar ${firstWord}${unvoicedSuffix}mıyor(lar)"

                        benNegativeQuestionView.text = "Ben ${firstWord}${unvoicedSuffix}mıyor muyum?"
                        senNegativeQuestionView.text = "Sen ${firstWord}${unvoicedSuffix}mıyor musun?"
                        oNegativeQuestionView.text = "O ${firstWord}${unvoicedSuffix}mıyor mu?"
                        bizNegativeQuestionView.text = "Biz ${firstWord}${unvoicedSuffix}mıyor muyuz?"
                        sizNegativeQuestionView.text = "Siz ${firstWord}${unvoicedSuffix}mıyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar ${firstWord}${unvoicedSuffix}mıyor(lar) mu(mı)?"

                        // A high vowel still ending the stem is dropped only for the affirmative
                        // and question forms that follow.
                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }

                        benView.text = "Ben ${firstWord}${consonantSuffix}ıyorum"
                        senView.text = "Sen ${firstWord}${consonantSuffix}ıyorsun"
                        oView.text = "O ${firstWord}${consonantSuffix}ıyor"
                        bizView.text = "Biz ${firstWord}${consonantSuffix}ıyoruz"
                        sizView.text = "Siz ${firstWord}${consonantSuffix}ıyorsunuz"
                        onlarView.text = "Onlar ${firstWord}${consonantSuffix}ıyor(lar)"

                        benQuestionView.text = "Ben ${firstWord}${consonantSuffix}ıyor muyum?"
                        senQuestionView.text = "Sen ${firstWord}${consonantSuffix}ıyor musun?"
                        oQuestionView.text = "O ${firstWord}${consonantSuffix}ıyor mu?"
                        bizQuestionView.text = "Biz ${firstWord}${consonantSuffix}ıyor muyuz?"
                        sizQuestionView.text = "Siz ${firstWord}${consonantSuffix}ıyor musunuz?"
                        onlarQuestionView.text = "Onlar ${firstWord}${consonantSuffix}ıyor(lar) mu(mı)?"

                        break
                    }

                    'e', 'i' -> {
                        // connector is non-empty only for "ye" and "de". It is left out of the
                        // affirmative and question forms.
                        benNegativeQuestionView.text = "Ben ${firstWord}${connector}${unvoicedSuffix}miyor muyum?"
                        senNegativeQuestionView.text = "Sen ${firstWord}${connector}${unvoicedSuffix}miyor musun?"
                        oNegativeQuestionView.text = "O ${firstWord}${connector}${unvoicedSuffix}miyor mu?"
                        bizNegativeQuestionView.text = "Biz ${firstWord}${connector}${unvoicedSuffix}miyor muyuz?"
                        sizNegativeQuestionView.text = "Siz ${firstWord}${connector}${unvoicedSuffix}miyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar ${firstWord}${connector}${unvoicedSuffix}miyor(lar) mu(mı)?"

                        benNegativeView.text = "Ben ${firstWord}${connector}${unvoicedSuffix}miyorum"
                        senNegativeView.text = "Sen ${firstWord}${connector}${unvoicedSuffix}miyorsun"
                        oNegativeView.text = "O ${firstWord}${connector}${unvoicedSuffix}miyor"
                        bizNegativeView.text = "Biz ${firstWord}${connector}${unvoicedSuffix}miyoruz"
                        sizNegativeView.text = "Siz ${firstWord}${connector}${unvoicedSuffix}miyorsunuz"
                        onlarNegativeView.text = "Onlar ${firstWord}${connector}${unvoicedSuffix}miyor(lar)"

                        if (consonantSuffix.isEmpty()) if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            // a stem cut from a t-stem (gi-t) keeps its vowel before "iyor": gidiyor
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }

                        benQuestionView.text = "Ben ${firstWord}${consonantSuffix}iyor muyum?"
                        senQuestionView.text = "Sen ${firstWord}${consonantSuffix}iyor musun?"
                        oQuestionView.text = "O ${firstWord}${consonantSuffix}iyor mu?"
                        bizQuestionView.text = "Biz ${firstWord}${consonantSuffix}iyor muyuz?"
                        sizQuestionView.text = "Siz ${firstWord}${consonantSuffix}iyor musunuz?"
                        onlarQuestionView.text = "Onlar ${firstWord}${consonantSuffix}iyor(lar) mu(mı)?"

                        benView.text = "Ben ${firstWord}${consonantSuffix}iyorum"
                        senView.text = "Sen ${firstWord}${consonantSuffix}iyorsun"
                        oView.text = "O ${firstWord}${consonantSuffix}iyor"
                        bizView.text = "Biz ${firstWord}${consonantSuffix}iyoruz"
                        sizView.text = "Siz ${firstWord}${consonantSuffix}iyorsunuz"
                        onlarView.text = "Onlar ${firstWord}${consonantSuffix}iyor(lar)"

                        break
                    }

                    'o', 'u' -> {
                        benNegativeQuestionView.text = "Ben ${firstWord}${unvoicedSuffix}muyor muyum?"
                        senNegativeQuestionView.text = "Sen ${firstWord}${unvoicedSuffix}muyor musun?"
                        oNegativeQuestionView.text = "O ${firstWord}${unvoicedSuffix}muyor mu?"
                        bizNegativeQuestionView.text = "Biz ${firstWord}${unvoicedSuffix}muyor muyuz?"
                        sizNegativeQuestionView.text = "Siz ${firstWord}${unvoicedSuffix}muyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar ${firstWord}${unvoicedSuffix}muyor(lar) mu(mı)?"

                        benNegativeView.text = "Ben ${firstWord}${unvoicedSuffix}muyorum"
                        senNegativeView.text = "Sen ${firstWord}${unvoicedSuffix}muyorsun"
                        oNegativeView.text = "O ${firstWord}${unvoicedSuffix}muyor"
                        bizNegativeView.text = "Biz ${firstWord}${unvoicedSuffix}muyoruz"
                        sizNegativeView.text = "Siz ${firstWord}${unvoicedSuffix}muyorsunuz"
                        onlarNegativeView.text = "Onlar ${firstWord}${unvoicedSuffix}muyor(lar)"

                        // Same ordering as the a/ı group: negative forms first, then the trim,
                        // then the positive forms.
                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }

                        benQuestionView.text = "Ben ${firstWord}${consonantSuffix}uyor muyum?"
                        senQuestionView.text = "Sen ${firstWord}${consonantSuffix}uyor musun?"
                        oQuestionView.text = "O ${firstWord}${consonantSuffix}uyor mu?"
                        bizQuestionView.text = "Biz ${firstWord}${consonantSuffix}uyor muyuz?"
                        sizQuestionView.text = "Siz ${firstWord}${consonantSuffix}uyor musunuz?"
                        onlarQuestionView.text = "Onlar ${firstWord}${consonantSuffix}uyor(lar) mu(mı)?"

                        benView.text = "Ben ${firstWord}${consonantSuffix}uyorum"
                        senView.text = "Sen ${firstWord}${consonantSuffix}uyorsun"
                        oView.text = "O ${firstWord}${consonantSuffix}uyor"
                        bizView.text = "Biz ${firstWord}${consonantSuffix}uyoruz"
                        sizView.text = "Siz ${firstWord}${consonantSuffix}uyorsunuz"
                        onlarView.text = "Onlar ${firstWord}${consonantSuffix}uyor(lar)"

                        break
                    }

                    'ö', 'ü' -> {
                        benNegativeQuestionView.text = "Ben ${firstWord}${unvoicedSuffix}müyor muyum?"
                        senNegativeQuestionView.text = "Sen ${firstWord}${unvoicedSuffix}müyor musun?"
                        oNegativeQuestionView.text = "O ${firstWord}${unvoicedSuffix}müyor mu?"
                        bizNegativeQuestionView.text = "Biz ${firstWord}${unvoicedSuffix}müyor muyuz?"
                        sizNegativeQuestionView.text = "Siz ${firstWord}${unvoicedSuffix}müyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar ${firstWord}${unvoicedSuffix}müyor(lar) mu(mı)?"

                        benNegativeView.text = "Ben ${firstWord}${unvoicedSuffix}müyorum"
                        senNegativeView.text = "Sen ${firstWord}${unvoicedSuffix}müyorsun"
                        oNegativeView.text = "O ${firstWord}${unvoicedSuffix}müyor"
                        bizNegativeView.text = "Biz ${firstWord}${unvoicedSuffix}müyoruz"
                        sizNegativeView.text = "Siz ${firstWord}${unvoicedSuffix}müyorsunuz"
                        onlarNegativeView.text = "Onlar ${firstWord}${unvoicedSuffix}müyor(lar)"

                        if (consonantSuffix.isEmpty()) if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }

                        benQuestionView.text = "Ben ${firstWord}${consonantSuffix}üyor muyum?"
                        senQuestionView.text = "Sen ${firstWord}${consonantSuffix}üyor musun?"
                        oQuestionView.text = "O ${firstWord}${consonantSuffix}üyor mu?"
                        bizQuestionView.text = "Biz ${firstWord}${consonantSuffix}üyor muyuz?"
                        sizQuestionView.text = "Siz ${firstWord}${consonantSuffix}üyor musunuz?"
                        onlarQuestionView.text = "Onlar ${firstWord}${consonantSuffix}üyor(lar) mu(mı)?"

                        benView.text = "Ben ${firstWord}${consonantSuffix}üyorum"
                        senView.text = "Sen ${firstWord}${consonantSuffix}üyorsun"
                        oView.text = "O ${firstWord}${consonantSuffix}üyor"
                        bizView.text = "Biz ${firstWord}${consonantSuffix}üyoruz"
                        sizView.text = "Siz ${firstWord}${consonantSuffix}üyorsunuz"
                        onlarView.text = "Onlar ${firstWord}${consonantSuffix}üyor(lar)"

                        break
                    }
                }
                // Reached only for non-vowel characters, because every vowel branch breaks.
                charIndex--
            }
        }
    }

    /*
     * Fills the tense-result views for a verb ending in "emek", choosing the
     * suffixes by the last vowel of its stem.
     */
    private fun conjugatePresentDubitativeEmek(word: String) {
        // The endsWith check already implies the contains check. An input that does not end in
        // "emek" leaves every view unchanged.
        if (word.endsWith("emek") && word.contains("emek")) {
            // indexOf takes the first "emek", so a stem that itself contains "emek" is cut at that
            // earlier point. A bare "emek" gives an empty stem, the loop never runs, and no view
            // changes.
            firstWord = word.substring(0, word.indexOf("emek"))
            str = firstWord
            // The stem is scanned from its last character backwards. For "gelemek" the stem is
            // "gel", so 'l' is skipped and the 'e' at index 1 picks the e/i branch.
            charIndex = str.length-1
            // Each vowel branch leaves charIndex as it is and ends with break, so the break is the
            // only way out of those branches. Without it the same character would match again
            // forever. A stem with no lowercase vowel from the cases below runs charIndex down to
            // -1 and leaves every view holding its previous text.
            while (charIndex >= 0) {
                lastChar = str[charIndex]
                // connector is always "e" in this method. It sits between the stem and the
                // negative "m" suffix, so "gel" gives "Ben gelemiyormuşum".
                connector = "e"
                // Matching is case-sensitive, so uppercase vowels and letters such as 'â' count as
                // consonants and the scan moves past them. The first vowel found from the end
                // chooses the suffix vowel: e/i → i, a/ı → ı, o/u → u, ö/ü → ü.
                when (lastChar) {
                    'e', 'i' -> {
                        // Negative forms are written before the stem can be shortened below, so
                        // they always use the full stem.
                        TenseResult_ben_negative_question.text = "Ben $firstWord${connector}miyor muymuşum?"
                        TenseResult_sen_negative_question.text = "Sen $firstWord${connector}miyor muymuşsun?"
                        TenseResult_o_negative_question.text = "O $firstWord${connector}miyor muymuş?"
                        TenseResult_biz_negative_question.text = "Biz $firstWord${connector}miyor muymuşuz?"
                        TenseResult_siz_negative_question.text = "Siz $firstWord${connector}miyor muymuşsunuz?"
                        TenseResult_onlar_negative_question.text =
                            "Onlar $firstWord${connector}miyor(lar) muymuş(mıymış)?"
                        mTextViewBennNegative.text = "Ben $firstWord${connector}miyormuşum"
                        TenseResult_sen_negative.text = "Sen $firstWord${connector}miyormuşsun"
                        TenseResult_o_negative.text = "O $firstWord${connector}miyormuş"
                        TenseResult_biz_negative.text = "Biz $firstWord${connector}miyormuşuz"
                        TenseResult_siz_negative.text = "Siz $firstWord${connector}miyormuşsunuz"
                        TenseResult_onlar_negative.text = "Onlar $firstWord${connector}miyormuş(larmış)"
                        // a final vowel is dropped before the positive suffix
                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")) {
                            // firstWord is a field, so the shortened stem is still there after the
                            // call. With "yürüemek" the stem "yürü" ends in "ü" and becomes "yür",
                            // so the positive form reads "Ben yürüyormuşum" while the negative
                            // keeps "Ben yürüemiyormuşum".
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        TenseResult_ben_question.text = "Ben ${firstWord}iyor muymuşum?"
                        TenseResult_sen_question.text = "Sen ${firstWord}iyor muymuşsun?"
                        TenseResult_o_question.text = "O ${firstWord}iyor muymuş?"
                        TenseResult_biz_question.text = "Biz ${firstWord}iyor muymuşuz?"
                        TenseResult_siz_question.text = "Siz ${firstWord}iyor muymuşsunuz?"
                        TenseResult_onlar_question.text =
                            "Onlar ${firstWord}iyor(lar) muymuş(mıymış)?"
                        mTextViewBen.text = "Ben ${firstWord}iyormuşum"
                        TenseResult_sen.text = "Sen ${firstWord}iyormuşsun"
                        TenseResult_o.text = "O ${firstWord}iyormuş"
                        TenseResult_biz.text = "Biz ${firstWord}iyormuşuz"
                        TenseResult_siz.text = "Siz ${firstWord}iyormuşsunuz"
                        TenseResult_onlar.text = "Onlar ${firstWord}iyormuş(larmış)"
                        break
                    }
                    'a', 'ı' -> {
                        mTextViewBennNegative.text = "Ben $firstWord${connector}mıyormuşum"
                        TenseResult_sen_negative.text = "Sen $firstWord${connector}mıyormuşsun"
                        TenseResult_o_negative.text = "O $firstWord${connector}mıyormuş"
                        TenseResult_biz_negative.text = "Biz $firstWord${connector}mıyormuşuz"
                        TenseResult_siz_negative.text = "Siz $firstWord${connector}mıyormuşsunuz"
                        TenseResult_onlar_negative.text = "Onlar $firstWord${connector}mıyormuş(larmış)"
                        TenseResult_ben_negative_question.text = "Ben $firstWord${connector}mıyor muymuşum?"
                        TenseResult_sen_negative_question.text = "Sen $firstWord${connector}mıyor muymuşsun?"
                        TenseResult_o_negative_question.text = "O $firstWord${connector}mıyor muymuş?"
                        TenseResult_biz_negative_question.text = "Biz $firstWord${connector}mıyor muymuşuz?"
                        TenseResult_siz_negative_question.text = "Siz $firstWord${connector}mıyor muymuşsunuz?"
                        TenseResult_onlar_negative_question.text =
                            "Onlar $firstWord${connector}mıyor(lar) muymuş(mıymış)?"
                        // Same trim as in the e/i branch. It also follows all the negative forms
                        // here, and the positive forms below use the result.
                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        mTextViewBen.text = "Ben ${firstWord}ıyormuşum"
                        TenseResult_sen.text = "Sen ${firstWord}ıyormuşsun"
                        TenseResult_o.text = "O ${firstWord}ıyormuş"
                        TenseResult_biz.text = "Biz ${firstWord}ıyormuşuz"
                        TenseResult_siz.text = "Siz ${firstWord}ıyormuşsunuz"
                        TenseResult_onlar.text = "Onlar ${firstWord}ıyormuş(larmış)"
                        TenseResult_ben_question.text = "Ben ${firstWord}ıyor muymuşum?"
                        TenseResult_sen_question.text = "Sen ${firstWord}ıyor muymuşsun?"
                        TenseResult_o_question.text = "O ${firstWord}ıyor muymuş?"
                        TenseResult_biz_question.text = "Biz ${firstWord}ıyor muymuşuz?"
                        TenseResult_siz_question.text = "Siz ${firstWord}ıyor muymuşsunuz?"
                        TenseResult_onlar_question.text =
                            "Onlar ${firstWord}ıyor(lar) muymuş(mıymış)?"
                        break
                    }
                    'o', 'u' -> {
                        TenseResult_ben_negative_question.text = "Ben $firstWord${connector}muyor muymuşum?"
                        TenseResult_sen_negative_question.text = "Sen $firstWord${connector}muyor muymuşsun?"
                        TenseResult_o_negative_question.text = "O $firstWord${connector}muyor muymuş?"
                        TenseResult_biz_negative_question.text = "Biz $firstWord${connector}muyor muymuşuz?"
                        TenseResult_siz_negative_question.text = "Siz $firstWord${connector}muyor muymuşsunuz?"
                        TenseResult_onlar_negative_question.text =
                            "Onlar $firstWord${connector}muyor(lar) muymuş(mıymış)?"
                        mTextViewBennNegative.text = "Ben $firstWord${connector}muyormuşum"
                        TenseResult_sen_negative.text = "Sen $firstWord${connector}muyormuşsun"
                        TenseResult_o_negative.text = "O $firstWord${connector}muyormuş"
                        TenseResult_biz_negative.text = "Biz $firstWord${connector}muyormuşuz"
                        TenseResult_siz_negative.text = "Siz $firstWord${connector}muyormuşsunuz"
                        TenseResult_onlar_negative.text = "Onlar $firstWord${connector}muyormuş(larmış)"
                        // Same ordering rule: the trim sits between the negative forms and the
                        // positive ones.
                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        TenseResult_ben_question.text = "Ben ${firstWord}uyor muymuşum?"
                        TenseResult_sen_question.text = "Sen ${firstWord}uyor muymuşsun?"
                        TenseResult_o_question.text = "O ${firstWord}uyor muymuş?"
                        TenseResult_biz_question.text = "Biz ${firstWord}uyor muymuşuz?"
                        TenseResult_siz_question.text = "Siz ${firstWord}uyor muymuşsunuz?"
                        TenseResult_onlar_question.text =
                            "Onlar ${firstWord}uyor(lar) muymuş(mıymış)?"
                        mTextViewBen.text = "Ben ${firstWord}uyormuşum"
                        TenseResult_sen.text = "Sen ${firstWord}uyormuşsun"
                        TenseResult_o.text = "O ${firstWord}uyormuş"
                        TenseResult_biz.text = "Biz ${firstWord}uyormuşuz"
                        TenseResult_siz.text = "Siz ${firstWord}uyormuşsunuz"
                        TenseResult_onlar.text = "Onlar ${firstWord}uyormuş(larmış)"
                        break
                    }
                    'ö', 'ü' -> {
                        TenseResult_ben_negative_question.text = "Ben $firstWord${connector}miyor muymuşum?"
                        TenseResult_sen_negative_question.text = "Sen $firstWord${connector}miyor muymuşsun?"
                        TenseResult_o_negative_question.text = "O $firstWord${connector}miyor muymuş?"
                        TenseResult_biz_negative_question.text = "Biz $firstWord${connector}miyor muymuşuz?"
                        TenseResult_siz_negative_question.text = "Siz $firstWord${connector}miyor muymuşsunuz?"
                        TenseResult_onlar_negative_question.text =
                            "Onlar $firstWord${connector}miyor(lar) muymuş(mıymış)?"
                        mTextViewBennNegative.text = "Ben $firstWord${connector}miyormuşum"
                        TenseResult_sen_negative.text = "Sen $firstWord${connector}miyormuşsun"
                        TenseResult_o_negative.text = "O $firstWord${connector}miyormuş"
                        TenseResult_biz_negative.text = "Biz $firstWord${connector}miyormuşuz"
                        TenseResult_siz_negative.text = "Siz $firstWord${connector}miyormuşsunuz"
                        TenseResult_onlar_negative.text = "Onlar $firstWord${connector}miyormuş(larmış)"
                        // For an ö/ü stem ending in "ü", dropping that vowel keeps "üyor" from
                        // doubling it.
                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        TenseResult_ben_question.text = "Ben ${firstWord}üyor muymuşum?"
                        TenseResult_sen_question.text = "Sen ${firstWord}üyor muymuşsun?"
                        TenseResult_o_question.text = "O ${firstWord}üyor muymuş?"
                        TenseResult_biz_question.text = "Biz ${firstWord}üyor muymuşuz?"
                        TenseResult_siz_question.text = "Siz ${firstWord}üyor muymuşsunuz?"
                        TenseResult_onlar_question.text = "Onlar ${firstWord}üyor(lar) muymuş(mıymış)?"
                        mTextViewBen.text = "Ben ${firstWord}üyormuşum"
                        TenseResult_sen.text = "Sen ${firstWord}üyormuşsun"
                        TenseResult_o.text = "O ${firstWord}üyormuş"
                        TenseResult_biz.text = "Biz ${firstWord}üyormuşuz"
                        TenseResult_siz.text = "Siz ${firstWord}üyormuşsunuz"
                        TenseResult_onlar.text = "Onlar ${firstWord}üyormuş(larmış)"
                        break
                    }
                    else ->
                        charIndex--
                }
            }
        }
    }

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

    // Fills the past continuous labels for a verb containing "amak"; the suffix vowel
    // follows the last matching vowel of the stem, scanned from the end.
    private fun conjugateImperfectAmak(input: String) {

        val stem: String
        // This is a substring test, not an ending test. The input only has to contain "amak"
        // somewhere. Without it, the call returns before any field or label changes.
        if ("amak" !in input)
            return
        else {
            // indexOf finds the first "amak", so everything from that point on is dropped,
            // including any later text.
            stem = input.substring(0, input.indexOf("amak"))
        }
        firstWord = stem

        str = stem
        // When the input starts with "amak", the stem is empty and charIndex becomes -1. The loop
        // never runs, and the labels keep their previous text.
        charIndex = str.length - 1

        // The rightmost character in the listed vowel sets picks the branch, and that branch
        // returns. Consonants and unlisted characters are skipped. If the stem has no listed
        // vowel, the loop ends and no label is written.
        while (charIndex >= 0) {
            lastChar = str[charIndex]
            if (lastChar == 'a' || lastChar == 'ı') {
                //muydum
                TenseResult_ben_negative_question.text = "Ben" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydum" + "?"
                TenseResult_sen_negative_question.text = "Sen" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydun" + "?"
                TenseResult_o_negative_question.text = "O" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydu" + "?"
                TenseResult_biz_negative_question.text = "Biz" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muyduk" + "?"
                TenseResult_siz_negative_question.text = "Siz" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydunuz" + "?"
                TenseResult_onlar_negative_question.text = "Onlar" + " " + firstWord.toString() + "a" + "mıyor(lar)" + " muydu(mıydı)" + "?"

                // These negatives must be set before the trim below, because they use the
                // untrimmed stem.
                mTextViewBennNegative.text = "Ben" + " " + firstWord.toString()  +  "a" + "mıyordum"
                TenseResult_sen_negative.text = "Sen" + " " + firstWord.toString()  +  "a" +"mıyordun"
                TenseResult_o_negative.text = "O" + " " + firstWord.toString()  +  "a" +"mıyordu"
                TenseResult_biz_negative.text = "Biz" + " " + firstWord.toString()  +  "a" +"mıyorduk"
                TenseResult_siz_negative.text = "Siz" + " " + firstWord.toString()  +  "a" +"mıyordunuz"
                TenseResult_onlar_negative.text = "Onlar" + " " + firstWord.toString()  +  "a" +"mıyordu(lardı)"
                // Only a final 'ı', 'i', 'u' or 'ü' is dropped before "ıyor" is appended. The stem
                // before "amak" ends in a consonant, so "yıkamak" keeps "yık": "yıkıyordum".
                if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü"))
                    firstWord = firstWord.substring(0, firstWord.length - 1)

                // From here on, the labels use the possibly shortened stem. The suffix vowel is
                // 'ı' because the nearest listed vowel was 'a' or 'ı'.
                TenseResult_ben_question.text = "Ben" +
                        " " + firstWord.toString() + "ıyor" + " muydum" + "?"
                TenseResult_sen_question.text = "Sen" +
                        " " + firstWord.toString() + "ıyor" + " muydun" + "?"
                TenseResult_o_question.text = "O" +
                        " " + firstWord.toString() + "ıyor" + " muydu" + "?"
                TenseResult_biz_question.text = "Biz" +
                        " " + firstWord.toString() + "ıyor" + " muyduk" + "?"
                TenseResult_siz_question.text = "Siz" +
                        " " + firstWord.toString() + "ıyor" + " muydunuz" + "?"
                TenseResult_onlar_question.text = "Onlar" + " " + firstWord.toString() + "ıyor(lar)" + " muydu(mıydı)" + "?"

                mTextViewBen.text = "Ben" + " " + firstWord.toString()  +  "ıyordum"
                TenseResult_sen.text = "Sen" + " " + firstWord.toString()  +  "ıyordun"
                TenseResult_o.text = "O" + " " + firstWord.toString()  +  "ıyordu"
                TenseResult_biz.text = "Biz" + " " + firstWord.toString()  +  "ıyorduk"
                TenseResult_siz.text = "Siz" + " " + firstWord.toString()  +  "ıyordunuz"
                TenseResult_onlar.text = "Onlar" + " " + firstWord.toString()  +  "ıyordu(lardı)"
                // Return so the first match from the end decides the form and the loop does not go
                // on to earlier vowels.
                return
            } else if (lastChar == 'e' || lastChar == 'i') {

                //muydum
                TenseResult_ben_negative_question.text = "Ben" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydum" + "?"
                TenseResult_sen_negative_question.text = "Sen" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydun" + "?"
                TenseResult_o_negative_question.text = "O" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydu" + "?"
                TenseResult_biz_negative_question.text = "Biz" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muyduk" + "?"
                TenseResult_siz_negative_question.text = "Siz" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydunuz" + "?"
                TenseResult_onlar_negative_question.text = "Onlar" + " " + firstWord.toString() + "a" + "mıyor(lar)" + " muydu(mıydı)" + "?"

                mTextViewBennNegative.text = "Ben" + " " + firstWord.toString()  +  "a" + "mıyordum"
                TenseResult_sen_negative.text = "Sen" + " " + firstWord.toString()  +  "a" +"mıyordun"
                TenseResult_o_negative.text = "O" + " " + firstWord.toString()  +  "a" +"mıyordu"
                TenseResult_biz_negative.text = "Biz" + " " + firstWord.toString()  +  "a" +"mıyorduk"
                TenseResult_siz_negative.text = "Siz" + " " + firstWord.toString()  +  "a" +"mıyordunuz"
                TenseResult_onlar_negative.text = "Onlar" + " " + firstWord.toString()  +  "a" +"mıyordu(lardı)"
                // Same trim rule as the other branches.
                if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü"))
                    firstWord = firstWord.substring(0, firstWord.length - 1)

                // The suffix vowel is 'i' because the nearest listed vowel was 'e' or 'i'.
                TenseResult_ben_question.text = "Ben" +
                        " " + firstWord.toString() + "iyor" + " muydum" + "?"
                TenseResult_sen_question.text = "Sen" +
                        " " + firstWord.toString() + "iyor" + " muydun" + "?"
                TenseResult_o_question.text = "O" +
                        " " + firstWord.toString() + "iyor" + " muydu" + "?"
                TenseResult_biz_question.text = "Biz" +
                        " " + firstWord.toString() + "iyor" + " muyduk" + "?"
                TenseResult_siz_question.text = "Siz" +
                        " " + firstWord.toString() + "iyor" + " muydunuz" + "?"
                TenseResult_onlar_question.text = "Onlar" + " " + firstWord.toString() + "iyor(lar)" + " muydu(mıydı)" + "?"

                mTextViewBen.text = "Ben" + " " + firstWord.toString()  +  "iyordum"
                TenseResult_sen.text = "Sen" + " " + firstWord.toString()  +  "iyordun"
                TenseResult_o.text = "O" + " " + firstWord.toString()  +  "iyordu"
                TenseResult_biz.text = "Biz" + " " + firstWord.toString()  +  "iyorduk"
                TenseResult_siz.text = "Siz" + " " + firstWord.toString()  +  "iyordunuz"
                TenseResult_onlar.text = "Onlar" + " " + firstWord.toString()  +  "iyordu(lardı)"
                return
            } else if (lastChar == 'o' || lastChar == 'u') {

                //muydum
                TenseResult_ben_negative_question.text = "Ben" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydum" + "?"
                TenseResult_sen_negative_question.text = "Sen" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydun" + "?"
                TenseResult_o_negative_question.text = "O" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydu" + "?"
                TenseResult_biz_negative_question.text = "Biz" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muyduk" + "?"
                TenseResult_siz_negative_question.text = "Siz" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydunuz" + "?"
                TenseResult_onlar_negative_question.text = "Onlar" + " " + firstWord.toString() + "a" + "mıyor(lar)" + " muydu(mıydı)" + "?"

                mTextViewBennNegative.text = "Ben" + " " + firstWord.toString()  +  "a" + "mıyordum"
                TenseResult_sen_negative.text = "Sen" + " " + firstWord.toString()  +  "a" +"mıyordun"
                TenseResult_o_negative.text = "O" + " " + firstWord.toString()  +  "a" +"mıyordu"
                TenseResult_biz_negative.text = "Biz" + " " + firstWord.toString()  +  "a" +"mıyorduk"
                TenseResult_siz_negative.text = "Siz" + " " + firstWord.toString()  +  "a" +"mıyordunuz"
                TenseResult_onlar_negative.text = "Onlar" + " " + firstWord.toString()  +  "a" +"mıyordu(lardı)"
                if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü"))
                    firstWord = firstWord.substring(0, firstWord.length - 1)

                // The suffix vowel is 'u' because the nearest listed vowel was 'o' or 'u'.
                TenseResult_ben_question.text = "Ben" +
                        " " + firstWord.toString() + "uyor" + " muydum" + "?"
                TenseResult_sen_question.text = "Sen" +
                        " " + firstWord.toString() + "uyor" + " muydun" + "?"
                TenseResult_o_question.text = "O" +
                        " " + firstWord.toString() + "uyor" + " muydu" + "?"
                TenseResult_biz_question.text = "Biz" +
                        " " + firstWord.toString() + "uyor" + " muyduk" + "?"
                TenseResult_siz_question.text = "Siz" +
                        " " + firstWord.toString() + "uyor" + " muydunuz" + "?"
                TenseResult_onlar_question.text = "Onlar" + " " + firstWord.toString() + "uyor(lar)" + " muydu(mıydı)" + "?"

                mTextViewBen.text = "Ben" + " " + firstWord.toString()  +  "uyordum"
                TenseResult_sen.text = "Sen" + " " + firstWord.toString()  +  "uyordun"
                TenseResult_o.text = "O" + " " + firstWord.toString()  +  "uyordu"
                TenseResult_biz.text = "Biz" + " " + firstWord.toString()  +  "uyorduk"
                TenseResult_siz.text = "Siz" + " " + firstWord.toString()  +  "uyordunuz"
                TenseResult_onlar.text = "Onlar" + " " + firstWord.toString()  +  "uyordu(lardı)"
                return
            } else if (lastChar == 'ö' || lastChar == 'ü') {

                //muydum
                TenseResult_ben_negative_question.text = "Ben" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydum" + "?"
                TenseResult_sen_negative_question.text = "Sen" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydun" + "?"
                TenseResult_o_negative_question.text = "O" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydu" + "?"
                TenseResult_biz_negative_question.text = "Biz" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muyduk" + "?"
                TenseResult_siz_negative_question.text = "Siz" +
                        " " + firstWord.toString() + "a" + "mıyor" + " muydunuz" + "?"
                TenseResult_onlar_negative_question.text = "Onlar" + " " + firstWord.toString() + "a" + "mıyor(lar)" + " muydu(mıydı)" + "?"

                mTextViewBennNegative.text = "Ben" + " " + firstWord.toString()  +  "a" + "mıyordum"
                TenseResult_sen_negative.text = "Sen" + " " + firstWord.toString()  +  "a" +"mıyordun"
                TenseResult_o_negative.text = "O" + " " + firstWord.toString()  +  "a" +"mıyordu"
                TenseResult_biz_negative.text = "Biz" + " " + firstWord.toString()  +  "a" +"mıyorduk"
                TenseResult_siz_negative.text = "Siz" + " " + firstWord.toString()  +  "a" +"mıyordunuz"
                TenseResult_onlar_negative.text = "Onlar" + " " + firstWord.toString()  +  "a" +"mıyordu(lardı)"
                // A stem ending in 'ü' loses that final vowel before "üyor" is added.
                if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü"))
                    firstWord = firstWord.substring(0, firstWord.length - 1)

                // The suffix vowel is 'ü' because the nearest listed vowel was 'ö' or 'ü'.
                TenseResult_ben_question.text = "Ben" +
                        " " + firstWord.toString() + "üyor" + " muydum" + "?"
                TenseResult_sen_question.text = "Sen" +
                        " " + firstWord.toString() + "üyor" + " muydun" + "?"
                TenseResult_o_question.text = "O" +
                        " " + firstWord.toString() + "üyor" + " muydu" + "?"
                TenseResult_biz_question.text = "Biz" +
                        " " + firstWord.toString() + "üyor" + " muyduk" + "?"
                TenseResult_siz_question.text = "Siz" +
                        " " + firstWord.toString() + "üyor" + " muydunuz" + "?"
                TenseResult_onlar_question.text = "Onlar" + " " + firstWord.toString() + "üyor(lar)" + " muydu(mıydı)" + "?"

                mTextViewBen.text = "Ben" + " " + firstWord.toString()  +  "üyordum"
                TenseResult_sen.text = "Sen" + " " + firstWord.toString()  +  "üyordun"
                TenseResult_o.text = "O" + " " + firstWord.toString()  +  "üyordu"
                TenseResult_biz.text = "Biz" + " " + firstWord.toString()  +  "üyorduk"
                TenseResult_siz.text = "Siz" + " " + firstWord.toString()  +  "üyordunuz"
                TenseResult_onlar.text = "Onlar" + " " + firstWord.toString()  +  "üyordu(lardı)"
                return
            }
                // This is reached only when the current character is not in any listed set. The
                // scan moves one character toward the start of the stem.
                charIndex--
        }
    }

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

    /**
     * Only input ending in "amak" produces output. Other input, an empty stem, or a stem with none
     * of the eight lowercase vowels below leaves every view unchanged. Example: "yaşamak" gives
     * stem "yaş" and last vowel 'a', so the views show "Ben yaşamıyorum" and "Ben yaşıyorum".
     */
    private fun conjugatePresentContinuousAmak(verb:String) {
        if (verb.endsWith("amak") && verb.contains("amak")) {
            // indexOf returns the first match, so the stem ends where "amak" first appears, even
            // if it occurs again later in the word.
            val amakIndex = verb.indexOf("amak")
            firstWord = verb.substring(0, amakIndex)
            // word keeps the untrimmed stem for the vowel scan; only firstWord is shortened
            // further down.
            word = firstWord
            // The scan starts at the stem's last character. For input exactly "amak" the stem is
            // empty, this is -1, and the loop never runs.
            charIndex = word.length - 1
            // Walk back to the last vowel of the stem to pick the vowel-harmony suffix
            while (charIndex>=0){
                // lastChar and charIndex are fields, so after a call they still hold the vowel
                // that chose the branch and its position, or -1 if no vowel matched.
                lastChar = word[charIndex]
                // Only lowercase vowels match. Any other character, including an uppercase vowel,
                // moves the scan one step left. Every vowel branch returns, so the rightmost vowel
                // alone picks the suffix.
                when(lastChar){
                    'a','ı'->{
                        // In every branch the negative forms use "amıyor" and are written before
                        // the stem is trimmed, so they keep the full stem: "yaş" gives
                        // "yaşamıyor".
                        benNegativeQuestionView.text = "Ben " + "$firstWord" + "amıyor muyum?"
                        senNegativeQuestionView.text = "Sen " + "$firstWord" + "amıyor musun?"
                        oNegativeQuestionView.text = "O " + "$firstWord" + "amıyor mu?"
                        bizNegativeQuestionView.text = "Biz " + "$firstWord" + "amıyor muyuz?"
                        sizNegativeQuestionView.text = "Siz " + "$firstWord" + "amıyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar " + "$firstWord" + "amıyor(lar) mu(mı)?"
                        benNegativeView.text = "Ben " + "$firstWord" + "amıyorum"
                        senNegativeView.text = "Sen " + "$firstWord" + "amıyorsun"
                        oNegativeView.text = "O " + "$firstWord" + "amıyor"
                        bizNegativeView.text = "Biz " + "$firstWord" + "amıyoruz"
                        sizNegativeView.text = "Siz " + "$firstWord" + "amıyorsunuz"
                        onlarNegativeView.text = "Onlar " + "$firstWord" + "amıyor(lar)"
                        // Drop a trailing ı/i/u/ü before adding the -yor suffix
                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            // This reassigns the firstWord field, so after the call it holds the
                            // trimmed stem while word still holds the untrimmed one.
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        // The vowel of the positive suffix follows the branch: ı after a/ı, i
                        // after e/i, u after o/u, ü after ö/ü.
                        benQuestionView.text = "Ben " + "$firstWord" + "ıyor muyum?"
                        senQuestionView.text = "Sen " + "$firstWord" + "ıyor musun?"
                        oQuestionView.text = "O " + "$firstWord" + "ıyor mu?"
                        bizQuestionView.text = "Biz " + "$firstWord" + "ıyor muyuz?"
                        sizQuestionView.text = "Siz " + "$firstWord" + "ıyor musunuz?"
                        onlarQuestionView.text = "Onlar " + "$firstWord" + "ıyor(lar) mu(mı)?"
                        benView.text = "Ben " + "$firstWord" + "ıyorum"
                        senView.text = "Sen " + "$firstWord" + "ıyorsun"
                        oView.text = "O " + "$firstWord" + "ıyor"
                        bizView.text = "Biz " + "$firstWord" + "ıyoruz"
                        sizView.text = "Siz " + "$firstWord" + "ıyorsunuz"
                        onlarView.text = "Onlar " + "$firstWord" + "ıyor(lar)"
                        return
                    }

                    'e','i'->{
                        benNegativeQuestionView.text = "Ben " + "$firstWord" + "amıyor muyum?"
                        senNegativeQuestionView.text = "Sen " + "$firstWord" + "amıyor musun?"
                        oNegativeQuestionView.text = "O " + "$firstWord" + "amıyor mu?"
                        bizNegativeQuestionView.text = "Biz " + "$firstWord" + "amıyor muyuz?"
                        sizNegativeQuestionView.text = "Siz " + "$firstWord" + "amıyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar " + "$firstWord" + "amıyor(lar) mu(mı)?"
                        benNegativeView.text = "Ben " + "$firstWord" + "amıyorum"
                        senNegativeView.text = "Sen " + "$firstWord" + "amıyorsun"
                        oNegativeView.text = "O " + "$firstWord" + "amıyor"
                        bizNegativeView.text = "Biz " + "$firstWord" + "amıyoruz"
                        sizNegativeView.text = "Siz " + "$firstWord" + "amıyorsunuz"
                        onlarNegativeView.text = "Onlar " + "$firstWord" + "amıyor(lar)"
                        // Drop a trailing ı/i/u/ü before adding the -yor suffix
                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        benQuestionView.text = "Ben " + "$firstWord" + "iyor muyum?"
                        senQuestionView.text = "Sen " + "$firstWord" + "iyor musun?"
                        oQuestionView.text = "O " + "$firstWord" + "iyor mu?"
                        bizQuestionView.text = "Biz " + "$firstWord" + "iyor muyuz?"
                        sizQuestionView.text = "Siz " + "$firstWord" + "iyor musunuz?"
                        onlarQuestionView.text = "Onlar " + "$firstWord" + "iyor(lar) mu(mı)?"
                        benView.text = "Ben " + "$firstWord" + "iyorum"
                        senView.text = "Sen " + "$firstWord" + "iyorsun"
                        oView.text = "O " + "$firstWord" + "iyor"
                        bizView.text = "Biz " + "$firstWord" + "iyoruz"
                        sizView.text = "Siz " + "$firstWord" + "iyorsunuz"
                        onlarView.text = "Onlar " + "$firstWord" + "iyor(lar)"
                        return
                    }

                    'o','u'->{
                        benNegativeQuestionView.text = "Ben " + "$firstWord" + "amıyor muyum?"
                        senNegativeQuestionView.text = "Sen " + "$firstWord" + "amıyor musun?"
                        oNegativeQuestionView.text = "O " + "$firstWord" + "amıyor mu?"
                        bizNegativeQuestionView.text = "Biz " + "$firstWord" + "amıyor muyuz?"
                        sizNegativeQuestionView.text = "Siz " + "$firstWord" + "amıyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar " + "$firstWord" + "amıyor(lar) mu(mı)?"
                        benNegativeView.text = "Ben " + "$firstWord" + "amıyorum"
                        senNegativeView.text = "Sen " + "$firstWord" + "amıyorsun"
                        oNegativeView.text = "O " + "$firstWord" + "amıyor"
                        bizNegativeView.text = "Biz " + "$firstWord" + "amıyoruz"
                        sizNegativeView.text = "Siz " + "$firstWord" + "amıyorsunuz"
                        onlarNegativeView.text = "Onlar " + "$firstWord" + "amıyor(lar)"
                        // Drop a trailing ı/i/u/ü before adding the -yor suffix
                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        benQuestionView.text = "Ben " + "$firstWord" + "uyor muyum?"
                        senQuestionView.text = "Sen " + "$firstWord" + "uyor musun?"
                        oQuestionView.text = "O " + "$firstWord" + "uyor mu?"
                        bizQuestionView.text = "Biz " + "$firstWord" + "uyor muyuz?"
                        sizQuestionView.text = "Siz " + "$firstWord" + "uyor musunuz?"
                        onlarQuestionView.text = "Onlar " + "$firstWord" + "uyor(lar) mu(mı)?"
                        benView.text = "Ben " + "$firstWord" + "uyorum"
                        senView.text = "Sen " + "$firstWord" + "uyorsun"
                        oView.text = "O " + "$firstWord" + "uyor"
                        bizView.text = "Biz " + "$firstWord" + "uyoruz"
                        sizView.text = "Siz " + "$firstWord" + "uyorsunuz"
                        onlarView.text = "Onlar " + "$firstWord" + "uyor(lar)"
                        return
                    }
                    'ö','ü'->{
                        benNegativeQuestionView.text = "Ben " + "$firstWord" + "amıyor muyum?"
                        senNegativeQuestionView.text = "Sen " + "$firstWord" + "amıyor musun?"
                        oNegativeQuestionView.text = "O " + "$firstWord" + "amıyor mu?"
                        bizNegativeQuestionView.text = "Biz " + "$firstWord" + "amıyor muyuz?"
                        sizNegativeQuestionView.text = "Siz " + "$firstWord" + "amıyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar " + "$firstWord" + "amıyor(lar) mu(mı)?"
                        benNegativeView.text = "Ben " + "$firstWord" + "amıyorum"
                        senNegativeView.text = "Sen " + "$firstWord" + "amıyorsun"
                        oNegativeView.text = "O " + "$firstWord" + "amıyor"
                        bizNegativeView.text = "Biz " + "$firstWord" + "amıyoruz"
                        sizNegativeView.text = "Siz " + "$firstWord" + "amıyorsunuz"
                        onlarNegativeView.text = "Onlar " + "$firstWord" + "amıyor(lar)"
                        // Drop a trailing ı/i/u/ü before adding the -yor suffix
                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        benQuestionView.text = "Ben " + "$firstWord" + "üyor muyum?"
                        senQuestionView.text = "Sen " + "$firstWord" + "üyor musun?"
                        oQuestionView.text = "O " + "$firstWord" + "üyor mu?"
                        bizQuestionView.text = "Biz " + "$firstWord" + "üyor muyuz?"
                        sizQuestionView.text = "Siz " + "$firstWord" + "üyor musunuz?"
                        onlarQuestionView.text = "Onlar " + "$firstWord" + "üyor(lar) mu(mı)?"
                        benView.text = "Ben " + "$firstWord" + "üyorum"
                        senView.text = "Sen " + "$firstWord" + "üyorsun"
                        oView.text = "O " + "$firstWord" + "üyor"
                        bizView.text = "Biz " + "$firstWord" + "üyoruz"
                        sizView.text = "Siz " + "$firstWord" + "üyorsunuz"
                        onlarView.text = "Onlar " + "$firstWord" + "üyor(lar)"
                        return
                    }
                    else->charIndex--
                }


            }
        }
    }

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

    /**
     * Fills every view from `word`. The parameter shadows the property of the same name, which is
     * why the property is reached through this.word. When `word` has no "amak", nothing is written
     * and all views keep their previous text.
     */
    private fun conjugatePresentDubitativeAmak(word: String) {
        // Only input containing "amak" is handled. For example, "ağlamak" passes this check.
        if ((word.contains("amak") && word.contains("amak"))) {
            // The cut is at the first "amak". For "ağlamak", indexOf gives 4, so the stem is
            // "ağl". If "amak" occurs twice, everything from the first occurrence on is dropped.
            firstWord = word.substring(0, word.indexOf("amak"))
            this.word = firstWord
            // Scanning starts at the last character of the stem. If the input starts with "amak",
            // the stem is empty, charIndex becomes -1 and the loop never runs, so no view is
            // updated.
            charIndex = this.word.length - 1
            // Scan the stem from its end for the last vowel that decides the suffixes
            while (this.charIndex >= 0) {
                // Characters outside the four vowel groups match no branch and only move the index
                // left. For "ağl" the scan sees 'l', then 'ğ', then 'a' at index 0, which picks
                // the first group. Matching is case-sensitive, so capital vowels are passed over.
                lastChar = this.word[charIndex]

                // A new builder is made on each pass. Inside a branch it is emptied with
                // setLength(0) before every text, so no text carries characters from the one
                // before.
                val s = StringBuilder()

                // The first match wins, so the vowel nearest the end of the stem decides. The
                // group sets the vowel of the -yor suffix: ı, i, u or ü.
                when (lastChar) {
                    'a', 'ı' -> {
                        // The negative texts are written before the stem is trimmed further down,
                        // so they use the full stem. For "ağl" this gives "Ben ağlamıyormuşum".
                        benNegativeView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("mıyormuşum").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("mıyormuşsun").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeView.text = s.append("O ").append(firstWord).append("a")
                            .append("mıyormuş").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("mıyormuşuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("mıyormuşsunuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // For Onlar, the part in parentheses is an optional plural ending. It is
                        // shown inside the same string, not as a separate form.
                        onlarNegativeView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("mıyormuş(larmış)").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // Negative Question

                        benNegativeQuestionView.text = s.append("Ben ").append(firstWord).append("a").append("mıyor")
                            .append(" muymuşum").append("?").toString()

                        // Every question form is the verb with -yor, then a separate particle
                        // word, then a question mark.
                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeQuestionView.text = s.append("Sen ").append(firstWord).append("a").append("mıyor")
                            .append(" muymuşsun").append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeQuestionView.text = s.append("O ").append(firstWord).append("a").append("mıyor")
                            .append(" muymuş").append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeQuestionView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("mıyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeQuestionView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("mıyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        // For Onlar, both the verb and the particle carry an optional part in
                        // parentheses, again kept in one string.
                        onlarNegativeQuestionView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("mıyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        // Positive
                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo)
                            || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")
                        ) {
                            // firstWord cannot be empty here, because a vowel was found at
                            // charIndex >= 0, so length - 1 is never negative. This reassigns the
                            // field, so every text written after this point in the branch uses the
                            // shorter stem, while the texts above keep the full one. The next call
                            // starts fresh, because firstWord is set again from the input.
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // Positive forms add -ıyormuş plus the person ending straight onto the
                        // stem. If the trim above did not fire, "ağl" gives "Ben ağlıyormuşum".
                        benView.text = s.append("Ben ").append(firstWord)
                            .append("ıyormuşum").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senView.text = s.append("Sen ").append(firstWord)
                            .append("ıyormuşsun").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oView.text = s.append("O ").append(firstWord)
                            .append("ıyormuş").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizView.text = s.append("Biz ").append(firstWord)
                            .append("ıyormuşuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizView.text = s.append("Siz ").append(firstWord)
                            .append("ıyormuşsunuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarView.text = s.append("Onlar ").append(firstWord)
                            .append("ıyormuş(larmış)").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // Here the question forms come after the positive forms, so they too use
                        // the stem as trimmed above.
                        benQuestionView.text = s.append("Ben ").append(firstWord)
                            .append("ıyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senQuestionView.text = s.append("Sen ").append(firstWord)
                            .append("ıyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oQuestionView.text = s.append("O ").append(firstWord)
                            .append("ıyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizQuestionView.text = s.append("Biz ").append(firstWord)
                            .append("ıyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizQuestionView.text = s.append("Siz ").append(firstWord)
                            .append("ıyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarQuestionView.text = s.append("Onlar ").append(firstWord)
                            .append("ıyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        // Inside a while loop, a break within when leaves the loop itself. Only
                        // one vowel group ever writes texts in a call.
                        break
                    }

                    'e', 'i' -> {
                        // In this group and the next two, the negative question and negative texts
                        // come first. Then the trim happens, then the question and positive texts.
                        // Moving a text across the trim changes which stem it gets.
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // Negative Question
                        benNegativeQuestionView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("miyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeQuestionView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("miyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeQuestionView.text = s.append("O ").append(firstWord).append("a")
                            .append("miyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeQuestionView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("miyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeQuestionView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("miyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarNegativeQuestionView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("miyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benNegativeView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("miyormuşum").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("miyormuşsun").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeView.text = s.append("O ").append(firstWord).append("a")
                            .append("miyormuş").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("miyormuşuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("miyormuşsunuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarNegativeView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("miyormuş(larmış)").toString()
                        // Positive
                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo)
                            || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")
                        ) {
                            // This is the same trim as in the first group. The texts above keep
                            // the full stem, and the ones below use the shortened one.
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // The question texts come before the positive ones in this group. Both
                        // come after the trim, so they share the shortened stem.
                        benQuestionView.text = s.append("Ben ").append(firstWord)
                            .append("iyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senQuestionView.text = s.append("Sen ").append(firstWord)
                            .append("iyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oQuestionView.text = s.append("O ").append(firstWord)
                            .append("iyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizQuestionView.text = s.append("Biz ").append(firstWord)
                            .append("iyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizQuestionView.text = s.append("Siz ").append(firstWord)
                            .append("iyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarQuestionView.text = s.append("Onlar ").append(firstWord)
                            .append("iyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benView.text = s.append("Ben ").append(firstWord)
                            .append("iyormuşum").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senView.text = s.append("Sen ").append(firstWord)
                            .append("iyormuşsun").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oView.text = s.append("O ").append(firstWord)
                            .append("iyormuş").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizView.text = s.append("Biz ").append(firstWord)
                            .append("iyormuşuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizView.text = s.append("Siz ").append(firstWord)
                            .append("iyormuşsunuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarView.text = s.append("Onlar ").append(firstWord)
                            .append("iyormuş(larmış)").toString()
                        break
                    }

                    'o', 'u' -> {
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // Negative Question
                        benNegativeQuestionView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("mıyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeQuestionView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("mıyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeQuestionView.text = s.append("O ").append(firstWord).append("a")
                            .append("mıyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeQuestionView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("mıyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeQuestionView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("mıyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarNegativeQuestionView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("mıyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benNegativeView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("mıyormuşum").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("mıyormuşsun").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeView.text = s.append("O ").append(firstWord).append("a")
                            .append("mıyormuş").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("mıyormuşuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("mıyormuşsunuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarNegativeView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("mıyormuş(larmış)").toString()
                        // Positive
                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo)
                            || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")
                        ) {
                            // This is the same trim as in the first group. Only the question and
                            // positive texts below see the shorter stem.
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benQuestionView.text = s.append("Ben ").append(firstWord)
                            .append("uyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senQuestionView.text = s.append("Sen ").append(firstWord)
                            .append("uyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oQuestionView.text = s.append("O ").append(firstWord)
                            .append("uyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizQuestionView.text = s.append("Biz ").append(firstWord)
                            .append("uyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizQuestionView.text = s.append("Siz ").append(firstWord)
                            .append("uyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarQuestionView.text = s.append("Onlar ").append(firstWord)
                            .append("uyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benView.text = s.append("Ben ").append(firstWord)
                            .append("uyormuşum").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senView.text = s.append("Sen ").append(firstWord)
                            .append("uyormuşsun").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oView.text = s.append("O ").append(firstWord)
                            .append("uyormuş").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizView.text = s.append("Biz ").append(firstWord)
                            .append("uyormuşuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizView.text = s.append("Siz ").append(firstWord)
                            .append("uyormuşsunuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarView.text = s.append("Onlar ").append(firstWord)
                            .append("uyormuş(larmış)").toString()
                       break
                    }

                    'ö', 'ü' -> {
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // Negative Question
                        benNegativeQuestionView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("müyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeQuestionView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("müyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeQuestionView.text = s.append("O ").append(firstWord).append("a")
                            .append("müyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeQuestionView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("müyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeQuestionView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("müyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarNegativeQuestionView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("müyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benNegativeView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("müyormuşum").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("müyormuşsun").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeView.text = s.append("O ").append(firstWord).append("a")
                            .append("müyormuş").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("müyormuşuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("müyormuşsunuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarNegativeView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("müyormuş(larmış)").toString()
                        // Positive
                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo)
                            || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith("ü")
                        ) {
                            // This is the same trim as in the first group. Only the question and
                            // positive texts below see the shorter stem.
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benQuestionView.text = s.append("Ben ").append(firstWord)
                            .append("üyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senQuestionView.text = s.append("Sen ").append(firstWord)
                            .append("üyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oQuestionView.text = s.append("O ").append(firstWord)
                            .append("üyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizQuestionView.text = s.append("Biz ").append(firstWord)
                            .append("üyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizQuestionView.text = s.append("Siz ").append(firstWord)
                            .append("üyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarQuestionView.text = s.append("Onlar ").append(firstWord)
                            .append("üyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benView.text = s.append("Ben ").append(firstWord)
                            .append("üyormuşum").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senView.text = s.append("Sen ").append(firstWord)
                            .append("üyormuşsun").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oView.text = s.append("O ").append(firstWord)
                            .append("üyormuş").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizView.text = s.append("Biz ").append(firstWord)
                            .append("üyormuşuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizView.text = s.append("Siz ").append(firstWord)
                            .append("üyormuşsunuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarView.text = s.append("Onlar ").append(firstWord)
                            .append("üyormuş(larmış)").toString()
                        break
                    }
                }
                // This line is reached only when the current character matched no vowel group,
                // because every group ends in break. When the scan passes index 0 without a match,
                // the loop ends with no view changed.
                charIndex--
            }

        }
    }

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
        addSpeakerRows(affirmativeLayout, positiveItems, "oulmlu")
    }

    // Fills all present continuous forms for the stem before "emek", picking endings by the stem's last vowel
    private fun conjugatePresentContinuousEmek(s:String) {
        // Input without "emek" leaves every view showing its previous text.
        if (s.contains("emek")) {
            var startingPoint = 0
            if (s.contains("emek")) {
                    // Only the first "emek" counts, and anything after it is ignored. For
                    // "beklemek" the index is 4, which gives the stem "bekl".
                    val emekIndex = s.indexOf("emek")
                    firstWord = s.substring(startingPoint, emekIndex)
                    // After the call, word keeps the untrimmed stem, while firstWord may lose its
                    // last vowel below.
                    word = firstWord
                    // Reset on every call because charIndex is a field kept between calls. An
                    // empty stem starts it at -1, so the loop body never runs.
                    charIndex = word.length - 1
                    // Walks the stem from its last character leftwards. The first character that
                    // matches a case below picks the ending set and breaks out. If nothing
                    // matches, the loop ends without changing any view. That happens for an empty
                    // stem, a stem of consonants only, or one whose vowels are uppercase.
                    while (charIndex >= 0) {
                        lastChar = word[charIndex]
                        // Reassigned on every pass and always "e", whatever vowel is found.
                        connector = "e"
                        when (lastChar) {
                            'a', 'ı' -> {
                                // Negative forms are written before firstWord can be trimmed, so
                                // they always keep the full stem plus the connector.
                                benNegativeQuestionView.text = "Ben " + firstWord + connector + "mıyor muyum?"
                                senNegativeQuestionView.text = "Sen " + firstWord + connector + "mıyor musun?"
                                oNegativeQuestionView.text = "O " + firstWord + connector + "mıyor mu?"
                                bizNegativeQuestionView.text = "Biz " + firstWord + connector + "mıyor muyuz?"
                                sizNegativeQuestionView.text = "Siz " + firstWord + connector + "mıyor musunuz?"
                                // Onlar forms put the optional plural suffix and the alternative
                                // question particle in parentheses instead of choosing one.
                                onlarNegativeQuestionView.text = "Onlar " + firstWord + connector + "mıyor(lar) mu(mı)?"
                                benNegativeView.text = "Ben " + firstWord + connector + "mıyorum"
                                senNegativeView.text = "Sen " + firstWord + connector + "mıyorsun"
                                oNegativeView.text = "O " + firstWord + connector + "mıyor"
                                bizNegativeView.text = "Biz " + firstWord + connector + "mıyoruz"
                                sizNegativeView.text = "Siz " + firstWord + connector + "mıyorsunuz"
                                onlarNegativeView.text = "Onlar " + firstWord + connector + "mıyor(lar)"


                                // Drops one trailing ı, i, u or ü so the ending's own vowel takes
                                // its place. This runs after the negative views are filled, so
                                // only the affirmative and question forms see the shortened stem.
                                if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) firstWord = firstWord.substring(
                                    0,
                                    firstWord.length - 1
                                )
                                benQuestionView.text = "Ben " + firstWord + "ıyor muyum?"
                                senQuestionView.text = "Sen " + firstWord + "ıyor musun?"
                                oQuestionView.text = "O " + firstWord + "ıyor mu?"
                                bizQuestionView.text = "Biz " + firstWord + "ıyor muyuz?"
                                sizQuestionView.text = "Siz " + firstWord + "ıyor musunuz?"
                                onlarQuestionView.text = "Onlar " + firstWord + "ıyor(lar) mu(mı)?"
                                benView.text = "Ben " + firstWord + "ıyorum"
                                senView.text = "Sen " + firstWord + "ıyorsun"
                                oView.text = "O " + firstWord + "ıyor"
                                bizView.text = "Biz " + firstWord + "ıyoruz"
                                sizView.text = "Siz " + firstWord + "ıyorsunuz"
                                onlarView.text = "Onlar " + firstWord + "ıyor(lar)"
                                // Stops at the rightmost matching vowel, so vowels further left
                                // never overwrite these texts.
                                break
                            }
                            'e', 'i' -> {
                                // For the stem "bekl" the scan skips 'l' and 'k' and stops at 'e',
                                // so this line gives "Ben beklemiyorum".
                                benNegativeQuestionView.text = "Ben " + firstWord + connector + "miyor muyum?"
                                senNegativeQuestionView.text = "Sen " + firstWord + connector + "miyor musun?"
                                oNegativeQuestionView.text = "O " + firstWord + connector + "miyor mu?"
                                bizNegativeQuestionView.text = "Biz " + firstWord + connector + "miyor muyuz?"
                                sizNegativeQuestionView.text = "Siz " + firstWord + connector + "miyor musunuz?"
                                onlarNegativeQuestionView.text = "Onlar " + firstWord + connector + "miyor(lar) mu(mı)?"
                                benNegativeView.text = "Ben " + firstWord + connector + "miyorum"
                                senNegativeView.text = "Sen " + firstWord + connector + "miyorsun"
                                oNegativeView.text = "O " + firstWord + connector + "miyor"
                                bizNegativeView.text = "Biz " + firstWord + connector + "miyoruz"
                                sizNegativeView.text = "Siz " + firstWord + connector + "miyorsunuz"
                                onlarNegativeView.text = "Onlar " + firstWord + connector + "miyor(lar)"
                                if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) firstWord = firstWord.substring(
                                    0,
                                    firstWord.length - 1
                                )
                                // "bekl" ends in a consonant and is not trimmed, so this line
                                // gives "Ben bekliyorum".
                                benQuestionView.text = "Ben " + firstWord + "iyor muyum?"
                                senQuestionView.text = "Sen " + firstWord + "iyor musun?"
                                oQuestionView.text = "O " + firstWord + "iyor mu?"
                                bizQuestionView.text = "Biz " + firstWord + "iyor muyuz?"
                                sizQuestionView.text = "Siz " + firstWord + "iyor musunuz?"
                                onlarQuestionView.text = "Onlar " + firstWord + "iyor(lar) mu(mı)?"
                                benView.text = "Ben " + firstWord + "iyorum"
                                senView.text = "Sen " + firstWord + "iyorsun"
                                oView.text = "O " + firstWord + "iyor"
                                bizView.text = "Biz " + firstWord + "iyoruz"
                                sizView.text = "Siz " + firstWord + "iyorsunuz"
                                onlarView.text = "Onlar " + firstWord + "iyor(lar)"
                                break
                            }
                            'o', 'u' -> {
                                benNegativeQuestionView.text = "Ben " + firstWord + connector + "muyor muyum?"
                                senNegativeQuestionView.text = "Sen " + firstWord + connector + "muyor musun?"
                                oNegativeQuestionView.text = "O " + firstWord + connector + "muyor mu?"
                                bizNegativeQuestionView.text = "Biz " + firstWord + connector + "muyor muyuz?"
                                sizNegativeQuestionView.text = "Siz " + firstWord + connector + "muyor musunuz?"
                                onlarNegativeQuestionView.text = "Onlar " + firstWord + connector + "muyor(lar) mu(mı)?"
                                benNegativeView.text = "Ben " + firstWord + connector + "muyorum"
                                senNegativeView.text = "Sen " + firstWord + connector + "muyorsun"
                                oNegativeView.text = "O " + firstWord + connector + "muyor"
                                bizNegativeView.text = "Biz " + firstWord + connector + "muyoruz"
                                sizNegativeView.text = "Siz " + firstWord + connector + "muyorsunuz"
                                onlarNegativeView.text = "Onlar " + firstWord + connector + "muyor(lar)"
                                if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) firstWord = firstWord.substring(
                                    0,
                                    firstWord.length - 1
                                )
                                benQuestionView.text = "Ben " + firstWord + "uyor muyum?"
                                senQuestionView.text = "Sen " + firstWord + "uyor musun?"
                                oQuestionView.text = "O " + firstWord + "uyor mu?"
                                bizQuestionView.text = "Biz " + firstWord + "uyor muyuz?"
                                sizQuestionView.text = "Siz " + firstWord + "uyor musunuz?"
                                onlarQuestionView.text = "Onlar " + firstWord + "uyor(lar) mu(mı)?"
                                benView.text = "Ben " + firstWord + "uyorum"
                                senView.text = "Sen " + firstWord + "uyorsun"
                                oView.text = "O " + firstWord + "uyor"
                                bizView.text = "Biz " + firstWord + "uyoruz"
                                sizView.text = "Siz " + firstWord + "uyorsunuz"
                                onlarView.text = "Onlar " + firstWord + "uyor(lar)"
                                break
                            }
                            'ö', 'ü' -> {
                                benNegativeQuestionView.text = "Ben " + firstWord + connector + "miyor muyum?"
                                senNegativeQuestionView.text = "Sen " + firstWord + connector + "miyor musun?"
                                oNegativeQuestionView.text = "O " + firstWord + connector + "miyor mu?"
                                bizNegativeQuestionView.text = "Biz " + firstWord + connector + "miyor muyuz?"
                                sizNegativeQuestionView.text = "Siz " + firstWord + connector + "miyor musunuz?"
                                onlarNegativeQuestionView.text = "Onlar " + firstWord + connector + "miyor(lar) mu(mı)?"
                                benNegativeView.text = "Ben " + firstWord + connector + "miyorum"
                                senNegativeView.text = "Sen " + firstWord + connector + "miyorsun"
                                oNegativeView.text = "O " + firstWord + connector + "miyor"
                                bizNegativeView.text = "Biz " + firstWord + connector + "miyoruz"
                                sizNegativeView.text = "Siz " + firstWord + connector + "miyorsunuz"
                                onlarNegativeView.text = "Onlar " + firstWord + connector + "miyor(lar)"
                                if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) firstWord = firstWord.substring(
                                    0,
                                    firstWord.length - 1
                                )
                                benQuestionView.text = "Ben " + firstWord + "üyor muyum?"
                                senQuestionView.text = "Sen " + firstWord + "üyor musun?"
                                oQuestionView.text = "O " + firstWord + "üyor mu?"
                                bizQuestionView.text = "Biz " + firstWord + "üyor muyuz?"
                                sizQuestionView.text = "Siz " + firstWord + "üyor musunuz?"
                                onlarQuestionView.text = "Onlar " + firstWord + "üyor(lar) mu(mı)?"
                                benView.text = "Ben " + firstWord + "üyorum"
                                senView.text = "Sen " + firstWord + "üyorsun"
                                oView.text = "O " + firstWord + "üyor"
                                bizView.text = "Biz " + firstWord + "üyoruz"
                                sizView.text = "Siz " + firstWord + "üyorsunuz"
                                onlarView.text = "Onlar " + firstWord + "üyor(lar)"
                                break
                            }
                        }
                        // Moves left past characters that match no case.
                        charIndex--
                    }
             }
        }
    }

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
        // The next view builds its own labels and speaker buttons.
        listOf(positiveItems, negativeItems, sourceItems, negativeQuestionItems).forEach { it.clear() }
        buttons.clear()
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

    // Takes (tense, verb) pairs, runs the conjugation for that tense and verb ending,
    // then refreshes RootOfVerb.
    inner class ConjugationTask : AsyncTask<String, String, String>() {
        /**
         * No conjugation happens here. The work runs in onProgressUpdate on the main thread, where
         * it may touch the view.
         */
        override fun doInBackground(vararg params: String): String {
            // Only the first (tense, verb) pair is forwarded, and at least two params are
            // required. This call runs on the background thread, outside the try below.
            publishProgress(params[0], params[1])
            return ""
        }

        override fun onProgressUpdate(vararg values: String?) {
            try {
                when (values[0]) {
                    "PastPerfectDubitative" -> {
                        // Both the Mek and Mak forms run without checking the verb's ending.
                        conjugatePastPerfectDubitativeMek(values[1]!!)
                        conjugatePastPerfectDubitativeMak(values[1]!!)
                    }

                    "ImpossiblePastResult" -> {
                        conjugateImpossiblePastResultMek(values[1]!!)
                        conjugateImpossiblePastResultMak(values[1]!!)
                    }

                    "PastPerfect" -> {
                        conjugatePastPerfectMek(values[1]!!)
                        conjugatePastPerfectMak(values[1]!!)
                    }

                    "PresentContinuous" -> {
                        when {
                            // Check the longer ending first. Any verb containing "emek" also
                            // contains "mek", so the shorter checks must come after the longer
                            // ones or those verbs would take the plain "mek" branch. "yemek" and
                            // "demek" are stems ye/de, which the "mek" methods conjugate. A verb
                            // matching no ending conjugates nothing.
                            values[1]!!.contains("emek") && values[1] !in arrayOf("yemek", "demek") -> conjugatePresentContinuousEmek(values[1]!!)
                            values[1]!!.contains("amak") -> conjugatePresentContinuousAmak(values[1]!!)
                            values[1]!!.contains("mek") -> conjugatePresentContinuousMek(values[1]!!)
                            values[1]!!.contains("mak") -> conjugatePresentContinuousMak(values[1]!!)
                        }
                    }

                    "Past" -> {
                        when {
                            values[1]!!.contains("mek") -> conjugatePastMek(values[1]!!)
                            values[1]!!.contains("mak") -> conjugatePastMak(values[1]!!)
                        }
                    }

                    "FutureDubitative" -> {
                        conjugateFutureDubitativeMek(values[1]!!)
                        conjugateFutureDubitativeMak(values[1]!!)
                    }

                    "PastStronglyDubitative" -> {
                        conjugatePastStronglyDubitativeMek(values[1]!!)
                        conjugatePastStronglyDubitativeMak(values[1]!!)
                    }

                    "Imperfect" -> {
                        when {
                            // Same ordering rule as above: "amak" is tested before "mak" and
                            // "emek" before "mek".
                            values[1]!!.contains("amak") -> conjugateImperfectAmak(values[1]!!)
                            values[1]!!.contains("mak") -> conjugateImperfectMak(values[1]!!)
                            values[1]!!.contains("emek") && values[1] !in arrayOf("yemek", "demek") -> conjugateImperfectEmek(values[1]!!)
                            values[1]!!.contains("mek") -> conjugateImperfectMek(values[1]!!)
                        }
                    }

                    "PresentDubitative" -> {
                        when {
                            values[1]!!.contains("amak") -> conjugatePresentDubitativeAmak(values[1]!!)
                            values[1]!!.contains("mak") -> conjugatePresentDubitativeMak(values[1]!!)
                            values[1]!!.contains("emek") && values[1] !in arrayOf("yemek", "demek") -> conjugatePresentDubitativeEmek(values[1]!!)
                            values[1]!!.contains("mek") -> conjugatePresentDubitativeMek(values[1]!!)
                        }
                    }

                    "GenisZaman" -> {
                        conjugateGenisZaman(values[1]!!)
                    }

                    "Belirsiz" -> {
                        conjugateBelirsizMek(values[1]!!)
                        showTenses(values[1]!!)
                    }

                    "Future" -> {
                        conjugateFutureMek(values[1]!!)
                        conjugateFutureMak(values[1]!!)
                    }
                }
                // Runs even for an unknown tense, so RootOfVerb is always refreshed from str.
                // view is null once the fragment's view is gone.
                view!!.findViewById<TextView>(ViewIds.RootOfVerb).text = str
            } catch (e: Exception) {
                // Catches a null verb, a missing view, or a failure inside any conjugate call,
                // logging it instead of crashing.
                Log.e("Exception", e.message.toString())
            }
        }
    }
}
