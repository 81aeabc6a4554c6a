package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Only the conjugation part of this fragment appears here. Every lateinit label below must be
 * assigned before conjugate9 runs, or Kotlin throws UninitializedPropertyAccessException on the
 * first read.
 */
class ABDoTask : Fragment(), View.OnClickListener {
    /**
     * Starts as the stem cut before "amak". Inside a branch it can lose its last character, so it
     * differs between the negative labels and the positive and question labels.
     */
    private lateinit var firstWord: String
    lateinit var str: String
    /**
     * Left at the index where the scan stopped, or -1 when no listed vowel was found. Each call
     * resets it, so the old value is never read.
     */
    private var charIndex = 0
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
    /**
     * Holds the last character examined by the scan. It keeps that value after the call returns.
     */
    private var lastChar = ' '
    private val harmonyVowelOne = "ı"
    private val harmonyVowelTwo = "i"
    private var extraText: String? = null

    // Fills the past continuous labels for a verb containing "amak"; the suffix vowel
    // follows the last matching vowel of the stem, scanned from the end.
    private fun conjugate9(input: String) {

        val value: String
        // This is a substring test, not an ending test. The input only has to contain "amak"
        // somewhere. Without it, the call returns before any field or label changes.
        if ("amak" !in input)
            return
        else {
            // indexOf finds the first "amak", so everything from that point on is dropped,
            // including any later text.
            value = input.substring(0, input.indexOf("amak"))
        }
        firstWord = value

        str = value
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
                // This checks for 'ı', 'i' or 'ü' anywhere in the stem, not only at its end, and
                // then removes exactly one trailing character. 'ı' is tested twice, once literally
                // and once through harmonyVowelOne. Example: the stem "sil" contains 'i', so it
                // becomes "si" before "ıyor"/"iyor" is appended.
                if ("ı" in firstWord || harmonyVowelTwo in firstWord || harmonyVowelOne in firstWord || "ü" in firstWord)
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
                // Same trim rule as the other branches. A stem ending in 'i', such as "bil", loses
                // that 'i' here.
                if ("ı" in firstWord || harmonyVowelTwo in firstWord || harmonyVowelOne in firstWord || "ü" in firstWord)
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
                // A stem whose nearest vowel is 'o' or 'u' is still trimmed if an 'ı', 'i' or 'ü'
                // appears earlier in it.
                if ("ı" in firstWord || harmonyVowelTwo in firstWord || harmonyVowelOne in firstWord || "ü" in firstWord)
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
                // A stem ending in 'ü' always contains 'ü', so here the trim removes that final
                // vowel before "üyor" is added.
                if ("ı" in firstWord || harmonyVowelTwo in firstWord || harmonyVowelOne in firstWord || "ü" in firstWord)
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

}
