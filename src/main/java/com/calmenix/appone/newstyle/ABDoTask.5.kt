package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fills 24 labels with the -yormuş forms of one verb. There are six persons (Ben to Onlar) for
 * each of positive, negative, question and negative question. Every label is lateinit, so all must
 * be bound before buildTenses runs, or the first access throws
 * UninitializedPropertyAccessException.
 */
class ABDoTask : Fragment(), View.OnClickListener {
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
    /**
     * Stem the vowel scan reads. It follows the t-stem rules but not the ye/de rule, so it can
     * keep a final vowel that firstWord has lost.
     */
    lateinit var word: String
    private lateinit var firstWord: String
    /**
     * lastChar and charIndex keep the scan's last position after buildTenses returns.
     */
    private var lastChar = ' '
    private var charIndex = 0
    /**
     * consonantSuffix goes before the vowel-initial positive endings and unvoicedSuffix before the
     * m-initial negative endings. Both stay empty unless a t-stem rule below fires.
     */
    private lateinit var consonantSuffix: String
    private lateinit var unvoicedSuffix: String
    /**
     * Only the trailing-vowel trim in each branch reads these two, and they must be assigned
     * before a branch is reached.
     */
    private lateinit var harmonyVowelOne: String
    private lateinit var harmonyVowelTwo: String
    /**
     * Set to "e" by the ye/de rule, otherwise empty. Only the ö/ü and e/i branches append it.
     */
    private lateinit var connector: String
    private var pendingWord: String? = null
    /**
     * Does nothing unless input ends in "mek", so every other input leaves all labels as they
     * were. A stem with none of the eight lowercase vowels handled below also leaves them
     * unchanged.
     */
    private fun buildTenses(input: String) {
        if (input.endsWith("mek") && input.contains("mek")) {
            // The stem ends at the first "mek" in input, which is not always the final one.
            val verbEndIndex = input.indexOf("mek")
            firstWord = input.substring(0, verbEndIndex)
            word = firstWord
            consonantSuffix = ""
            unvoicedSuffix = ""
            connector = ""

            // These four rules run in order, and each tests the stem left by the earlier ones.
            // More than one can fire, and each drops one more final character. For example,
            // "gitmek" gives stem "git", and the "git" rule leaves "gi" with d/t. The negative
            // then reads "Ben gitmiyormuşum", and the positive is built on "gi" + "d".
            if (word.contains("tat")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            // For example, "etmek" gives "e" with d/t. The negative is "e" + "t" + "miyormuşum"
            // and the positive is built on "e" + "d".
            if (word.endsWith("et")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            if (word.contains("git")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            if (word.contains("güt")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            // Moves the stem's last character into connector while word keeps it, so the vowel
            // scan still sees that vowel. For example, "yemek" gives firstWord "y" and connector
            // "e", and the e/i branch makes "Ben yemiyormuşum".
            if (word.contains("ye") || word.contains("de")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                connector = "e"
            }

            // Walk back from the end of the stem to its last vowel, which picks the suffix forms
            charIndex = word.length - 1
            // The first matching vowel from the end finishes the method. The match is
            // case-sensitive, so uppercase vowels are passed over. If nothing matches, including
            // the empty stem from input "mek", the loop runs out and no label changes.
            while (charIndex >= 0) {
                lastChar = word[charIndex]
                when (lastChar) {

                    'a', 'ı' -> {
                        // Negative and negative-question labels are filled before the trim below,
                        // so they use the untrimmed stem. Moving the trim above them would drop a
                        // character from the negative forms too.
                        benNegativeView.text =
                            "Ben " + firstWord + unvoicedSuffix + "mıyormuşum"
                        senNegativeView.text =
                            "Sen " + firstWord + unvoicedSuffix + "mıyormuşsun"
                        oNegativeView.text =
                            "O " + firstWord + unvoicedSuffix + "mıyormuş"
                        bizNegativeView.text =
                            "Biz " + firstWord + unvoicedSuffix + "mıyormuşuz"
                        sizNegativeView.text =
                            "Siz " + firstWord + unvoicedSuffix + "mıyormuşsunuz"
                        // Onlar forms show their optional plural parts in parentheses, as in
                        // "(larmış)" and "(lar)".
                        onlarNegativeView.text =
                            "Onlar " + firstWord + unvoicedSuffix + "mıyormuş(larmış)"

                        benNegativeQuestionView.text =
                            "Ben " + firstWord + unvoicedSuffix + "mıyor" + " muymuşum" + "?"
                        senNegativeQuestionView.text =
                            "Sen " + firstWord + unvoicedSuffix + "mıyor" + " muymuşsun" + "?"
                        oNegativeQuestionView.text =
                            "O " + firstWord + unvoicedSuffix + "mıyor" + " muymuş" + "?"
                        bizNegativeQuestionView.text =
                            "Biz " + firstWord + unvoicedSuffix + "mıyor" + " muymuşuz" + "?"
                        sizNegativeQuestionView.text =
                            "Siz " + firstWord + unvoicedSuffix + "mıyor" + " muymuşsunuz" + "?"
                        onlarNegativeQuestionView.text =
                            "Onlar " + firstWord + unvoicedSuffix + "mıyor(lar)" + " muymuş(mıymış)" + "?"


                        // Drops one trailing ı, ü or harmony vowel before the positive ending,
                        // which itself starts with a vowel. The negatives above already hold the
                        // untrimmed stem.
                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(
                                harmonyVowelOne
                            ) || firstWord.endsWith("ü")
                        ) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }

                        // Positive forms take consonantSuffix ("d" after a t-stem rule) and never
                        // connector.
                        benView.text =
                            "Ben " + firstWord + consonantSuffix + "ıyormuşum"
                        senView.text =
                            "Sen " + firstWord + consonantSuffix + "ıyormuşsun"
                        oView.text =
                            "O " + firstWord + consonantSuffix + "ıyormuş"
                        bizView.text =
                            "Biz " + firstWord + consonantSuffix + "ıyormuşuz"
                        sizView.text =
                            "Siz " + firstWord + consonantSuffix + "ıyormuşsunuz"
                        onlarView.text =
                            "Onlar " + firstWord + consonantSuffix + "ıyormuş(larmış)"

                        benQuestionView.text =
                            "Ben " + firstWord + consonantSuffix + "ıyor" + " muymuşum" + "?"
                        senQuestionView.text =
                            "Sen " + firstWord + consonantSuffix + "ıyor" + " muymuşsun" + "?"
                        oQuestionView.text =
                            "O " + firstWord + consonantSuffix + "ıyor" + " muymuş" + "?"
                        bizQuestionView.text =
                            "Biz " + firstWord + consonantSuffix + "ıyor" + " muymuşuz" + "?"
                        sizQuestionView.text =
                            "Siz " + firstWord + consonantSuffix + "ıyor" + " muymuşsunuz" + "?"
                        onlarQuestionView.text =
                            "Onlar " + firstWord + consonantSuffix + "ıyor(lar)" + " muymuş(mıymış)" + "?"


                        // Returning here stops the scan at the last vowel. Without it the loop
                        // would continue to earlier vowels and overwrite these labels.
                        return
                    }

                    'o', 'u' -> {

                        benNegativeView.text =
                            "Ben " + firstWord + unvoicedSuffix + "muyormuşum"
                        senNegativeView.text =
                            "Sen " + firstWord + unvoicedSuffix + "muyormuşsun"
                        oNegativeView.text =
                            "O " + firstWord + unvoicedSuffix + "muyormuş"
                        bizNegativeView.text =
                            "Biz " + firstWord + unvoicedSuffix + "muyormuşuz"
                        sizNegativeView.text =
                            "Siz " + firstWord + unvoicedSuffix + "muyormuşsunuz"
                        onlarNegativeView.text =
                            "Onlar " + firstWord + unvoicedSuffix + "muyormuş(larmış)"

                        benNegativeQuestionView.text =
                            "Ben " + firstWord + unvoicedSuffix + "muyor" + " muymuşum" + "?"
                        senNegativeQuestionView.text =
                            "Sen " + firstWord + unvoicedSuffix + "muyor" + " muymuşsun" + "?"
                        oNegativeQuestionView.text =
                            "O " + firstWord + unvoicedSuffix + "muyor" + " muymuş" + "?"
                        bizNegativeQuestionView.text =
                            "Biz " + firstWord + unvoicedSuffix + "muyor" + " muymuşuz" + "?"
                        sizNegativeQuestionView.text =
                            "Siz " + firstWord + unvoicedSuffix + "muyor" + " muymuşsunuz" + "?"
                        onlarNegativeQuestionView.text =
                            "Onlar " + firstWord + unvoicedSuffix + "muyor(lar)" + " muymuş(mıymış)" + "?"


                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(
                                harmonyVowelOne
                            ) || firstWord.endsWith("ü")
                        ) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }

                        benView.text =
                            "Ben " + firstWord + consonantSuffix + "uyormuşum"
                        senView.text =
                            "Sen " + firstWord + consonantSuffix + "uyormuşsun"
                        oView.text =
                            "O " + firstWord + consonantSuffix + "uyormuş"
                        bizView.text =
                            "Biz " + firstWord + consonantSuffix + "uyormuşuz"
                        sizView.text =
                            "Siz " + firstWord + consonantSuffix + "uyormuşsunuz"
                        onlarView.text =
                            "Onlar " + firstWord + consonantSuffix + "uyormuş(larmış)"

                        benQuestionView.text =
                            "Ben " + firstWord + consonantSuffix + "uyor" + " muymuşum" + "?"
                        senQuestionView.text =
                            "Sen " + firstWord + consonantSuffix + "uyor" + " muymuşsun" + "?"
                        oQuestionView.text =
                            "O " + firstWord + consonantSuffix + "uyor" + " muymuş" + "?"
                        bizQuestionView.text =
                            "Biz " + firstWord + consonantSuffix + "uyor" + " muymuşuz" + "?"
                        sizQuestionView.text =
                            "Siz " + firstWord + consonantSuffix + "uyor" + " muymuşsunuz" + "?"
                        onlarQuestionView.text =
                            "Onlar " + firstWord + consonantSuffix + "uyor(lar)" + " muymuş(mıymış)" + "?"


                        return
                    }

                    'ö', 'ü' -> {

                        // Only this branch and the e/i branch add connector. The character removed
                        // by the ye/de rule therefore reappears only in front-vowel negatives, and
                        // the a/ı and o/u branches build on the shortened firstWord.
                        benNegativeView.text =
                            "Ben " + firstWord + connector + unvoicedSuffix + "müyormuşum"
                        senNegativeView.text =
                            "Sen " + firstWord + connector + unvoicedSuffix + "müyormuşsun"
                        oNegativeView.text =
                            "O " + firstWord + connector + unvoicedSuffix + "müyormuş"
                        bizNegativeView.text =
                            "Biz " + firstWord + connector + unvoicedSuffix + "müyormuşuz"
                        sizNegativeView.text =
                            "Siz " + firstWord + connector + unvoicedSuffix + "müyormuşsunuz"
                        onlarNegativeView.text =
                            "Onlar " + firstWord + connector + unvoicedSuffix + "müyormuş(larmış)"

                        benNegativeQuestionView.text =
                            "Ben " + firstWord + connector + unvoicedSuffix + "müyor" + " muymuşum" + "?"
                        senNegativeQuestionView.text =
                            "Sen " + firstWord + connector + unvoicedSuffix + "müyor" + " muymuşsun" + "?"
                        oNegativeQuestionView.text =
                            "O " + firstWord + connector + unvoicedSuffix + "müyor" + " muymuş" + "?"
                        bizNegativeQuestionView.text =
                            "Biz " + firstWord + connector + unvoicedSuffix + "müyor" + " muymuşuz" + "?"
                        sizNegativeQuestionView.text =
                            "Siz " + firstWord + connector + unvoicedSuffix + "müyor" + " muymuşsunuz" + "?"
                        onlarNegativeQuestionView.text =
                            "Onlar " + firstWord + connector + unvoicedSuffix + "müyor(lar)" + " muymuş(mıymış)" + "?"


                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(
                                harmonyVowelOne
                            ) || firstWord.endsWith("ü")
                        ) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        benView.text =
                            "Ben " + firstWord + consonantSuffix + "üyormuşum"
                        senView.text =
                            "Sen " + firstWord + consonantSuffix + "üyormuşsun"
                        oView.text =
                            "O " + firstWord + consonantSuffix + "üyormuş"
                        bizView.text =
                            "Biz " + firstWord + consonantSuffix + "üyormuşuz"
                        sizView.text =
                            "Siz " + firstWord + consonantSuffix + "üyormuşsunuz"
                        onlarView.text =
                            "Onlar " + firstWord + consonantSuffix + "üyormuş(larmış)"

                        benQuestionView.text =
                            "Ben " + firstWord + consonantSuffix + "üyor" + " muymuşum" + "?"
                        senQuestionView.text =
                            "Sen " + firstWord + consonantSuffix + "üyor" + " muymuşsun" + "?"
                        oQuestionView.text =
                            "O " + firstWord + consonantSuffix + "üyor" + " muymuş" + "?"
                        bizQuestionView.text =
                            "Biz " + firstWord + consonantSuffix + "üyor" + " muymuşuz" + "?"
                        sizQuestionView.text =
                            "Siz " + firstWord + consonantSuffix + "üyor" + " muymuşsunuz" + "?"
                        onlarQuestionView.text =
                            "Onlar " + firstWord + consonantSuffix + "üyor(lar)" + " muymuş(mıymış)" + "?"


                        return
                    }

                    'e', 'i' -> {

                        benNegativeView.text =
                            "Ben " + firstWord + connector + unvoicedSuffix + "miyormuşum"
                        senNegativeView.text =
                            "Sen " + firstWord + connector + unvoicedSuffix + "miyormuşsun"
                        oNegativeView.text =
                            "O " + firstWord + connector + unvoicedSuffix + "miyormuş"
                        bizNegativeView.text =
                            "Biz " + firstWord + connector + unvoicedSuffix + "miyormuşuz"
                        sizNegativeView.text =
                            "Siz " + firstWord + connector + unvoicedSuffix + "miyormuşsunuz"
                        onlarNegativeView.text =
                            "Onlar " + firstWord + connector + unvoicedSuffix + "miyormuş(larmış)"

                        benNegativeQuestionView.text =
                            "Ben " + firstWord + connector + unvoicedSuffix + "miyor" + " muymuşum" + "?"
                        senNegativeQuestionView.text =
                            "Sen " + firstWord + connector + unvoicedSuffix + "miyor" + " muymuşsun" + "?"
                        oNegativeQuestionView.text =
                            "O " + firstWord + connector + unvoicedSuffix + "miyor" + " muymuş" + "?"
                        bizNegativeQuestionView.text =
                            "Biz " + firstWord + connector + unvoicedSuffix + "miyor" + " muymuşuz" + "?"
                        sizNegativeQuestionView.text =
                            "Siz " + firstWord + connector + unvoicedSuffix + "miyor" + " muymuşsunuz" + "?"
                        onlarNegativeQuestionView.text =
                            "Onlar " + firstWord + connector + unvoicedSuffix + "miyor(lar)" + " muymuş(mıymış)" + "?"


                        if (firstWord.endsWith("ı") || firstWord.endsWith(harmonyVowelTwo) || firstWord.endsWith(
                                harmonyVowelOne
                            ) || firstWord.endsWith("ü")
                        ) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }

                        benView.text =
                            "Ben " + firstWord + consonantSuffix + "iyormuşum"
                        senView.text =
                            "Sen " + firstWord + consonantSuffix + "iyormuşsun"
                        oView.text =
                            "O " + firstWord + consonantSuffix + "iyormuş"
                        bizView.text =
                            "Biz " + firstWord + consonantSuffix + "iyormuşuz"
                        sizView.text =
                            "Siz " + firstWord + consonantSuffix + "iyormuşsunuz"
                        onlarView.text =
                            "Onlar " + firstWord + consonantSuffix + "iyormuş(larmış)"

                        benQuestionView.text =
                            "Ben " + firstWord + consonantSuffix + "iyor" + " muymuşum" + "?"
                        senQuestionView.text =
                            "Sen " + firstWord + consonantSuffix + "iyor" + " muymuşsun" + "?"
                        oQuestionView.text =
                            "O " + firstWord + consonantSuffix + "iyor" + " muymuş" + "?"
                        bizQuestionView.text =
                            "Biz " + firstWord + consonantSuffix + "iyor" + " muymuşuz" + "?"
                        sizQuestionView.text =
                            "Siz " + firstWord + consonantSuffix + "iyor" + " muymuşsunuz" + "?"
                        onlarQuestionView.text =
                            "Onlar " + firstWord + consonantSuffix + "iyor(lar)" + " muymuş(mıymış)" + "?"

                        return
                    }
                }
                charIndex--
            }
        }
    }
}
