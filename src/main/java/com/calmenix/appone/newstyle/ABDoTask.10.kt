package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * This fragment fills six persons (ben, sen, o, biz, siz, onlar), each in four forms: positive,
 * negative, question and negative question. That makes 24 views.
 */
class ABDoTask : Fragment(), View.OnClickListener {

    /**
     * This field is set only when the input ends in "mak". It holds the same stem as str.
     */
    private lateinit var firstWord: String
    lateinit var str: String
    /**
     * The index is kept as a field, but it is reset to the end of the stem before every walk.
     */
    private var charIndex = 0

    /**
     * Every view below must be assigned before analyzeVerb runs. If one is not, Kotlin throws
     * UninitializedPropertyAccessException on the first write to it.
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

    lateinit var TenseResult_ben_negative_question: AssistantExtraBold
    lateinit var TenseResult_sen_negative_question: AssistantExtraBold
    lateinit var TenseResult_o_negative_question: AssistantExtraBold
    lateinit var TenseResult_biz_negative_question: AssistantExtraBold
    lateinit var TenseResult_siz_negative_question: AssistantExtraBold
    lateinit var TenseResult_onlar_negative_question: AssistantExtraBold

    lateinit var TenseResult_sen_question: AssistantExtraBold
    lateinit var TenseResult_ben_question: AssistantExtraBold
    lateinit var TenseResult_o_question: AssistantExtraBold
    lateinit var TenseResult_biz_question: AssistantExtraBold
    lateinit var TenseResult_siz_question: AssistantExtraBold
    lateinit var TenseResult_onlar_question: AssistantExtraBold

    private var lastChar = ' '
    private var defaultMarker = "d"
    private val harmonyVowelOne = "u"
    private val harmonyVowelTwo = "i"

    // Fills the tense views with the forms of a verb ending in "mak", chosen by the last vowel of its stem.
    private fun analyzeVerb(text: String) {

        // Input that doesn't end in "mak" returns at once and leaves every view with its previous
        // text.
        if (text.endsWith("mak")) {

            if (text.contains("mak") == true) {

                // The stem is everything before the first "mak". For example, "yapmak" gives
                // "yap".
                var ind = text.indexOf("mak")

                firstWord = text.substring(0, ind)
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
                        TenseResult_onlar_question.text = "Onlar $firstWord$defaultMarker" + "üler" + " müydü?"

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
                        TenseResult_onlar_question.text = "Onlar $firstWord$defaultMarker" + "ular" + " muydu?"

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


}
