package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Shows one verb in 24 forms: six persons (Ben, Sen, O, Biz, Siz, Onlar), each as a positive,
 * negative, question and negative question. All 24 views are lateinit and must be bound before
 * buildTenseTexts runs, or the first text assignment throws UninitializedPropertyAccessException.
 */
class ABDoTask : Fragment(), View.OnClickListener {

    private var pendingWord: String? = null
    /**
     * This is public, and buildTenseTexts overwrites it with the stem cut before "amak". After a
     * call it holds that stem, not the word that was passed in.
     */
    lateinit var word: String
    /**
     * This is the stem the texts are built from, and each vowel group shortens it by one character
     * in place. It is set only when the input contains "amak", so reading it before such a call
     * throws.
     */
    private lateinit var firstWord: String
    /**
     * After a call this points at the vowel that chose the suffix group, or is -1 when the stem
     * held none of the listed vowels.
     */
    private var charIndex: Int = 0
    private var lastChar: Char = ' '
    private val harmonyVowelOne: String
    private val harmonyVowelTwo: String

    lateinit var benView: AssistantExtraBold
    lateinit var benNegativeView: AssistantExtraBold
    lateinit var benNegativeQuestionView: AssistantExtraBold
    lateinit var benQuestionView: AssistantExtraBold

    lateinit var senView: AssistantExtraBold
    lateinit var senNegativeView: AssistantExtraBold
    lateinit var senNegativeQuestionView: AssistantExtraBold
    lateinit var senQuestionView: AssistantExtraBold

    lateinit var oView: AssistantExtraBold
    lateinit var oNegativeView: AssistantExtraBold
    lateinit var oNegativeQuestionView: AssistantExtraBold
    lateinit var oQuestionView: AssistantExtraBold

    lateinit var bizView: AssistantExtraBold
    lateinit var bizNegativeView: AssistantExtraBold
    lateinit var bizNegativeQuestionView: AssistantExtraBold
    lateinit var bizQuestionView: AssistantExtraBold

    lateinit var sizView: AssistantExtraBold
    lateinit var sizNegativeView: AssistantExtraBold
    lateinit var sizNegativeQuestionView: AssistantExtraBold
    lateinit var sizQuestionView: AssistantExtraBold

    lateinit var onlarView: AssistantExtraBold
    lateinit var onlarNegativeView: AssistantExtraBold
    lateinit var onlarNegativeQuestionView: AssistantExtraBold
    lateinit var onlarQuestionView: AssistantExtraBold
    /**
     * Fills every view from `word`. The parameter shadows the property of the same name, which is
     * why the property is reached through this.word. When `word` has no "amak", nothing is written
     * and all views keep their previous text.
     */
    private fun buildTenseTexts(word: String) {
        // Only input containing "amak" is handled. For example, "ağlamak" passes this check.
        if ((word.contains("amak") && word.contains("amak"))) {
            // The cut is at the first "amak". For "ağlamak", indexOf gives 4, so the stem is
            // "ağl". If "amak" occurs twice, everything from the first occurrence on is dropped.
            firstWord = word.substring(0, word.indexOf("amak"))
            this.word = firstWord
            // Scanning starts at the last character of the stem. If the input starts with "amak",
            // the stem is empty, charIndex becomes -1 and the loop never runs, so no view is
            // updated.
            charIndex = this.word.length - 1
            // Scan the stem from its end for the last vowel that decides the suffixes
            while (this.charIndex >= 0) {
                // Characters outside the four vowel groups match no branch and only move the index
                // left. For "ağl" the scan sees 'l', then 'ğ', then 'a' at index 0, which picks
                // the first group. Matching is case-sensitive, so capital vowels are passed over.
                lastChar = this.word[charIndex]

                // A new builder is made on each pass. Inside a branch it is emptied with
                // setLength(0) before every text, so no text carries characters from the one
                // before.
                val s = StringBuilder()

                // The first match wins, so the vowel nearest the end of the stem decides. The
                // group sets the vowel of the -yor suffix: ı, i, u or ü.
                when (lastChar) {
                    'a', 'ı' -> {
                        // The negative texts are written before the stem is trimmed further down,
                        // so they use the full stem. For "ağl" this gives "Ben ağlamıyormuşum".
                        benNegativeView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("mıyormuşum").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("mıyormuşsun").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeView.text = s.append("O ").append(firstWord).append("a")
                            .append("mıyormuş").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("mıyormuşuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("mıyormuşsunuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // For Onlar, the part in parentheses is an optional plural ending. It is
                        // shown inside the same string, not as a separate form.
                        onlarNegativeView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("mıyormuş(larmış)").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // Negative Question

                        benNegativeQuestionView.text = s.append("Ben ").append(firstWord).append("a").append("mıyor")
                            .append(" muymuşum").append("?").toString()

                        // Every question form is the verb with -yor, then a separate particle
                        // word, then a question mark.
                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeQuestionView.text = s.append("Sen ").append(firstWord).append("a").append("mıyor")
                            .append(" muymuşsun").append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeQuestionView.text = s.append("O ").append(firstWord).append("a").append("mıyor")
                            .append(" muymuş").append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeQuestionView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("mıyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeQuestionView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("mıyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        // For Onlar, both the verb and the particle carry an optional part in
                        // parentheses, again kept in one string.
                        onlarNegativeQuestionView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("mıyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        // Positive
                        if (firstWord.contains("ı") || firstWord.contains(harmonyVowelTwo)
                            || firstWord.contains(harmonyVowelOne) || firstWord.contains("ü")
                        ) {
                            // firstWord cannot be empty here, because a vowel was found at
                            // charIndex >= 0, so length - 1 is never negative. This reassigns the
                            // field, so every text written after this point in the branch uses the
                            // shorter stem, while the texts above keep the full one. The next call
                            // starts fresh, because firstWord is set again from the input.
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // Positive forms add -ıyormuş plus the person ending straight onto the
                        // stem. If the trim above did not fire, "ağl" gives "Ben ağlıyormuşum".
                        benView.text = s.append("Ben ").append(firstWord)
                            .append("ıyormuşum").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senView.text = s.append("Sen ").append(firstWord)
                            .append("ıyormuşsun").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oView.text = s.append("O ").append(firstWord)
                            .append("ıyormuş").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizView.text = s.append("Biz ").append(firstWord)
                            .append("ıyormuşuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizView.text = s.append("Siz ").append(firstWord)
                            .append("ıyormuşsunuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarView.text = s.append("Onlar ").append(firstWord)
                            .append("ıyormuş(larmış)").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // Here the question forms come after the positive forms, so they too use
                        // the stem as trimmed above.
                        benQuestionView.text = s.append("Ben ").append(firstWord)
                            .append("ıyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senQuestionView.text = s.append("Sen ").append(firstWord)
                            .append("ıyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oQuestionView.text = s.append("O ").append(firstWord)
                            .append("ıyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizQuestionView.text = s.append("Biz ").append(firstWord)
                            .append("ıyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizQuestionView.text = s.append("Siz ").append(firstWord)
                            .append("ıyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarQuestionView.text = s.append("Onlar ").append(firstWord)
                            .append("ıyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        // Inside a while loop, a break within when leaves the loop itself. Only
                        // one vowel group ever writes texts in a call.
                        break
                    }

                    'e', 'i' -> {
                        // In this group and the next two, the negative question and negative texts
                        // come first. Then the trim happens, then the question and positive texts.
                        // Moving a text across the trim changes which stem it gets.
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // Negative Question
                        benNegativeQuestionView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("miyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeQuestionView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("miyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeQuestionView.text = s.append("O ").append(firstWord).append("a")
                            .append("miyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeQuestionView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("miyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeQuestionView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("miyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarNegativeQuestionView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("miyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benNegativeView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("miyormuşum").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("miyormuşsun").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeView.text = s.append("O ").append(firstWord).append("a")
                            .append("miyormuş").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("miyormuşuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("miyormuşsunuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarNegativeView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("miyormuş(larmış)").toString()
                        // Positive
                        if (firstWord.contains("ı") || firstWord.contains(harmonyVowelTwo)
                            || firstWord.contains(harmonyVowelOne) || firstWord.contains("ü")
                        ) {
                            // This is the same trim as in the first group. The texts above keep
                            // the full stem, and the ones below use the shortened one.
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // The question texts come before the positive ones in this group. Both
                        // come after the trim, so they share the shortened stem.
                        benQuestionView.text = s.append("Ben ").append(firstWord)
                            .append("iyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senQuestionView.text = s.append("Sen ").append(firstWord)
                            .append("iyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oQuestionView.text = s.append("O ").append(firstWord)
                            .append("iyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizQuestionView.text = s.append("Biz ").append(firstWord)
                            .append("iyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizQuestionView.text = s.append("Siz ").append(firstWord)
                            .append("iyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarQuestionView.text = s.append("Onlar ").append(firstWord)
                            .append("iyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benView.text = s.append("Ben ").append(firstWord)
                            .append("iyormuşum").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senView.text = s.append("Sen ").append(firstWord)
                            .append("iyormuşsun").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oView.text = s.append("O ").append(firstWord)
                            .append("iyormuş").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizView.text = s.append("Biz ").append(firstWord)
                            .append("iyormuşuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizView.text = s.append("Siz ").append(firstWord)
                            .append("iyormuşsunuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarView.text = s.append("Onlar ").append(firstWord)
                            .append("iyormuş(larmış)").toString()
                        break
                    }

                    'o', 'u' -> {
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // Negative Question
                        benNegativeQuestionView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("muyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeQuestionView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("muyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeQuestionView.text = s.append("O ").append(firstWord).append("a")
                            .append("muyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeQuestionView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("muyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeQuestionView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("muyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarNegativeQuestionView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("muyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benNegativeView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("muyormuşum").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("muyormuşsun").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeView.text = s.append("O ").append(firstWord).append("a")
                            .append("muyormuş").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("muyormuşuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("muyormuşsunuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarNegativeView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("muyormuş(larmış)").toString()
                        // Positive
                        if (firstWord.contains("ı") || firstWord.contains(harmonyVowelTwo)
                            || firstWord.contains(harmonyVowelOne) || firstWord.contains("ü")
                        ) {
                            // This is the same trim as in the first group. Only the question and
                            // positive texts below see the shorter stem.
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benQuestionView.text = s.append("Ben ").append(firstWord)
                            .append("uyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senQuestionView.text = s.append("Sen ").append(firstWord)
                            .append("uyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oQuestionView.text = s.append("O ").append(firstWord)
                            .append("uyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizQuestionView.text = s.append("Biz ").append(firstWord)
                            .append("uyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizQuestionView.text = s.append("Siz ").append(firstWord)
                            .append("uyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarQuestionView.text = s.append("Onlar ").append(firstWord)
                            .append("uyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benView.text = s.append("Ben ").append(firstWord)
                            .append("uyormuşum").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senView.text = s.append("Sen ").append(firstWord)
                            .append("uyormuşsun").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oView.text = s.append("O ").append(firstWord)
                            .append("uyormuş").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizView.text = s.append("Biz ").append(firstWord)
                            .append("uyormuşuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizView.text = s.append("Siz ").append(firstWord)
                            .append("uyormuşsunuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarView.text = s.append("Onlar ").append(firstWord)
                            .append("uyormuş(larmış)").toString()
                       break
                    }

                    'ö', 'ü' -> {
                        s.setLength(0) // Clear the StringBuilder for reuse
                        // Negative Question
                        benNegativeQuestionView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("müyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeQuestionView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("müyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeQuestionView.text = s.append("O ").append(firstWord).append("a")
                            .append("müyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeQuestionView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("müyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeQuestionView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("müyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarNegativeQuestionView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("müyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benNegativeView.text = s.append("Ben ").append(firstWord).append("a")
                            .append("müyormuşum").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        senNegativeView.text = s.append("Sen ").append(firstWord).append("a")
                            .append("müyormuşsun").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        oNegativeView.text = s.append("O ").append(firstWord).append("a")
                            .append("müyormuş").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizNegativeView.text = s.append("Biz ").append(firstWord).append("a")
                            .append("müyormuşuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizNegativeView.text = s.append("Siz ").append(firstWord).append("a")
                            .append("müyormuşsunuz").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarNegativeView.text = s.append("Onlar ").append(firstWord).append("a")
                            .append("müyormuş(larmış)").toString()
                        // Positive
                        if (firstWord.contains("ı") || firstWord.contains(harmonyVowelTwo)
                            || firstWord.contains(harmonyVowelOne) || firstWord.contains("ü")
                        ) {
                            // This is the same trim as in the first group. Only the question and
                            // positive texts below see the shorter stem.
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benQuestionView.text = s.append("Ben ").append(firstWord)
                            .append("üyor").append(" muymuşum")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senQuestionView.text = s.append("Sen ").append(firstWord)
                            .append("üyor").append(" muymuşsun")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oQuestionView.text = s.append("O ").append(firstWord)
                            .append("üyor").append(" muymuş")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizQuestionView.text = s.append("Biz ").append(firstWord)
                            .append("üyor").append(" muymuşuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizQuestionView.text = s.append("Siz ").append(firstWord)
                            .append("üyor").append(" muymuşsunuz")
                            .append("?").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarQuestionView.text = s.append("Onlar ").append(firstWord)
                            .append("üyor(lar)").append(" muymuş(mıymış)")
                            .append("?").toString()
                        s.setLength(0) // Clear the StringBuilder for reuse
                        benView.text = s.append("Ben ").append(firstWord)
                            .append("üyormuşum").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        senView.text = s.append("Sen ").append(firstWord)
                            .append("üyormuşsun").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        oView.text = s.append("O ").append(firstWord)
                            .append("üyormuş").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        bizView.text = s.append("Biz ").append(firstWord)
                            .append("üyormuşuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        sizView.text = s.append("Siz ").append(firstWord)
                            .append("üyormuşsunuz").toString()

                        s.setLength(0) // Clear the StringBuilder for reuse
                        onlarView.text = s.append("Onlar ").append(firstWord)
                            .append("üyormuş(larmış)").toString()
                        break
                    }
                }
                // This line is reached only when the current character matched no vowel group,
                // because every group ends in break. When the scan passes index 0 without a match,
                // the loop ends with no view changed.
                charIndex--
            }

        }
    }
}
