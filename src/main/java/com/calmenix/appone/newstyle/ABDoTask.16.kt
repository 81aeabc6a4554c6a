package com.calmenix.appone.newstyle

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that fills 24 labels with past-tense forms of a verb. Each of six persons (Ben, Sen, O,
 * Biz, Siz, Onlar) gets an affirmative, negative, question and negative-question form.
 */
class ABDoTask : Fragment(), View.OnClickListener {
    private lateinit var firstWord: String
    lateinit var word: String
    /**
     * lastChar and charIndex hold the backward scan state of showTenses2 and keep their last
     * values after it returns.
     */
    private var lastChar = ' '
    var pendingWord: String? = null
    lateinit var benView: AssistantExtraBold
    lateinit var benNegativeView: AssistantExtraBold
    lateinit var benNegativeQuestionView: AssistantExtraBold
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
    private var charIndex = 0
    private val harmonyVowelTwo: String
    private val harmonyVowelOne: String
    /**
     * Consonant of the past-tense suffix in affirmative and question forms. showTenses2 switches
     * it to "t" after a stem ending in one of the listed consonants.
     */
    private var defaultMarker = "d"

    /**
     * SetTextI18n is suppressed because every label is built by concatenation rather than from
     * string resources.
     */
    @SuppressLint("SetTextI18n", "ObsoleteSdkInt")
    private fun showTenses2(line1: String) {

        // Only text ending in "mek" is handled; any other input returns without touching the
        // views.
        if (line1.endsWith("mek") && line1.contains("mek")) {

            val firstLine = line1
            val index = firstLine.indexOf("mek")

            // The stem is everything before the first "mek", so "gelmek" gives "gel".
            val result = firstLine.substring(0, index)
            firstWord = result
            word = result

            // Stems ending in a voiceless consonant take "t" instead of "d"
            if(word.endsWith("f")  || word.endsWith("p") || word.endsWith("ş") || word.endsWith("ç") ||
                word.endsWith("k") || word.endsWith("s") || word.endsWith("h") ||
                word.endsWith("t") || word.endsWith("d") || word.endsWith("c")  ){

                defaultMarker = "t"
            }

            // Scan the stem backwards for its last vowel; the suffixes follow that vowel
            charIndex = word.length - 1
            // If the stem has none of the eight lower-case vowels checked below, every view is
            // left unchanged. That includes the empty stem from the input "mek", where charIndex
            // starts at -1 and the loop never runs.
            while (charIndex >= 0) {

                lastChar = word[charIndex]

                // The first vowel met from the end picks the suffix set. Each branch ends in
                // break, so earlier vowels in the stem never override it.
                if(lastChar == 'a' || lastChar == 'ı'){

                    benView.text = "Ben $firstWord${defaultMarker}ım"
                    senView.text = "Sen $firstWord${defaultMarker}ın"
                    oView.text = "O $firstWord${defaultMarker}ı"
                    bizView.text = "Biz $firstWord${defaultMarker}ık"
                    sizView.text = "Siz $firstWord${defaultMarker}ınız"
                    onlarView.text = "Onlar $firstWord${defaultMarker}ılar"

                    // The negative suffix "ma" ends in a vowel, so the marker after it is always
                    // "d", whatever defaultMarker holds. "gitmek" gives "Ben gittim" but "Ben
                    // gitmedim".
                    benNegativeView.text = "Ben ${firstWord}ma" + "d" + "ım"
                    senNegativeView.text = "Sen ${firstWord}ma" + "d" + "ın"
                    oNegativeView.text = "O ${firstWord}ma" + "d" + "ı"
                    bizNegativeView.text = "Biz ${firstWord}ma" + "d" + "ık"
                    sizNegativeView.text = "Siz ${firstWord}ma" + "d" + "ınız"
                    onlarNegativeView.text = "Onlar ${firstWord}ma" + "d" + "ılar"

                    // Question forms put the particle after a space, its vowel matching the
                    // ending's last vowel: "gelmek" gives "Ben geldim mi?".
                    benQuestionView.text = "Ben $firstWord${defaultMarker}ım mı?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}ın mı?"
                    oQuestionView.text = "O $firstWord${defaultMarker}ı mı?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}ık mı?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}ınız mı?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}ılar mı?"

                    // Negative questions combine both rules: "gelmek" gives "Ben gelmedim mi?".
                    benNegativeQuestionView.text = "Ben ${firstWord}ma" + "d" + "ım mı?"
                    senNegativeQuestionView.text = "Sen ${firstWord}ma" + "d" + "ın mı?"
                    oNegativeQuestionView.text = "O ${firstWord}ma" + "d" + "ı mı?"
                    bizNegativeQuestionView.text = "Biz ${firstWord}ma" + "d" + "ık mı?"
                    sizNegativeQuestionView.text = "Siz ${firstWord}ma" + "d" + "ınız mı?"
                    onlarNegativeQuestionView.text ="Onlar ${firstWord}ma" + "d" + "ılar mı?"


                    break

                }else if( lastChar == 'e' || lastChar == 'i'){


                    benView.text = "Ben $firstWord${defaultMarker}im"
                    senView.text = "Sen $firstWord${defaultMarker}in"
                    // The third-person ending in this branch comes from harmonyVowelTwo rather
                    // than a literal vowel.
                    oView.text = "O $firstWord${defaultMarker}$harmonyVowelTwo"
                    bizView.text = "Biz $firstWord${defaultMarker}ik"
                    sizView.text = "Siz $firstWord${defaultMarker}iniz"
                    onlarView.text = "Onlar $firstWord${defaultMarker}iler"

                    benNegativeView.text = "Ben ${firstWord}me" + "d" + "im"
                    senNegativeView.text = "Sen ${firstWord}me" + "d" + "in"
                    oNegativeView.text = "O ${firstWord}me" + "d"+ harmonyVowelTwo
                    bizNegativeView.text = "Biz ${firstWord}me" + "d" + "ik"
                    sizNegativeView.text = "Siz ${firstWord}me" + "d" + "iniz"
                    onlarNegativeView.text = "Onlar ${firstWord}me" + "d" + "iler"

                    benQuestionView.text = "Ben $firstWord${defaultMarker}im mi?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}in mi?"
                    oQuestionView.text = "O $firstWord${defaultMarker}$harmonyVowelTwo mi?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}ik mi?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}iniz mi?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}iler mi?"

                    benNegativeQuestionView.text = "Ben ${firstWord}me" + "d" + "im mi?"
                    senNegativeQuestionView.text = "Sen ${firstWord}me" + "d" + "in mi?"
                    oNegativeQuestionView.text = "O ${firstWord}me" + "d" + "$harmonyVowelTwo mi?"
                    bizNegativeQuestionView.text = "Biz ${firstWord}me" + "d" + "ik mi?"
                    sizNegativeQuestionView.text = "Siz ${firstWord}me" + "d" + "iniz mi?"
                    onlarNegativeQuestionView.text ="Onlar ${firstWord}me" + "d" + "iler mi?"


                    break

                }
                else if(lastChar == 'o' || lastChar == 'u'){

                    benView.text = "Ben $firstWord${defaultMarker}um"
                    senView.text = "Sen $firstWord${defaultMarker}un"
                    // The third-person ending in this branch comes from harmonyVowelOne rather
                    // than a literal vowel.
                    oView.text = "O $firstWord${defaultMarker}$harmonyVowelOne"
                    bizView.text = "Biz $firstWord${defaultMarker}uk"
                    sizView.text = "Siz $firstWord${defaultMarker}unuz"
                    onlarView.text = "Onlar $firstWord${defaultMarker}ular"

                    // Negatives here use "ma" and 'ı' endings, because after the negative suffix
                    // the nearest vowel is 'a', not the stem's 'o' or 'u'.
                    benNegativeView.text = "Ben ${firstWord}ma" + "d" + "ım"
                    senNegativeView.text = "Sen ${firstWord}ma" + "d" + "ın"
                    oNegativeView.text = "O ${firstWord}ma" + "d" + "ı"
                    bizNegativeView.text = "Biz ${firstWord}ma" + "d" + "ık"
                    sizNegativeView.text = "Siz ${firstWord}ma" + "d" + "ınız"
                    onlarNegativeView.text = "Onlar ${firstWord}ma" + "d" + "ılar"

                    benQuestionView.text = "Ben $firstWord${defaultMarker}um mu?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}un mu?"
                    oQuestionView.text = "O $firstWord${defaultMarker}$harmonyVowelOne mu?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}uk mu?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}unuz mu?"
                    // "ular" ends in the 'a' of "lar", so this question particle is "mı" rather
                    // than "mu".
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}ular mı?"

                    benNegativeQuestionView.text = "Ben ${firstWord}ma" + "d" + "ım mı?"
                    senNegativeQuestionView.text = "Sen ${firstWord}ma" + "d" + "ın mı?"
                    oNegativeQuestionView.text = "O ${firstWord}ma" + "d" + "ı mı?"
                    bizNegativeQuestionView.text = "Biz ${firstWord}ma" + "d" + "ık mı?"
                    sizNegativeQuestionView.text = "Siz ${firstWord}ma" + "d" + "ınız mı?"
                    onlarNegativeQuestionView.text ="Onlar ${firstWord}ma" + "d" + "ılar mı?"


                    break

                }else if(lastChar == 'ö' || lastChar == 'ü'){


                    benView.text = "Ben $firstWord${defaultMarker}üm"
                    senView.text = "Sen $firstWord${defaultMarker}ün"
                    oView.text = "O $firstWord${defaultMarker}ü"
                    bizView.text = "Biz $firstWord${defaultMarker}ük"
                    sizView.text = "Siz $firstWord${defaultMarker}ünüz"
                    onlarView.text = "Onlar $firstWord${defaultMarker}üler"

                    // After "me" the nearest vowel is 'e', so these endings take 'i', not 'ü'.
                    benNegativeView.text = "Ben ${firstWord}me" + "d" + "im"
                    senNegativeView.text = "Sen ${firstWord}me" + "d" + "in"
                    oNegativeView.text = "O ${firstWord}me" + "d"+ harmonyVowelTwo
                    bizNegativeView.text = "Biz ${firstWord}me" + "d" + "ik"
                    sizNegativeView.text = "Siz ${firstWord}me" + "d" + "iniz"
                    onlarNegativeView.text = "Onlar ${firstWord}me" + "d" + "iler"

                    benQuestionView.text = "Ben $firstWord${defaultMarker}üm mü?"
                    senQuestionView.text = "Sen $firstWord${defaultMarker}ün mü?"
                    oQuestionView.text = "O $firstWord${defaultMarker}ü mü?"
                    bizQuestionView.text = "Biz $firstWord${defaultMarker}ük mü?"
                    sizQuestionView.text = "Siz $firstWord${defaultMarker}ünüz mü?"
                    onlarQuestionView.text = "Onlar $firstWord${defaultMarker}üler mü?"

                    benNegativeQuestionView.text = "Ben ${firstWord}me" + "d" + "im mi?"
                    senNegativeQuestionView.text = "Sen ${firstWord}me" + "d" + "in mi?"
                    oNegativeQuestionView.text = "O ${firstWord}me" + "d" + "$harmonyVowelTwo mi?"
                    bizNegativeQuestionView.text = "Biz ${firstWord}me" + "d" + "ik mi?"
                    sizNegativeQuestionView.text = "Siz ${firstWord}me" + "d" + "iniz mi?"
                    onlarNegativeQuestionView.text ="Onlar ${firstWord}me" + "d" + "iler mi?"


                    break

                }
                charIndex--
            }

        }
    }
}
