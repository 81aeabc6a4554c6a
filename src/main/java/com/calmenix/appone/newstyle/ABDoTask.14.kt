package com.calmenix.appone.newstyle

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that shows the future tense of one verb in 24 views: six persons, each in positive,
 * negative, question and negative question form.
 */
class ABDoTask : Fragment(), View.OnClickListener {
    private lateinit var firstWord: String
    lateinit var word: String
    private var consonantSuffix: String? = null
    private var unvoicedSuffix: String? = null
    private var charIndex = 0
    lateinit var benView: AssistantExtraBold
    lateinit var benNegativeView: AssistantExtraBold
    lateinit var benNegativeQuestionView: AssistantExtraBold
    lateinit var benQuestionView: AssistantExtraBold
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
    private var lastChar = ' '
    private lateinit var harmonyVowelOne: String
    private lateinit var harmonyVowelTwo: String
    private lateinit var harmonyVowelThree: String
    private var firstInput: String? = null
    private var secondInput: String? = null
    private var pendingWord: String? = null

    // Conjugates a verb ending in "mek" and fills every person's view; the suffixes follow the last vowel of the stem.
    @SuppressLint("SetTextI18n")
    private fun fillTenseViews(s: String) {
        // Only input ending in "mek" is handled; any other string leaves every view unchanged. If
        // s is just "mek", the stem is empty, the loop below never runs and nothing is updated.
        if (s.endsWith("mek") && s.contains("mek")) {
            // The stem is everything before the first "mek", e.g. "gelmek" gives "gel".
            firstWord = s.substring(0, s.indexOf("mek"))
            word = firstWord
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
}
