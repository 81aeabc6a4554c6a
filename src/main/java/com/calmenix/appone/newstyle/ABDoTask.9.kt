package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that shows one verb in the "mışmış" forms for six persons (Ben, Sen, O, Biz, Siz,
 * Onlar), each as positive, negative, question and negative question, so 24 views. All of them
 * must be assigned before conjugateVerb runs.
 */
class ABDoTask : Fragment(), View.OnClickListener {
    private var esim = ""
    private lateinit var unvoicedSuffix: String
    private lateinit var consonantSuffix: String
    lateinit var word: String
    private lateinit var firstWord: String
    private var charIndex = 0
    private var lastChar = ' '

    private lateinit var harmonyVowelOne: String
    private lateinit var harmonyVowelTwo: String
    private lateinit var harmonyVowelThree: String
    lateinit var bizView: AssistantExtraBold
    lateinit var bizNegativeView: AssistantExtraBold
    lateinit var bizQuestionView: AssistantExtraBold
    lateinit var bizNegativeQuestionView: AssistantExtraBold
    lateinit var benView: AssistantExtraBold
    lateinit var benNegativeView: AssistantExtraBold
    lateinit var benQuestionView: AssistantExtraBold
    lateinit var benNegativeQuestionView: AssistantExtraBold
    lateinit var sizView: AssistantExtraBold
    lateinit var sizQuestionView: AssistantExtraBold
    lateinit var sizNegativeView: AssistantExtraBold
    lateinit var sizNegativeQuestionView: AssistantExtraBold
    lateinit var oView: AssistantExtraBold
    lateinit var oNegativeView: AssistantExtraBold
    lateinit var oQuestionView: AssistantExtraBold
    lateinit var oNegativeQuestionView: AssistantExtraBold
    lateinit var onlarView: AssistantExtraBold
    lateinit var onlarNegativeView: AssistantExtraBold
    lateinit var onlarQuestionView: AssistantExtraBold
    lateinit var onlarNegativeQuestionView: AssistantExtraBold
    lateinit var senView: AssistantExtraBold
    lateinit var senNegativeView: AssistantExtraBold
    lateinit var senQuestionView: AssistantExtraBold
    lateinit var senNegativeQuestionView: AssistantExtraBold

    /**
     * Fills all 24 views from an infinitive. Only input ending in "mek" is handled. Anything else,
     * including "mak" infinitives, returns with every view unchanged. Reading an unassigned
     * lateinit view or harmony field throws UninitializedPropertyAccessException.
     */
    private fun conjugateVerb(s: String) {
        // substringBefore cuts at the first "mek", so a stem that itself contains "mek" is cut
        // short there. Input "mek" alone gives an empty stem, which skips the vowel scan and
        // changes no view.
        val pendingWord =
            if (s.endsWith("mek") && s.contains("mek")) s.substringBefore("mek") else null
        if (pendingWord != null) {
            firstWord = pendingWord
            word = firstWord
            // These ending checks have no effect on the result
            when {
                word.endsWith("a") -> Unit
                word.endsWith("e") -> Unit
                // Even though the branches do nothing, these reads still need the harmony fields
                // assigned, or they throw.
                word.endsWith(harmonyVowelTwo) -> Unit
                word.endsWith(harmonyVowelThree) -> Unit
                word.endsWith(harmonyVowelOne) -> Unit
                word.endsWith("ı") -> Unit
                word.endsWith("ü") -> Unit
                word.endsWith("ö") -> Unit
            }
            // Reset on every call so suffixes from an earlier verb do not carry over when no rule
            // below matches.
            consonantSuffix = ""
            unvoicedSuffix = ""
            // containsMatchIn matches "tat" anywhere in the stem, not only at its end. The last
            // character is dropped whatever it is.
            val regex = Regex("tat").containsMatchIn(word)
            if (regex) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            // The rules run in order, each on the stem the previous one left, so more than one can
            // trim a character. For example, "gitet" becomes "gite" here and then "git" below.
            if (word.endsWith("et")) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            val regex1 = Regex("git").containsMatchIn(word)
            if (regex1) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            val regex2 = Regex("güt").containsMatchIn(word)
            if (regex2) {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            // Scan backwards for the last vowel, which picks the suffix harmony
            charIndex = word.length - 1
            // Only lowercase vowels are compared. Consonants and uppercase letters are stepped
            // over. If the stem has no matching vowel, the loop ends and no view changes. Example:
            // "görmek" gives stem "gör", the scan stops at 'ö', and benView shows "Ben
            // görmüşmüşüm".
            while (charIndex >= 0) {
                lastChar = word[charIndex]
                // Back unrounded vowels take the "ı" forms. The negative marker is "ma".
                if (lastChar == 'a' || lastChar == 'ı') {
                    benView.text = "Ben " + firstWord + "mışmışım"
                    senView.text = "Sen " + firstWord + "mışmışsın"
                    oView.text = "O " + firstWord + "mışmış"
                    bizView.text = "Biz " + firstWord + "mışmışız"
                    sizView.text = "Siz " + firstWord + "mışmışsınız"
                    onlarView.text = "Onlar " + firstWord + "mışmışlar"
                    benNegativeView.text = "Ben " + firstWord + "ma" + "mışmışım"
                    senNegativeView.text = "Sen " + firstWord + "ma" + "mışmışsın"
                    oNegativeView.text = "O " + firstWord + "ma" + "mışmış"
                    bizNegativeView.text = "Biz " + firstWord + "ma" + "mışmışız"
                    sizNegativeView.text = "Siz " + firstWord + "ma" + "mışmışsınız"
                    onlarNegativeView.text = "Onlar " + firstWord + "ma" + "mışmışlar"
                    benQuestionView.text = "Ben " + firstWord + "mış" + " mıymışım" + "?"
                    senQuestionView.text = "Sen " + firstWord + "mış" + " mıymışsın" + "?"
                    oQuestionView.text = "O " + firstWord + "mış" + " mıymış" + "?"
                    bizQuestionView.text = "Biz " + firstWord + "mış" + " mıymışız" + "?"
                    sizQuestionView.text = "Siz " + firstWord + "mış" + " mıymışsınız" + "?"
                    // For Onlar the plural "lar" sits on the verb, before the separate question
                    // word, not after it.
                    onlarQuestionView.text =
                        "Onlar " + firstWord + "mışlar" + " mıymış" + "?"
                    benNegativeQuestionView.text =
                        "Ben " + firstWord + "ma" + "mış" + " mıymışım?"
                    senNegativeQuestionView.text =
                        "Sen " + firstWord + "ma" + "mış" + " mıymışsın?"
                    oNegativeQuestionView.text = "O " + firstWord + "ma" + "mış" + " mıymış?"
                    bizNegativeQuestionView.text =
                        "Biz " + firstWord + "ma" + "mış" + " mıymışız?"
                    sizNegativeQuestionView.text =
                        "Siz " + firstWord + "ma" + "mış" + " mıymışsınız?"
                    onlarNegativeQuestionView.text =
                        "Onlar " + firstWord + "ma" + "mışlar" + " mıymış?"
                    // Returning here means only the last vowel of the stem decides the forms.
                    // Earlier vowels are never looked at.
                    return
                }
                // Front unrounded vowels take the "i" forms with negative marker "me".
                if (lastChar == 'e' || lastChar == 'i') {
                    benView.text = "Ben " + firstWord + "mişmişim"
                    senView.text = "Sen " + firstWord + "mişmişsin"
                    oView.text = "O " + firstWord + "mişmiş"
                    bizView.text = "Biz " + firstWord + "mişmişiz"
                    sizView.text = "Siz " + firstWord + "mişmişsiniz"
                    onlarView.text = "Onlar " + firstWord + "mişmişler"
                    benNegativeView.text = "Ben " + firstWord + "me" + "mişmişim"
                    senNegativeView.text = "Sen " + firstWord + "me" + "mişmişsin"
                    oNegativeView.text = "O " + firstWord + "me" + "mişmiş"
                    bizNegativeView.text = "Biz " + firstWord + "me" + "mişmişiz"
                    sizNegativeView.text = "Siz " + firstWord + "me" + "mişmişsiniz"
                    onlarNegativeView.text = "Onlar " + firstWord + "me" + "mişmişler"
                    benQuestionView.text = "Ben " + firstWord + "miş" + " miymişim" + "?"
                    senQuestionView.text = "Sen " + firstWord + "miş" + " miymişsin" + "?"
                    oQuestionView.text = "O " + firstWord + "miş" + " miymiş" + "?"
                    bizQuestionView.text = "Biz " + firstWord + "miş" + " miymişiz" + "?"
                    sizQuestionView.text =
                        "Siz " + firstWord + "miş" + " miymişsiniz" + "?"
                    onlarQuestionView.text =
                        "Onlar " + firstWord + "mişler" + " miymiş" + "?"
                    benNegativeQuestionView.text =
                        "Ben " + firstWord + "me" + "miş" + " miymişim?"
                    senNegativeQuestionView.text =
                        "Sen " + firstWord + "me" + "miş" + " miymişsin?"
                    oNegativeQuestionView.text = "O " + firstWord + "me" + "miş" + " miymiş?"
                    bizNegativeQuestionView.text =
                        "Biz " + firstWord + "me" + "miş" + " miymişiz?"
                    sizNegativeQuestionView.text =
                        "Siz " + firstWord + "me" + "miş" + " miymişsiniz?"
                    onlarNegativeQuestionView.text =
                        "Onlar " + firstWord + "me" + "mişler" + " miymiş?"
                    return
                }
                // Round back vowels take "u" in the positive and question forms. The negative
                // forms still use "ma" and "ı", because the vowel of "ma" now sets the harmony of
                // what follows.
                if (lastChar == 'o' || lastChar == 'u') {
                    benView.text = "Ben " + firstWord + "muşmuşum"
                    senView.text = "Sen " + firstWord + "muşmuşsun"
                    oView.text = "O " + firstWord + "muşmuş"
                    bizView.text = "Biz " + firstWord + "muşmuşuz"
                    sizView.text = "Siz " + firstWord + "muşmuşsunuz"
                    onlarView.text = "Onlar " + firstWord + "muşmuşlar"
                    benNegativeView.text = "Ben " + firstWord + "ma" + "mışmışım"
                    senNegativeView.text = "Sen " + firstWord + "ma" + "mışmışsın"
                    oNegativeView.text = "O " + firstWord + "ma" + "mışmış"
                    bizNegativeView.text = "Biz " + firstWord + "ma" + "mışmışız"
                    sizNegativeView.text = "Siz " + firstWord + "ma" + "mışmışsınız"
                    onlarNegativeView.text = "Onlar " + firstWord + "ma" + "mışmışlar"
                    benQuestionView.text = "Ben " + firstWord + "muş" + " muymuşum" + "?"
                    senQuestionView.text = "Sen " + firstWord + "muş" + " muymuşsun" + "?"
                    oQuestionView.text = "O " + firstWord + "muş" + " muymuş" + "?"
                    bizQuestionView.text = "Biz " + firstWord + "muş" + " muymuşuz" + "?"
                    sizQuestionView.text =
                        "Siz " + firstWord + "muş" + " muymuşsunuz" + "?"
                    onlarQuestionView.text =
                        "Onlar " + firstWord + "muşlar" + " mıymış" + "?"
                    benNegativeQuestionView.text =
                        "Ben " + firstWord + "ma" + "mış" + " mıymışım?"
                    senNegativeQuestionView.text =
                        "Sen " + firstWord + "ma" + "mış" + " mıymışsın?"
                    oNegativeQuestionView.text = "O " + firstWord + "ma" + "mış" + " mıymış?"
                    bizNegativeQuestionView.text =
                        "Biz " + firstWord + "ma" + "mış" + " mıymışız?"
                    sizNegativeQuestionView.text =
                        "Siz " + firstWord + "ma" + "mış" + " mıymışsınız?"
                    onlarNegativeQuestionView.text =
                        "Onlar " + firstWord + "ma" + "mışlar" + " mıymış?"
                    return
                }
                // Round front vowels take "ü" in the positive and question forms. The negative
                // forms switch to "me" and "i" for the same reason as the o/u branch.
                if (lastChar == 'ö' || lastChar == 'ü') {
                    benView.text = "Ben " + firstWord + "müşmüşüm"
                    senView.text = "Sen " + firstWord + "müşmüşsün"
                    oView.text = "O " + firstWord + "müşmüş"
                    bizView.text = "Biz " + firstWord + "müşmüşüz"
                    sizView.text = "Siz " + firstWord + "müşmüşsünüz"
                    onlarView.text = "Onlar " + firstWord + "müşmüşler"
                    benNegativeView.text = "Ben " + firstWord + "me" + "mişmişim"
                    senNegativeView.text = "Sen " + firstWord + "me" + "mişmişsin"
                    oNegativeView.text = "O " + firstWord + "me" + "mişmiş"
                    bizNegativeView.text = "Biz " + firstWord + "me" + "mişmişiz"
                    sizNegativeView.text = "Siz " + firstWord + "me" + "mişmişsiniz"
                    onlarNegativeView.text = "Onlar " + firstWord + "me" + "mişmişler"
                    benQuestionView.text = "Ben " + firstWord + "müş" + " müymüşüm" + "?"
                    senQuestionView.text = "Sen " + firstWord + "müş" + " müymüşsün" + "?"
                    oQuestionView.text = "O " + firstWord + "müş" + " müymüş" + "?"
                    bizQuestionView.text = "Biz " + firstWord + "müş" + " müymüşüz" + "?"
                    sizQuestionView.text =
                        "Siz " + firstWord + "müş" + " müymüşsünüz" + "?"
                    onlarQuestionView.text =
                        "Onlar " + firstWord + "müşler" + " miymiş" + "?"
                    benNegativeQuestionView.text =
                        "Ben " + firstWord + "me" + "miş" + " miymişim?"
                    senNegativeQuestionView.text =
                        "Sen " + firstWord + "me" + "miş" + " miymişsin?"
                    oNegativeQuestionView.text = "O " + firstWord + "me" + "miş" + " miymiş?"
                    bizNegativeQuestionView.text =
                        "Biz " + firstWord + "me" + "miş" + " miymişiz?"
                    sizNegativeQuestionView.text =
                        "Siz " + firstWord + "me" + "miş" + " miymişsiniz?"
                    onlarNegativeQuestionView.text =
                        "Onlar " + firstWord + "me" + "mişler" + " miymiş?"
                    return
                }
                // Steps left past a consonant or any other character that is not one of the eight
                // vowels above.
                charIndex--
            }
        }
    }

}
