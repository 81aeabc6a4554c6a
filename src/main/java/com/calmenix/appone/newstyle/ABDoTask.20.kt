package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

// Fragment that conjugates a Turkish verb and shows its forms for every person.
class ABDoTask : Fragment(), View.OnClickListener {
    /**
     * After conjugateWord4 runs, this holds the stem that was scanned, not the full input.
     */
    lateinit var word: String
    private var charIndex = 0
    lateinit var benView: AssistantExtraBold
    lateinit var benNegativeView: AssistantExtraBold
    lateinit var benNegativeQuestionView : AssistantExtraBold
    lateinit var benQuestionView: AssistantExtraBold
    lateinit var bizView: AssistantExtraBold
    lateinit var bizNegativeView: AssistantExtraBold
    lateinit var bizNegativeQuestionView: AssistantExtraBold
    lateinit var bizQuestionView: AssistantExtraBold
    lateinit var oView: AssistantExtraBold
    lateinit var oNegativeView: AssistantExtraBold
    lateinit var oNegativeQuestionView: AssistantExtraBold
    lateinit var oQuestionView: AssistantExtraBold
    lateinit var onlarView: AssistantExtraBold
    lateinit var onlarNegativeView: AssistantExtraBold
    lateinit var onlarNegativeQuestionView: AssistantExtraBold
    lateinit var onlarQuestionView: AssistantExtraBold
    lateinit var senView: AssistantExtraBold
    lateinit var senNegativeView: AssistantExtraBold
    lateinit var senNegativeQuestionView: AssistantExtraBold
    lateinit var senQuestionView: AssistantExtraBold
    lateinit var sizView: AssistantExtraBold
    lateinit var sizNegativeView: AssistantExtraBold
    lateinit var sizNegativeQuestionView: AssistantExtraBold
    lateinit var sizQuestionView: AssistantExtraBold

    /**
     * Set only by the "ye"/"de" case in the "e"/"i" branch, and placed between the stem and the
     * suffixes there.
     */
    private var firstInput = ""
    private var lastChar : Char = ' '
    private val harmonyVowelOne = "u"
    private val harmonyVowelTwo = "i"
    private val harmonyVowelThree = "o"

    /**
     * consonantSuffix goes before the affirmative and question endings, and unvoicedSuffix before
     * the negative "ma"/"me". Both stay empty unless one of the stem checks sets them.
     */
    private var consonantSuffix = ""
    /**
     * Holds "y" when the stem ends in a vowel, placed right before "acak"/"ecek".
     */
    private var bufferConsonant = ""
    private var unvoicedSuffix = ""
    private lateinit var firstWord: String


    /**
     * Fills all 24 views from an infinitive such as "yapmak". Each person gets affirmative,
     * negative, question and negative-question forms, as in "Ben yapacaktım".
     */
    private fun conjugateWord4(word1:String){

        // Input not ending in "mak" leaves every view as it was.
        if(word1.endsWith("mak") && word1.contains("mak")){
            val index = word1.indexOf("mak")
            firstWord = word1.substring(0, index) //yapmak -> yap
            word = firstWord

            // A stem ending in a vowel needs "y" before "acak"/"ecek". Example: "okumak" gives
            // "oku", then "okuyacaktım".
            if(word.endsWith("a")||word.endsWith("e")||word.endsWith(harmonyVowelTwo)||word.endsWith(harmonyVowelThree)||word.endsWith(harmonyVowelOne)||word.endsWith("ı")||word.endsWith("ü")||word.endsWith("ö")){
                bufferConsonant = "y"
            }
            // These fields outlive the call, so they are cleared here. Otherwise a d/t set for the
            // previous verb would be added to this one.
            consonantSuffix = ""
            unvoicedSuffix = ""
            // Each check below sees the stem as already shortened by the ones before it. Example:
            // "tatmak" gives stem "tat", then "ta", so the affirmative is "tadacaktım" and the
            // negative "tatmayacaktım".
            if(Regex("tat").containsMatchIn(word)) //drop the stem's last letter and switch to the d/t suffix forms
            {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            if(word.endsWith("et"))
            {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            if(Regex("git").containsMatchIn(word))
            {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }
            if(Regex("güt").containsMatchIn(word))
            {
                firstWord = firstWord.substring(0, firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                word = firstWord
            }

            // the last vowel of the stem decides which suffix set is used
            charIndex = word.length - 1
            // Consonants match no branch, and the scan moves one letter left. Every branch
            // returns, so only the last vowel is used. If the stem has none of the eight lowercase
            // vowels, or is empty as for "mak", no view changes.
            while (charIndex >= 0)
            {
                lastChar = word[charIndex]
                when (lastChar) {
                    'a', 'ı' -> {
                        benView.setText("Ben $firstWord$consonantSuffix${bufferConsonant}acak" + "tım")
                        senView.setText("Sen $firstWord$consonantSuffix${bufferConsonant}acak" + "tın")
                        oView.setText("O $firstWord$consonantSuffix${bufferConsonant}acak" + "tı")
                        bizView.setText("Biz $firstWord$consonantSuffix${bufferConsonant}acak" + "tık")
                        sizView.setText("Siz $firstWord$consonantSuffix${bufferConsonant}acak" + "tınız")
                        // The third person plural puts "lar" after "acak" and before the past
                        // ending, as in "yapacaklardı".
                        onlarView.setText("Onlar $firstWord$consonantSuffix${bufferConsonant}acak" + "lardı")

                        // Negatives always add "y" after "ma", since "ma" ends in a vowel, so
                        // bufferConsonant is not used here. Example: "yapmak" gives
                        // "yapmayacaktım".
                        benNegativeView.setText("Ben $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tım")
                        senNegativeView.setText("Sen $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tın")
                        oNegativeView.setText("O $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tı")
                        bizNegativeView.setText("Biz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tık")
                        sizNegativeView.setText("Siz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tınız")
                        onlarNegativeView.setText("Onlar $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "lardı")

                        benQuestionView.setText("Ben $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydım?")
                        senQuestionView.setText("Sen $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydın?")
                        oQuestionView.setText("O $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydı?")
                        bizQuestionView.setText("Biz $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydık?")
                        sizQuestionView.setText("Siz $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydınız?")
                        // In questions "lar" comes before the separate particle, as in "yapacaklar
                        // mıydı?".
                        onlarQuestionView.setText("Onlar $firstWord$consonantSuffix${bufferConsonant}acak" + "lar" + " mıydı?")

                        benNegativeQuestionView.setText("Ben $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydım?")
                        senNegativeQuestionView.setText("Sen $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydın?")
                        oNegativeQuestionView.setText("O $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydı?")
                        bizNegativeQuestionView.setText("Biz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydık?")
                        sizNegativeQuestionView.setText("Siz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydınız?")
                        onlarNegativeQuestionView.setText("Onlar $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "lar" + " mıydı?")
                        return
                    }
                    'e', 'i' -> {
                        benNegativeQuestionView.setText("Ben $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydim?")
                        senNegativeQuestionView.setText("Sen $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydin?")
                        oNegativeQuestionView.setText("O $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydi?")
                        bizNegativeQuestionView.setText("Biz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydik?")
                        sizNegativeQuestionView.setText("Siz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydiniz?")
                        onlarNegativeQuestionView.setText("Onlar $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "ler" + " miydi?")

                        // The negative forms are set before the "ye"/"de" trim below so they keep
                        // the full stem. Moving them after it would drop the stem's last letter
                        // from every negative.
                        benNegativeView.setText("Ben $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tim")
                        senNegativeView.setText("Sen $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tin")
                        oNegativeView.setText("O $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "ti")
                        bizNegativeView.setText("Biz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tik")
                        sizNegativeView.setText("Siz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tiniz")
                        onlarNegativeView.setText("Onlar $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "lerdi")

                        // For such a stem the last letter is removed and firstInput "i" is put in
                        // its place, so the affirmative and question forms built after this use
                        // the trimmed stem.
                        if(Regex("ye").containsMatchIn(word) || Regex("de").containsMatchIn(word)){
                            word = word.substring(0, word.length - 1)
                            firstInput = harmonyVowelTwo
                            firstWord = word
                        }

                        benQuestionView.setText("Ben $firstWord${firstInput}$consonantSuffix${bufferConsonant}ecek" + " miydim?")
                        senQuestionView.setText("Sen $firstWord${firstInput}$consonantSuffix${bufferConsonant}ecek" + " miydin?")
                        oQuestionView.setText("O $firstWord${firstInput}$consonantSuffix${bufferConsonant}ecek" + " miydi?")
                        bizQuestionView.setText("Biz $firstWord${firstInput}$consonantSuffix${bufferConsonant}ecek" + " miydik?")
                        sizQuestionView.setText("Siz $firstWord${firstInput}$consonantSuffix${bufferConsonant}ecek" + " miydiniz?")
                        onlarQuestionView.setText("Onlar $firstWord${firstInput}$consonantSuffix${bufferConsonant}ecek" + "ler" + " miydi?")

                        benView.setText("Ben ${firstWord}${firstInput}${consonantSuffix}${bufferConsonant}ecek" + "tim")
                        senView.setText("Sen ${firstWord}${firstInput}${consonantSuffix}${bufferConsonant}ecek" + "tin")
                        oView.setText("O ${firstWord}${consonantSuffix}${firstInput}${bufferConsonant}ecek" + "ti")
                        bizView.setText("Biz ${firstWord}${firstInput}${consonantSuffix}${bufferConsonant}ecek" + "tik")
                        sizView.setText("Siz ${firstWord}${firstInput}${consonantSuffix}${bufferConsonant}ecek" + "tiniz")
                        onlarView.setText("Onlar ${firstWord}${firstInput}${consonantSuffix}${bufferConsonant}ecek" + "lerdi")
                        return
                    }
                    'o', 'u' -> {
                        benView.setText("Ben ${firstWord}${consonantSuffix}${bufferConsonant}acak" + "tım")
                        senView.setText("Sen ${firstWord}${consonantSuffix}${bufferConsonant}acak" + "tın")
                        oView.setText("O ${firstWord}${consonantSuffix}${bufferConsonant}acak" + "tı")
                        bizView.setText("Biz ${firstWord}${consonantSuffix}${bufferConsonant}acak" + "tık")
                        sizView.setText("Siz ${firstWord}${consonantSuffix}${bufferConsonant}acak" + "tınız")
                        onlarView.setText("Onlar ${firstWord}${consonantSuffix}${bufferConsonant}acak" + "lardı")

                        benNegativeView.setText("Ben $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tım")
                        senNegativeView.setText("Sen $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tın")
                        oNegativeView.setText("O $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tı")
                        bizNegativeView.setText("Biz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tık")
                        sizNegativeView.setText("Siz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "tınız")
                        onlarNegativeView.setText("Onlar $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "lardı")

                        benQuestionView.setText("Ben $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydım?")
                        senQuestionView.setText("Sen $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydın?")
                        oQuestionView.setText("O $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydı?")
                        bizQuestionView.setText("Biz $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydık?")
                        sizQuestionView.setText("Siz $firstWord$consonantSuffix${bufferConsonant}acak" + " mıydınız?")
                        onlarQuestionView.setText("Onlar $firstWord$consonantSuffix${bufferConsonant}acak" + "lar" + " mıydı?")

                        benNegativeQuestionView.setText("Ben $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydım?")
                        senNegativeQuestionView.setText("Sen $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydın?")
                        oNegativeQuestionView.setText("O $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydı?")
                        bizNegativeQuestionView.setText("Biz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydık?")
                        sizNegativeQuestionView.setText("Siz $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + " mıydınız?")
                        onlarNegativeQuestionView.setText("Onlar $firstWord$unvoicedSuffix" + "ma" + "y" + "acak" + "lar" + " mıydı?")
                        return
                    }
                    'ü' ,'ö'-> {
                        benView.setText("Ben ${firstWord}${consonantSuffix}${bufferConsonant}ecek" + "tim")
                        senView.setText("Sen ${firstWord}${consonantSuffix}${bufferConsonant}ecek" + "tin")
                        oView.setText("O ${firstWord}${consonantSuffix}${bufferConsonant}ecek" + "ti")
                        bizView.setText("Biz ${firstWord}${consonantSuffix}${bufferConsonant}ecek" + "tik")
                        sizView.setText("Siz ${firstWord}${consonantSuffix}${bufferConsonant}ecek" + "tiniz")
                        onlarView.setText("Onlar ${firstWord}${consonantSuffix}${bufferConsonant}ecek" + "lerdi")

                        benNegativeView.setText("Ben $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tim")
                        senNegativeView.setText("Sen $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tin")
                        oNegativeView.setText("O $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "ti")
                        bizNegativeView.setText("Biz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tik")
                        sizNegativeView.setText("Siz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "tiniz")
                        onlarNegativeView.setText("Onlar $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "lerdi")

                        benQuestionView.setText("Ben $firstWord$consonantSuffix${bufferConsonant}ecek" + " miydim?")
                        senQuestionView.setText("Sen $firstWord$consonantSuffix${bufferConsonant}ecek" + " miydin?")
                        oQuestionView.setText("O $firstWord$consonantSuffix${bufferConsonant}ecek" + " miydi?")
                        bizQuestionView.setText("Biz $firstWord$consonantSuffix${bufferConsonant}ecek" + " miydik?")
                        sizQuestionView.setText("Siz $firstWord$consonantSuffix${bufferConsonant}ecek" + " miydiniz?")
                        onlarQuestionView.setText("Onlar $firstWord$consonantSuffix${bufferConsonant}ecek" + "ler" + " miydi?")

                        benNegativeQuestionView.setText("Ben $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydim?")
                        senNegativeQuestionView.setText("Sen $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydin?")
                        oNegativeQuestionView.setText("O $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydi?")
                        bizNegativeQuestionView.setText("Biz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydik?")
                        sizNegativeQuestionView.setText("Siz $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + " miydiniz?")
                        onlarNegativeQuestionView.setText("Onlar $firstWord$unvoicedSuffix" + "me" + "y" + "ecek" + "ler" + " miydi?")
                        return
                    }
                }
                charIndex--
            }
        }
    }
}
