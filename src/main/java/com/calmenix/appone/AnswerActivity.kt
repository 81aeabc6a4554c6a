/*
 * Shows one question from the collection named by getQuestionTableName with up to 100 of its
 * answers, and lets the signed-in user post, edit or report. onCreate reads the question id from
 * the intent extras, builds the answers query and attaches two snapshot listeners: one on the
 * question document sets its text and input visibility, the other on the user's own answers sets
 * userHasAnswered. The send button reads that flag and the answer picked through onEdit to choose
 * between submitAnswer and updateAnswer. The adapter's listening follows onResume and onPause, and
 * both registrations are removed in onDestroy.
 */
package com.calmenix.appone

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager

import com.calmenix.appone.adapters.AnswerAdapter
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.app.BaseAppActivity
import com.calmenix.appone.model.Answer
import com.calmenix.appone.model.Question
import com.calmenix.appone.model.ReportQuestion
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.android.synthetic.main.app_answer_activity.*
import kotlinx.android.synthetic.main.app_answer_activity.question as question_text

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * The adapter calls back into this activity through the two listener interfaces, so onEdit runs
 * when the user chooses to edit an answer in the list.
 */
class AnswerActivity : BaseAppActivity(), AnswerAdapter.AnswerClickListener,
    AnswerAdapter.AnswerEditListener {
    private var firestore: FirebaseFirestore? = null
    /**
     * Written by the listener in checkIfUserAnswered and read by the send click to keep a user
     * from adding a second answer.
     */
    private var userHasAnswered: Boolean = false
    /**
     * Answers subcollection of the question, capped at 100 documents; it stays null when no
     * question id was passed, and then no listener, adapter or click handler is set up.
     */
    private var answersQuery: Query? = null
    private var adapter: AnswerAdapter? = null
    private var question: Question? = null
    /**
     * Set together with answerSnapshot only in onEdit; a non-null value is what lets send update
     * an answer instead of refusing.
     */
    private var answer: Answer? = null
    private var answerSnapshot: DocumentSnapshot? = null
    private var questionRegistration: ListenerRegistration? = null
    private var answeredRegistration: ListenerRegistration? = null

    /**
     * Row taps do nothing; only the edit callback acts.
     */
    override fun onItemClick(snapshot: DocumentSnapshot?) {

    }

    /**
     * Keeps the snapshot for its document id, which updateAnswer needs, copies the answer text
     * into the input and forces the soft keyboard open so the user can edit in place.
     */
    override fun onEdit(snapshot: DocumentSnapshot?) {
        this.answerSnapshot = snapshot
        this.answer = snapshot!!.toObject(Answer::class.java)!!

        this.editText_answer.setText(answer?.answer)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInputFromWindow(
            root.applicationWindowToken,
            InputMethodManager.SHOW_FORCED, 0
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme must be applied before super.onCreate and setContentView so the inflated
        // layout uses it; any code other than 1 to 4 keeps the default theme.
        val themeCode = AppPreferences.getInstance(this).getIntValue("ThemeNumber")
        if (themeCode == 1) {
            this.setTheme(R.style.V1ThemeOne)
        }else if (themeCode == 2) {
            setTheme(R.style.V1ThemeTwo)
        }else if (themeCode == 3) {
            setTheme(R.style.V1ThemeThree)
        }else if (themeCode == 4) {
            setTheme(R.style.V1ThemeFour)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_answer_activity)

        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val qid = intent.extras?.getString("question_id")
        // The toolbar title shows the raw question id.
        title = qid

        firestore = FirebaseFirestore.getInstance()
        qid?.let {
            val query = firestore?.collection(getQuestionTableName())?.document(it)?.collection("answers")?.limit(100)
            answersQuery = query
            // Fires on every change to the question document; when toObject returns null the
            // update is skipped and the old text stays.
            questionRegistration = FirebaseFirestore.getInstance().collection(getQuestionTableName()).document(it).addSnapshotListener(object : EventListener<DocumentSnapshot> {
                override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
                    snapshot?.let {
                        val qt = snapshot.toObject(Question::class.java) ?: return
                        question = qt
                        question_text.text = qt.question
                        updateInputVisibility(qt.open!!)
                    }
                }
            })
            initRecyclerView()
            checkIfUserAnswered()
            val questionId = qid
            // For a user who has already answered, the text replaces the answer picked with
            // onEdit, or a refusal message appears when none was picked; otherwise any non-empty
            // text is posted as a new answer, and empty text shows the answer_is_null message.
            send_answer.setOnClickListener {
                val answer = editText_answer.text.toString()
                if (userHasAnswered) {
                    if (this.answer != null) {
                        updateAnswer(answer, questionId)
                    } else
                        showMessageDialog(getString(R.string.can_not_add_new_answer))
                } else if (!answer.isBlank() || (answer.length > 0) || answer.length > 10) {
                    submitAnswer(answer, questionId)
                } else {
                    showMessageDialog(getString(R.string.answer_is_null))
                }
            }
            // The navigation icon opens the report dialog for the question loaded by the listener
            // above.
            toolbar.setNavigationOnClickListener {
                showReportDialog(question!!, questionId)
            }
        }
    }

    private fun checkIfUserAnswered() {
        answersQuery?.let {
            val uid = FirebaseAuth.getInstance().currentUser?.uid!!
            // Filtering the answers query by this uid means any returned document is the current
            // user's own answer.
            answeredRegistration = it.whereEqualTo("userUid", uid).addSnapshotListener(object : EventListener<QuerySnapshot> {
                override fun onEvent(snapshots: QuerySnapshot?, error: FirebaseFirestoreException?) {
                    if (snapshots == null) return
                    // The flag is only rewritten when the snapshot has changes, each time from
                    // whether any matching document exists; an empty first result leaves it false.
                    for (document in snapshots.documentChanges) {
                        // if the document doest exists return true else return false
                        userHasAnswered = snapshots.documents.isNotEmpty()

                    }
                    Log.e("checkIfUserAnswer", userHasAnswered.toString())
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Answers stop streaming while the screen is paused and start again in onResume.
        adapter?.stopListening()
    }

    override fun onResume() {
        super.onResume()
        adapter?.startListening()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing both registrations keeps snapshot callbacks from touching views after the
        // activity is gone.
        questionRegistration?.remove()
        answeredRegistration?.remove()
    }

    private fun initRecyclerView() {
        if (answersQuery == null) {
            Log.w("AdList", "No query, not initializing RecyclerView")
        }

        // The adapter is bound to the same query whose 100-document limit bounds the list.
        adapter = object : AnswerAdapter(answersQuery!!, this@AnswerActivity, this, this) {

            override fun onDocumentChanged(
                type: DocumentChange.Type,
                snapshot: DocumentSnapshot?
            ) {
                super.onDocumentChanged(type, snapshot)
                // After each change, the placeholder textView8 replaces the list when no answers
                // remain, and the list returns once one arrives.
                if (adapter?.itemCount == 0) {
                    recyclerView.visibility = View.INVISIBLE
                    textView8.visibility = View.VISIBLE
                } else {
                    recyclerView.visibility = View.VISIBLE
                    textView8.visibility = View.INVISIBLE
                }
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(this@AnswerActivity)
        recyclerView.adapter = adapter
        adapter?.startListening()

    }

    /**
     * Local time in a fixed-width, 24-hour, year-first pattern, so comparing these strings orders
     * them by time.
     */
    private fun currentTimestamp(): String =
        SimpleDateFormat("yyyy-MM-dd/HH:mm:ss").format(Date())


    private fun showReportDialog(question: Question, questionId: String) {
        val auth = FirebaseAuth.getInstance()
        val mBuilder = AlertDialog.Builder(this@AnswerActivity)
        val mInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = mInflater.inflate(R.layout.dialog_report_the_question, null)

        mBuilder.setView(mView)
        val dialog = mBuilder.create()
        // Back presses and outside taps do not close the dialog; only the report and cancel
        // buttons do.
        dialog.setCancelable(false)

        val window = dialog.window!!
        val lp: WindowManager.LayoutParams = window.attributes

        // Changing the attributes object sets the dialog's enter and exit animation style.
        lp.windowAnimations = R.style.DialogAnimation_2


        val report = mView.findViewById<Button>(R.id.report)
        val cancel = mView.findViewById<Button>(R.id.cancel)
        val questionText = question.question!!
        val userName = auth.currentUser?.displayName
        val timestamp = currentTimestamp()
        val userUid = auth.currentUser?.uid
        // The report data is built once when the dialog opens, so later changes to the question
        // are not reflected.
        val reportedQuestion = ReportQuestion(questionText, questionId, userName, timestamp, userUid)
        report.setOnClickListener(View.OnClickListener {
            // The question id is the document id, so each question holds one report and a later
            // report overwrites the earlier one.
            FirebaseFirestore.getInstance().collection("report_question").document(questionId).set(reportedQuestion).addOnCompleteListener(
                OnCompleteListener<Void> { task ->
                    if (task.isSuccessful) {
                        dialog.dismiss()
                        showMessageDialog(getString(R.string.report_message_successful))
                    } else {
                        dialog.dismiss()
                        showMessageDialog(task.exception!!.message.toString())
                    }

                })
        })
        cancel.setOnClickListener(DismissClickListener(dialog))
        dialog.show()
    }

    // submit an answer
    private fun submitAnswer(answer: String, questionId: String) {
        val auth = FirebaseAuth.getInstance()
        val author = auth.currentUser?.displayName ?: "user app"
        val notificationTokenSent =
            AppPreferences.getInstance(this).getStringValue("refreshedToken", "RegistrationError")
        val userUid = auth.currentUser?.uid
        val answerModel = Answer(
            answer, author, notificationTokenSent, currentTimestamp(),
            userUid, currentUser?.userProfilePicturePath, questionId, question?.userUid
        )
        firestore?.collection(getQuestionTableName())?.document(questionId)
            ?.collection("answers")
            ?.document()
            ?.set(answerModel)
            ?.addOnCompleteListener(OnCompleteListener<Void> { task ->
                if (task.isSuccessful) {
                    showMessageDialog(getString(R.string.message_add_answer_successful))
                    // The input is cleared only on success, so the text stays for a retry after a
                    // failure.
                    editText_answer.text.clear()
                } else {
                    showMessageDialog(task.exception!!.message.toString())
                }
            })

    }

    // update an answer
    private fun updateAnswer(answer: String, questionId: String) {
        // Mirrors the new text into the local model that onEdit loaded.
        answer?.let {
            this.answer?.let {
                it.answer = answer
            }
        }
        val data = HashMap<String, Any>()
        // Only the answer field is updated; author, timestamp and the other stored fields keep
        // their values.
        data.put("answer", answer)
        // The target document is the one whose snapshot onEdit saved.
        firestore?.collection(getQuestionTableName())?.document(questionId)
            ?.collection("answers")
            ?.document(answerSnapshot!!.id)
            ?.update(data)
            ?.addOnCompleteListener(OnCompleteListener<Void> { task ->
                if (task.isSuccessful) {
                    showMessageDialog(getString(R.string.update_answer_successful))
                } else {
                    showMessageDialog(task.exception!!.message.toString())
                }
            })

    }

    // check if a user can see the the send answer button
    private fun updateInputVisibility(isOpen: Boolean) {
        if (isOpen) {
            editText_answer.visibility = View.VISIBLE
            send_answer.visibility = View.VISIBLE
            text_answer_cloes.visibility = View.GONE
        } else {
            editText_answer.visibility = View.GONE
            send_answer.visibility = View.GONE
            text_answer_cloes.visibility = View.VISIBLE
        }
        // The owner check runs after the open check so the question's author never gets the input,
        // even on an open question, and sees the can_add_answer text instead.
        val auth = FirebaseAuth.getInstance()
        if (auth.currentUser?.uid == question?.userUid) {
            editText_answer.visibility = View.GONE
            send_answer.visibility = View.GONE
            text_answer_cloes.visibility = View.VISIBLE
            text_answer_cloes.text = getString(R.string.can_add_answer)
        }
    }
}
