package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that writes the -mış plus past-copula forms of a verb into 24 labels: affirmative,
 * negative, question and negative question for each of the six persons. Every label field must be
 * assigned before buildTenses2 runs, because each vowel branch writes all 24 of them.
 */
class ABDoTask : Fragment(), View.OnClickListener {

    private lateinit var firstWord: String
    lateinit var str: String
    private lateinit var consonantSuffix: String
    private lateinit var unvoicedSuffix: String
    private var charIndex: Int = 0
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
    private var lastChar: Char = ' '
    private lateinit var harmonyVowelOne: String
    private lateinit var harmonyVowelTwo: String
    private lateinit var harmonyVowelThree: String

    private var pendingWord: String? = null
    /**
     * Only input ending in "mak" is handled. Any other input returns without touching the labels,
     * so they keep whatever they showed before. Example: "yapmak" gives the stem "yap" and the
     * lines "Ben yapmıştım", "Ben yapmamıştım" and "Ben yapmış mıydım?".
     */
    private fun buildTenses2(s: String) {
        if (s.endsWith("mak")) {
            if (s.contains("mak")) {
                // The stem is everything before the first "mak", not the last one. A word
                // containing "mak" earlier keeps only the text before that earlier match.
                val trimmedLength = s.indexOf("mak")
                firstWord = s.substring(0, trimmedLength) ; str = firstWord
                when {
                    str.endsWith("a") || str.endsWith("e")
                            || str.endsWith(harmonyVowelTwo) || str.endsWith(harmonyVowelThree)
                            || str.endsWith(harmonyVowelOne) || str.endsWith("ı")
                            || str.endsWith("ü") ||str.endsWith("ö")->{}
                }
                // Reset on every call so that values from a previous word do not carry over when
                // none of the stem rules below match.
                consonantSuffix = ""
                unvoicedSuffix = ""
                // These stems lose their last letter and take d/t as suffix consonants
                if (str.contains(Regex("tat"))){val trimmedLength = firstWord.length -1
                    firstWord = firstWord.substring(0,trimmedLength)
                    consonantSuffix = "d" ; unvoicedSuffix = "t" ; str = firstWord }
                if (str.endsWith("et")){val trimmedLength = firstWord.length -1
                    firstWord = firstWord.substring(0,trimmedLength)
                    consonantSuffix = "d" ; unvoicedSuffix = "t"; str = firstWord}
                if (str.contains(Regex("git"))){val trimmedLength = firstWord.length -1
                    firstWord = firstWord.substring(0,trimmedLength)
                    consonantSuffix = "d" ; unvoicedSuffix = "t"; str = firstWord}
                if (str.contains(Regex("güt"))){val trimmedLength = firstWord.length -1
                    firstWord = firstWord.substring(0,trimmedLength)
                    consonantSuffix = "d" ; unvoicedSuffix = "t"; str = firstWord}
                // The last vowel of the stem picks the suffix forms
                charIndex = str.length - 1; while (charIndex >= 0) { lastChar = str[charIndex]
                    // Anything other than the eight lowercase vowels is skipped, and that includes
                    // uppercase vowels. If no vowel is found, for example with the empty stem left
                    // by "mak", the loop ends at -1 without writing any label.
                    when (lastChar) {
                        'a', 'ı' -> {mTextViewBen.text ="Ben ${firstWord}mıştım"
                            TenseResult_sen.text ="Sen ${firstWord}mıştın"
                            TenseResult_o.text ="O ${firstWord}mıştı"
                            TenseResult_biz.text ="Biz ${firstWord}mıştık"
                            TenseResult_siz.text ="Siz ${firstWord}mıştınız"
                            TenseResult_onlar.text ="Onlar ${firstWord}mışlardı"
                            // The negative suffix "ma" ends in a, so the mış that follows takes ı.
                            mTextViewBennNegative.text ="Ben ${firstWord}ma" + "mıştım"
                            TenseResult_sen_negative.text ="Sen ${firstWord}ma" + "mıştın"
                            TenseResult_o_negative.text ="O ${firstWord}ma" + "mıştı"
                            TenseResult_biz_negative.text ="Biz ${firstWord}ma" + "mıştık"
                            TenseResult_siz_negative.text ="Siz ${firstWord}ma" + "mıştınız"
                            TenseResult_onlar_negative.text ="Onlar ${firstWord}ma" + "mışlardı"
                            // In question forms the particle is a separate word after a space:
                            // "Ben yapmış mıydım?".
                            TenseResult_ben_question.text ="Ben ${firstWord}mış" + " mıydım" + "?"
                            TenseResult_sen_question.text ="Sen ${firstWord}mış" + " mıydın" + "?"
                            TenseResult_o_question.text ="O ${firstWord}mış" + " mıydı" + "?"
                            TenseResult_biz_question.text ="Biz ${firstWord}mış" + " mıydık" + "?"
                            TenseResult_siz_question.text ="Siz ${firstWord}mış" + " mıydınız" + "?"
                            TenseResult_onlar_question.text ="Onlar ${firstWord}mışlar" + " mıydı" + "?"
                            TenseResult_ben_negative_question.text ="Ben ${firstWord}ma" + "mış" + " mıydım?"
                            TenseResult_sen_negative_question.text ="Sen ${firstWord}ma" + "mış" + " mıydın?"
                            TenseResult_o_negative_question.text ="O ${firstWord}ma" + "mış" + " mıydı?"
                            TenseResult_biz_negative_question.text ="Biz ${firstWord}ma" + "mış" + " mıydık?"
                            TenseResult_siz_negative_question.text ="Siz ${firstWord}ma" + "mış" + " mıydınız?"
                            TenseResult_onlar_negative_question.text ="Onlar ${firstWord}ma" + "mışlar" + " mıydı?"
                            // Each branch returns, so only the stem's last vowel decides the
                            // forms. Earlier vowels are never read.
                            return}
                        'e', 'i' -> {mTextViewBen.text ="Ben ${firstWord}miştim"
                            TenseResult_sen.text ="Sen ${firstWord}miştin"
                            TenseResult_o.text ="O ${firstWord}mişti"
                            TenseResult_biz.text ="Biz ${firstWord}miştik"
                            TenseResult_siz.text ="Siz ${firstWord}miştiniz"
                            TenseResult_onlar.text ="Onlar ${firstWord}mişlerdi"
                            mTextViewBennNegative.text ="Ben ${firstWord}me" + "miştim"
                            TenseResult_sen_negative.text ="Sen ${firstWord}me" + "miştin"
                            TenseResult_o_negative.text ="O ${firstWord}me" + "mişti"
                            TenseResult_biz_negative.text ="Biz ${firstWord}me" + "miştik"
                            TenseResult_siz_negative.text ="Siz ${firstWord}me" + "miştiniz"
                            TenseResult_onlar_negative.text ="Onlar ${firstWord}me" + "mişlerdi"
                            TenseResult_ben_question.text ="Ben ${firstWord}miş" + " miydim" + "?"
                            TenseResult_sen_question.text ="Sen ${firstWord}miş" + " miydin" + "?"
                            TenseResult_o_question.text ="O ${firstWord}miş" + " miydi" + "?"
                            TenseResult_biz_question.text ="Biz ${firstWord}miş" + " miydik" + "?"
                            TenseResult_siz_question.text ="Siz ${firstWord}miş" + " miydiniz" + "?"
                            TenseResult_onlar_question.text ="Onlar ${firstWord}mişler" + " miydi" + "?"
                            TenseResult_ben_negative_question.text ="Ben ${firstWord}me" + "miş" + " miydim?"
                            TenseResult_sen_negative_question.text ="Sen ${firstWord}me" + "miş" + " miydin?"
                            TenseResult_o_negative_question.text ="O ${firstWord}me" + "miş" + " miydi?"
                            TenseResult_biz_negative_question.text ="Biz ${firstWord}me" + "miş" + " miydik?"
                            TenseResult_siz_negative_question.text ="Siz ${firstWord}me" + "miş" + " miydiniz?"
                            TenseResult_onlar_negative_question.text ="Onlar ${firstWord}me" + "mişler" + " miydi?"
                            return}
                        'o', 'u' -> {mTextViewBen.text ="Ben ${firstWord}muştum"
                            TenseResult_sen.text ="Sen ${firstWord}muştun"
                            TenseResult_o.text ="O ${firstWord}muştu"
                            TenseResult_biz.text ="Biz ${firstWord}muştuk"
                            TenseResult_siz.text ="Siz ${firstWord}muştunuz"
                            TenseResult_onlar.text ="Onlar ${firstWord}muşlardı"
                            // Negatives here use "ma" plus mış, not muş. The vowel after the
                            // negative suffix follows its a, not the stem's o or u. Example:
                            // "okumak" gives "Ben okumuştum" but "Ben okumamıştım".
                            mTextViewBennNegative.text ="Ben ${firstWord}ma" + "mıştım"
                            TenseResult_sen_negative.text ="Sen ${firstWord}ma" + "mıştın"
                            TenseResult_o_negative.text ="O ${firstWord}ma" + "mıştı"
                            TenseResult_biz_negative.text ="Biz ${firstWord}ma" + "mıştık"
                            TenseResult_siz_negative.text ="Siz ${firstWord}ma" + "mıştınız"
                            TenseResult_onlar_negative.text ="Onlar ${firstWord}ma" + "mışlardı"
                            TenseResult_ben_question.text ="Ben ${firstWord}muş" + " muydum" + "?"
                            TenseResult_sen_question.text ="Sen ${firstWord}muş" + " muydun" + "?"
                            TenseResult_o_question.text ="O ${firstWord}muş" + " muydu" + "?"
                            TenseResult_biz_question.text ="Biz ${firstWord}muş" + " muyduk" + "?"
                            TenseResult_siz_question.text ="Siz ${firstWord}muş" + " muydunuz" + "?"
                            // The question particle after "lar" follows the a of lar, hence mıydı
                            // rather than muydu.
                            TenseResult_onlar_question.text ="Onlar ${firstWord}muşlar" + " mıydı" + "?"
                            TenseResult_ben_negative_question.text ="Ben ${firstWord}ma" + "mış" + " mıydım?"
                            TenseResult_sen_negative_question.text ="Sen ${firstWord}ma" + "mış" + " mıydın?"
                            TenseResult_o_negative_question.text ="O ${firstWord}ma" + "mış" + " mıydı?"
                            TenseResult_biz_negative_question.text ="Biz ${firstWord}ma" + "mış" + " mıydık?"
                            TenseResult_siz_negative_question.text ="Siz ${firstWord}ma" + "mış" + " mıydınız?"
                            TenseResult_onlar_negative_question.text ="Onlar ${firstWord}ma" + "mışlar" + " mıydı?"
                            return}
                        'ö', 'ü' -> {mTextViewBen.text ="Ben ${firstWord}müştüm"
                            TenseResult_sen.text ="Sen ${firstWord}müştün"
                            TenseResult_o.text ="O ${firstWord}müştü"
                            TenseResult_biz.text ="Biz ${firstWord}müştük"
                            TenseResult_siz.text ="Siz ${firstWord}müştünüz"
                            TenseResult_onlar.text ="Onlar ${firstWord}müşlerdi"
                            // The negative "me" sets the next vowel to i, so ö and ü stems get
                            // "miş" in the negative forms.
                            mTextViewBennNegative.text ="Ben ${firstWord}me" + "miştim"
                            TenseResult_sen_negative.text ="Sen ${firstWord}me" + "miştin"
                            TenseResult_o_negative.text ="O ${firstWord}me" + "mişti"
                            TenseResult_biz_negative.text ="Biz ${firstWord}me" + "miştik"
                            TenseResult_siz_negative.text ="Siz ${firstWord}me" + "miştiniz"
                            TenseResult_onlar_negative.text ="Onlar ${firstWord}me" + "mişlerdi"
                            TenseResult_ben_question.text ="Ben ${firstWord}müş" + " müydüm" + "?"
                            TenseResult_sen_question.text ="Sen ${firstWord}müş" + " müydün" + "?"
                            TenseResult_o_question.text ="O ${firstWord}müş" + " müydü" + "?"
                            TenseResult_biz_question.text ="Biz ${firstWord}müş" + " müydük" + "?"
                            TenseResult_siz_question.text ="Siz ${firstWord}müş" + " müydünüz" + "?"
                            // After "ler" the particle follows its e, hence miydi rather than
                            // müydü.
                            TenseResult_onlar_question.text ="Onlar ${firstWord}müşler" + " miydi" + "?"
                            TenseResult_ben_negative_question.text ="Ben ${firstWord}me" + "miş" + " miydim?"
                            TenseResult_sen_negative_question.text ="Sen ${firstWord}me" + "miş" + " miydin?"
                            TenseResult_o_negative_question.text ="O ${firstWord}me" + "miş" + " miydi?"
                            TenseResult_biz_negative_question.text ="Biz ${firstWord}me" + "miş" + " miydik?"
                            TenseResult_siz_negative_question.text ="Siz ${firstWord}me" + "miş" + " miydiniz?"
                            TenseResult_onlar_negative_question.text ="Onlar ${firstWord}me" + "mişler" + " miydi?"
                            return}
                        else ->charIndex--
                    }
                }
            }
        }
    }

}
