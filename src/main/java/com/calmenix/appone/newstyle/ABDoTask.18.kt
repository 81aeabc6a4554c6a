package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that fills 24 text views with the future-tense forms of one verb: positive, negative,
 * question and negative question, each for the six persons Ben, Sen, O, Biz, Siz and Onlar.
 */
class ABDoTask : Fragment(), View.OnClickListener {
    private lateinit var firstWord: String
    lateinit var str: String
    private var consonantSuffix = ""
    private var unvoicedSuffix = ""
    private val harmonyVowelOne: String
    private val harmonyVowelTwo: String
    private val harmonyVowelThree: String
    private var secondInput: String? = null
    private var lastChar = ' '
    private var charIndex = 0
    private var pendingWord: String? = null

    /**
     * The six views per form are filled in person order Ben, Sen, O, Biz, Siz, Onlar.
     */
    lateinit var mTextViewBen: AssistantExtraBold
    lateinit var TenseResult_sen: AssistantExtraBold
    lateinit var TenseResult_o: AssistantExtraBold
    lateinit var TenseResult_biz: AssistantExtraBold
    lateinit var TenseResult_siz: AssistantExtraBold
    lateinit var TenseResult_onlar: AssistantExtraBold

    lateinit var mTextViewBennNegative: AssistantExtraBold
    lateinit var TenseResult_sen_negative: AssistantExtraBold
    lateinit var TenseResult_o_negative: AssistantExtraBold
    lateinit var TenseResult_biz_negative: AssistantExtraBold
    lateinit var TenseResult_siz_negative: AssistantExtraBold
    lateinit var TenseResult_onlar_negative: AssistantExtraBold

    lateinit var TenseResult_ben_question: AssistantExtraBold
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

    // Takes a Turkish infinitive ending in "mak", strips the ending and fills the
    // tense result views with the conjugated forms.
    private fun showTenses2(newInput: String) {
        // Only infinitives ending in "mak" are handled; any other input leaves every view as it
        // was.
        if (newInput.endsWith("mak") && newInput.contains("mak")) {
            // The stem is cut at the first "mak" in the input, so "tatmak" gives "tat".
            firstWord = newInput.substring(0, newInput.indexOf("mak"))
            str = firstWord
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
}
