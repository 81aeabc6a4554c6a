/*
 * Lists the Firestore question documents whose "show" field is true and lets the user post a new
 * question. onCreate picks a theme from a saved preference before inflating the layout, then wires
 * the floating button to the add-question dialog. Each onStart rebuilds the query and adapter in
 * loadQuestions, and onStop calls stopListening on that adapter, so the list follows the visible
 * part of the lifecycle. The adapter's onDocumentChanged override keeps the count label and the
 * empty-list view in step with the data, and tapping a question opens AnswerActivity with the
 * document id.
 */
package com.calmenix.appone

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calmenix.appone.adapters.QuestionAdapter
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.app.BaseAppActivity
import com.calmenix.appone.model.Question
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

import org.jetbrains.anko.internals.AnkoInternals

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Shows the questions as a vertical list, and the user can add a new question at any time
 * from the questions list.
 *
 * Variables
 * db: the Firestore database the questions are read from
 * questionsQuery: the query for the questions that are shown
 * adapter: the list adapter that holds the question views
 *
 * Functions
 *
 * = loadQuestions()
 * loads the questions from the database collection
 * and displays them in the list
 *
 * = getTimestamp(): String
 * returns the current time in the format used for questions
 *
 * = showAddQuestionDialog()
 * shows an AlertDialog in which to enter a question
 */
class QuestionActivity : BaseAppActivity(), QuestionAdapter.OnQuestionSelectedListener {

    /**
     * Assigned in onCreate and read with !! in loadQuestions, which is safe to call only because
     * Android runs onCreate before onStart.
     */
    private var db: FirebaseFirestore? = null

    private var questionsQuery: Query? = null

    /**
     * A new instance is created on every onStart, and onStop stops whichever instance is current.
     */
    private var adapter: QuestionAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {


        // The theme must be set before super.onCreate and setContentView so the inflated views
        // pick it up. Any value other than 1 to 4, an unset preference included, skips setTheme
        // and leaves the theme unchanged.
        when (AppPreferences.getInstance(this).loadInt("ThemeNumber")) {

            1 -> {
                setTheme(R.style.V1ThemeOne)
            }
            2 -> {
                setTheme(R.style.V1ThemeTwo)
            }
            3 -> {
                setTheme(R.style.V1ThemeThree)
            }
            4 -> {
                setTheme(R.style.V1ThemeFour)
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_question_activity)
        db = FirebaseFirestore.getInstance()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The intent action is only logged and has no effect on what is shown.
        if (intent.action != null) {
            Log.e("action", intent.action.toString())
        }
        title = getString(R.string.all_question)
        findViewById<FloatingActionButton>(ViewIds.add_question).setOnClickListener {
            showAddQuestionDialog()
        }

    }


    override fun onStart() {
        super.onStart()

        // Loading in onStart means that returning from another screen, after onStop has stopped
        // the adapter, builds a fresh query and adapter.
        loadQuestions()
    }
    override fun onStop() {

        super.onStop()
        // Stops the adapter built by the most recent onStart.
        if (adapter != null) {
            adapter!!.stopListening()

        }
    }


    /**
     * Uses the default locale and time zone with a zero-padded 24-hour clock, so 3:05:09 pm gives
     * "15:05:09" after the slash. With four-digit years, sorting these strings as text also puts
     * them in time order.
     */
    private fun getTimestamp(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd/HH:mm:ss")
        return dateFormat.format(Date())
    }
    override fun onQuestionSelected(question: DocumentSnapshot) {
        // The selected document's id is passed under the "question_id" extra.
        val intent: Intent = AnkoInternals.createIntent(
            this,
            AnswerActivity::class.java,
            arrayOf(
                "question_id" to
                        question.id
            )
        )
        startActivity(intent)
    }

    private fun showAddQuestionDialog() {

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.add_new_questions, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        // Back presses and outside touches do not close the dialog, so it ends only through the
        // later button or the result of a write.
        dialog.setCancelable(false)
        val window = dialog.window
        val wlp = window!!.attributes
        // The animation style goes on the window's layout params before show is called.
        wlp.windowAnimations = R.style.DialogAnimation_2
        val ask_question = dialogLayout.findViewById<Button>(R.id.ask_sentence)
        val later = dialogLayout.findViewById<Button>(R.id.later_ask)
        val questionText = dialogLayout.findViewById<EditText>(R.id.editText_question)

        // The ask button is enabled only once the trimmed question has at least 10 characters
        questionText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Whitespace is trimmed before counting, so "   abc   " counts as 3 characters and
                // keeps the button disabled.
                if (s!!.trim().length < 10) {
                    ask_question.setBackgroundResource(R.drawable.button_start_not_enable)
                    ask_question.isEnabled = false
                } else {
                    ask_question.setBackgroundResource(R.drawable.start_app)
                    ask_question.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        ask_question.setOnClickListener {
            // The click handler checks again on the untrimmed text, so either an empty entry or a
            // blank one shows the same question_is_null message.
            if (questionText.text.toString().isEmpty() ) {
                val dialog_message: String = getString(R.string.question_is_null)
                showMessageDialog(dialog_message)
            } else if (questionText.text.toString().isBlank()||questionText.text.toString().length < 10){
                val dialog_message: String = getString(R.string.question_is_null)
                showMessageDialog(dialog_message)
            }else {
                // The token comes from the "refreshedToken" preference, with
                // "RegistrationError" when it is not set.
                val userToken: String = AppPreferences.getInstance(this).loadString("refreshedToken", "RegistrationError")
                // If no user is signed in, userId is null and is passed to Question as is.
                val auth = FirebaseAuth.getInstance()
                val firebaseUser: FirebaseUser? = auth.currentUser
                val userId : String? = firebaseUser?.uid
                val enteredQuestion: String = questionText.text.toString()
                val name = currentUser?.userName
                val timestamp = getTimestamp()
                val urlImage: String? = currentUser?.userProfilePicturePath
                // The new question starts with an empty map.
                val listMap = emptyMap<String, String>()
                val question = Question(
                    enteredQuestion,
                    name,
                    userToken,
                    timestamp,
                    userId,
                    urlImage,listMap,true
                )
                // document() with no path generates a new id, so every successful tap writes a
                // separate question document.
                val documentQuestions: Task<Void> = FirebaseFirestore.getInstance().collection(getQuestionTableName())
                    .document().set(question)
                // The callback runs once the write finishes. The dialog is dismissed on both
                // success and failure, and on failure the exception's message is shown.
                documentQuestions.addOnCompleteListener(OnCompleteListener<Void> { task: Task<Void> ->
                    if (task.isSuccessful) {
                        dialog.dismiss()
                        val dialog_message: String = getString(R.string.message_add_questions_successful)
                        showMessageDialog(dialog_message)
                    } else {
                        dialog.dismiss()
                        val error_message: String = task.exception!!.message.toString()
                        showMessageDialog(error_message)
                    }
                })

            }
        }
        later.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Builds the query for the shown questions, sets up the adapter and the list,
     * and shows the empty-list message when there are no questions.
     */
    private fun loadQuestions() {
        // Only documents with show equal to true match this query.
        questionsQuery = db!!.collection(getQuestionTableName()).whereEqualTo("show", true)

        if (questionsQuery == null) {
            Log.w("AdList", "No query, not initializing RecyclerView")
        }
        // The anonymous subclass lets each document change update this screen's views. Inside it,
        // adapter!! refers to the activity field that this assignment fills.
        adapter =object : QuestionAdapter(questionsQuery!!, this, this) {

            override fun onDocumentChanged(type: DocumentChange.Type, snapshot: DocumentSnapshot) {
                super.onDocumentChanged(type, snapshot)
                // With a count of 3, for example, the label reads "3" followed by two spaces and
                // question_number. A count of 0 hides the list and shows the empty message.
                if (adapter!!.getCount() == 0) {
                    findViewById<TextView>(ViewIds.questions_number).text =
                        adapter!!.getCount().toString() + "  " + getString(R.string.question_number)
                    findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.GONE
                    findViewById<TextView>(ViewIds.list_is_empty).visibility = View.VISIBLE

                } else {
                    findViewById<TextView>(ViewIds.questions_number).text =
                        adapter!!.getCount().toString() + "  " + getString(R.string.question_number)
                    findViewById<TextView>(ViewIds.list_is_empty).visibility = View.GONE
                    findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.VISIBLE
                }
            }
        }

        // Sets the label and visibility once before the query is attached. Later updates come from
        // onDocumentChanged above.
        if (adapter?.getCount() == 0) {
            findViewById<TextView>(ViewIds.questions_number).text =
                adapter!!.getCount().toString() + "  " + getString(R.string.question_number)
            findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.GONE
            findViewById<TextView>(ViewIds.list_is_empty).visibility = View.VISIBLE

        } else {
            findViewById<TextView>(ViewIds.questions_number).text = adapter!!.getCount().toString() + "  " + getString(R.string.question_number)
            findViewById<TextView>(ViewIds.list_is_empty).visibility = View.GONE
            findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.VISIBLE
        }
        // The layout manager is set before the adapter is attached to the RecyclerView.
        findViewById<RecyclerView>(ViewIds.recyclerView)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.recyclerView)!!.adapter = adapter
        // The query is handed to the adapter last, after the views it updates are wired up.
        adapter!!.setQuery(questionsQuery!!)
    }
}
