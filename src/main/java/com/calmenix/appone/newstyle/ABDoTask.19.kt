package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that fills twenty-four text views with the "-acakmış"/"-ecekmış" forms of one verb. It
 * covers six persons (Ben, Sen, O, Biz, Siz, Onlar), each in positive, negative, question and
 * negative-question form.
 */
class ABDoTask : Fragment(), View.OnClickListener {
    lateinit var str: String
    private lateinit var firstWord: String
    private var firstInput: String? = null
    private var bufferLetter: String? = null
    private var consonantSuffix: String? = null
    private var unvoicedSuffix: String? = null
    private var lastChar: Char = ' '
    private var charIndex: Int = 0

    lateinit var mTextViewBen: AssistantExtraBold
    lateinit var TenseResult_sen: AssistantExtraBold
    lateinit var TenseResult_o: AssistantExtraBold
    lateinit var TenseResult_biz: AssistantExtraBold
    lateinit var TenseResult_siz: AssistantExtraBold
    lateinit var TenseResult_onlar: AssistantExtraBold
    lateinit var mTextViewBennNegative: AssistantExtraBold
    lateinit var TenseResult_sen_negative: AssistantExtraBold
    lateinit var TenseResult_biz_negative: AssistantExtraBold
    lateinit var TenseResult_siz_negative: AssistantExtraBold
    lateinit var TenseResult_o_negative: AssistantExtraBold
    lateinit var TenseResult_onlar_negative: AssistantExtraBold
    lateinit var TenseResult_ben_question: AssistantExtraBold
    lateinit var TenseResult_sen_question: AssistantExtraBold
    lateinit var TenseResult_o_question: AssistantExtraBold
    lateinit var TenseResult_onlar_question: AssistantExtraBold
    lateinit var TenseResult_biz_question: AssistantExtraBold
    lateinit var TenseResult_siz_question: AssistantExtraBold
    lateinit var TenseResult_ben_negative_question: AssistantExtraBold
    lateinit var TenseResult_sen_negative_question: AssistantExtraBold
    lateinit var TenseResult_biz_negative_question: AssistantExtraBold
    lateinit var TenseResult_siz_negative_question: AssistantExtraBold
    lateinit var TenseResult_o_negative_question: AssistantExtraBold
    lateinit var TenseResult_onlar_negative_question: AssistantExtraBold

    private val harmonyVowelFour = ""
    private val harmonyVowelFive = ""
    private val harmonyVowelSix = ""

    /**
     * Writes each result straight into the lateinit views, so all of them must be bound before
     * this runs; reading an unbound one throws.
     */
    private fun conjugateWord3(input: String) {
        // Only input ending in "mak" is handled; any other input leaves every view unchanged. The
        // stem is everything before the first "mak", e.g. "bakmak" gives "bak".
        if (input.endsWith("mak") && input.contains("mak")) {
            val lastIndex = input.indexOf("mak")
            firstWord = input.substring(0, lastIndex)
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

}
