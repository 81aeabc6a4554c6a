package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that fills 24 text views, one per person (Ben, Sen, O, Biz, Siz, Onlar) and form
 * (affirmative, negative, question, negative question), all with the "-ecek/-acak" plus past
 * ending. Every view is lateinit, so each must be assigned before conjugate6 runs, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
class ABDoTask : Fragment(), View.OnClickListener {
    /**
     * conjugate6 overwrites this with the trimmed stem, so after a call it no longer holds the
     * input word.
     */
    lateinit var word: String
    private lateinit var firstWord: String
    private var firstInput: String?= null
    /**
     * Stays null until a stem ending in a vowel is seen. It is appended to the affirmative and
     * question forms in place of a literal "y".
     */
    private var bufferConsonant: String?= null

    private var charIndex: Int = 0
    private var lastChar: Char = ' '
    private lateinit var harmonyVowelOne: String
    private lateinit var harmonyVowelTwo: String
    private lateinit var harmonyVowelThree: String
    private lateinit var pendingWord: String
    private lateinit var consonantSuffix: String
    private lateinit var unvoicedSuffix: String
    lateinit var benView: AssistantExtraBold
    lateinit var onlarView: AssistantExtraBold
    lateinit var senView: AssistantExtraBold
    lateinit var bizView: AssistantExtraBold
    lateinit var sizView: AssistantExtraBold
    lateinit var oView: AssistantExtraBold
    lateinit var benNegativeView: AssistantExtraBold
    lateinit var onlarNegativeView: AssistantExtraBold
    lateinit var senNegativeView: AssistantExtraBold
    lateinit var bizNegativeView: AssistantExtraBold
    lateinit var sizNegativeView: AssistantExtraBold
    lateinit var oNegativeView: AssistantExtraBold
    lateinit var benQuestionView: AssistantExtraBold
    lateinit var onlarQuestionView: AssistantExtraBold
    lateinit var senQuestionView: AssistantExtraBold
    lateinit var bizQuestionView: AssistantExtraBold
    lateinit var sizQuestionView: AssistantExtraBold
    lateinit var oQuestionView: AssistantExtraBold
    lateinit var benNegativeQuestionView: AssistantExtraBold
    lateinit var onlarNegativeQuestionView: AssistantExtraBold
    lateinit var senNegativeQuestionView: AssistantExtraBold
    lateinit var bizNegativeQuestionView: AssistantExtraBold
    lateinit var sizNegativeQuestionView: AssistantExtraBold
    lateinit var oNegativeQuestionView: AssistantExtraBold
    companion object {
        @JvmStatic
        fun conjugateWith2(word: ABDoTask, word1: String) {
            word.showTenses(word1)
        }
    }

    private fun conjugate6(word: String) {
        // Only words ending in "mek" are handled. Any other input returns without touching a view.
        if (word.endsWith("mek") && word.contains("mek")) {
            // Because of the endsWith check this is always length - 3. For example, "gitmek" gives
            // index 3 and stem "git".
            val index = word.lastIndexOf("mek")
            firstWord = word.substring(0, index)
            this@ABDoTask.word = firstWord
            // This runs before the t-trimming below, so it sees the full stem ("git", not "gi"). A
            // trimmed stem that now ends in a vowel therefore does not get the "y".
            if (this@ABDoTask.word.endsWith("a") || this@ABDoTask.word.endsWith("e") ||
                this@ABDoTask.word.endsWith(harmonyVowelTwo) || this@ABDoTask.word.endsWith(harmonyVowelThree) ||
                this@ABDoTask.word.endsWith(harmonyVowelOne) || this@ABDoTask.word.endsWith("ı") ||
                this@ABDoTask.word.endsWith("ü")||this@ABDoTask.word.endsWith("ö")
            ) {
                // Keeps a vowel-final stem from meeting the vowel-initial "ecek/acak" directly,
                // for example "söyle" + "y" + "ecek".
                bufferConsonant = "y"
            }
            // Reset on every call so a word without the t-to-d change gets no suffix left over
            // from the previous word. This also initialises both lateinit fields before anything
            // reads them.
            consonantSuffix = ""
            unvoicedSuffix = ""
            // containsMatchIn matches anywhere in the stem, not only at the end. The four checks
            // are independent, so a stem that matches two of them loses one character per match.
            // Each block keeps firstWord and word equal.
            if (Regex("tat").containsMatchIn(this@ABDoTask.word)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                // Affirmative forms take "d" because a vowel-initial suffix follows. Negative
                // forms take "t" because "ma/me" follows. For example, "git" becomes "gi" + "d" +
                // "ecek" for the affirmative and "gi" + "t" + "me" for the negative.
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this@ABDoTask.word = firstWord
            }
            if (this@ABDoTask.word.endsWith("et")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this@ABDoTask.word = firstWord
            }

            if (Regex("git").containsMatchIn(this@ABDoTask.word)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this@ABDoTask.word = firstWord
            }
            if (Regex("güt").containsMatchIn(this@ABDoTask.word)) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                this@ABDoTask.word = firstWord
            }
            // Start from the last character of the word
            charIndex = this@ABDoTask.word.length - 1

            // The loop walks back to the nearest vowel from the set below. That vowel alone
            // chooses the back set ("acak", "tı", "mı") or the front set ("ecek", "ti", "mi"). If
            // the stem is empty (input exactly "mek") or has no vowel from the set, the loop runs
            // out and no view is updated. Matching is case-sensitive, so uppercase vowels are
            // skipped like consonants.
            while (charIndex >= 0) {
                lastChar = this@ABDoTask.word[charIndex]
                // Check the last character and concatenate a letter accordingly
                when (lastChar) {
                    'a', 'ı' -> {

                        benView.text = StringBuilder().append("Ben ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tım").toString()
                        senView.text = StringBuilder().append("Sen ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tın").toString()
                        oView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tı").toString()
                        bizView.text = StringBuilder().append("Biz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tık").toString()
                        sizView.text = StringBuilder().append("Siz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tınız").toString()
                        onlarView.text = StringBuilder().append("Onlar ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("lardı").toString()
                        // Negative forms always insert a literal "y" between "ma" and "acak",
                        // whatever bufferConsonant holds.
                        benNegativeView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tım").toString()
                        senNegativeView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tın").toString()
                        oNegativeView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tı").toString()
                        bizNegativeView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tık").toString()
                        sizNegativeView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tınız").toString()
                        onlarNegativeView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("lardı").toString()
                        benQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydım?").toString()
                        senQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydın?").toString()
                        oQuestionView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydı?").toString()
                        bizQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydık?").toString()
                        sizQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydınız?").toString()
                        // Onlar takes the plural "lar" before the separate question word, instead
                        // of a person ending on it.
                        onlarQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("lar").append(" mıydı?").toString()
                        benNegativeQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydım?").toString()
                        senNegativeQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydın?").toString()
                        oNegativeQuestionView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydı?").toString()
                        bizNegativeQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydık?").toString()
                        sizNegativeQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydınız?").toString()
                        onlarNegativeQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("lar").append(" mıydı?").toString()
                    }
                    'e', 'i' -> {
                        // The negative forms are written before the "ye"/"de" block below, so they
                        // use the stem before it is shortened. Moving them after that block would
                        // change them.
                        benNegativeQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydim?").toString()
                        senNegativeQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydin?").toString()
                        oNegativeQuestionView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydi?").toString()
                        bizNegativeQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydik?").toString()
                        sizNegativeQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydiniz?").toString()
                        onlarNegativeQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("ler").append(" miydi?").toString()
                        // For example, "gitmek" gives stem "gi" with unvoicedSuffix "t", so this
                        // is "Ben gitmeyecektim".
                        benNegativeView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tim").toString()
                        senNegativeView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tin").toString()
                        oNegativeView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("ti").toString()
                        bizNegativeView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tik").toString()
                        sizNegativeView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tiniz").toString()
                        onlarNegativeView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("lerdi").toString()
                        // Matches "ye" or "de" anywhere in the stem. On a match it drops the
                        // stem's last character and puts harmonyVowelTwo in firstInput, which all
                        // of the remaining forms in this branch append after the stem. For
                        // example, "demek" gives stem "de", which becomes "d".
                        if (Regex("ye").containsMatchIn(this@ABDoTask.word) || Regex("de").containsMatchIn(this@ABDoTask.word)) {
                            this@ABDoTask.word = this@ABDoTask.word.substring(0, this@ABDoTask.word.length - 1)
                            firstInput = harmonyVowelTwo
                            firstWord = this@ABDoTask.word
                        }
                        benQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydim?").toString()
                        senQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydin?").toString()
                        oQuestionView.text = StringBuilder().append("O ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydi?").toString()
                        bizQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydik?").toString()
                        sizQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydiniz?").toString()
                        onlarQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append("ler").append(" miydi?").toString()
                        benView.text = StringBuilder().append("Ben ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tim").toString()
                        senView.text = StringBuilder().append("Sen ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tin").toString()
                        oView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(firstInput).append(bufferConsonant).append("ecek").append("ti").toString()
                        bizView.text = StringBuilder().append("Biz ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tik").toString()
                        sizView.text = StringBuilder().append("Siz ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tiniz").toString()
                        onlarView.text = StringBuilder().append("Onlar ").append(firstWord).append(firstInput).append(consonantSuffix).append(bufferConsonant).append("ecek").append("lerdi").toString()

                    }
                    'o', 'u' -> {

                        benView.text = StringBuilder().append("Ben ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tım").toString()
                        senView.text = StringBuilder().append("Sen ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tın").toString()
                        oView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tı").toString()
                        bizView.text = StringBuilder().append("Biz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tık").toString()
                        sizView.text = StringBuilder().append("Siz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("tınız").toString()
                        onlarView.text = StringBuilder().append("Onlar ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("lardı").toString()
                        benNegativeView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tım").toString()
                        senNegativeView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tın").toString()
                        oNegativeView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tı").toString()
                        bizNegativeView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tık").toString()
                        sizNegativeView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("tınız").toString()
                        onlarNegativeView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("lardı").toString()
                        benQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydım?").toString()
                        senQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydın?").toString()
                        oQuestionView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydı?").toString()
                        bizQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydık?").toString()
                        sizQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append(" mıydınız?").toString()
                        onlarQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("acak").append("lar").append(" mıydı?").toString()
                        benNegativeQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydım?").toString()
                        senNegativeQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydın?").toString()
                        oNegativeQuestionView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydı?").toString()
                        bizNegativeQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydık?").toString()
                        sizNegativeQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append(" mıydınız?").toString()
                        onlarNegativeQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("ma").append("y").append("acak").append("lar").append(" mıydı?").toString()
                    }
                    'ö', 'ü' -> {
                        // For example, "gütmek" has stem "güt", trimmed to "gü" with "d" and "t",
                        // and reaches this branch through its last vowel 'ü'.
                        benView.text = StringBuilder().append("Ben ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tim").toString()
                        senView.text = StringBuilder().append("Sen ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tin").toString()
                        oView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("ti").toString()
                        bizView.text = StringBuilder().append("Biz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tik").toString()
                        sizView.text = StringBuilder().append("Siz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("tiniz").toString()
                        onlarView.text = StringBuilder().append("Onlar ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("lerdi").toString()
                        // For "gütmek" this gives "Ben gütmeyecektim".
                        benNegativeView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tim").toString()
                        senNegativeView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tin").toString()
                        oNegativeView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("ti").toString()
                        bizNegativeView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tik").toString()
                        sizNegativeView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("tiniz").toString()
                        onlarNegativeView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("lerdi").toString()
                        benQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydim?").toString()
                        senQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydin?").toString()
                        oQuestionView.text = StringBuilder().append("O ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydi?").toString()
                        bizQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydik?").toString()
                        sizQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append(" miydiniz?").toString()
                        onlarQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(consonantSuffix).append(bufferConsonant).append("ecek").append("ler").append(" miydi?").toString()
                        benNegativeQuestionView.text = StringBuilder().append("Ben ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydim?").toString()
                        senNegativeQuestionView.text = StringBuilder().append("Sen ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydin?").toString()
                        oNegativeQuestionView.text = StringBuilder().append("O ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydi?").toString()
                        bizNegativeQuestionView.text = StringBuilder().append("Biz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydik?").toString()
                        sizNegativeQuestionView.text = StringBuilder().append("Siz ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append(" miydiniz?").toString()
                        onlarNegativeQuestionView.text = StringBuilder().append("Onlar ").append(firstWord).append(unvoicedSuffix).append("me").append("y").append("ecek").append("ler").append(" miydi?").toString()

                    }
                    else -> {
                        // Not one of the vowels above: move on to the previous character
                        charIndex--
                        continue
                    }
                }

                // Reached only after a vowel branch has run, so only the vowel nearest the end of
                // the stem sets the forms.
                break
            }
        }
    }

}
