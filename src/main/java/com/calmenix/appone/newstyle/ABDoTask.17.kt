package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Holds 24 result views, one per person (Ben, Sen, O, Biz, Siz, Onlar) for each of the plain,
 * negative, question and negative question forms.
 */
class ABDoTask : Fragment(), View.OnClickListener {
    private lateinit var firstWord: String
    lateinit var str: String
    private var charIndex: Int = 0
    /**
     * These views are lateinit, so every one of them must be assigned before showTenses writes to
     * it. Reading an unassigned one throws UninitializedPropertyAccessException.
     */
    lateinit var mTextViewBen: AssistantExtraBold
    lateinit var mTextViewBennNegative: AssistantExtraBold
    lateinit var TenseResult_ben_negative_question: AssistantExtraBold
    lateinit var TenseResult_ben_question: AssistantExtraBold
    lateinit var TenseResult_biz: AssistantExtraBold
    lateinit var TenseResult_biz_negative: AssistantExtraBold
    lateinit var TenseResult_biz_negative_question: AssistantExtraBold
    lateinit var TenseResult_biz_question: AssistantExtraBold
    lateinit var TenseResult_o: AssistantExtraBold
    lateinit var TenseResult_o_negative: AssistantExtraBold
    lateinit var TenseResult_o_negative_question: AssistantExtraBold
    lateinit var TenseResult_o_question: AssistantExtraBold
    lateinit var TenseResult_onlar: AssistantExtraBold
    lateinit var TenseResult_onlar_negative: AssistantExtraBold
    lateinit var TenseResult_onlar_negative_question: AssistantExtraBold
    lateinit var TenseResult_onlar_question: AssistantExtraBold
    lateinit var TenseResult_sen: AssistantExtraBold
    lateinit var TenseResult_sen_negative: AssistantExtraBold
    lateinit var TenseResult_sen_negative_question: AssistantExtraBold
    lateinit var TenseResult_sen_question: AssistantExtraBold
    lateinit var TenseResult_siz: AssistantExtraBold
    lateinit var TenseResult_siz_negative: AssistantExtraBold
    lateinit var TenseResult_siz_negative_question: AssistantExtraBold
    lateinit var TenseResult_siz_question: AssistantExtraBold
    private var lastChar: Char = ' '
    private var pendingWord: String? = null

    // Fills the tense views with the "-miş" past forms, picking the suffix
    // from the last vowel of the verb stem found scanning from its end.
    private fun showTenses(s: String) {
        // Unless s starts with "mak", this method returns without touching any view, so they keep
        // whatever text they had before.
        if (s.startsWith("mak") && s.contains("mak")) {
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
                        TenseResult_onlar_question.text = "Onlar " + firstWord + "müşler" + " " + "mü" + "?"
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
}
