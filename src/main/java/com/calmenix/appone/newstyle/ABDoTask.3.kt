package com.calmenix.appone.newstyle

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that writes one verb in the past continuous into 24 views: six persons (Ben, Sen, O,
 * Biz, Siz, Onlar), each in positive, negative, question and negative question form.
 */
class ABDoTask : Fragment(), View.OnClickListener {
    private var unvoicedSuffix: String? = null

    private var connector: String? = null

    private var consonantSuffix: String? = null
    /**
     * Stem that the suffixes are glued to. It may lose a letter, so it can differ from word.
     */
    private lateinit var firstWord: String
    /**
     * Stem used to find the last vowel. After the tat, et, git and güt blocks it equals firstWord;
     * after the ye and de block it keeps the vowel that firstWord drops.
     */
    lateinit var word: String
    private var charIndex = 0
    private var lastChar = ' '
    private lateinit var harmonyVowelOne: String
    private lateinit var harmonyVowelTwo: String
    lateinit var benView: AssistantExtraBold
    lateinit var senView: AssistantExtraBold
    lateinit var oView: AssistantExtraBold
    lateinit var bizView: AssistantExtraBold
    lateinit var sizView: AssistantExtraBold
    lateinit var onlarView: AssistantExtraBold
    lateinit var benNegativeView: AssistantExtraBold
    lateinit var senNegativeView: AssistantExtraBold
    lateinit var oNegativeView: AssistantExtraBold
    lateinit var bizNegativeView: AssistantExtraBold
    lateinit var sizNegativeView: AssistantExtraBold
    lateinit var onlarNegativeView: AssistantExtraBold
    lateinit var benQuestionView: AssistantExtraBold
    lateinit var senQuestionView: AssistantExtraBold
    lateinit var oQuestionView: AssistantExtraBold
    lateinit var bizQuestionView: AssistantExtraBold
    lateinit var sizQuestionView: AssistantExtraBold
    lateinit var onlarQuestionView: AssistantExtraBold
    lateinit var benNegativeQuestionView: AssistantExtraBold
    lateinit var senNegativeQuestionView: AssistantExtraBold
    lateinit var oNegativeQuestionView: AssistantExtraBold
    lateinit var bizNegativeQuestionView: AssistantExtraBold
    lateinit var sizNegativeQuestionView: AssistantExtraBold
    lateinit var onlarNegativeQuestionView: AssistantExtraBold
    private var pendingWord: String? = null

    /**
     * I remove "mek" from the word, and recognize its last vowel to apply vowel harmony rule
     * @param word the verb in its infinitive form
     */
    private fun conjugateWord(word: String) {
        // Only a word ending in "mek" gets through. Any other word leaves every view showing its
        // previous text.
        if (!word.endsWith("mek") || !word.contains("mek")) return

        // I remove mek from the word
        this.firstWord = word.substring(0, word.indexOf("mek"))
        this.word = firstWord
        // All three suffixes are reset to "" on every call. A leftover value from an earlier verb
        // would leak into this one, and a null would be printed as "null" by string concatenation.
        this.consonantSuffix = ""
        unvoicedSuffix = ""
        connector = ""
        // tat: drop the last letter, suffixes take d / t
        if ("tat".toRegex().matches(this.word)) {
            // Drops the final t so that d (before a vowel) or t (before "m") can be added back.
            // This block reassigns word too, so the later checks see the shortened stem.
            firstWord = firstWord.substring(0, firstWord.length - 1)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            this.word = firstWord
        }
        // stems ending in "et"
        if (this.word.endsWith("et")) {
            firstWord = firstWord.substring(0, firstWord.length - 1)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            this.word = firstWord
        }
        // git
        if ("git".toRegex().matches(this.word)) {
            firstWord = firstWord.substring(0, firstWord.length - 1)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            this.word = firstWord
        }
        // güt
        if ("güt".toRegex().matches(this.word)) {
            firstWord = firstWord.substring(0, firstWord.length - 1)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            this.word = firstWord
        }
        // ye, de: drop the last letter and put "e" back in the negative forms
        if ("ye".toRegex().matches(this.word) || "de".toRegex().matches(this.word)) {
            firstWord = firstWord.substring(0, firstWord.length - 1)
            connector = "e"
        }
        // An empty stem (input "mek") gives -1, so the loop never runs and no view changes.
        this.charIndex = this.word.length - 1
        // walk back to the last vowel of the stem
        while (charIndex >= 0) {
            lastChar = this.word[charIndex]
            // Every vowel branch assigns both of these before reaching the shared setText below,
            // because the else branch always continues.
            var onlar: TextView
            var stringBuilder: StringBuilder

            // Four-way harmony: ö/ü take ü, o/u take u, e/i take i, a/ı take ı.
            when (lastChar) {
                'ö', 'ü' -> {
                    // gül : gülmüyordum
                    // negative question
                    this.benNegativeQuestionView.setText("Ben " + firstWord + unvoicedSuffix + "müyor" + " muydum" + "?")
                    this.senNegativeQuestionView.setText("Sen " + firstWord + unvoicedSuffix + "müyor" + " muydun" + "?")
                    this.oNegativeQuestionView.setText("O " + firstWord + unvoicedSuffix + "müyor" + " muydu" + "?")
                    this.bizNegativeQuestionView.setText("Biz " + firstWord + unvoicedSuffix + "müyor" + " muyduk" + "?")
                    this.sizNegativeQuestionView.setText("Siz " + firstWord + unvoicedSuffix + "müyor" + " muydunuz" + "?")
                    // The Onlar forms show the optional plural endings in parentheses.
                    this.onlarNegativeQuestionView.setText("Onlar " + firstWord + unvoicedSuffix + "müyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // negative
                    this.benNegativeView.setText("Ben " + firstWord + unvoicedSuffix + "müyordum")
                    this.senNegativeView.setText("Sen " + firstWord + unvoicedSuffix + "müyordun")
                    this.oNegativeView.setText("O " + firstWord + unvoicedSuffix + "müyordu")
                    this.bizNegativeView.setText("Biz " + firstWord + unvoicedSuffix + "müyorduk")
                    this.sizNegativeView.setText("Siz " + firstWord + unvoicedSuffix + "müyordunuz")
                    this.onlarNegativeView.setText("Onlar " + firstWord + unvoicedSuffix + "müyordu(lardı)")
                    // remove last letter
                    if (firstWord.endsWith("\u0131") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith(
                            "ü"
                        )
                    ) firstWord = firstWord.substring(0, firstWord.length - 1)
                    // question
                    this.benQuestionView.setText("Ben " + firstWord + consonantSuffix + "üyor" + " muydum" + "?")
                    this.senQuestionView.setText("Sen " + firstWord + consonantSuffix + "üyor" + " muydun" + "?")
                    this.oQuestionView.setText("O " + firstWord + consonantSuffix + "üyor" + " muydu" + "?")
                    this.bizQuestionView.setText("Biz " + firstWord + consonantSuffix + "üyor" + " muyduk" + "?")
                    this.sizQuestionView.setText("Siz " + firstWord + consonantSuffix + "üyor" + " muydunuz" + "?")
                    this.onlarQuestionView.setText("Onlar " + firstWord + consonantSuffix + "üyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // positive
                    this.benView.setText("Ben " + firstWord + consonantSuffix + "üyordum")
                    this.senView.setText("Sen " + firstWord + consonantSuffix + "üyordun")
                    this.oView.setText("O " + firstWord + consonantSuffix + "üyordu")
                    this.bizView.setText("Biz " + firstWord + consonantSuffix + "üyorduk")
                    this.sizView.setText("Siz " + firstWord + consonantSuffix + "üyordunuz")
                    // Here the positive Onlar view is filled by the shared setText after the when.
                    onlar = this.onlarView
                    stringBuilder = StringBuilder()
                    stringBuilder.append("Onlar ")
                    stringBuilder.append(firstWord)
                    stringBuilder.append(consonantSuffix)
                    stringBuilder.append("üyordu(lardı)")
                }

                'o', 'u' -> {
                    // dur : durmuyordum, duruyordum
                    // negative question
                    this.benNegativeQuestionView.setText("Ben " + firstWord + unvoicedSuffix + "muyor" + " muydum" + "?")
                    this.senNegativeQuestionView.setText("Sen " + firstWord + unvoicedSuffix + "muyor" + " muydun" + "?")
                    this.oNegativeQuestionView.setText("O " + firstWord + unvoicedSuffix + "muyor" + " muydu" + "?")
                    this.bizNegativeQuestionView.setText("Biz " + firstWord + unvoicedSuffix + "muyor" + " muyduk" + "?")
                    this.sizNegativeQuestionView.setText("Siz " + firstWord + unvoicedSuffix + "muyor" + " muydunuz" + "?")
                    this.onlarNegativeQuestionView.setText("Onlar " + firstWord + unvoicedSuffix + "muyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // negative
                    this.benNegativeView.setText("Ben " + firstWord + unvoicedSuffix + "muyordum")
                    this.senNegativeView.setText("Sen " + firstWord + unvoicedSuffix + "muyordun")
                    this.oNegativeView.setText("O " + firstWord + unvoicedSuffix + "muyordu")
                    this.bizNegativeView.setText("Biz " + firstWord + unvoicedSuffix + "muyorduk")
                    this.sizNegativeView.setText("Siz " + firstWord + unvoicedSuffix + "muyordunuz")
                    this.onlarNegativeView.setText("Onlar " + firstWord + unvoicedSuffix + "muyordu(lardı)")
                    // remove last letter
                    if (firstWord.endsWith("\u0131") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith(
                            "ü"
                        )
                    ) firstWord = firstWord.substring(0, firstWord.length - 1)
                    // question
                    this.benQuestionView.setText("Ben " + firstWord + consonantSuffix + "uyor" + " muydum" + "?")
                    this.senQuestionView.setText("Sen " + firstWord + consonantSuffix + "uyor" + " muydun" + "?")
                    this.oQuestionView.setText("O " + firstWord + consonantSuffix + "uyor" + " muydu" + "?")
                    this.bizQuestionView.setText("Biz " + firstWord + consonantSuffix + "uyor" + " muyduk" + "?")
                    this.sizQuestionView.setText("Siz " + firstWord + consonantSuffix + "uyor" + " muydunuz" + "?")
                    this.onlarQuestionView.setText("Onlar " + firstWord + consonantSuffix + "uyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // positive
                    this.benView.setText("Ben " + firstWord + consonantSuffix + "uyordum")
                    this.senView.setText("Sen " + firstWord + consonantSuffix + "uyordun")
                    this.oView.setText("O " + firstWord + consonantSuffix + "uyordu")
                    this.bizView.setText("Biz " + firstWord + consonantSuffix + "uyorduk")
                    this.sizView.setText("Siz " + firstWord + consonantSuffix + "uyordunuz")
                    onlar = this.onlarView
                    stringBuilder = StringBuilder()
                    stringBuilder.append("Onlar ")
                    stringBuilder.append(firstWord)
                    stringBuilder.append(consonantSuffix)
                    stringBuilder.append("uyordu(lardı)")
                }

                'e', 'i' -> {
                    // gel : gelmiyordum, geliyordum
                    // negative question
                    this.benNegativeQuestionView.setText("Ben " + firstWord + connector + unvoicedSuffix + "miyor" + " muydum" + "?")
                    this.senNegativeQuestionView.setText("Sen " + firstWord + connector + unvoicedSuffix + "miyor" + " muydun" + "?")
                    this.oNegativeQuestionView.setText("O " + firstWord + connector + unvoicedSuffix + "miyor" + " muydu" + "?")
                    this.bizNegativeQuestionView.setText("Biz " + firstWord + connector + unvoicedSuffix + "miyor" + " muyduk" + "?")
                    this.sizNegativeQuestionView.setText("Siz " + firstWord + connector + unvoicedSuffix + "miyor" + " muydunuz" + "?")
                    this.onlarNegativeQuestionView.setText("Onlar " + firstWord + connector + unvoicedSuffix + "miyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // negative
                    this.benNegativeView.setText("Ben " + firstWord + connector + unvoicedSuffix + "miyordum")
                    this.senNegativeView.setText("Sen " + firstWord + connector + unvoicedSuffix + "miyordun")
                    this.oNegativeView.setText("O " + firstWord + connector + unvoicedSuffix + "miyordu")
                    this.bizNegativeView.setText("Biz " + firstWord + connector + unvoicedSuffix + "miyorduk")
                    this.sizNegativeView.setText("Siz " + firstWord + connector + unvoicedSuffix + "miyordunuz")
                    this.onlarNegativeView.setText("Onlar " + firstWord + connector + unvoicedSuffix + "miyordu(lardı)")
                    // remove last letter
                    if (firstWord.endsWith("\u0131") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith(
                            "ü"
                        )
                    ) firstWord = firstWord.substring(0, firstWord.length - 1)
                    // question
                    this.benQuestionView.setText("Ben " + firstWord + consonantSuffix + "iyor" + " muydum" + "?")
                    this.senQuestionView.setText("Sen " + firstWord + consonantSuffix + "iyor" + " muydun" + "?")
                    this.oQuestionView.setText("O " + firstWord + consonantSuffix + "iyor" + " muydu" + "?")
                    this.bizQuestionView.setText("Biz " + firstWord + consonantSuffix + "iyor" + " muyduk" + "?")
                    this.sizQuestionView.setText("Siz " + firstWord + consonantSuffix + "iyor" + " muydunuz" + "?")
                    this.onlarQuestionView.setText("Onlar " + firstWord + consonantSuffix + "iyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // positive
                    this.benView.setText("Ben " + firstWord + consonantSuffix + "iyordum")
                    this.senView.setText("Sen " + firstWord + consonantSuffix + "iyordun")
                    this.oView.setText("O " + firstWord + consonantSuffix + "iyordu")
                    this.bizView.setText("Biz " + firstWord + consonantSuffix + "iyorduk")
                    this.sizView.setText("Siz " + firstWord + consonantSuffix + "iyordunuz")
                    onlar = this.onlarView
                    stringBuilder = StringBuilder()
                    stringBuilder.append("Onlar ")
                    stringBuilder.append(firstWord)
                    stringBuilder.append(consonantSuffix)
                    stringBuilder.append("iyordu(lardı)")
                }

                'a', 'ı' -> {
                    // kalk : kalkmıyordum, kalkıyordum
                    // negative
                    this.benNegativeView.setText("Ben " + firstWord + unvoicedSuffix + "mıyordum")
                    this.senNegativeView.setText("Sen " + firstWord + unvoicedSuffix + "mıyordun")
                    this.oNegativeView.setText("O " + firstWord + unvoicedSuffix + "mıyordu")
                    this.bizNegativeView.setText("Biz " + firstWord + unvoicedSuffix + "mıyorduk")
                    this.sizNegativeView.setText("Siz " + firstWord + unvoicedSuffix + "mıyordunuz")
                    this.onlarNegativeView.setText("Onlar " + firstWord + unvoicedSuffix + "mıyordu(lardı)")

                    // negative question
                    this.benNegativeQuestionView.setText("Ben " + firstWord + unvoicedSuffix + "mıyor" + " muydum" + "?")
                    this.senNegativeQuestionView.setText("Sen " + firstWord + unvoicedSuffix + "mıyor" + " muydun" + "?")
                    this.oNegativeQuestionView.setText("O " + firstWord + unvoicedSuffix + "mıyor" + " muydu" + "?")
                    this.bizNegativeQuestionView.setText("Biz " + firstWord + unvoicedSuffix + "mıyor" + " muyduk" + "?")
                    this.sizNegativeQuestionView.setText("Siz " + firstWord + unvoicedSuffix + "mıyor" + " muydunuz" + "?")
                    this.onlarNegativeQuestionView.setText("Onlar " + firstWord + unvoicedSuffix + "mıyor(lar)" + " muydu(m" +
                            "ıyd" +
                            "ı)" + "?")

                    // remove last letter
                    if (firstWord.endsWith("\u0131") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(harmonyVowelOne) || firstWord.endsWith(
                            "ü"
                        )
                    ) firstWord = firstWord.substring(0, firstWord.length - 1)

                    // positive
                    this.benView.setText("Ben " + firstWord + consonantSuffix + "ıyordum")
                    this.senView.setText("Sen " + firstWord + consonantSuffix + "ıyordun")
                    this.oView.setText("O " + firstWord + consonantSuffix + "ıyordu")
                    this.bizView.setText("Biz " + firstWord + consonantSuffix + "ıyorduk")
                    this.sizView.setText("Siz " + firstWord + consonantSuffix + "ıyordunuz")
                    this.onlarView.setText("Onlar " + firstWord + consonantSuffix + "ıyordu(lardı)")

                    // question
                    this.benQuestionView.setText("Ben " + firstWord + consonantSuffix + "ıyor" + " muydum" + "?")
                    this.senQuestionView.setText("Sen " + firstWord + consonantSuffix + "ıyor" + " muydun" + "?")
                    this.oQuestionView.setText("O " + firstWord + consonantSuffix + "ıyor" + " muydu" + "?")
                    this.bizQuestionView.setText("Biz " + firstWord + consonantSuffix + "ıyor" + " muyduk" + "?")
                    this.sizQuestionView.setText("Siz " + firstWord + consonantSuffix + "ıyor" + " muydunuz" + "?")
                    // Here the question Onlar view is the one left for the shared setText, since
                    // onlarView was already set above.
                    onlar = this.onlarQuestionView
                    stringBuilder = StringBuilder()
                    stringBuilder.append("Onlar ")
                    stringBuilder.append(firstWord)
                    stringBuilder.append(consonantSuffix)
                    stringBuilder.append("ıyor(lar)")
                    stringBuilder.append(" muydu(mıydı)")
                    stringBuilder.append("?")
                }

                // consonant: keep looking further back
                else -> {
                    // Consonant: steps one letter left, and continue skips the final setText and
                    // return.
                    charIndex--
                    continue
                }
            }
            // Sets the one Onlar view each branch left unset.
            onlar.setText(stringBuilder.toString())
            // Stops after the first vowel found from the right.
            return
        }
    }

}
