package com.calmenix.appone.newstyle

import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.calmenix.appone.R
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that shows the aorist of one verb for six persons, in four forms each (positive,
 * negative, question, negative question), with a speaker button beside every row. It is its own
 * click listener for those buttons.
 */
class ABDoTask: Fragment(), View.OnClickListener {

    /**
     * All these labels are lateinit, so every one must be assigned before conjugate3 runs, or the
     * first text write throws.
     */
    lateinit var mTextViewBen: AssistantExtraBold
    lateinit var mTextViewBennNegative: AssistantExtraBold
    lateinit var TenseResult_ben_negative_question : AssistantExtraBold
    lateinit var TenseResult_ben_question : AssistantExtraBold

    lateinit var TenseResult_biz: AssistantExtraBold
    lateinit var TenseResult_biz_negative: AssistantExtraBold
    lateinit var TenseResult_biz_negative_question : AssistantExtraBold
    lateinit var TenseResult_biz_question : AssistantExtraBold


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
    lateinit var TenseResult_sen_negative_question : AssistantExtraBold
    lateinit var TenseResult_sen_question : AssistantExtraBold

    lateinit var TenseResult_siz: AssistantExtraBold
    lateinit var TenseResult_siz_negative: AssistantExtraBold
    lateinit var TenseResult_siz_negative_question : AssistantExtraBold
    lateinit var TenseResult_siz_question : AssistantExtraBold



    private lateinit var firstWord: String
    private var currentIndex : Int = 0
    private var charIndex : Int = 0
    private var lastChar : Char = ' '
    private var pendingWord: String = ""
    private var consonantSuffix: String = ""
    private var unvoicedSuffix: String = ""
    private var buttons: ArrayList<Button> = ArrayList()
    private var fullWordForm: String = ""
    /**
     * conjugate3 reads entries 0 to 11, so this must hold at least twelve stems.
     */
    private val exceptionWords: Array<String>
    /**
     * Stem that decides the aorist suffix. After t→d softening it ends in "d" while firstWord has
     * lost its last letter.
     */
    lateinit var str: String






    /**
     * Expects an infinitive ending in "mek" or "mak". With any other ending firstWord keeps its
     * previous value, and on the first call reading it throws because it is lateinit.
     */
    private fun conjugate3(verb: String) {

        // Cleared so a softened stem from the previous verb does not leak into a stem that is not
        // softened.
        consonantSuffix = ""
        unvoicedSuffix = ""

        // this drops the suffix of the verb
        if (verb.endsWith("mek") && verb.contains("mek")){
            // Everything before the first "mek" is kept as the stem.
            val index = verb.indexOf("mek")
            firstWord = verb.substring(0, index)
        } else if(verb.endsWith("mak") && verb.contains("mak")) {
            val index = verb.indexOf("mak")
            firstWord = verb.substring(0, index)
        }
        str = firstWord

        // stems listed in exceptionWords get a fixed suffix
        if(firstWord == exceptionWords[0]){
            pendingWord = "ir"
        }else if(firstWord == exceptionWords[1]){
            pendingWord = "ır"
        }else if(firstWord == exceptionWords[2]){
            pendingWord = "ir"
        }else if(firstWord == exceptionWords[3]){
            pendingWord = "ur"
        }else if(firstWord == exceptionWords[4]){
            pendingWord = "ir"
        }else if(firstWord == exceptionWords[5]){
            pendingWord = "ur"
        }else if(firstWord == exceptionWords[6]){
            pendingWord = "ır"
        }else if(firstWord == exceptionWords[7]){
            pendingWord = "ür"
        }else if(firstWord == exceptionWords[8]){
            pendingWord = "ur"
        }else if(firstWord == exceptionWords[9]){
            pendingWord = "ür"
        }else if(firstWord == exceptionWords[10]){
            pendingWord = "ur"
        }else if(firstWord == exceptionWords[11]){
            pendingWord = "ır"
        } else {

            // these are for consonant verbs: the last t of the stem becomes d
            if(Regex("tat").containsMatchIn(firstWord)){
                firstWord = firstWord.substring(0,firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"


                str = firstWord + consonantSuffix
            }
            // These checks are separate ifs, not else-ifs, so a stem that matches more than one
            // pattern loses a letter each time.
            if(firstWord.endsWith("et")){
                firstWord = firstWord.substring(0,firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"


                str = firstWord+consonantSuffix

            }
            if(Regex("git").containsMatchIn(firstWord)){
                firstWord = firstWord.substring(0,firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"


                str = firstWord+consonantSuffix

            }

            if(Regex("güt").containsMatchIn(firstWord)){
                firstWord = firstWord.substring(0,firstWord.length - 1)
                consonantSuffix = "d"
                unvoicedSuffix = "t"


                str = firstWord+consonantSuffix

            }
            // a stem that ends in a vowel only takes "r"
            if ( !str.endsWith("a") && !str.endsWith("e") &&
                !str.endsWith("ı") && !str.endsWith("i") && !str.endsWith("u")
                && !str.endsWith("o") && !str.endsWith("ö") && !str.endsWith("ü")
            ){

                // it counts vowel number..
                for (i in str.indices) {
                    if (str[i] == 'i' || str[i] == 'ı' ||
                        str[i] == 'a' || str[i] == 'e' || str[i] == 'o'
                        || str[i] == 'ö' || str[i] == 'u' || str[i] == 'ü'
                    ) {

                        // Each vowel adds one to currentIndex. The ar/er branch below is taken
                        // only when it equals exactly 1.
                        Log.e("HowMany", (++currentIndex).toString())
                    }
                }

                // this is checking vowel number
                if (currentIndex == 1) {
                    // Back vowels are tested first, so "ar" wins when the stem has one. "yap"
                    // gives "yapar" and "gel" gives "geler".
                    if (str.contains("a") || str.contains("ı")
                        || str.contains("u") || str.contains("o")) {
                        pendingWord = "ar"
                    } else if (str.contains("i") || str.contains("e")
                        || str.contains("ü") || str.contains("ö")) {
                        pendingWord = "er"
                    }


                } else {
                    // Here I check the word's last vowel

                    charIndex = str.length - 1

                    // A stem with more vowels takes a high-vowel suffix that matches its last
                    // vowel, read from the end. "çalış" ends its search at "ı" and gives
                    // "çalışır".
                    while (charIndex >= 0) {
                        lastChar = str[charIndex];
                        if (lastChar == 'a' || lastChar == 'ı') {
                            pendingWord = "ır"
                            break

                        } else if (lastChar == 'u' || lastChar == 'o') {
                            pendingWord = "ur"
                            break

                        } else if (lastChar == 'i' || lastChar == 'e') {

                            pendingWord = "ir"
                            break
                        } else if (lastChar == 'ö' || lastChar == 'ü') {
                            pendingWord = "ür"
                            break
                        }
                        charIndex--;

                    }
                }

            } else {
                // Here the vowel of the person endings comes from the stem itself, since "r" adds
                // none.
                pendingWord = "r"
            }

        }

        // The last vowel of stem plus suffix picks the set of endings. If it holds no vowel, the
        // loop ends and no label changes.
        fullWordForm = str + pendingWord
        // i decided to check word backward
        charIndex = fullWordForm.length - 1;

        // the last vowel of the full form decides which person suffixes are added
        while (charIndex >= 0) {
            lastChar = fullWordForm[charIndex];
            if (lastChar == 'a' || lastChar == 'ı') {

                // The positive reads stem + aorist suffix + person ending. Third person singular
                // has no ending.
                mTextViewBen.text= "Ben ${firstWord+consonantSuffix}"+pendingWord+"ım"
                TenseResult_sen.text= "Sen ${firstWord+consonantSuffix}"+pendingWord+"sın"
                TenseResult_o.text= "O ${firstWord+consonantSuffix}"+pendingWord
                TenseResult_biz.text= "Biz ${firstWord+consonantSuffix}"+pendingWord+"ız"
                TenseResult_siz.text= "Siz ${firstWord+consonantSuffix}"+pendingWord+"sınız"
                TenseResult_onlar.text= "Onlar ${firstWord+consonantSuffix}"+pendingWord+"lar"

                // The negatives replace the aorist suffix with ma/maz and use the unvoiced stem.
                // First person drops the "z" ("mam", "mayız"), and the others keep "maz".
                mTextViewBennNegative.text="Ben ${firstWord+unvoicedSuffix}ma"+"m"
                TenseResult_sen_negative.text="Sen ${firstWord+unvoicedSuffix}maz"+"sın"
                TenseResult_o_negative.text="O ${firstWord+unvoicedSuffix}maz"
                TenseResult_biz_negative.text="Biz ${firstWord+unvoicedSuffix}ma"+"yız"

                TenseResult_siz_negative.text="Siz ${firstWord+unvoicedSuffix}maz"+"sınız"

                TenseResult_onlar_negative.text="Onlar ${firstWord+unvoicedSuffix}maz"+"lar"

                // The question particle is a separate word with a space before it, and its vowel
                // follows the same harmony as the endings.
                TenseResult_ben_question.text = "Ben ${firstWord+consonantSuffix}"+pendingWord+" mıyım?"
                TenseResult_sen_question.text = "Sen ${firstWord+consonantSuffix}"+pendingWord+" mısın?"
                TenseResult_o_question.text =   "O ${firstWord+consonantSuffix}"+pendingWord+" mı?"
                TenseResult_biz_question.text = "Biz ${firstWord+consonantSuffix}"+pendingWord+" mıyız?"
                TenseResult_siz_question.text = "Siz ${firstWord+consonantSuffix}"+pendingWord+" mısınız?"
                TenseResult_onlar_question.text = "Onlar ${firstWord+consonantSuffix}"+pendingWord+" mı?"

                TenseResult_ben_negative_question.text= "Ben ${firstWord+unvoicedSuffix}maz"+" mıyım?"
                TenseResult_sen_negative_question.text= "Sen ${firstWord+unvoicedSuffix}maz"+" mısın?"
                TenseResult_o_negative_question.text=   "O ${firstWord+unvoicedSuffix}maz"+" mı?"
                TenseResult_biz_negative_question.text= "Biz ${firstWord+unvoicedSuffix}maz"+" mıyız?"
                TenseResult_siz_negative_question.text= "Siz ${firstWord+unvoicedSuffix}maz"+" mısınız?"
                TenseResult_onlar_negative_question.text="Onlar ${firstWord+unvoicedSuffix}maz"+"lar"+" mı?"
                break
            }
            else if (lastChar == 'e' || lastChar == 'i') {
                // The front unrounded set uses me/mez and the particle mi. For a softened stem
                // this gives "Ben giderim", "Biz gitmeyiz" and "Sen gider misin?".
                mTextViewBen.text="Ben ${firstWord+consonantSuffix}"+pendingWord+"im"
                TenseResult_sen.text="Sen ${firstWord+consonantSuffix}"+pendingWord+"sin"
                TenseResult_o.text="O ${firstWord+consonantSuffix}"+pendingWord
                TenseResult_biz.text="Biz ${firstWord+consonantSuffix}"+pendingWord+"iz"
                TenseResult_siz.text="Siz ${firstWord+consonantSuffix}"+pendingWord+"siniz"
                TenseResult_onlar.text="Onlar ${firstWord+consonantSuffix}"+pendingWord+"ler"

                mTextViewBennNegative.text="Ben ${firstWord+unvoicedSuffix}me"+"m" // 1
                TenseResult_sen_negative.text="Sen ${firstWord+unvoicedSuffix}mez"+"sin" // 2
                TenseResult_o_negative.text="O ${firstWord+unvoicedSuffix}mez" // 3
                TenseResult_biz_negative.text="Biz ${firstWord+unvoicedSuffix}mey"+"iz" // 4

                TenseResult_siz_negative.text="Siz ${firstWord+unvoicedSuffix}mez"+"siniz" // 5
                TenseResult_onlar_negative.text="Onlar ${firstWord+unvoicedSuffix}mez"+"ler" // 6

                TenseResult_ben_question.text = "Ben ${firstWord+consonantSuffix}"+pendingWord+" miyim?"
                TenseResult_sen_question.text = "Sen ${firstWord+consonantSuffix}"+pendingWord+" misin?"
                TenseResult_o_question.text =   "O ${firstWord+consonantSuffix}"+pendingWord+" mi?"
                TenseResult_biz_question.text = "Biz ${firstWord+consonantSuffix}"+pendingWord+" miyiz?"
                TenseResult_siz_question.text = "Siz ${firstWord+consonantSuffix}"+pendingWord+" misiniz?"
                TenseResult_onlar_question.text = "Onlar ${firstWord+consonantSuffix}"+pendingWord+"ler"+" mi"+"?"

                TenseResult_ben_negative_question.text= "Ben ${firstWord+unvoicedSuffix}mez"+" miyim?" //1
                TenseResult_sen_negative_question.text= "Sen ${firstWord+unvoicedSuffix}mez"+" misin?"    //     2
                TenseResult_o_negative_question.text=   "O ${firstWord+unvoicedSuffix}mez"+" mi?"   // 3
                TenseResult_biz_negative_question.text= "Biz ${firstWord+unvoicedSuffix}mez"+" miyiz?" // 4
                TenseResult_siz_negative_question.text= "Siz ${firstWord+unvoicedSuffix}mez"+" misiniz?" // 5
                TenseResult_onlar_negative_question.text="Onlar ${firstWord+unvoicedSuffix}mez"+" mi?" // 6
                break
            }
            else if (lastChar == 'o' || lastChar == 'u') {
                // Back rounded vowels take u-endings in the positive and the question. The
                // negatives still use ma/maz with ı-particles, because the negative suffix itself
                // has "a".
                mTextViewBen.text="Ben ${firstWord+consonantSuffix}"+pendingWord+"um"
                TenseResult_sen.text="Sen ${firstWord+consonantSuffix}"+pendingWord+"sun"
                TenseResult_o.text="O ${firstWord+consonantSuffix}"+pendingWord
                TenseResult_biz.text="Biz ${firstWord+consonantSuffix}"+pendingWord+"uz"
                TenseResult_siz.text="Siz ${firstWord+consonantSuffix}"+pendingWord+"sunuz"
                TenseResult_onlar.text="Onlar ${firstWord+consonantSuffix}"+pendingWord+"lar"

                mTextViewBennNegative.text="Ben ${firstWord+unvoicedSuffix}ma"+"m"
                TenseResult_sen_negative.text="Sen ${firstWord+unvoicedSuffix}maz"+"sın"
                TenseResult_o_negative.text="O ${firstWord+unvoicedSuffix}maz"
                TenseResult_biz_negative.text="Biz ${firstWord+unvoicedSuffix}ma"+"yız"

                TenseResult_siz_negative.text="Siz ${firstWord+unvoicedSuffix}maz"+"sınız"
                TenseResult_onlar_negative.text="Onlar ${firstWord+unvoicedSuffix}maz"+"lar"

                TenseResult_ben_question.text = "Ben ${firstWord+consonantSuffix}"+pendingWord+" muyum?"
                TenseResult_sen_question.text = "Sen ${firstWord+consonantSuffix}"+pendingWord+" musun?"
                TenseResult_o_question.text =   "O ${firstWord+consonantSuffix}"+pendingWord+" mu?"
                TenseResult_biz_question.text = "Biz ${firstWord+consonantSuffix}"+pendingWord+" muyuz?"
                TenseResult_siz_question.text = "Siz ${firstWord+consonantSuffix}"+pendingWord+" musunuz?"
                TenseResult_onlar_question.text = "Onlar ${firstWord+consonantSuffix}"+pendingWord+"lar"+" mı"+"?"

                TenseResult_ben_negative_question.text= "Ben ${firstWord+unvoicedSuffix}maz"+" mıyım?"
                TenseResult_sen_negative_question.text= "Sen ${firstWord+unvoicedSuffix}maz"+" mısın?"
                TenseResult_o_negative_question.text=   "O ${firstWord+unvoicedSuffix}maz"+" mı?"
                TenseResult_biz_negative_question.text= "Biz ${firstWord+unvoicedSuffix}maz"+" mıyız?"
                TenseResult_siz_negative_question.text= "Siz ${firstWord+unvoicedSuffix}maz"+" mısınız?"
                TenseResult_onlar_negative_question.text="Onlar ${firstWord+unvoicedSuffix}maz"+"lar"+" mı?"
                break
            }
            else if (lastChar == 'ö' || lastChar == 'ü') {
                // Front rounded vowels take ü-endings in the positive and the question. The
                // negatives use me/mez with i-particles, because the negative suffix has "e".
                mTextViewBen.text="Ben ${firstWord+consonantSuffix}"+pendingWord+"üm"
                TenseResult_sen.text="Sen ${firstWord+consonantSuffix}"+pendingWord+"sün"
                TenseResult_o.text="O ${firstWord+consonantSuffix}"+pendingWord
                TenseResult_biz.text="Biz ${firstWord+consonantSuffix}"+pendingWord+"üz"
                TenseResult_siz.text="Siz ${firstWord+consonantSuffix}"+pendingWord+"sünüz"
                TenseResult_onlar.text="Onlar ${firstWord+consonantSuffix}"+pendingWord+"ler"

                mTextViewBennNegative.text="Ben ${firstWord+unvoicedSuffix}me"+"m" // 1
                TenseResult_sen_negative.text="Sen ${firstWord+unvoicedSuffix}mez"+"sin" // 2
                TenseResult_o_negative.text="O ${firstWord+unvoicedSuffix}mez"       // 3
                TenseResult_biz_negative.text="Biz ${firstWord+unvoicedSuffix}me"+"yiz"    // 4

                TenseResult_siz_negative.text="Siz ${firstWord+unvoicedSuffix}mez"+"siniz" // 5
                TenseResult_onlar_negative.text="Onlar ${firstWord+unvoicedSuffix}mez"+"ler" // 6

                TenseResult_ben_question.text = "Ben ${firstWord+consonantSuffix}"+pendingWord+" müyüm?"
                TenseResult_sen_question.text = "Sen ${firstWord+consonantSuffix}"+pendingWord+" müsün?"
                TenseResult_o_question.text =   "O ${firstWord+consonantSuffix}"+pendingWord+" mü?"
                TenseResult_biz_question.text = "Biz ${firstWord+consonantSuffix}"+pendingWord+" müyüz?"
                TenseResult_siz_question.text = "Siz ${firstWord+consonantSuffix}"+pendingWord+" müsünüz?"
                TenseResult_onlar_question.text = "Onlar ${firstWord+consonantSuffix}"+pendingWord+"ler"+" mü"+"?"

                TenseResult_ben_negative_question.text= "Ben ${firstWord+unvoicedSuffix}mez"+" miyim?" //1
                TenseResult_sen_negative_question.text= "Sen ${firstWord+unvoicedSuffix}mez"+" misin?"    //     2
                TenseResult_o_negative_question.text=   "O ${firstWord+unvoicedSuffix}mez"+" mi?"   // 3
                TenseResult_biz_negative_question.text= "Biz ${firstWord+unvoicedSuffix}mez"+" miyiz?" // 4
                TenseResult_siz_negative_question.text= "Siz ${firstWord+unvoicedSuffix}mez"+" misiniz?" // 5
                TenseResult_onlar_negative_question.text="Onlar ${firstWord+unvoicedSuffix}mez"+" mi?" // 6
                break
            }
            // Walks left to the nearest vowel. The first match sets all 24 labels and stops.
            charIndex--;
        }
    }

    /**
     * Adds one card per label to ll, in the same order as textViews. Each card holds the label and
     * a speaker button under it.
     */
    private fun addSpeakerRows(
        ll: LinearLayout?,
        textViews: ArrayList<AssistantExtraBold>,
        speakerPrefix: String
    ) {

        val speakerList = ArrayList<FrameLayout>()
        for(i in textViews.indices) {
            // context!! throws if the fragment is not attached, so call this only while it has a
            // context.
            val mainFrame = CardView(context!!)
            val speakerBox = LinearLayout(context!!)  // root view
            speakerBox.orientation = LinearLayout.VERTICAL
            speakerBox.gravity = Gravity.CENTER
            if (speakerBox.childCount > 0) {
                speakerBox.removeAllViews()
            }

            val speakerButton = Button(context!!)
            // The button list grows with every call, and it is never cleared here.
            buttons.add(speakerButton)
            speakerButton.setBackgroundResource(R.drawable.ic_icon_speaker)
            // The tag tells rows apart for the shared listener. With prefix "p", three labels give
            // "p0", "p1" and "p2".
            speakerButton.tag = "$speakerPrefix${i}"
            speakerButton.setOnClickListener(this)



            textViews[i].setTextColor(Color.parseColor("#FF000000"))
            textViews[i].gravity = Gravity.LEFT

            textViews[i].setPadding(0, 0, 0, 0)

            // The button is 72 by 72 in pixels, not dp, so its on-screen size changes with screen
            // density.
            val firstboxprop = LinearLayout.LayoutParams(72, 72)
            firstboxprop.setMargins(0, 6, 0, 6)
            firstboxprop.gravity = Gravity.CENTER

            val textviewprop = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textviewprop.setMargins(0, 0, 0, 1)
            textviewprop.weight = 1.5f

            // A view can have only one parent, so each label must not already sit in another
            // layout. Android throws IllegalStateException otherwise.
            speakerBox.addView(textViews[i], textviewprop)
            speakerBox.addView(speakerButton, firstboxprop)
            mainFrame.addView(speakerBox)

            speakerList.add(mainFrame)

        }
        // Cards are attached only after all of them are built, each filling the width of ll.
        for(b in speakerList){


            val paramsmainCard = LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            paramsmainCard.setMargins(2,2,2,2)
            paramsmainCard.gravity = Gravity.CENTER
            // ll must not be null whenever textViews is not empty, or this throws.
            ll!!.addView(b,paramsmainCard)
        }
    }
}
