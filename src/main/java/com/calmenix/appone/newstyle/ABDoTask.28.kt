package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that fills 24 text views with present-continuous conjugations of a verb: six persons,
 * each in four forms (plain, negative, question, negative question). Every view is lateinit, so
 * all of them must be assigned before showConjugations4 runs, or the first write throws
 * UninitializedPropertyAccessException.
 */
class ABDoTask : Fragment(), View.OnClickListener {
    private lateinit var pendingWord: String
    lateinit var word: String
    private var lastChar=' '
    private lateinit var firstWord: String
    private var charIndex=0
    lateinit var senView: AssistantExtraBold
    lateinit var senNegativeView: AssistantExtraBold
    lateinit var senNegativeQuestionView: AssistantExtraBold
    lateinit var senQuestionView: AssistantExtraBold
    lateinit var onlarView: AssistantExtraBold
    lateinit var onlarNegativeView: AssistantExtraBold
    lateinit var onlarNegativeQuestionView: AssistantExtraBold
    lateinit var onlarQuestionView: AssistantExtraBold
    lateinit var oView: AssistantExtraBold
    lateinit var oNegativeView: AssistantExtraBold
    lateinit var oNegativeQuestionView: AssistantExtraBold
    lateinit var oQuestionView: AssistantExtraBold
    lateinit var bizView: AssistantExtraBold
    lateinit var bizNegativeView: AssistantExtraBold
    lateinit var bizNegativeQuestionView: AssistantExtraBold
    lateinit var bizQuestionView: AssistantExtraBold
    lateinit var sizView: AssistantExtraBold
    lateinit var sizNegativeView: AssistantExtraBold
    lateinit var sizNegativeQuestionView: AssistantExtraBold
    lateinit var sizQuestionView: AssistantExtraBold
    lateinit var benView: AssistantExtraBold
    lateinit var benNegativeView: AssistantExtraBold
    lateinit var benNegativeQuestionView: AssistantExtraBold
    lateinit var benQuestionView: AssistantExtraBold
    /**
     * Only input ending in "amak" produces output. Other input, an empty stem, or a stem with none
     * of the eight lowercase vowels below leaves every view unchanged. Example: "yaşamak" gives
     * stem "yaş" and last vowel 'a', so the views show "Ben yaşamıyorum" and "Ben yaşıyorum".
     */
    private fun showConjugations4(changeWord:String) {
        if (changeWord.endsWith("amak") && changeWord.contains("amak")) {
            // indexOf returns the first match, so the stem ends where "amak" first appears, even
            // if it occurs again later in the word.
            val amakIndex = changeWord.indexOf("amak")
            firstWord = changeWord.substring(0, amakIndex)
            // word keeps the untrimmed stem for the vowel scan; only firstWord is shortened
            // further down.
            word = firstWord
            // The scan starts at the stem's last character. For input exactly "amak" the stem is
            // empty, this is -1, and the loop never runs.
            charIndex = word.length - 1
            // Walk back to the last vowel of the stem to pick the vowel-harmony suffix
            while (charIndex>=0){
                // lastChar and charIndex are fields, so after a call they still hold the vowel
                // that chose the branch and its position, or -1 if no vowel matched.
                lastChar = word[charIndex]
                // Only lowercase vowels match. Any other character, including an uppercase vowel,
                // moves the scan one step left. Every vowel branch returns, so the rightmost vowel
                // alone picks the suffix.
                when(lastChar){
                    'a','ı'->{
                        // In every branch the negative forms use "amıyor" and are written before
                        // the stem is trimmed, so they keep the full stem: "yaş" gives
                        // "yaşamıyor".
                        benNegativeQuestionView.text = "Ben " + "$firstWord" + "amıyor muyum?"
                        senNegativeQuestionView.text = "Sen " + "$firstWord" + "amıyor musun?"
                        oNegativeQuestionView.text = "O " + "$firstWord" + "amıyor mu?"
                        bizNegativeQuestionView.text = "Biz " + "$firstWord" + "amıyor muyuz?"
                        sizNegativeQuestionView.text = "Siz " + "$firstWord" + "amıyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar " + "$firstWord" + "amıyor(lar) mu(mı)?"
                        benNegativeView.text = "Ben " + "$firstWord" + "amıyorum"
                        senNegativeView.text = "Sen " + "$firstWord" + "amıyorsun"
                        oNegativeView.text = "O " + "$firstWord" + "amıyor"
                        bizNegativeView.text = "Biz " + "$firstWord" + "amıyoruz"
                        sizNegativeView.text = "Siz " + "$firstWord" + "amıyorsunuz"
                        onlarNegativeView.text = "Onlar " + "$firstWord" + "amıyor(lar)"
                        // Drop a trailing ı/i/u/ü before adding the -yor suffix
                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            // This reassigns the firstWord field, so after the call it holds the
                            // trimmed stem while word still holds the untrimmed one.
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        // The vowel of the positive suffix follows the branch: ı after a/ı, i
                        // after e/i, u after o/u, ü after ö/ü.
                        benQuestionView.text = "Ben " + "$firstWord" + "ıyor muyum?"
                        senQuestionView.text = "Sen " + "$firstWord" + "ıyor musun?"
                        oQuestionView.text = "O " + "$firstWord" + "ıyor mu?"
                        bizQuestionView.text = "Biz " + "$firstWord" + "ıyor muyuz?"
                        sizQuestionView.text = "Siz " + "$firstWord" + "ıyor musunuz?"
                        onlarQuestionView.text = "Onlar " + "$firstWord" + "ıyor(lar) mu(mı)?"
                        benView.text = "Ben " + "$firstWord" + "ıyorum"
                        senView.text = "Sen " + "$firstWord" + "ıyorsun"
                        oView.text = "O " + "$firstWord" + "ıyor"
                        bizView.text = "Biz " + "$firstWord" + "ıyoruz"
                        sizView.text = "Siz " + "$firstWord" + "ıyorsunuz"
                        onlarView.text = "Onlar " + "$firstWord" + "ıyor(lar)"
                        return
                    }

                    'e','i'->{
                        benNegativeQuestionView.text = "Ben " + "$firstWord" + "amıyor muyum?"
                        senNegativeQuestionView.text = "Sen " + "$firstWord" + "amıyor musun?"
                        oNegativeQuestionView.text = "O " + "$firstWord" + "amıyor mu?"
                        bizNegativeQuestionView.text = "Biz " + "$firstWord" + "amıyor muyuz?"
                        sizNegativeQuestionView.text = "Siz " + "$firstWord" + "amıyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar " + "$firstWord" + "amıyor(lar) mu(mı)?"
                        benNegativeView.text = "Ben " + "$firstWord" + "amıyorum"
                        senNegativeView.text = "Sen " + "$firstWord" + "amıyorsun"
                        oNegativeView.text = "O " + "$firstWord" + "amıyor"
                        bizNegativeView.text = "Biz " + "$firstWord" + "amıyoruz"
                        sizNegativeView.text = "Siz " + "$firstWord" + "amıyorsunuz"
                        onlarNegativeView.text = "Onlar " + "$firstWord" + "amıyor(lar)"
                        // Drop a trailing ı/i/u/ü before adding the -yor suffix
                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        benQuestionView.text = "Ben " + "$firstWord" + "iyor muyum?"
                        senQuestionView.text = "Sen " + "$firstWord" + "iyor musun?"
                        oQuestionView.text = "O " + "$firstWord" + "iyor mu?"
                        bizQuestionView.text = "Biz " + "$firstWord" + "iyor muyuz?"
                        sizQuestionView.text = "Siz " + "$firstWord" + "iyor musunuz?"
                        onlarQuestionView.text = "Onlar " + "$firstWord" + "iyor(lar) mu(mı)?"
                        benView.text = "Ben " + "$firstWord" + "iyorum"
                        senView.text = "Sen " + "$firstWord" + "iyorsun"
                        oView.text = "O " + "$firstWord" + "iyor"
                        bizView.text = "Biz " + "$firstWord" + "iyoruz"
                        sizView.text = "Siz " + "$firstWord" + "iyorsunuz"
                        onlarView.text = "Onlar " + "$firstWord" + "iyor(lar)"
                        return
                    }

                    'o','u'->{
                        benNegativeQuestionView.text = "Ben " + "$firstWord" + "amıyor muyum?"
                        senNegativeQuestionView.text = "Sen " + "$firstWord" + "amıyor musun?"
                        oNegativeQuestionView.text = "O " + "$firstWord" + "amıyor mu?"
                        bizNegativeQuestionView.text = "Biz " + "$firstWord" + "amıyor muyuz?"
                        sizNegativeQuestionView.text = "Siz " + "$firstWord" + "amıyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar " + "$firstWord" + "amıyor(lar) mu(mı)?"
                        benNegativeView.text = "Ben " + "$firstWord" + "amıyorum"
                        senNegativeView.text = "Sen " + "$firstWord" + "amıyorsun"
                        oNegativeView.text = "O " + "$firstWord" + "amıyor"
                        bizNegativeView.text = "Biz " + "$firstWord" + "amıyoruz"
                        sizNegativeView.text = "Siz " + "$firstWord" + "amıyorsunuz"
                        onlarNegativeView.text = "Onlar " + "$firstWord" + "amıyor(lar)"
                        // Drop a trailing ı/i/u/ü before adding the -yor suffix
                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        benQuestionView.text = "Ben " + "$firstWord" + "uyor muyum?"
                        senQuestionView.text = "Sen " + "$firstWord" + "uyor musun?"
                        oQuestionView.text = "O " + "$firstWord" + "uyor mu?"
                        bizQuestionView.text = "Biz " + "$firstWord" + "uyor muyuz?"
                        sizQuestionView.text = "Siz " + "$firstWord" + "uyor musunuz?"
                        onlarQuestionView.text = "Onlar " + "$firstWord" + "uyor(lar) mu(mı)?"
                        benView.text = "Ben " + "$firstWord" + "uyorum"
                        senView.text = "Sen " + "$firstWord" + "uyorsun"
                        oView.text = "O " + "$firstWord" + "uyor"
                        bizView.text = "Biz " + "$firstWord" + "uyoruz"
                        sizView.text = "Siz " + "$firstWord" + "uyorsunuz"
                        onlarView.text = "Onlar " + "$firstWord" + "uyor(lar)"
                        return
                    }
                    'ö','ü'->{
                        benNegativeQuestionView.text = "Ben " + "$firstWord" + "amıyor muyum?"
                        senNegativeQuestionView.text = "Sen " + "$firstWord" + "amıyor musun?"
                        oNegativeQuestionView.text = "O " + "$firstWord" + "amıyor mu?"
                        bizNegativeQuestionView.text = "Biz " + "$firstWord" + "amıyor muyuz?"
                        sizNegativeQuestionView.text = "Siz " + "$firstWord" + "amıyor musunuz?"
                        onlarNegativeQuestionView.text = "Onlar " + "$firstWord" + "amıyor(lar) mu(mı)?"
                        benNegativeView.text = "Ben " + "$firstWord" + "amıyorum"
                        senNegativeView.text = "Sen " + "$firstWord" + "amıyorsun"
                        oNegativeView.text = "O " + "$firstWord" + "amıyor"
                        bizNegativeView.text = "Biz " + "$firstWord" + "amıyoruz"
                        sizNegativeView.text = "Siz " + "$firstWord" + "amıyorsunuz"
                        onlarNegativeView.text = "Onlar " + "$firstWord" + "amıyor(lar)"
                        // Drop a trailing ı/i/u/ü before adding the -yor suffix
                        if (firstWord.endsWith("ı") || firstWord.endsWith("i") || firstWord.endsWith("u") || firstWord.endsWith("ü")) {
                            firstWord = firstWord.substring(0, firstWord.length - 1)
                        }
                        benQuestionView.text = "Ben " + "$firstWord" + "üyor muyum?"
                        senQuestionView.text = "Sen " + "$firstWord" + "üyor musun?"
                        oQuestionView.text = "O " + "$firstWord" + "üyor mu?"
                        bizQuestionView.text = "Biz " + "$firstWord" + "üyor muyuz?"
                        sizQuestionView.text = "Siz " + "$firstWord" + "üyor musunuz?"
                        onlarQuestionView.text = "Onlar " + "$firstWord" + "üyor(lar) mu(mı)?"
                        benView.text = "Ben " + "$firstWord" + "üyorum"
                        senView.text = "Sen " + "$firstWord" + "üyorsun"
                        oView.text = "O " + "$firstWord" + "üyor"
                        bizView.text = "Biz " + "$firstWord" + "üyoruz"
                        sizView.text = "Siz " + "$firstWord" + "üyorsunuz"
                        onlarView.text = "Onlar " + "$firstWord" + "üyor(lar)"
                        return
                    }
                    else->charIndex--
                }


            }
        }
    }
}
