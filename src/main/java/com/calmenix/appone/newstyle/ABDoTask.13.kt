package com.calmenix.appone.newstyle

import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

// A fragment that fills its tense result views with conjugated forms of a verb.
class ABDoTask : Fragment(), View.OnClickListener {
    lateinit var word: String
    /**
     * This is the scan position in word during the backward vowel walk. It ends at the index of
     * the matched vowel, or at -1 when none matched.
     */
    private var charIndex: Int = 0
    private var pendingWord: String? = null
    /**
     * This is the character the walk examined last. After a match it is the vowel that chose the
     * suffix set.
     */
    private var lastChar: Char = ' '
    private lateinit var firstWord: String

    /**
     * The 24 views are lateinit and must be assigned before showConjugations2 runs. Writing to one
     * that is still unset throws UninitializedPropertyAccessException.
     */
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
     * Writes the "-miş" forms of a verb into all 24 result views: affirmative, negative, question
     * and negative question, each for six persons. The input is expected in its "mek" dictionary
     * form. On input that is not handled, the views keep whatever text they had before.
     */
    private fun showConjugations2(wordFor: String) {
        // Because of endsWith, the contains check always passes too. Any word not ending in "mek",
        // such as a "mak" verb, skips everything and writes nothing.
        if (wordFor.endsWith("mek") && wordFor.contains("mek")) {
            // The stem is everything before the first "mek" in the word, not the last one. For
            // "gelmek" that gives "gel".
            val wordBeforeMek = wordFor.substring(0, wordFor.indexOf("mek"))
            // word and firstWord both get the same stem. word is scanned for the last vowel, and
            // firstWord is what gets printed.
            firstWord = wordBeforeMek
            word = wordBeforeMek
            // The walk starts at the last stem character. If the input is exactly "mek", the stem
            // is empty and this is -1. The loop then never runs and no view changes.
            charIndex = word.length - 1
            // Walk back from the end of the stem to the last vowel; it picks the suffixes by vowel harmony.
            while (charIndex >= 0) {
                // Only the eight lowercase vowels listed below are matched. A stem with none of
                // them, or with only uppercase vowels, walks down to -1 and leaves every view
                // unchanged.
                lastChar = word[charIndex]
                when (lastChar) {
                    in listOf<Char?>('e', 'i') -> {
                        // When the last vowel is e or i, every suffix and question particle uses
                        // i. For "gelmek" the walk passes 'l', stops at 'e', and writes "Ben
                        // gelmişim".
                        benView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("mişim")
                                .toString()
                        senView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("mişsin")
                                .toString()
                        oView.text =
                            StringBuilder().append("O ").append(firstWord).append("miş").toString()
                        bizView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("mişiz")
                                .toString()
                        sizView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("mişsiniz")
                                .toString()
                        onlarView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("mişler")
                                .toString()
                        // The negation "me" goes between the stem and "miş", as in "Ben
                        // gelmemişim".
                        benNegativeView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("me").append("mişim")
                                .toString()
                        senNegativeView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("me")
                                .append("mişsin").toString()
                        oNegativeView.text =
                            StringBuilder().append("O ").append(firstWord).append("me").append("miş")
                                .toString()
                        bizNegativeView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("me").append("mişiz")
                                .toString()
                        sizNegativeView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("me")
                                .append("mişsiniz").toString()
                        onlarNegativeView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("me")
                                .append("mişler").toString()
                        // In questions the particle is a separate word after "miş", and it carries
                        // the person ending: "Ben gelmiş miyim?".
                        benQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("miş")
                                .append(" miyim").append("?").toString()
                        senQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("miş")
                                .append(" misin").append("?").toString()
                        oQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("miş").append(" mi")
                                .append("?").toString()
                        bizQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("miş")
                                .append(" miyiz").append("?").toString()
                        sizQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("miş")
                                .append(" misiniz").append("?").toString()
                        // For the third person plural, "-ler" stays on the verb and the particle
                        // has no person ending: "Onlar gelmişler mi?".
                        onlarQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("mişler")
                                .append(" mi").append("?").toString()
                        // A negative question combines both patterns, with negation inside the
                        // verb and the person ending on the particle: "Ben gelmemiş miyim?".
                        benNegativeQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("me")
                                .append("miş").append(" miyim?").toString()
                        senNegativeQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("me")
                                .append("miş").append(" misin?").toString()
                        oNegativeQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("me").append("miş")
                                .append(" mi?").toString()
                        bizNegativeQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("me")
                                .append("miş").append(" miyiz?").toString()
                        sizNegativeQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("me")
                                .append("miş").append(" misiniz?").toString()
                        onlarNegativeQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("me")
                                .append("mişler").append(" mi?").toString()
                        // Returning ends the walk, so only the last vowel of the stem chooses the
                        // suffixes. Earlier vowels are never looked at.
                        return
                    }

                    in listOf<Char?>('a', 'ı') -> {
                        // When the last vowel is a or ı, the suffixes and particles use ı, and
                        // negation is "ma" instead of "me".
                        benView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("mışım")
                                .toString()
                        senView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("mışsın")
                                .toString()
                        oView.text =
                            StringBuilder().append("O ").append(firstWord).append("mış").toString()
                        bizView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("mışız")
                                .toString()
                        sizView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("mışsınız")
                                .toString()
                        onlarView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("mışlar")
                                .toString()
                        benNegativeView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("ma")
                                .append("mışım").toString()
                        senNegativeView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("ma")
                                .append("mışsın").toString()
                        oNegativeView.text =
                            StringBuilder().append("O ").append(firstWord).append("ma").append("mış")
                                .toString()
                        bizNegativeView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("ma")
                                .append("mışız").toString()
                        sizNegativeView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("ma")
                                .append("mışsınız").toString()
                        onlarNegativeView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("ma")
                                .append("mışlar").toString()
                        benQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("mış")
                                .append(" mıyım").append("?").toString()
                        senQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("mış")
                                .append(" mısın").append("?").toString()
                        oQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("mış").append(" mı")
                                .append("?").toString()
                        bizQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("mış")
                                .append(" mıyız").append("?").toString()
                        sizQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("mış")
                                .append(" mısınız").append("?").toString()
                        onlarQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("mışlar")
                                .append(" mı").append("?").toString()
                        benNegativeQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("ma")
                                .append("mış").append(" mıyım?").toString()
                        senNegativeQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("ma")
                                .append("mış").append(" mısın?").toString()
                        oNegativeQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("ma").append("mış")
                                .append(" mı?").toString()
                        bizNegativeQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("ma")
                                .append("mış").append(" mıyız?").toString()
                        sizNegativeQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("ma")
                                .append("mış").append(" mısınız?").toString()
                        onlarNegativeQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("ma")
                                .append("mışlar").append(" mı?").toString()
                        return
                    }

                    in listOf<Char?>('o', 'u') -> {
                        // When the last vowel is o or u, the affirmative and question forms use u,
                        // as in stem + "muşum".
                        benView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("muşum")
                                .toString()
                        senView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("muşsun")
                                .toString()
                        oView.text =
                            StringBuilder().append("O ").append(firstWord).append("muş").toString()
                        bizView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("muşuz")
                                .toString()
                        sizView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("muşsunuz")
                                .toString()
                        onlarView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("muşlar")
                                .toString()
                        // The negative forms here use the a/ı set, not u. The inserted "ma"
                        // becomes the last vowel before "mış", so vowel harmony follows its a:
                        // stem + "ma" + "mışım".
                        benNegativeView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("ma")
                                .append("mışım").toString()
                        senNegativeView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("ma")
                                .append("mışsın").toString()
                        oNegativeView.text =
                            StringBuilder().append("O ").append(firstWord).append("ma").append("mış")
                                .toString()
                        bizNegativeView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("ma")
                                .append("mışız").toString()
                        sizNegativeView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("ma")
                                .append("mışsınız").toString()
                        onlarNegativeView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("ma")
                                .append("mışlar").toString()
                        // The question particle matches the u of "muş", which gives " muyum".
                        benQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("muş")
                                .append(" muyum").append("?").toString()
                        senQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("muş")
                                .append(" musun").append("?").toString()
                        oQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("muş").append(" mu")
                                .append("?").toString()
                        bizQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("muş")
                                .append(" muyuz").append("?").toString()
                        sizQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("muş")
                                .append(" musunuz").append("?").toString()
                        // The plural question ends with " mı" because the vowel right before the
                        // particle is the a of "-lar".
                        onlarQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("muşlar")
                                .append(" mı").append("?").toString()
                        benNegativeQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("ma")
                                .append("mış").append(" mıyım?").toString()
                        senNegativeQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("ma")
                                .append("mış").append(" mısın?").toString()
                        oNegativeQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("ma").append("mış")
                                .append(" mı?").toString()
                        bizNegativeQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("ma")
                                .append("mış").append(" mıyız?").toString()
                        sizNegativeQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("ma")
                                .append("mış").append(" mısınız?").toString()
                        onlarNegativeQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("ma")
                                .append("mışlar").append(" mı?").toString()
                        return
                    }

                    in listOf<Char?>('ö', 'ü') -> {
                        // When the last vowel is ö or ü, the affirmative and question forms use ü.
                        // For "görmek" this writes "Ben görmüşüm".
                        benView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("müşüm")
                                .toString()
                        senView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("müşsün")
                                .toString()
                        oView.text =
                            StringBuilder().append("O ").append(firstWord).append("müş").toString()
                        bizView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("müşüz")
                                .toString()
                        sizView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("müşsünüz")
                                .toString()
                        onlarView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("müşler")
                                .toString()
                        // As in the o/u branch, negation adds "me", whose e becomes the last
                        // vowel. So the negative forms repeat the e/i set. For "görmek" that gives
                        // "Ben görmemişim".
                        benNegativeView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("me")
                                .append("mişim").toString()
                        senNegativeView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("me")
                                .append("mişsin").toString()
                        oNegativeView.text =
                            StringBuilder().append("O ").append(firstWord).append("me").append("miş")
                                .toString()
                        bizNegativeView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("me")
                                .append("mişiz").toString()
                        sizNegativeView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("me")
                                .append("mişsiniz").toString()
                        onlarNegativeView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("me")
                                .append("mişler").toString()
                        benQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("müş")
                                .append(" müyüm").append("?").toString()
                        senQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("müş")
                                .append(" müsün").append("?").toString()
                        oQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("müş").append(" mü")
                                .append("?").toString()
                        bizQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("müş")
                                .append(" müyüz").append("?").toString()
                        sizQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("müş")
                                .append(" müsünüz").append("?").toString()
                        onlarQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("müşler")
                                .append(" mü").append("?").toString()
                        benNegativeQuestionView.text =
                            StringBuilder().append("Ben ").append(firstWord).append("me")
                                .append("miş").append(" miyim?").toString()
                        senNegativeQuestionView.text =
                            StringBuilder().append("Sen ").append(firstWord).append("me")
                                .append("miş").append(" misin?").toString()
                        oNegativeQuestionView.text =
                            StringBuilder().append("O ").append(firstWord).append("me").append("miş")
                                .append(" mi?").toString()
                        bizNegativeQuestionView.text =
                            StringBuilder().append("Biz ").append(firstWord).append("me")
                                .append("miş").append(" miyiz?").toString()
                        sizNegativeQuestionView.text =
                            StringBuilder().append("Siz ").append(firstWord).append("me")
                                .append("miş").append(" misiniz?").toString()
                        onlarNegativeQuestionView.text =
                            StringBuilder().append("Onlar ").append(firstWord).append("me")
                                .append("mişler").append(" mi?").toString()
                        return
                    }

                    else -> charIndex--
                }
            }
        }
    }
}
