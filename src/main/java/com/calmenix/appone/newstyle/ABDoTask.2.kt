package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

class ABDoTask : Fragment(), View.OnClickListener {

    /* ------------------------------------------------------------------ */
    /*  State                                                               */
    /* ------------------------------------------------------------------ */
    lateinit var TenseResult_o: AssistantExtraBold
    /**
     * The result views are lateinit, so every one must be bound before conjugate runs. Otherwise
     * the first assignment to an unbound view throws UninitializedPropertyAccessException.
     */
    lateinit var TenseResult_o_question: AssistantExtraBold
    lateinit var TenseResult_o_negative: AssistantExtraBold
    lateinit var TenseResult_o_negative_question: AssistantExtraBold
    
    lateinit var TenseResult_onlar: AssistantExtraBold
    lateinit var TenseResult_onlar_question: AssistantExtraBold
    lateinit var TenseResult_onlar_negative: AssistantExtraBold
    lateinit var TenseResult_onlar_negative_question: AssistantExtraBold
    
    lateinit var mTextViewBen: AssistantExtraBold
    lateinit var TenseResult_ben_question: AssistantExtraBold
    lateinit var mTextViewBennNegative: AssistantExtraBold
    lateinit var TenseResult_ben_negative_question: AssistantExtraBold
    
    lateinit var TenseResult_sen: AssistantExtraBold
    lateinit var TenseResult_sen_question: AssistantExtraBold
    lateinit var TenseResult_sen_negative: AssistantExtraBold
    lateinit var TenseResult_sen_negative_question: AssistantExtraBold
    
    lateinit var TenseResult_biz: AssistantExtraBold
    lateinit var TenseResult_biz_question: AssistantExtraBold
    lateinit var TenseResult_biz_negative: AssistantExtraBold
    lateinit var TenseResult_biz_negative_question: AssistantExtraBold
    
    lateinit var TenseResult_siz: AssistantExtraBold
    lateinit var TenseResult_siz_question: AssistantExtraBold
    lateinit var TenseResult_siz_negative: AssistantExtraBold
    lateinit var TenseResult_siz_negative_question: AssistantExtraBold

    // state words
    lateinit var str: String
    private lateinit var pendingWord: String
    private lateinit var firstWord: String
    /**
     * lastChar and charIndex are scan state used only by conjugate. They keep their values after a
     * call, and conjugate overwrites both before reading them.
     */
    private var lastChar      = ' '
    private var charIndex     = 0
    private val harmonyVowelOne: String
    private val harmonyVowelTwo: String
    private var consonantSuffix = ""
    private var unvoicedSuffix = ""

    // Trims the verb's stem, picks the suffixes by its last vowel and fills the tense result views for each person.
    private fun conjugate(verb: String) {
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
}
