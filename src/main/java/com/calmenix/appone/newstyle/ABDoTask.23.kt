package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment with 24 labels: six persons (Ben to Onlar) times four forms (affirmative, question,
 * negative, negative question). Every label must be assigned before conjugatePresentContinuous
 * runs, or the first write throws UninitializedPropertyAccessException.
 */
class ABDoTask : Fragment(), View.OnClickListener {

    lateinit var word: String
    private lateinit var firstWord: String
    /**
     * Inserted before the "-yor" ending in affirmative and question forms. For example, "d" turns
     * "e" into "ediyor".
     */
    private var consonantSuffix = ""
    /**
     * Inserted before the "m" of the negative ending, so the dropped "t" comes back, as in
     * "etmiyor".
     */
    private var unvoicedSuffix = ""
    /**
     * Used only by the e/i negative forms. It restores the "e" removed from "ye" and "de", giving
     * "yemiyor".
     */
    private var connector = ""
    private var charIndex: Int = 0
    private var lastChar: Char = ' '
    private var pendingWord: String? = null
    lateinit var benView: AssistantExtraBold
    lateinit var senView: AssistantExtraBold
    lateinit var oView: AssistantExtraBold
    lateinit var bizView: AssistantExtraBold
    lateinit var sizView: AssistantExtraBold
    lateinit var onlarView: AssistantExtraBold

    lateinit var benQuestionView: AssistantExtraBold
    lateinit var senQuestionView: AssistantExtraBold
    lateinit var oQuestionView: AssistantExtraBold
    lateinit var bizQuestionView: AssistantExtraBold
    lateinit var sizQuestionView: AssistantExtraBold
    lateinit var onlarQuestionView: AssistantExtraBold

    lateinit var benNegativeView: AssistantExtraBold
    lateinit var senNegativeView: AssistantExtraBold
    lateinit var oNegativeView: AssistantExtraBold
    lateinit var bizNegativeView: AssistantExtraBold
    lateinit var sizNegativeView: AssistantExtraBold
    lateinit var onlarNegativeView: AssistantExtraBold

    lateinit var benNegativeQuestionView: AssistantExtraBold
    lateinit var senNegativeQuestionView: AssistantExtraBold
    lateinit var oNegativeQuestionView: AssistantExtraBold
    lateinit var bizNegativeQuestionView: AssistantExtraBold
    lateinit var sizNegativeQuestionView: AssistantExtraBold
    lateinit var onlarNegativeQuestionView: AssistantExtraBold

    // Conjugates a "-mek" verb in the present continuous tense for every person.
    private fun conjugatePresentContinuous(word: String) {
        // Only "-mek" verbs are handled. Any other input leaves every label unchanged.
        if (word.endsWith("mek") && word.contains("mek")) {
            // indexOf finds the first "mek", so the stem is cut there even if "mek" also occurs
            // earlier in the word.
            firstWord = word.substring(0, word.indexOf("mek"))
            // this.word keeps the untrimmed stem, and the vowel scan reads it. So dropping a vowel
            // from firstWord below does not change which ending is chosen. For example, "yürümek"
            // gives the stem "yürü", which is scanned to pick "üyor", while firstWord becomes
            // "yür".
            this.word = firstWord
            // These fields outlive the call. Without the reset, a "d"/"t" left from a previous
            // "etmek" would leak into the next verb.
            consonantSuffix = ""
            unvoicedSuffix = ""
            connector = ""

            // Drops a final high vowel so the ending's own vowel is not doubled: "yür" plus "üyor"
            // gives "yürüyor".
            if (firstWord.endsWith("ı") || firstWord.endsWith("u") || firstWord.endsWith("i") || firstWord.endsWith("ü")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
            }
            // matches() needs the whole stem to equal "tat". A stem that merely contains it is not
            // affected.
            if (this.word.matches(Regex("tat"))) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                // The scan then reads the shortened stem "ta", and the positive form becomes "ta"
                // + "d" + "ıyor".
                this.word = firstWord
            }

            // Any stem ending in "et" takes this path. "et" becomes "e", giving "ediyor" and
            // "etmiyor". Once this.word is shortened, the "git" and "güt" checks below can no
            // longer match.
            if (this.word.endsWith("et")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this.word = firstWord
            }

            // "git" becomes "gi", giving "gidiyor" and "gitmiyor".
            if (this.word.matches(Regex("git"))) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this.word = firstWord
            }

            // Same final-"t" swap as above, giving the negative form "gütmüyor".
            if (this.word.matches(Regex("güt"))) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this.word = firstWord
            }

            // Exact stems only. firstWord becomes "y" or "d", giving "yiyor"/"diyor". this.word
            // keeps the "e", so the e/i group is still chosen.
            if (this.word.matches(Regex("ye")) || this.word.matches(Regex("de"))) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                connector = "e"
            }

            // Scan the stem backwards for its last vowel, which picks the suffix group.
            charIndex = this.word.length - 1
            // Walks back over consonants until the first vowel from the end, then breaks. An empty
            // stem (input "mek") or a stem with none of the eight lowercase vowels updates no
            // label.
            while (charIndex >= 0) {
                val c = this.word[charIndex]
                lastChar = c

                when (c) {
                    'a', 'ı' -> {
                        // Negative forms are written before the trim below, so they use firstWord
                        // as it stands at that point.
                        benNegativeView.text = "Ben ${firstWord}${unvoicedSuffix}mıyorum"
                        senNegativeView.text = "Sen ${firstWord}${unvoicedSuffix}mıyorsun"
                        oNegativeView.text = "O ${firstWord}${unvoicedSuffix}mıyor"
                        bizNegativeView.text = "Biz ${firstWord}${unvoicedSuffix}mıyoruz"
                        sizNegativeView.text = "Siz ${firstWord}${unvoicedSuffix}mıyorsunuz"
                        onlarNegativeView.text = "Onlar ${firstWord}${unvoicedSuffix}mıyor(lar)"

                        benNegativeQuestionView.text = "Ben ${firstWord}${unvoicedSuffix}mıyor muyum?"
                        senNegativeQuestionView.text = "Sen ${firstWord}${unvoicedSuffix}mıyor musun?"
                        oNegativeQuestionView.text = "O ${firstWord}${unvoicedSuffix}mıyor mu?"
                        bizNegativeQuestionView.text = "Biz ${firstWord}${unvoicedSuffix}mıyor muyuz?"
                        sizNegativeQuestionView.text = "Siz ${firstWord}${unvoicedSuffix}mıyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar ${firstWord}${unvoicedSuffix}mıyor(lar) mu(mı)?"

                        // A high vowel still ending the stem is dropped only for the affirmative
                        // and question forms that follow.
                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }

                        benView.text = "Ben ${firstWord}${consonantSuffix}ıyorum"
                        senView.text = "Sen ${firstWord}${consonantSuffix}ıyorsun"
                        oView.text = "O ${firstWord}${consonantSuffix}ıyor"
                        bizView.text = "Biz ${firstWord}${consonantSuffix}ıyoruz"
                        sizView.text = "Siz ${firstWord}${consonantSuffix}ıyorsunuz"
                        onlarView.text = "Onlar ${firstWord}${consonantSuffix}ıyor(lar)"

                        benQuestionView.text = "Ben ${firstWord}${consonantSuffix}ıyor muyum?"
                        senQuestionView.text = "Sen ${firstWord}${consonantSuffix}ıyor musun?"
                        oQuestionView.text = "O ${firstWord}${consonantSuffix}ıyor mu?"
                        bizQuestionView.text = "Biz ${firstWord}${consonantSuffix}ıyor muyuz?"
                        sizQuestionView.text = "Siz ${firstWord}${consonantSuffix}ıyor musunuz?"
                        onlarQuestionView.text = "Onlar ${firstWord}${consonantSuffix}ıyor(lar) mu(mı)?"

                        break
                    }

                    'e', 'i' -> {
                        // connector is non-empty only for "ye" and "de". It is left out of the
                        // affirmative and question forms.
                        benNegativeQuestionView.text = "Ben ${firstWord}${connector}${unvoicedSuffix}miyor muyum?"
                        senNegativeQuestionView.text = "Sen ${firstWord}${connector}${unvoicedSuffix}miyor musun?"
                        oNegativeQuestionView.text = "O ${firstWord}${connector}${unvoicedSuffix}miyor mu?"
                        bizNegativeQuestionView.text = "Biz ${firstWord}${connector}${unvoicedSuffix}miyor muyuz?"
                        sizNegativeQuestionView.text = "Siz ${firstWord}${connector}${unvoicedSuffix}miyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar ${firstWord}${connector}${unvoicedSuffix}miyor(lar) mu(mı)?"

                        benNegativeView.text = "Ben ${firstWord}${connector}${unvoicedSuffix}miyorum"
                        senNegativeView.text = "Sen ${firstWord}${connector}${unvoicedSuffix}miyorsun"
                        oNegativeView.text = "O ${firstWord}${connector}${unvoicedSuffix}miyor"
                        bizNegativeView.text = "Biz ${firstWord}${connector}${unvoicedSuffix}miyoruz"
                        sizNegativeView.text = "Siz ${firstWord}${connector}${unvoicedSuffix}miyorsunuz"
                        onlarNegativeView.text = "Onlar ${firstWord}${connector}${unvoicedSuffix}miyor(lar)"

                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            // the stem keeps its last vowel before "iyor"
                        }

                        benQuestionView.text = "Ben ${firstWord}${consonantSuffix}iyor muyum?"
                        senQuestionView.text = "Sen ${firstWord}${consonantSuffix}iyor musun?"
                        oQuestionView.text = "O ${firstWord}${consonantSuffix}iyor mu?"
                        bizQuestionView.text = "Biz ${firstWord}${consonantSuffix}iyor muyuz?"
                        sizQuestionView.text = "Siz ${firstWord}${consonantSuffix}iyor musunuz?"
                        onlarQuestionView.text = "Onlar ${firstWord}${consonantSuffix}iyor(lar) mu(mı)?"

                        benView.text = "Ben ${firstWord}${consonantSuffix}iyorum"
                        senView.text = "Sen ${firstWord}${consonantSuffix}iyorsun"
                        oView.text = "O ${firstWord}${consonantSuffix}iyor"
                        bizView.text = "Biz ${firstWord}${consonantSuffix}iyoruz"
                        sizView.text = "Siz ${firstWord}${consonantSuffix}iyorsunuz"
                        onlarView.text = "Onlar ${firstWord}${consonantSuffix}iyor(lar)"

                        break
                    }

                    'o', 'u' -> {
                        benNegativeQuestionView.text = "Ben ${firstWord}${unvoicedSuffix}muyor muyum?"
                        senNegativeQuestionView.text = "Sen ${firstWord}${unvoicedSuffix}muyor musun?"
                        oNegativeQuestionView.text = "O ${firstWord}${unvoicedSuffix}muyor mu?"
                        bizNegativeQuestionView.text = "Biz ${firstWord}${unvoicedSuffix}muyor muyuz?"
                        sizNegativeQuestionView.text = "Siz ${firstWord}${unvoicedSuffix}muyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar ${firstWord}${unvoicedSuffix}muyor(lar) mu(mı)?"

                        benNegativeView.text = "Ben ${firstWord}${unvoicedSuffix}muyorum"
                        senNegativeView.text = "Sen ${firstWord}${unvoicedSuffix}muyorsun"
                        oNegativeView.text = "O ${firstWord}${unvoicedSuffix}muyor"
                        bizNegativeView.text = "Biz ${firstWord}${unvoicedSuffix}muyoruz"
                        sizNegativeView.text = "Siz ${firstWord}${unvoicedSuffix}muyorsunuz"
                        onlarNegativeView.text = "Onlar ${firstWord}${unvoicedSuffix}muyor(lar)"

                        // Same ordering as the a/ı group: negative forms first, then the trim,
                        // then the positive forms.
                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }

                        benQuestionView.text = "Ben ${firstWord}${consonantSuffix}uyor muyum?"
                        senQuestionView.text = "Sen ${firstWord}${consonantSuffix}uyor musun?"
                        oQuestionView.text = "O ${firstWord}${consonantSuffix}uyor mu?"
                        bizQuestionView.text = "Biz ${firstWord}${consonantSuffix}uyor muyuz?"
                        sizQuestionView.text = "Siz ${firstWord}${consonantSuffix}uyor musunuz?"
                        onlarQuestionView.text = "Onlar ${firstWord}${consonantSuffix}uyor(lar) mu(mı)?"

                        benView.text = "Ben ${firstWord}${consonantSuffix}uyorum"
                        senView.text = "Sen ${firstWord}${consonantSuffix}uyorsun"
                        oView.text = "O ${firstWord}${consonantSuffix}uyor"
                        bizView.text = "Biz ${firstWord}${consonantSuffix}uyoruz"
                        sizView.text = "Siz ${firstWord}${consonantSuffix}uyorsunuz"
                        onlarView.text = "Onlar ${firstWord}${consonantSuffix}uyor(lar)"

                        break
                    }

                    'ö', 'ü' -> {
                        benNegativeQuestionView.text = "Ben ${firstWord}${unvoicedSuffix}müyor muyum?"
                        senNegativeQuestionView.text = "Sen ${firstWord}${unvoicedSuffix}müyor musun?"
                        oNegativeQuestionView.text = "O ${firstWord}${unvoicedSuffix}müyor mu?"
                        bizNegativeQuestionView.text = "Biz ${firstWord}${unvoicedSuffix}müyor muyuz?"
                        sizNegativeQuestionView.text = "Siz ${firstWord}${unvoicedSuffix}müyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar ${firstWord}${unvoicedSuffix}müyor(lar) mu(mı)?"

                        benNegativeView.text = "Ben ${firstWord}${unvoicedSuffix}müyorum"
                        senNegativeView.text = "Sen ${firstWord}${unvoicedSuffix}müyorsun"
                        oNegativeView.text = "O ${firstWord}${unvoicedSuffix}müyor"
                        bizNegativeView.text = "Biz ${firstWord}${unvoicedSuffix}müyoruz"
                        sizNegativeView.text = "Siz ${firstWord}${unvoicedSuffix}müyorsunuz"
                        onlarNegativeView.text = "Onlar ${firstWord}${unvoicedSuffix}müyor(lar)"

                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }

                        benQuestionView.text = "Ben ${firstWord}${consonantSuffix}üyor muyum?"
                        senQuestionView.text = "Sen ${firstWord}${consonantSuffix}üyor musun?"
                        oQuestionView.text = "O ${firstWord}${consonantSuffix}üyor mu?"
                        bizQuestionView.text = "Biz ${firstWord}${consonantSuffix}üyor muyuz?"
                        sizQuestionView.text = "Siz ${firstWord}${consonantSuffix}üyor musunuz?"
                        onlarQuestionView.text = "Onlar ${firstWord}${consonantSuffix}üyor(lar) mu(mı)?"

                        benView.text = "Ben ${firstWord}${consonantSuffix}üyorum"
                        senView.text = "Sen ${firstWord}${consonantSuffix}üyorsun"
                        oView.text = "O ${firstWord}${consonantSuffix}üyor"
                        bizView.text = "Biz ${firstWord}${consonantSuffix}üyoruz"
                        sizView.text = "Siz ${firstWord}${consonantSuffix}üyorsunuz"
                        onlarView.text = "Onlar ${firstWord}${consonantSuffix}üyor(lar)"

                        break
                    }
                }
                // Reached only for non-vowel characters, because every vowel branch breaks.
                charIndex--
            }
        }
    }
}
