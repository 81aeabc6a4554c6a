package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * This fragment shows the past perfect (the "miş" form followed by "di") for six persons. The
 * forms are plain, negative, question and negative question, filled into 24 text views.
 */
class ABDoTask : Fragment(), View.OnClickListener {

    private val harmonyVowelOne = ("ou")
    private val harmonyVowelTwo = ("ui")
    private val harmonyVowelThree = ("ıi")
    private var charIndex:Int = 0
    lateinit var str:String
    private lateinit var firstWord:String
    private lateinit var consonantSuffix:String
    private lateinit var unvoicedSuffix:String
    private var lastChar:Char = ' '

    private lateinit var pendingWord:String

    lateinit var mTextViewBen : AssistantExtraBold
    lateinit var TenseResult_sen : AssistantExtraBold
    lateinit var TenseResult_o : AssistantExtraBold
    lateinit var TenseResult_biz : AssistantExtraBold
    lateinit var TenseResult_siz : AssistantExtraBold
    lateinit var TenseResult_onlar : AssistantExtraBold
    lateinit var mTextViewBennNegative:AssistantExtraBold
    lateinit var TenseResult_sen_negative:AssistantExtraBold
    lateinit var TenseResult_o_negative:AssistantExtraBold
    lateinit var TenseResult_biz_negative:AssistantExtraBold
    lateinit var TenseResult_siz_negative:AssistantExtraBold
    lateinit var TenseResult_onlar_negative:AssistantExtraBold
    lateinit var TenseResult_ben_question:AssistantExtraBold
    lateinit var TenseResult_sen_question:AssistantExtraBold
    lateinit var TenseResult_o_question:AssistantExtraBold
    lateinit var TenseResult_biz_question:AssistantExtraBold
    lateinit var TenseResult_siz_question:AssistantExtraBold
    lateinit var TenseResult_onlar_question:AssistantExtraBold
    lateinit var TenseResult_ben_negative_question:AssistantExtraBold
    lateinit var TenseResult_sen_negative_question:AssistantExtraBold
    lateinit var TenseResult_o_negative_question:AssistantExtraBold
    lateinit var TenseResult_biz_negative_question:AssistantExtraBold
    lateinit var TenseResult_siz_negative_question:AssistantExtraBold
    lateinit var TenseResult_onlar_negative_question:AssistantExtraBold

    // Fills the tense views with the conjugations of an infinitive ending in "mek",
    // picking the suffixes from the last vowel of the stem.
    private fun analyzeVerb(verb:String){

        // Only infinitives ending in "mek" pass; "mak" verbs such as "okumak" return here, and the
        // views keep whatever text they already held. A string that ends with "mek" always
        // contains it, so the second test never decides anything.
        if (!verb.endsWith("mek") || !verb.contains("mek")){
            return
        }

        // indexOf finds the first "mek", so the stem stops there. For example, "gelmek" gives
        // index 3 and stem "gel".
        val indexOfmek = verb.indexOf("mek")
        val verbPart1 = verb.substring(0,indexOfmek)

        // firstWord and str are trimmed together below and always hold the same stem. str is used
        // for the tests and firstWord for the output text.
        firstWord = verbPart1
        str = firstWord


        if(
            firstWord.endsWith("a") || str.endsWith("e") ||
            str.endsWith(harmonyVowelTwo) || str.endsWith(harmonyVowelThree)||
            str.endsWith(harmonyVowelOne)||
            str.endsWith("ı")||
            str.endsWith("ü")||
            str.endsWith("ö")
        ){

        }

        // These are reset on every call so that values from an earlier verb don't carry over when
        // no rule below matches.
        consonantSuffix = ""
        unvoicedSuffix = ""

        // matches() needs the whole stem to equal "tat", so only that exact stem loses its final
        // letter ("tat" becomes "ta"). Longer stems containing "tat" are left alone.
        if (Regex("tat").matches(str)) {
            val endIndex = firstWord.length - 1
            firstWord = firstWord.substring(0, endIndex)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            str = firstWord
        }

        // Unlike the exact matches around it, this applies to any stem ending in "et". For
        // example, "et" becomes "e" and "seyret" becomes "seyre".
        if (str.endsWith("et")) {
            val endIndex = firstWord.length - 1
            firstWord = firstWord.substring(0, endIndex)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            str = firstWord
        }

        // This is an exact whole-stem match, so "git" becomes "gi".
        if (Regex("git").matches(str)) {
            val endIndex = firstWord.length - 1
            firstWord = firstWord.substring(0, endIndex)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            str = firstWord
        }
        // This is an exact whole-stem match, so "güt" becomes "gü".
        if (Regex("güt").matches(str)) {
            val endIndex = firstWord.length - 1
            firstWord = firstWord.substring(0, endIndex)
            consonantSuffix = "d"
            unvoicedSuffix = "t"
            str = firstWord
        }

        // The scan starts at the last character. An empty stem (the verb "mek") gives -1, so the
        // loop never runs and no view changes.
        charIndex = str.length - 1

        // This walks backwards past consonants to the last of the eight vowels matched below. If
        // the stem has none, the loop ends at -1 without writing anything. Matching is
        // case-sensitive, so capital vowels count as consonants.
        while(charIndex >= 0){
            lastChar = str[charIndex]
            // Each vowel branch writes all 24 views and then breaks, so only the last vowel of the
            // stem decides the suffixes. For "gel", 'l' is skipped and 'e' picks the "miş" forms,
            // giving "Ben gelmiştim", "Ben gelmemiştim" and "Ben gelmiş miydim?".
            when(lastChar){
                'a','ı' ->{
                    mTextViewBen.text = "Ben "+firstWord.toString()+"mıştım"
                    TenseResult_sen.text = "Sen "+firstWord.toString()+"mıştın"
                    TenseResult_o.text = "O "+firstWord.toString()+"mıştı"
                    TenseResult_biz.text = "Biz "+firstWord.toString()+"mıştık"
                    TenseResult_siz.text = "Siz "+firstWord.toString()+"mıştınız"
                    TenseResult_onlar.text = "Onlar "+firstWord.toString()+"mışlardı"
                    mTextViewBennNegative.text = "Ben "+firstWord.toString()+"ma"+"mıştım"
                    TenseResult_sen_negative.text = "Sen "+firstWord.toString()+"ma"+"mıştın"
                    TenseResult_o_negative.text = "O "+firstWord.toString()+"ma"+"mıştı"
                    TenseResult_biz_negative.text = "Biz "+firstWord.toString()+"ma"+"mıştık"
                    TenseResult_siz_negative.text = "Siz "+firstWord.toString()+"ma"+"mıştınız"
                    TenseResult_onlar_negative.text = "Onlar "+firstWord.toString()+"ma"+"mışlardı"
                    TenseResult_ben_question.text ="Ben "+firstWord.toString()+"mış"+" m"+"ıydım"+"?"
                    TenseResult_sen_question.text ="Sen "+firstWord.toString()+"mış"+" m"+"ıydın"+"?"
                    TenseResult_o_question.text ="O "+firstWord.toString()+"mış"+" m"+"ıydı"+"?"
                    TenseResult_biz_question.text ="Biz "+firstWord.toString()+"mış"+" m"+"ıydık"+"?"
                    TenseResult_siz_question.text ="Siz "+firstWord.toString()+"mış"+" m"+"ıydınız"+"?"
                    TenseResult_onlar_question.text ="Onlar "+firstWord.toString()+"mışlar"+" m"+"ıydı"+"?"
                    TenseResult_ben_negative_question.text ="Ben "+firstWord.toString()+"ma"+"mış"+" m"+"ıydım"+"?"
                    TenseResult_sen_negative_question.text ="Sen "+firstWord.toString()+"ma"+"mış"+" m"+"ıydın"+"?"
                    TenseResult_o_negative_question.text ="O "+firstWord.toString()+"ma"+"mış"+" m"+"ıydı"+"?"
                    TenseResult_biz_negative_question.text ="Biz "+firstWord.toString()+"ma"+"mış"+" m"+"ıydık"+"?"
                    TenseResult_siz_negative_question.text ="Siz "+firstWord.toString()+"ma"+"mış"+" m"+"ıydınız"+"?"
                    TenseResult_onlar_negative_question.text ="Onlar "+firstWord.toString()+"ma"+"mışlar"+" m"+"ıydı"+"?"
                    break
                }

                'e','i' ->{
                    mTextViewBen.text = "Ben "+firstWord.toString()+"miştim"
                    TenseResult_sen.text = "Sen "+firstWord.toString()+"miştin"
                    TenseResult_o.text = "O "+firstWord.toString()+"mişti"
                    TenseResult_biz.text = "Biz "+firstWord.toString()+"miştik"
                    TenseResult_siz.text = "Siz "+firstWord.toString()+"miştiniz"
                    TenseResult_onlar.text = "Onlar "+firstWord.toString()+"mişlerdi"
                    mTextViewBennNegative.text = "Ben "+firstWord.toString()+"me"+"miştim"
                    TenseResult_sen_negative.text = "Sen "+firstWord.toString()+"me"+"miştin"
                    TenseResult_o_negative.text = "O "+firstWord.toString()+"me"+"mişti"
                    TenseResult_biz_negative.text = "Biz "+firstWord.toString()+"me"+"miştik"
                    TenseResult_siz_negative.text = "Siz "+firstWord.toString()+"me"+"miştiniz"
                    TenseResult_onlar_negative.text = "Onlar "+firstWord.toString()+"me"+"mişlerdi"
                    TenseResult_ben_question.text ="Ben "+firstWord.toString()+"miş"+" miydim"+"?"
                    TenseResult_sen_question.text ="Sen "+firstWord.toString()+"miş"+" miydin"+"?"
                    TenseResult_o_question.text ="O "+firstWord.toString()+"miş"+" miydi"+"?"
                    TenseResult_biz_question.text ="Biz "+firstWord.toString()+"miş"+" miydik"+"?"
                    TenseResult_siz_question.text ="Siz "+firstWord.toString()+"miş"+" miydiniz"+"?"
                    TenseResult_onlar_question.text ="Onlar "+firstWord.toString()+"mişler"+" miydi"+"?"
                    TenseResult_ben_negative_question.text ="Ben "+firstWord.toString()+"me"+"miş"+" miydim?"
                    TenseResult_sen_negative_question.text ="Sen "+firstWord.toString()+"me"+"miş"+" miydin?"
                    TenseResult_o_negative_question.text ="O "+firstWord.toString()+"me"+"miş"+" miydi?"
                    TenseResult_biz_negative_question.text ="Biz "+firstWord.toString()+"me"+"miş"+" miydik?"
                    TenseResult_siz_negative_question.text ="Siz "+firstWord.toString()+"me"+"miş"+" miydiniz?"
                    TenseResult_onlar_negative_question.text ="Onlar "+firstWord.toString()+"me"+"mişler"+" miydi?"
                    break
                }

                'u','o' ->{
                    mTextViewBen.text = "Ben "+firstWord.toString()+"muştum"
                    TenseResult_sen.text = "Sen "+firstWord.toString()+"muştun"
                    TenseResult_o.text = "O "+firstWord.toString()+"muştu"
                    TenseResult_biz.text = "Biz "+firstWord.toString()+"muştuk"
                    TenseResult_siz.text = "Siz "+firstWord.toString()+"muştunuz"
                    TenseResult_onlar.text = "Onlar "+firstWord.toString()+"muşlardı"
                    mTextViewBennNegative.text = "Ben "+firstWord.toString()+"ma"+"mıştım"
                    TenseResult_sen_negative.text = "Sen "+firstWord.toString()+"ma"+"mıştın"
                    TenseResult_o_negative.text = "O "+firstWord.toString()+"ma"+"mıştı"
                    TenseResult_biz_negative.text = "Biz "+firstWord.toString()+"ma"+"mıştık"
                    TenseResult_siz_negative.text = "Siz "+firstWord.toString()+"ma"+"mıştınız"
                    TenseResult_onlar_negative.text = "Onlar "+firstWord.toString()+"ma"+"mışlardı"
                    TenseResult_ben_question.text ="Ben "+firstWord.toString()+"muş"+" muydum"+"?"
                    TenseResult_sen_question.text ="Sen "+firstWord.toString()+"muş"+" muydun"+"?"
                    TenseResult_o_question.text ="O "+firstWord.toString()+"muş"+" muydu"+"?"
                    TenseResult_biz_question.text ="Biz "+firstWord.toString()+"muş"+" muyduk"+"?"
                    TenseResult_siz_question.text ="Siz "+firstWord.toString()+"muş"+" muydunuz"+"?"
                    TenseResult_onlar_question.text ="Onlar "+firstWord.toString()+"muşlar"+" mıydı"+"?"
                    TenseResult_ben_negative_question.text ="Ben "+firstWord.toString()+"ma"+"mış"+" mıydım?"
                    TenseResult_sen_negative_question.text ="Sen "+firstWord.toString()+"ma"+"mış"+" mıydın?"
                    TenseResult_o_negative_question.text ="O "+firstWord.toString()+"ma"+"mış"+" mıydı?"
                    TenseResult_biz_negative_question.text ="Biz "+firstWord.toString()+"ma"+"mış"+" mıydık?"
                    TenseResult_siz_negative_question.text ="Siz "+firstWord.toString()+"ma"+"mış"+" mıydınız?"
                    TenseResult_onlar_negative_question.text ="Onlar "+firstWord.toString()+"ma"+"mışlar"+" mıydı?"
                    break
                }

                'ü','ö' ->{
                    mTextViewBen.text = "Ben "+firstWord.toString()+"müştüm"
                    TenseResult_sen.text = "Sen "+firstWord.toString()+"müştün"
                    TenseResult_o.text = "O "+firstWord.toString()+"müştü"
                    TenseResult_biz.text = "Biz "+firstWord.toString()+"müştük"
                    TenseResult_siz.text = "Siz "+firstWord.toString()+"müştünüz"
                    TenseResult_onlar.text = "Onlar "+firstWord.toString()+"müşlerdi"
                    mTextViewBennNegative.text = "Ben "+firstWord.toString()+"me"+"miştim"
                    TenseResult_sen_negative.text = "Sen "+firstWord.toString()+"me"+"miştin"
                    TenseResult_o_negative.text = "O "+firstWord.toString()+"me"+"mişti"
                    TenseResult_biz_negative.text = "Biz "+firstWord.toString()+"me"+"miştik"
                    TenseResult_siz_negative.text = "Siz "+firstWord.toString()+"me"+"miştiniz"
                    TenseResult_onlar_negative.text = "Onlar "+firstWord.toString()+"me"+"mişlerdi"
                    TenseResult_ben_question.text ="Ben "+firstWord.toString()+"müş"+" müydüm"+"?"
                    TenseResult_sen_question.text ="Sen "+firstWord.toString()+"müş"+" müydün"+"?"
                    TenseResult_o_question.text ="O "+firstWord.toString()+"müş"+" müydü"+"?"
                    TenseResult_biz_question.text ="Biz "+firstWord.toString()+"müş"+" müydük"+"?"
                    TenseResult_siz_question.text ="Siz "+firstWord.toString()+"müş"+" müydünüz"+"?"
                    TenseResult_onlar_question.text ="Onlar "+firstWord.toString()+"müşler"+" miydi"+"?"
                    TenseResult_ben_negative_question.text ="Ben "+firstWord.toString()+"me"+"miş"+" miydim?"
                    TenseResult_sen_negative_question.text ="Sen "+firstWord.toString()+"me"+"miş"+" miydin?"
                    TenseResult_o_negative_question.text ="O "+firstWord.toString()+"me"+"miş"+" miydi?"
                    TenseResult_biz_negative_question.text ="Biz "+firstWord.toString()+"me"+"miş"+" miydik?"
                    TenseResult_siz_negative_question.text ="Siz "+firstWord.toString()+"me"+"miş"+" miydiniz?"
                    TenseResult_onlar_negative_question.text ="Onlar "+firstWord.toString()+"me"+"mişler"+" miydi?"
                    break
                }

                else ->{
                    // A consonant moves the scan one character left. This is the only branch that
                    // doesn't end the loop.
                    charIndex -= 1
                }
            }
        }
    }
}
