package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that fills 24 labels, one per person (ben to onlar) in each of four forms: plain,
 * negative, question and negative question. Every label is lateinit, so all 24 must be assigned
 * before showConjugations runs, or the first access throws UninitializedPropertyAccessException.
 */
class ABDoTask : Fragment(), View.OnClickListener {

    lateinit var word: String
    private lateinit var firstWord: String
    private lateinit var pendingWord: String
    private var charIndex = 0
    private var lastChar = ' '
    private val harmonyVowelOne: String
    private val harmonyVowelTwo: String
    private var defaultMarker = "d"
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
     * Fills every label with the past forms of the given infinitive. The vowel endings follow the
     * last vowel of the stem, and the plain and question forms also use the stem-final consonant
     * rule.
     */
    private fun showConjugations(word : String) {
        // Only words ending in "mek" are conjugated. Any other input returns here and the labels
        // keep whatever text they showed before.
        if (word.endsWith("mek") && word.contains("mek")) {
            // The stem is the text before the first "mek". For "gelmek", indexOf returns 3 and the
            // stem is "gel".
            firstWord = word.substring(0, word.indexOf("mek", 0, false))
        } else {
            return
        }
        // From here on, the public word field holds the stem rather than the full input.
        this.word = firstWord

        // Stems ending in a voiceless consonant take "t" instead of "d"
        val voicelessEndings = arrayOf("f", "p", "ş", "ç", "k", "s", "h", "t", "d", "c")
        // The stem's last letter chooses the past-tense consonant. For "gitmek" the stem "git"
        // ends in "t", giving "Ben gittiydim".
        if (voicelessEndings.any { this.word.endsWith(it) }) {
            defaultMarker = "t"
        }

        // Walk back from the end of the stem to its last vowel, which picks the suffix set
        charIndex = this.word.length - 1
        // The loop stops at the first of the eight listed vowels found from the right. A stem with
        // none of them, such as the empty stem left by the word "mek", runs the loop out with no
        // label changed.
        while (charIndex >= 0) {
            lastChar = this.word[charIndex]

            // Characters are matched exactly, so uppercase or accented vowels are skipped as if
            // they were consonants.
            when (lastChar) {
                'a', 'ı' -> {
                    benView.text = "Ben $firstWord${defaultMarker}ıyd" + "ım"
                    senView.text = "Sen $firstWord${defaultMarker}ıyd" + "ın"
                    oView.text = "O $firstWord${defaultMarker}ıyd" + "ı"
                    bizView.text = "Biz $firstWord${defaultMarker}ıyd" + "ık"
                    sizView.text = "Siz $firstWord${defaultMarker}ıyd" + "ınız"
                    onlarView.text = "Onlar $firstWord${defaultMarker}ılard" + "ı"
                    // Negative tense
                    benNegativeView.text = "Ben $firstWord" + "ma" + "d" + "ıydım"
                    senNegativeView.text = "Sen $firstWord" + "ma" + "d" + "ıydın"
                    oNegativeView.text = "O $firstWord" + "ma" + "d" + "ıydı"
                    bizNegativeView.text = "Biz $firstWord" + "ma" + "d" + "ıydık"
                    sizNegativeView.text = "Siz $firstWord" + "ma" + "d" + "ıydınız"
                    onlarNegativeView.text = "Onlar $firstWord" + "ma" + "d" + "ılardı"
                    // Question tense
                    benQuestionView.text = "Ben $firstWord${defaultMarker}ı" + "m mıydı?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}ı" + "n mıydı?"
                    oQuestionView.text = "O $firstWord${defaultMarker}ı mıydı?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}ı" + "k mıydı?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}ı" + "nız mıydı?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}ı" + "lar mıydı?"
                    // Negative question tense
                    benNegativeQuestionView.text = "Ben $firstWord" + "ma" + "d" + "ım" + " mıydı?"
                    senNegativeQuestionView.text = "Sen $firstWord" + "ma" + "d" + "ın" + " mıydı?"
                    oNegativeQuestionView.text = "O $firstWord" + "ma" + "d" + "ı" + " mıydı?"
                    bizNegativeQuestionView.text = "Biz $firstWord" + "ma" + "d" + "ık" + " mıydı?"
                    sizNegativeQuestionView.text = "Siz $firstWord" + "ma" + "d" + "ınız" + " mıydı?"
                    onlarNegativeQuestionView.text = "Onlar $firstWord" + "ma" + "d" + "ılar" + " mıydı?"
                    // Each branch returns after filling all 24 labels, so only the stem's final
                    // vowel decides the endings.
                    return
                }
                'e', 'i' -> {
                    // Worked example for "gelmek": stem "gel", marker "d", last vowel 'e', giving
                    // "Ben geldiydim" and "Onlar geldilerdi".
                    benView.text = "Ben $firstWord${defaultMarker}iyd" + "im"
                    senView.text = "Sen $firstWord${defaultMarker}iyd" + "in"
                    oView.text = "O $firstWord${defaultMarker}iyd" + "i"
                    bizView.text = "Biz $firstWord${defaultMarker}iyd" + "ik"
                    sizView.text = "Siz $firstWord${defaultMarker}iyd" + "iniz"
                    onlarView.text = "Onlar $firstWord${defaultMarker}ilerd" + "i"
                    // Negative tense
                    benNegativeView.text = "Ben $firstWord" + "me" + "d" + "iydim"
                    senNegativeView.text = "Sen $firstWord" + "me" + "d" + "iydin"
                    oNegativeView.text = "O $firstWord" + "me" + "d" + "iydi"
                    bizNegativeView.text = "Biz $firstWord" + "me" + "d" + "iydik"
                    sizNegativeView.text = "Siz $firstWord" + "me" + "d" + "iydiniz"
                    onlarNegativeView.text = "Onlar $firstWord" + "me" + "d" + "ilerdi"
                    // Question tense
                    benQuestionView.text = "Ben $firstWord${defaultMarker}i" + "m miydi?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}i" + "n miydi?"
                    // This third-person form takes its vowel from harmonyVowelTwo rather than a
                    // literal, so that field must hold a value before this branch runs.
                    oQuestionView.text = "O $firstWord${defaultMarker}${harmonyVowelTwo} miydi?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}i" + "k miydi?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}i" + "niz miydi?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}i" + "ler miydi?"
                    // Negative question tense
                    benNegativeQuestionView.text = "Ben $firstWord" + "me" + "d" + "im" + " miydi?"
                    senNegativeQuestionView.text = "Sen $firstWord" + "me" + "d" + "in" + " miydi?"
                    oNegativeQuestionView.text = "O $firstWord" + "me" + "d" + "${harmonyVowelTwo}" + " miydi?"
                    bizNegativeQuestionView.text = "Biz $firstWord" + "me" + "d" + "ik" + " miydi?"
                    sizNegativeQuestionView.text = "Siz $firstWord" + "me" + "d" + "iniz" + " miydi?"
                    onlarNegativeQuestionView.text = "Onlar $firstWord" + "me" + "d" + "iler" + " miydi?"
                    return
                }
                'o', 'u' -> {
                    benView.text = "Ben $firstWord${defaultMarker}uyd" + "um"
                    senView.text = "Sen $firstWord${defaultMarker}uyd" + "un"
                    oView.text = "O $firstWord${defaultMarker}uyd" + "u"
                    bizView.text = "Biz $firstWord${defaultMarker}uyd" + "uk"
                    sizView.text = "Siz $firstWord${defaultMarker}uyd" + "unuz"
                    onlarView.text = "Onlar $firstWord${defaultMarker}ulard" + "ı"
                    // Negative tense
                    benNegativeView.text = "Ben $firstWord" + "ma" + "d" + "ıydım"
                    senNegativeView.text = "Sen $firstWord" + "ma" + "d" + "ıydın"
                    oNegativeView.text = "O $firstWord" + "ma" + "d" + "ıydı"
                    bizNegativeView.text = "Biz $firstWord" + "ma" + "d" + "ıydık"
                    sizNegativeView.text = "Siz $firstWord" + "ma" + "d" + "ıydınız"
                    onlarNegativeView.text = "Onlar $firstWord" + "ma" + "d" + "ılardı"
                    // Question tense
                    benQuestionView.text = "Ben $firstWord${defaultMarker}u" + "m muydu?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}u" + "n muydu?"
                    // This form takes its vowel from harmonyVowelOne, which must hold a value
                    // before this branch runs.
                    oQuestionView.text = "O $firstWord${defaultMarker}${harmonyVowelOne} muydu?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}u" + "k muydu?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}u" + "nuz muydu?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}u" + "lar muydu?"
                    // Negative question tense
                    benNegativeQuestionView.text = "Ben $firstWord" + "ma" + "d" + "ım" + " mıydı?"
                    senNegativeQuestionView.text = "Sen $firstWord" + "ma" + "d" + "ın" + " mıydı?"
                    oNegativeQuestionView.text = "O $firstWord" + "ma" + "d" + "ı" + " mıydı?"
                    bizNegativeQuestionView.text = "Biz $firstWord" + "ma" + "d" + "ık" + " mıydı?"
                    sizNegativeQuestionView.text = "Siz $firstWord" + "ma" + "d" + "ınız" + " mıydı?"
                    onlarNegativeQuestionView.text = "Onlar $firstWord" + "ma" + "d" + "ılar" + " mıydı?"
                    return
                }
                'ö', 'ü' -> {
                    benView.text = "Ben $firstWord${defaultMarker}üyd" + "üm"
                    senView.text = "Sen $firstWord${defaultMarker}üyd" + "ün"
                    oView.text = "O $firstWord${defaultMarker}üyd" + "ü"
                    bizView.text = "Biz $firstWord${defaultMarker}üyd" + "ük"
                    sizView.text = "Siz $firstWord${defaultMarker}üyd" + "ünüz"
                    onlarView.text = "Onlar $firstWord${defaultMarker}ülerd" + "i"
                    // Negative tense
                    benNegativeView.text = "Ben $firstWord" + "me" + "d" + "iydim"
                    senNegativeView.text = "Sen $firstWord" + "me" + "d" + "iydin"
                    oNegativeView.text = "O $firstWord" + "me" + "d" + "iydi"
                    bizNegativeView.text = "Biz $firstWord" + "me" + "d" + "iydik"
                    sizNegativeView.text = "Siz $firstWord" + "me" + "d" + "iydiniz"
                    onlarNegativeView.text = "Onlar $firstWord" + "me" + "d" + "ilerdi"
                    // Question tense
                    benQuestionView.text = "Ben $firstWord${defaultMarker}ü" + "m müydü?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}ü" + "n müydü?"
                    oQuestionView.text = "O $firstWord${defaultMarker}ü müydü?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}ü" + "k müydü?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}ü" + "nüz müydü?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}ü" + "ler müydü?"
                    // Negative question tense
                    benNegativeQuestionView.text = "Ben $firstWord" + "me" + "d" + "im" + " miydi?"
                    senNegativeQuestionView.text = "Sen $firstWord" + "me" + "d" + "in" + " miydi?"
                    oNegativeQuestionView.text = "O $firstWord" + "me" + "d" + "${harmonyVowelTwo}" + " miydi?"
                    bizNegativeQuestionView.text = "Biz $firstWord" + "me" + "d" + "ik" + " miydi?"
                    sizNegativeQuestionView.text = "Siz $firstWord" + "me" + "d" + "iniz" + " miydi?"
                    onlarNegativeQuestionView.text = "Onlar $firstWord" + "me" + "d" + "iler" + " miydi?"
                    return
                }
                else -> charIndex --
            }
        }
    }
}
