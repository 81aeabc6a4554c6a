/*
 * Fragment for a word-of-the-day quiz that shows the Turkish word from its arguments and asks for
 * its translation. The language preference read in onViewCreated picks the "ar" argument when it
 * is "ar" and the "en" argument otherwise. The check button passes the typed answer to
 * checkAnswer, which reports by toast, while the show-answer button hides the input and reveals
 * the expected word.
 */
package com.calmenix.appone.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.transition.TransitionManager
import com.calmenix.appone.R
import com.calmenix.appone.app.AppKeys.KeyHolder
import com.calmenix.appone.newstyle.FragmentSuperClass

class WordOfDay:FragmentSuperClass() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_word_of_day,container,false)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = activity?.getString(R.string.notify_word_of_day)

        // The words come from the arguments under the keys tr, en and ar, and a missing key gives
        // null.
        val wordTr = arguments?.getString("tr")
        val wordEn = arguments?.getString("en")
        val wordAr  = arguments?.getString("ar")
        val txWordTr = view.findViewById<TextView>(R.id.tx_word_tr)
        txWordTr.text = wordTr
        // This lookup uses KeyHolder's key and defaults to "en" when nothing is stored.
        val lang  = AppPreferences.getInstance(context!!).getString(KeyHolder.getLanguageKey() ,"en")
        val editText = view.findViewById<EditText>(R.id.editText_answer)

        val checkbtn  =  view.findViewById<Button>(R.id.check)
        checkbtn.setOnClickListener{
            val answerText = editText.text.toString()
            // The !! below throws if the argument for the chosen language is missing.
            val rightAnswer = if(lang == "ar") wordAr else wordEn
            // Only an empty field is rejected; input made only of spaces is passed to checkAnswer.
            if(answerText.length>0){
                checkAnswer(answerText ,rightAnswer!!)
            }else{
                editText.error = resources.getString(R.string.answer_error)
                Toast.makeText(context , resources.getString(R.string.answer_error_empty), Toast.LENGTH_SHORT).show()

            }
        }
        val btnAnswer = view.findViewById<Button>(R.id.show_answer)
        btnAnswer.setOnClickListener{
            // The transition must begin before the visibility changes below so they animate.
            TransitionManager.beginDelayedTransition(view.findViewById<LinearLayout>(R.id.root_answer_fragment))
            val answerTextView = view.findViewById<TextView>(R.id.answer_of_word)
            answerTextView.visibility = View.VISIBLE
            editText.visibility = View.GONE
            answerTextView.text =StringBuilder().append(resources.getString(R.string.answer_is)).append("  ").
            append( if(lang == "ar") wordAr else wordEn).toString()
        }
    }

    private fun checkAnswer(answer: String, word: String) {
        // The lowercase comparison accepts, for example, "Book" for "book", but a trailing space
        // still fails because nothing trims the input.
        if(answer.toLowerCase() == word.toLowerCase() ||answer.contentEquals(word)){
            Toast.makeText(context!! , resources.getString(R.string.answer_is_true), Toast.LENGTH_SHORT).show()
        }
        else{
            Toast.makeText(context!! , resources.getString(R.string.answer_is_false), Toast.LENGTH_SHORT).show()
        }
    }
}
