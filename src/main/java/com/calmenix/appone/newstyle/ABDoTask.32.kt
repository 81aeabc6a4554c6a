package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Shows one verb in the present continuous. It uses 24 text views, one for each person (Ben, Sen,
 * O, Biz, Siz, Onlar) in each of four forms: affirmative, negative, question and negative
 * question.
 */
class ABDoTask : Fragment(), View.OnClickListener {


    private lateinit var connector: String
    private var lastChar = ' '
    private lateinit var firstWord: String
    private var pendingWord: String? = null
    private var charIndex = 0

    /**
     * Holds the stem before "emek" as cut by conjugateEmek, without the vowel trimming.
     */
    lateinit var word: String

    lateinit var benQuestionView: AssistantExtraBold
    lateinit var benView: AssistantExtraBold
    lateinit var benNegativeView: AssistantExtraBold
    lateinit var benNegativeQuestionView: AssistantExtraBold
    lateinit var oQuestionView: AssistantExtraBold
    lateinit var oView: AssistantExtraBold
    lateinit var oNegativeView: AssistantExtraBold
    lateinit var oNegativeQuestionView: AssistantExtraBold
    lateinit var senView: AssistantExtraBold
    lateinit var senNegativeView: AssistantExtraBold
    lateinit var sizView: AssistantExtraBold
    lateinit var sizNegativeView: AssistantExtraBold
    lateinit var sizNegativeQuestionView: AssistantExtraBold
    lateinit var senNegativeQuestionView: AssistantExtraBold
    lateinit var senQuestionView: AssistantExtraBold
    lateinit var bizView: AssistantExtraBold
    lateinit var bizNegativeView: AssistantExtraBold
    lateinit var bizNegativeQuestionView: AssistantExtraBold
    lateinit var bizQuestionView: AssistantExtraBold
    lateinit var onlarView: AssistantExtraBold
    lateinit var onlarNegativeView: AssistantExtraBold
    lateinit var onlarNegativeQuestionView: AssistantExtraBold
    lateinit var onlarQuestionView: AssistantExtraBold
    lateinit var sizQuestionView: AssistantExtraBold

    // Fills all present continuous forms for the stem before "emek", picking endings by the stem's last vowel
    private fun conjugateEmek(s:String) {
        // Input without "emek" leaves every view showing its previous text.
        if (s.contains("emek")) {
            var startingPoint = 0
            if (s.contains("emek")) {
                    // Only the first "emek" counts, and anything after it is ignored. For
                    // "beklemek" the index is 4, which gives the stem "bekl".
                    val emekIndex = s.indexOf("emek")
                    firstWord = s.substring(startingPoint, emekIndex)
                    // After the call, word keeps the untrimmed stem, while firstWord may lose its
                    // last vowel below.
                    word = firstWord
                    // Reset on every call because charIndex is a field kept between calls. An
                    // empty stem starts it at -1, so the loop body never runs.
                    charIndex = word.length - 1
                    // Walks the stem from its last character leftwards. The first character that
                    // matches a case below picks the ending set and breaks out. If nothing
                    // matches, the loop ends without changing any view. That happens for an empty
                    // stem, a stem of consonants only, or one whose vowels are uppercase.
                    while (charIndex >= 0) {
                        lastChar = word[charIndex]
                        // Reassigned on every pass and always "e", whatever vowel is found.
                        connector = "e"
                        when (lastChar) {
                            'a', 'ı' -> {
                                // Negative forms are written before firstWord can be trimmed, so
                                // they always keep the full stem plus the connector.
                                benNegativeQuestionView.text = "Ben " + firstWord + connector + "mıyor muyum?"
                                senNegativeQuestionView.text = "Sen " + firstWord + connector + "mıyor musun?"
                                oNegativeQuestionView.text = "O " + firstWord + connector + "mıyor mu?"
                                bizNegativeQuestionView.text = "Biz " + firstWord + connector + "mıyor muyuz?"
                                sizNegativeQuestionView.text = "Siz " + firstWord + connector + "mıyor musunuz?"
                                // Onlar forms put the optional plural suffix and the alternative
                                // question particle in parentheses instead of choosing one.
                                onlarNegativeQuestionView.text = "Onlar " + firstWord + connector + "mıyor(lar) mu(mı)?"
                                benNegativeView.text = "Ben " + firstWord + connector + "mıyorum"
                                senNegativeView.text = "Sen " + firstWord + connector + "mıyorsun"
                                oNegativeView.text = "O " + firstWord + connector + "mıyor"
                                bizNegativeView.text = "Biz " + firstWord + connector + "mıyoruz"
                                sizNegativeView.text = "Siz " + firstWord + connector + "mıyorsunuz"
                                onlarNegativeView.text = "Onlar " + firstWord + connector + "mıyor(lar)"


                                // Drops one trailing ı, i, u or ü so the ending's own vowel takes
                                // its place. This runs after the negative views are filled, so
                                // only the affirmative and question forms see the shortened stem.
                                if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) firstWord = firstWord.substring(
                                    0,
                                    firstWord.length - 1
                                )
                                benQuestionView.text = "Ben " + firstWord + "ıyor muyum?"
                                senQuestionView.text = "Sen " + firstWord + "ıyor musun?"
                                oQuestionView.text = "O " + firstWord + "ıyor mu?"
                                bizQuestionView.text = "Biz " + firstWord + "ıyor muyuz?"
                                sizQuestionView.text = "Siz " + firstWord + "ıyor musunuz?"
                                onlarQuestionView.text = "Onlar " + firstWord + "ıyor(lar) mu(mı)?"
                                benView.text = "Ben " + firstWord + "ıyorum"
                                senView.text = "Sen " + firstWord + "ıyorsun"
                                oView.text = "O " + firstWord + "ıyor"
                                bizView.text = "Biz " + firstWord + "ıyoruz"
                                sizView.text = "Siz " + firstWord + "ıyorsunuz"
                                onlarView.text = "Onlar " + firstWord + "ıyor(lar)"
                                // Stops at the rightmost matching vowel, so vowels further left
                                // never overwrite these texts.
                                break
                            }
                            'e', 'i' -> {
                                // For the stem "bekl" the scan skips 'l' and 'k' and stops at 'e',
                                // so this line gives "Ben beklemiyorum".
                                benNegativeQuestionView.text = "Ben " + firstWord + connector + "miyor muyum?"
                                senNegativeQuestionView.text = "Sen " + firstWord + connector + "miyor musun?"
                                oNegativeQuestionView.text = "O " + firstWord + connector + "miyor mu?"
                                bizNegativeQuestionView.text = "Biz " + firstWord + connector + "miyor muyuz?"
                                sizNegativeQuestionView.text = "Siz " + firstWord + connector + "miyor musunuz?"
                                onlarNegativeQuestionView.text = "Onlar " + firstWord + connector + "miyor(lar) mu(mı)?"
                                benNegativeView.text = "Ben " + firstWord + connector + "miyorum"
                                senNegativeView.text = "Sen " + firstWord + connector + "miyorsun"
                                oNegativeView.text = "O " + firstWord + connector + "miyor"
                                bizNegativeView.text = "Biz " + firstWord + connector + "miyoruz"
                                sizNegativeView.text = "Siz " + firstWord + connector + "miyorsunuz"
                                onlarNegativeView.text = "Onlar " + firstWord + connector + "miyor(lar)"
                                if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) firstWord = firstWord.substring(
                                    0,
                                    firstWord.length - 1
                                )
                                // "bekl" ends in a consonant and is not trimmed, so this line
                                // gives "Ben bekliyorum".
                                benQuestionView.text = "Ben " + firstWord + "iyor muyum?"
                                senQuestionView.text = "Sen " + firstWord + "iyor musun?"
                                oQuestionView.text = "O " + firstWord + "iyor mu?"
                                bizQuestionView.text = "Biz " + firstWord + "iyor muyuz?"
                                sizQuestionView.text = "Siz " + firstWord + "iyor musunuz?"
                                onlarQuestionView.text = "Onlar " + firstWord + "iyor(lar) mu(mı)?"
                                benView.text = "Ben " + firstWord + "iyorum"
                                senView.text = "Sen " + firstWord + "iyorsun"
                                oView.text = "O " + firstWord + "iyor"
                                bizView.text = "Biz " + firstWord + "iyoruz"
                                sizView.text = "Siz " + firstWord + "iyorsunuz"
                                onlarView.text = "Onlar " + firstWord + "iyor(lar)"
                                break
                            }
                            'o', 'u' -> {
                                benNegativeQuestionView.text = "Ben " + firstWord + connector + "muyor muyum?"
                                senNegativeQuestionView.text = "Sen " + firstWord + connector + "muyor musun?"
                                oNegativeQuestionView.text = "O " + firstWord + connector + "muyor mu?"
                                bizNegativeQuestionView.text = "Biz " + firstWord + connector + "muyor muyuz?"
                                sizNegativeQuestionView.text = "Siz " + firstWord + connector + "muyor musunuz?"
                                onlarNegativeQuestionView.text = "Onlar " + firstWord + connector + "muyor(lar) mu(mı)?"
                                benNegativeView.text = "Ben " + firstWord + connector + "muyorum"
                                senNegativeView.text = "Sen " + firstWord + connector + "muyorsun"
                                oNegativeView.text = "O " + firstWord + connector + "muyor"
                                bizNegativeView.text = "Biz " + firstWord + connector + "muyoruz"
                                sizNegativeView.text = "Siz " + firstWord + connector + "muyorsunuz"
                                onlarNegativeView.text = "Onlar " + firstWord + connector + "muyor(lar)"
                                if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) firstWord = firstWord.substring(
                                    0,
                                    firstWord.length - 1
                                )
                                benQuestionView.text = "Ben " + firstWord + "uyor muyum?"
                                senQuestionView.text = "Sen " + firstWord + "uyor musun?"
                                oQuestionView.text = "O " + firstWord + "uyor mu?"
                                bizQuestionView.text = "Biz " + firstWord + "uyor muyuz?"
                                sizQuestionView.text = "Siz " + firstWord + "uyor musunuz?"
                                onlarQuestionView.text = "Onlar " + firstWord + "uyor(lar) mu(mı)?"
                                benView.text = "Ben " + firstWord + "uyorum"
                                senView.text = "Sen " + firstWord + "uyorsun"
                                oView.text = "O " + firstWord + "uyor"
                                bizView.text = "Biz " + firstWord + "uyoruz"
                                sizView.text = "Siz " + firstWord + "uyorsunuz"
                                onlarView.text = "Onlar " + firstWord + "uyor(lar)"
                                break
                            }
                            'ö', 'ü' -> {
                                benNegativeQuestionView.text = "Ben " + firstWord + connector + "müyor muyum?"
                                senNegativeQuestionView.text = "Sen " + firstWord + connector + "müyor musun?"
                                oNegativeQuestionView.text = "O " + firstWord + connector + "müyor mu?"
                                bizNegativeQuestionView.text = "Biz " + firstWord + connector + "müyor muyuz?"
                                sizNegativeQuestionView.text = "Siz " + firstWord + connector + "müyor musunuz?"
                                onlarNegativeQuestionView.text = "Onlar " + firstWord + connector + "müyor(lar) mu(mı)?"
                                benNegativeView.text = "Ben " + firstWord + connector + "müyorum"
                                senNegativeView.text = "Sen " + firstWord + connector + "müyorsun"
                                oNegativeView.text = "O " + firstWord + connector + "müyor"
                                bizNegativeView.text = "Biz " + firstWord + connector + "müyoruz"
                                sizNegativeView.text = "Siz " + firstWord + connector + "müyorsunuz"
                                onlarNegativeView.text = "Onlar " + firstWord + connector + "müyor(lar)"
                                if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) firstWord = firstWord.substring(
                                    0,
                                    firstWord.length - 1
                                )
                                benQuestionView.text = "Ben " + firstWord + "üyor muyum?"
                                senQuestionView.text = "Sen " + firstWord + "üyor musun?"
                                oQuestionView.text = "O " + firstWord + "üyor mu?"
                                bizQuestionView.text = "Biz " + firstWord + "üyor muyuz?"
                                sizQuestionView.text = "Siz " + firstWord + "üyor musunuz?"
                                onlarQuestionView.text = "Onlar " + firstWord + "üyor(lar) mu(mı)?"
                                benView.text = "Ben " + firstWord + "üyorum"
                                senView.text = "Sen " + firstWord + "üyorsun"
                                oView.text = "O " + firstWord + "üyor"
                                bizView.text = "Biz " + firstWord + "üyoruz"
                                sizView.text = "Siz " + firstWord + "üyorsunuz"
                                onlarView.text = "Onlar " + firstWord + "üyor(lar)"
                                break
                            }
                        }
                        // Moves left past characters that match no case.
                        charIndex--
                    }
             }
        }
    }

}
