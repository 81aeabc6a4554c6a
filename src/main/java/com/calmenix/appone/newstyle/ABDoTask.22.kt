package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that shows one verb in the past continuous for every person, in four forms: plain,
 * negative, question and negative question. Each result goes to its own text view.
 */
class ABDoTask : Fragment(), View.OnClickListener {

    /**
     * Holds the stem exactly as cut from the input. Unlike firstWord it is never shortened, and
     * the vowel scan reads its characters from here.
     */
    lateinit var str: String
    /**
     * The part of the input before "emek". A branch may drop its last character before it builds
     * the positive and question forms.
     */
    private lateinit var firstWord: String
    /**
     * Every view below must be assigned before conjugateWord5 runs, because reading an unassigned
     * lateinit property throws.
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
    lateinit var TenseResult_onlar_question: AssistantExtraBold
    lateinit var TenseResult_onlar_negative_question: AssistantExtraBold
    lateinit var TenseResult_ben_question: AssistantExtraBold
    lateinit var TenseResult_sen_question: AssistantExtraBold
    lateinit var TenseResult_o_question: AssistantExtraBold
    lateinit var TenseResult_biz_question: AssistantExtraBold
    lateinit var TenseResult_siz_question: AssistantExtraBold
    lateinit var TenseResult_ben_negative_question: AssistantExtraBold
    lateinit var TenseResult_sen_negative_question: AssistantExtraBold
    lateinit var TenseResult_o_negative_question: AssistantExtraBold
    lateinit var TenseResult_biz_negative_question: AssistantExtraBold
    lateinit var TenseResult_siz_negative_question: AssistantExtraBold
    /**
     * Used with "ı" and "ü" to decide whether the stem loses its last character. "ö" is not part
     * of that check.
     */
    private val harmonyVowelOne = "u"
    private val harmonyVowelTwo = "o"
    /**
     * lastChar, connector and charIndex are fields, not locals, so each call overwrites what the
     * previous call left.
     */
    private var lastChar = ' '
    private var connector: String? = null
    private var charIndex: Int = 0
    /**
     * Fills all twenty-four views from one word containing "emek". The views stay unchanged if the
     * word lacks "emek", starts with it, or has a stem with none of the lowercase vowels matched
     * below.
     */
    private fun conjugateWord5(
        w: String
        ) {
        // Only words containing "emek" are handled. Anything else returns without touching the
        // views.
        if (w.contains("emek") && w.contains("emek"))
        {
            // Cuts at the first "emek". For "beklemek" that is index 4, so the stem is "bekl".
            firstWord = w.substring(0, w.indexOf("emek"))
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

                        // The test looks at the whole stem, not just its last letter. Any ı, o, u
                        // or ü anywhere in it drops the final character, whichever vowel branch is
                        // running.
                        if(firstWord.contains("ı") || firstWord.contains(harmonyVowelTwo) || firstWord.contains(harmonyVowelOne) || firstWord.contains("ü")) {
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

                        // "bekl" has no ı, o, u or ü, so it stays whole. The positive then becomes
                        // "Ben bekliyordum" and the question becomes "Ben bekliyor muydum?".
                        if(firstWord.contains("ı") || firstWord.contains(harmonyVowelTwo) || firstWord.contains(harmonyVowelOne) || firstWord.contains("ü")) {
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

                        if(firstWord.contains("ı") || firstWord.contains(harmonyVowelTwo) || firstWord.contains(harmonyVowelOne) || firstWord.contains("ü")) {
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
                        // Same layout as the other branches, with the endings built on "müyor".
                        TenseResult_ben_negative_question.text = "Ben " + firstWord + connector + "müyor" + " " + "muydum?"
                        TenseResult_sen_negative_question.text = "Sen "  + firstWord + connector + "müyor" + " " + "muydun?"
                        TenseResult_o_negative_question.text = "O "  + firstWord + connector + "müyor" + " " + "muydu?"
                        TenseResult_biz_negative_question.text = "Biz "  + firstWord + connector + "müyor" + " " + "muyduk?"
                        TenseResult_siz_negative_question.text = "Siz "  + firstWord + connector + "müyor" + " " + "muydunuz?"
                        TenseResult_onlar_negative_question.text = "Onlar "  + firstWord + connector + "müyor(lar)" +  " " +  "muydu(mıydı)?"

                        mTextViewBennNegative.text = "Ben "  + firstWord + connector + "müyordum"
                        TenseResult_sen_negative.text = "Sen "  + firstWord + connector + "müyordun"
                        TenseResult_o_negative.text = "O "  + firstWord + connector + "müyordu"
                        TenseResult_biz_negative.text = "Biz "  + firstWord + connector + "müyorduk"
                        TenseResult_siz_negative.text = "Siz "  + firstWord + connector + "müyordunuz"
                        TenseResult_onlar_negative.text = "Onlar "  + firstWord + connector + "müyordu(lardı)"

                        if(firstWord.contains("ı") || firstWord.contains(harmonyVowelTwo) || firstWord.contains(harmonyVowelOne) || firstWord.contains("ü")) {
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
}
