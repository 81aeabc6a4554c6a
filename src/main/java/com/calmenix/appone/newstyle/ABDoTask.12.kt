package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that fills a grid of conjugated forms for one verb: positive, negative, question and
 * negative question rows, each for Ben, Sen, O, Biz, Siz and Onlar.
 */
class ABDoTask : Fragment(), View.OnClickListener {
    private lateinit var unvoicedSuffix: String
    private lateinit var consonantSuffix: String
    /**
     * Holds the stem that the vowel scan reads. Reading it before conjugateWord2 has accepted an
     * input throws, because it is lateinit.
     */
    lateinit var str: String
    private lateinit var firstWord: String
    private val harmonyVowelOne = "u"
    private val harmonyVowelTwo = "i"
    private val harmonyVowelThree = "o"


    private var lastChar = ' '
    private var charIndex = 0



    /**
     * All of these views must be assigned before conjugateWord2 runs, because every vowel branch
     * writes to all twenty-four of them and an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTextViewBen: AssistantExtraBold
    lateinit var TenseResult_onlar: AssistantExtraBold
    lateinit var TenseResult_biz: AssistantExtraBold
    lateinit var TenseResult_sen: AssistantExtraBold
    lateinit var TenseResult_siz: AssistantExtraBold
    lateinit var TenseResult_o: AssistantExtraBold
    lateinit var mTextViewBennNegative: AssistantExtraBold
    lateinit var TenseResult_onlar_negative: AssistantExtraBold
    lateinit var TenseResult_biz_negative: AssistantExtraBold
    lateinit var TenseResult_sen_negative: AssistantExtraBold
    lateinit var TenseResult_siz_negative: AssistantExtraBold
    lateinit var TenseResult_o_negative: AssistantExtraBold
    lateinit var TenseResult_ben_question: AssistantExtraBold
    lateinit var TenseResult_onlar_question: AssistantExtraBold
    lateinit var TenseResult_biz_question: AssistantExtraBold
    lateinit var TenseResult_sen_question: AssistantExtraBold
    lateinit var TenseResult_siz_question: AssistantExtraBold
    lateinit var TenseResult_o_question: AssistantExtraBold
    lateinit var TenseResult_ben_negative_question: AssistantExtraBold
    lateinit var TenseResult_onlar_negative_question: AssistantExtraBold
    lateinit var TenseResult_biz_negative_question: AssistantExtraBold
    lateinit var TenseResult_sen_negative_question: AssistantExtraBold
    lateinit var TenseResult_siz_negative_question: AssistantExtraBold
    lateinit var TenseResult_o_negative_question: AssistantExtraBold



    /**
     * Splits a "mak" infinitive into its stem and writes every form to the views. Input that does
     * not end in "mak" returns without touching any view, so the previous results stay on screen.
     */
    private fun conjugateWord2(wordArg: String) {

        if (wordArg.endsWith("mak") && wordArg.contains("mak")) {
            // The stem is everything before the first "mak", so "yapmak" gives "yap". Input that
            // is exactly "mak" gives an empty stem, the scan below finds no vowel, and the views
            // are left as they were.
            firstWord = wordArg.substring(0, wordArg.indexOf("mak"))
            str = firstWord

            //------------KARAR ALANI-------------------

            consonantSuffix = ""
            unvoicedSuffix = ""
            if (str.endsWith("a") || str.endsWith("e") || str.endsWith(harmonyVowelTwo) || str.endsWith(
                    harmonyVowelThree
                )
                || str.endsWith(harmonyVowelOne) || str.endsWith("ı") || str.endsWith("ü") || str.endsWith(
                    "ö"
                )
            ) {



            }
            // These checks do not exclude each other. Each one that matches drops one more
            // character from firstWord, and the later checks test the already shortened str. str
            // is reset to firstWord each time so the vowel scan sees the same shortened stem that
            // goes into the output.
            if(Regex("tat").containsMatchIn(str)){
                firstWord=firstWord.substring(0,(firstWord.length - 1))
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord

            }

            if(str.endsWith("et")){
                firstWord=firstWord.substring(0,(firstWord.length - 1))
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord

            }
            if(Regex("git").containsMatchIn(str)){
                firstWord=firstWord.substring(0,(firstWord.length - 1))
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord


            }
            if(Regex("güt").containsMatchIn(str)){
                firstWord=firstWord.substring(0,(firstWord.length - 1))
                consonantSuffix = "d"
                unvoicedSuffix = "t"
                str = firstWord

            }



            // Sondan başlayarak ilk ünlü bulunur, ekler ona göre seçilir
            charIndex = str.length - 1
            // The scan walks from the last character toward the start. The last vowel of the stem
            // picks the harmony set, so for "yap" index 2 ('p') is skipped and index 1 ('a')
            // selects the "mış" forms.
            while (charIndex >= 0) {
                lastChar = str[charIndex]

                // Only lowercase vowels match here. Uppercase letters fall into the else branch
                // like consonants, so an all-uppercase stem changes no view.
                when (lastChar) {

                    'a', 'ı' -> {
                        mTextViewBen.text = "Ben "+firstWord+"mışmışım"
                        TenseResult_sen.text = "Sen "+firstWord+"mışmışsın"
                        TenseResult_o.text = "O "+ firstWord+"mışmış"
                        TenseResult_biz.text = "Biz "+firstWord+"mışmışız"
                        TenseResult_siz.text = "Siz "+firstWord+"mışmışsınız"
                        TenseResult_onlar.text = "Onlar "+firstWord+"mışmışlar"

                        // The negative forms put "ma" or "me" between the stem and the suffix:
                        // "yap" gives "Ben yapmamışmışım".
                        mTextViewBennNegative.text = "Ben "+ firstWord+ "ma"+ "mışmışım"
                        TenseResult_sen_negative.text = "Sen "+firstWord+ "ma"+ "mışmışsın"
                        TenseResult_o_negative.text = "O "+ firstWord + "ma"+ "mışmış"
                        TenseResult_biz_negative.text = "Biz "+ firstWord + "ma"+"mışmışız"
                        TenseResult_siz_negative.text = "Siz "+ firstWord + "ma"+ "mışmışsınız"
                        TenseResult_onlar_negative.text = "Onlar "+ firstWord + "ma"+ "mışmışlar"

                        // In the question rows the participle stays joined to the stem, and the
                        // question particle with the person ending follows as a separate word:
                        // "Ben yapmış mıymışım?". In the Onlar row the plural "lar" sits on the
                        // verb instead: "Onlar yapmışlar mıymış?".
                        TenseResult_ben_question.text = "Ben " +firstWord+ "mış" + " mıymışım"+"?"
                        TenseResult_sen_question.text = "Sen " +firstWord+ "mış" + " mıymışsın" + "?"
                        TenseResult_o_question.text = "O " + firstWord + "mış" + " mıymış" + "?"
                        TenseResult_biz_question.text ="Biz "+ firstWord +"mış" + " mıymışız" + "?"
                        TenseResult_siz_question.text = "Siz " + firstWord +"mış" + " mıymışsınız" + "?"
                        TenseResult_onlar_question.text = "Onlar " + firstWord+ "mışlar" + " mıymış" + "?"

                        TenseResult_ben_negative_question.text = "Ben " +firstWord+ "ma" + "mış" + " mıymışım" + "?"
                        TenseResult_sen_negative_question.text = "Sen " + firstWord+ "ma" + "mış" + " mıymışsın" + "?"
                        TenseResult_o_negative_question.text = "O " + firstWord + "ma" + "mış"+ " mıymış" + "?"
                         TenseResult_biz_negative_question.text = "Biz " + firstWord+ "ma" + "mış" + " mıymışız" + "?"
                        TenseResult_siz_negative_question.text = "Siz " + firstWord+ "ma" + "mış" + " mıymışsınız" + "?"
                        TenseResult_onlar_negative_question.text = "Onlar " + firstWord + "ma" + "mışlar" + " mıymış" + "?"



                        // The return ends the scan at the first vowel found. The vowel branches
                        // never change charIndex, so without the return the loop would match the
                        // same vowel again and never end.
                        return
                    }
                    'e', 'i' -> {
                        mTextViewBen.text = "Ben "+firstWord+"mişmişim"
                        TenseResult_sen.text = "Sen "+firstWord+"mişmişsin"
                        TenseResult_o.text = "O "+ firstWord+"mişmiş"
                        TenseResult_biz.text = "Biz "+firstWord+"mişmişiz"
                        TenseResult_siz.text = "Siz "+firstWord+"mişmişsiniz"
                        TenseResult_onlar.text = "Onlar "+firstWord+"mişmişler"
                        mTextViewBennNegative.text = "Ben "+ firstWord+ "me"+ "mişmişim"
                        TenseResult_sen_negative.text = "Sen "+firstWord+ "me"+ "mişmişsin"
                        TenseResult_o_negative.text = "O "+ firstWord + "me"+ "mişmiş"
                        TenseResult_biz_negative.text = "Biz "+ firstWord + "me"+"mişmişiz"
                        TenseResult_siz_negative.text = "Siz "+ firstWord + "me"+ "mişmişsiniz"
                        TenseResult_onlar_negative.text = "Onlar "+ firstWord + "me"+ "mişmişler"

                        TenseResult_ben_question.text = "Ben " +firstWord+ "miş" + " miymişim"+"?"
                        TenseResult_sen_question.text = "Sen " +firstWord+ "miş" + " miymişsin" + "?"
                        TenseResult_o_question.text = "O " + firstWord + "miş" + " miymiş" + "?"
                        TenseResult_biz_question.text ="Biz "+ firstWord +"miş" + " miymişiz" + "?"
                        TenseResult_siz_question.text = "Siz " + firstWord +"miş" + " miymişsiniz" + "?"
                        TenseResult_onlar_question.text = "Onlar " + firstWord+ "mişler" + " miymiş" + "?"

                        TenseResult_ben_negative_question.text = "Ben " +firstWord+ "me" + "miş" + " miymişim" + "?"
                        TenseResult_sen_negative_question.text = "Sen " + firstWord+ "me" + "miş" + " miymişsin" + "?"
                        TenseResult_o_negative_question.text = "O " + firstWord + "me" + "miş"+ " miymiş" + "?"
                        TenseResult_biz_negative_question.text = "Biz " + firstWord+ "me" + "miş" + " miymişiz" + "?"
                        TenseResult_siz_negative_question.text = "Siz " + firstWord+ "me" + "miş" + " miymişsiniz" + "?"
                        TenseResult_onlar_negative_question.text = "Onlar " + firstWord + "me" + "mişler" + " miymiş" + "?"


                        return
                    }
                    'o', 'u' -> {
                        mTextViewBen.text = "Ben "+firstWord+"muşmuşum"
                        TenseResult_sen.text = "Sen "+firstWord+"muşmuşsun"
                        TenseResult_o.text = "O "+ firstWord+"muşmuş"
                        TenseResult_biz.text = "Biz "+firstWord+"muşmuşuz"
                        TenseResult_siz.text = "Siz "+firstWord+"muşmuşsunuz"
                        TenseResult_onlar.text = "Onlar "+firstWord+"muşmuşlar"
                        mTextViewBennNegative.text = "Ben "+ firstWord+"ma"+"mışmışım"
                        TenseResult_sen_negative.text = "Sen "+firstWord+"ma"+"mışmışsın"
                        TenseResult_o_negative.text = "O "+ firstWord +"ma"+"mışmış"
                        TenseResult_biz_negative.text = "Biz "+ firstWord +"ma"+"mışmışız"
                        TenseResult_siz_negative.text = "Siz "+ firstWord +"ma"+"mışmışsınız"
                        TenseResult_onlar_negative.text = "Onlar "+ firstWord + "ma"+"mışmışlar"
                        TenseResult_ben_question.text = "Ben " +firstWord+ "muş" + " muymuşum"+"?"
                        TenseResult_sen_question.text = "Sen " +firstWord+ "muş" + " muymuşsun" + "?"
                        TenseResult_o_question.text = "O " + firstWord + "muş" + " muymuş" + "?"
                        TenseResult_biz_question.text ="Biz "+ firstWord +"muş" + " muymuşuz" + "?"
                        TenseResult_siz_question.text = "Siz " + firstWord +"muş" + " muymuşsunuz" + "?"
                        TenseResult_onlar_question.text = "Onlar " + firstWord+ "muşlar" + " mıymış" + "?"
                        TenseResult_ben_negative_question.text = "Ben " +firstWord+ "ma" + "mış" + " mıymışım" + "?"
                        TenseResult_sen_negative_question.text = "Sen " + firstWord+ "ma" + "mış" + " mıymışsın" + "?"
                        TenseResult_o_negative_question.text = "O " + firstWord + "ma" + "mış"+ " mıymış" + "?"
                        TenseResult_biz_negative_question.text = "Biz " + firstWord+ "ma" + "mış" + " mıymışız" + "?"
                        TenseResult_siz_negative_question.text = "Siz " + firstWord+ "ma" + "mış" + " mıymışsınız" + "?"
                        TenseResult_onlar_negative_question.text = "Onlar " + firstWord + "ma" + "mışlar" + " mıymış" + "?"

                        return
                    }
                    'ö', 'ü' -> {
                        mTextViewBen.text = "Ben "+firstWord+"müşmüşüm"
                        TenseResult_sen.text = "Sen "+firstWord+"müşmüşsün"
                        TenseResult_o.text = "O "+ firstWord+"müşmüş"
                        TenseResult_biz.text = "Biz "+firstWord+"müşmüşüz"
                        TenseResult_siz.text = "Siz "+firstWord+"müşmüşsünüz"
                        TenseResult_onlar.text = "Onlar "+firstWord+"müşmüşler"
                        mTextViewBennNegative.text = "Ben "+ firstWord+ "me"+"mişmişim"
                        TenseResult_sen_negative.text = "Sen "+firstWord+"me"+"mişmişsin"
                        TenseResult_o_negative.text = "O "+ firstWord +"me"+"mişmiş"
                        TenseResult_biz_negative.text = "Biz "+ firstWord +"me"+"mişmişiz"
                        TenseResult_siz_negative.text = "Siz "+ firstWord +"me"+"mişmişsiniz"
                        TenseResult_onlar_negative.text = "Onlar "+ firstWord + "me"+"mişmişler"
                        TenseResult_ben_question.text = "Ben " +firstWord+ "müş" + " müymüşüm"+"?"
                        TenseResult_sen_question.text = "Sen " +firstWord+ "müş" + " müymüşsün" + "?"
                        TenseResult_o_question.text = "O " + firstWord + "müş" + " müymüş" + "?"
                        TenseResult_biz_question.text ="Biz "+ firstWord +"müş" + " müymüşüz" + "?"
                        TenseResult_siz_question.text = "Siz " + firstWord +"müş" + " müymüşsünüz" + "?"
                        TenseResult_onlar_question.text = "Onlar " + firstWord+ "müşler" + " miymiş" + "?"
                        TenseResult_ben_negative_question.text = "Ben " +firstWord+ "me" + "miş" + " miymişim" + "?"
                        TenseResult_sen_negative_question.text = "Sen " + firstWord+ "me" + "miş" + " miymişsin" + "?"
                        TenseResult_o_negative_question.text = "O " + firstWord + "me" + "miş"+ " miymiş" + "?"
                        TenseResult_biz_negative_question.text = "Biz " + firstWord+ "me" + "miş" + " miymişiz" + "?"
                        TenseResult_siz_negative_question.text = "Siz " + firstWord+ "me" + "miş" + " miymişsiniz" + "?"
                        TenseResult_onlar_negative_question.text = "Onlar " + firstWord + "me" + "mişler" + " miymiş" + "?"

                        return

                    }
                    else -> {
                        // Consonants and any other characters only move the index left. If no
                        // vowel is found, the index passes 0 and the method ends with no view
                        // written.
                        charIndex--
                    }

                }

            }


        }
    }
}
