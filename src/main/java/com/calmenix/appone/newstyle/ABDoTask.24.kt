package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Holds the state of the last conjugation. Every view field must be assigned before
 * showConjugations3 runs, or the first text write throws UninitializedPropertyAccessException.
 */
class ABDoTask : Fragment() , View.OnClickListener {

    private var pendingWord = ""
    private val harmonyVowelOne = "[a,ı]"
    private val harmonyVowelTwo = "[e,i]"

    lateinit var str : String
    private lateinit var firstWord : String
    private var connector : String? = null
    lateinit var mTextViewBen : AssistantExtraBold
    lateinit var TenseResult_sen : AssistantExtraBold
    lateinit var TenseResult_o : AssistantExtraBold
    lateinit var TenseResult_biz : AssistantExtraBold
    lateinit var TenseResult_siz : AssistantExtraBold
    lateinit var TenseResult_onlar : AssistantExtraBold
    lateinit var mTextViewBennNegative : AssistantExtraBold
    lateinit var TenseResult_sen_negative : AssistantExtraBold
    lateinit var TenseResult_o_negative : AssistantExtraBold
    lateinit var TenseResult_biz_negative : AssistantExtraBold
    lateinit var TenseResult_siz_negative : AssistantExtraBold
    lateinit var TenseResult_onlar_negative : AssistantExtraBold
    lateinit var TenseResult_ben_question : AssistantExtraBold
    lateinit var TenseResult_sen_question: AssistantExtraBold
    lateinit var TenseResult_o_question: AssistantExtraBold
    lateinit var TenseResult_biz_question: AssistantExtraBold
    lateinit var TenseResult_siz_question: AssistantExtraBold
    lateinit var TenseResult_onlar_question: AssistantExtraBold
    lateinit var TenseResult_ben_negative_question: AssistantExtraBold
    lateinit var TenseResult_sen_negative_question: AssistantExtraBold
    lateinit var TenseResult_o_negative_question: AssistantExtraBold
    lateinit var TenseResult_biz_negative_question: AssistantExtraBold
    lateinit var TenseResult_siz_negative_question: AssistantExtraBold
    lateinit var TenseResult_onlar_negative_question: AssistantExtraBold
    /**
     * lastChar and charIndex are scan state kept as fields. Each call of showConjugations3
     * overwrites them, so they only show where the most recent scan stopped.
     */
    private var lastChar: Char = ' '
    private var charIndex : Int = 0


    /*
     * Fills the tense-result views for a verb ending in "emek", choosing the
     * suffixes by the last vowel of its stem.
     */
    private fun showConjugations3(word: String) {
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
                            // keeps "Ben yürüemüyormuşum".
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
                        TenseResult_ben_negative_question.text = "Ben $firstWord${connector}müyor muymuşum?"
                        TenseResult_sen_negative_question.text = "Sen $firstWord${connector}müyor muymuşsun?"
                        TenseResult_o_negative_question.text = "O $firstWord${connector}müyor muymuş?"
                        TenseResult_biz_negative_question.text = "Biz $firstWord${connector}müyor muymuşuz?"
                        TenseResult_siz_negative_question.text = "Siz $firstWord${connector}müyor muymuşsunuz?"
                        TenseResult_onlar_negative_question.text =
                            "Onlar $firstWord${connector}müyor(lar) muymuş(mıymış)?"
                        mTextViewBennNegative.text = "Ben $firstWord${connector}müyormuşum"
                        TenseResult_sen_negative.text = "Sen $firstWord${connector}müyormuşsun"
                        TenseResult_o_negative.text = "O $firstWord${connector}müyormuş"
                        TenseResult_biz_negative.text = "Biz $firstWord${connector}müyormuşuz"
                        TenseResult_siz_negative.text = "Siz $firstWord${connector}müyormuşsunuz"
                        TenseResult_onlar_negative.text = "Onlar $firstWord${connector}müyormuş(larmış)"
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

}
