package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that fills 24 text views with past-tense forms of a verb: six persons, each as
 * positive, negative, question and negative question. All of these views are lateinit and must be
 * assigned before conjugate7 runs, or reading one throws UninitializedPropertyAccessException.
 */
class ABDoTask : Fragment(), View.OnClickListener {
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


    lateinit var TenseResult_ben_question: AssistantExtraBold

    lateinit var TenseResult_sen_question: AssistantExtraBold

    lateinit var TenseResult_o_question: AssistantExtraBold

    lateinit var TenseResult_biz_question: AssistantExtraBold

    lateinit var TenseResult_siz_question: AssistantExtraBold

    lateinit var TenseResult_onlar_question: AssistantExtraBold


    lateinit var str: String

    private lateinit var firstWord: String

    private var charIndex: Int = 0
    private var lastChar: Char = ' '
    private var defaultMarker = "d"
    private val roundVowelSuffix: String
    private val frontVowelSuffix: String

    private var pendingWord: String? = null

    /**
     * Only input ending in "mak" is handled; any other input returns without touching a view. For
     * "okumak" the stem is "oku", its last vowel is 'u', and the views show "Ben okudum", "Ben
     * okumadım", "Ben okudum mu?" and "Ben okumadım mı?".
     */
    private fun conjugate7(input: String) {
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
            if (connectors.any { str.endsWith(it) }) defaultMarker = "t"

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
                        TenseResult_onlar_question.text = "Onlar ${firstWord}"  + "${defaultMarker.toString()}" +   "ular mu?"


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
                        TenseResult_onlar_question.text = "Onlar ${firstWord}"  + "${defaultMarker.toString()}" +   "üler mü?"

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

}
