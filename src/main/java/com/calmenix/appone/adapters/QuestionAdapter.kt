/*
 * Adapts the results of a Firestore query into a scrolling list of questions. Each row is turned
 * into a Question object and its fields are shown: author, avatar, text, date, answer count and
 * viewer count. A tap on a row hands its snapshot to the caller's listener. Binding a row also
 * merges the signed-in user's uid into that document's viewers map. The collection for that write
 * is chosen from the stored "lang" preference, so it follows the language setting at the moment of
 * binding rather than anything fixed at construction.
 */
package com.calmenix.appone.adapters

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.calmenix.appone.R
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.model.Question
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.squareup.picasso.Picasso

/**
 * Rows come from the query handed to BaseSentenceAdapter, and getSnapshot(position) reads them
 * back from there; the context is used for strings, drawables, toasts and the language preference.
 */
internal open class QuestionAdapter(query: Query, private val onQuestionSelected: OnQuestionSelectedListener, private val context: Context) : BaseSentenceAdapter<QuestionAdapter.QuestionViewHolder>(query) {


    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        try {
            // A document that cannot be mapped to Question is only logged, so a recycled holder
            // keeps whatever it showed for its previous row.
            if (getSnapshot(position).toObject(Question::class.java) == null) {
                Log.e("question object", "is null")
            } else
                holder.bind(getSnapshot(position), onQuestionSelected, context)
        } catch (e: Exception) {
            // Any exception thrown while binding ends in this toast instead of a crash, including
            // one from the viewers write when no user is signed in.
            Toast.makeText(context, "error to bind view,please try again later", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.roow_item_question, parent, false)
        return QuestionViewHolder(view)

    }


    /**
     * Declared inner so bind can read the adapter's collectionName when it records a viewer.
     */
    inner class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val userName: TextView
        private val userImage: ImageView
        private val questionText: TextView
        private val dateInsert: TextView
        private val questionId: TextView
        private val questionsCount: TextView
        private val viewers: TextView

        init {
            userName = itemView.findViewById<TextView>(R.id.user_name)
            userImage = itemView.findViewById<ImageView>(R.id.user_image)
            questionText = itemView.findViewById<TextView>(R.id.question)
            dateInsert = itemView.findViewById<TextView>(R.id.date_insert)
            questionId = itemView.findViewById<TextView>(R.id.question_id)
            questionsCount = itemView.findViewById<TextView>(R.id.questions_count)
            viewers = itemView.findViewById<TextView>(R.id.viewers)

        }

        fun bind(snapshot: DocumentSnapshot?,
                 listener: OnQuestionSelectedListener?, context: Context) {
            // The non-null assertion relies on onBindViewHolder having already checked that this
            // snapshot maps to a Question.
            val question = snapshot?.toObject(Question::class.java)!!
            userName.text = question.userHowAdded
            // Shows the localized label followed by the Firestore document id, e.g. label plus " "
            // plus the id.
            questionId.text = context.getString(R.string.question_id) + " " + snapshot.id
            // The getDrawable overload that takes a theme exists from API 21, so older devices use
            // the single-argument form; both show the default profile image until Picasso finishes
            // loading the avatar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Picasso.get().load(question.userImage)
                        .placeholder(context.resources.getDrawable(R.drawable.ic_def_profile_img, context.theme))
                        .into(userImage)
            } else
                Picasso.get().load(question.userImage)
                        .placeholder(context.resources.getDrawable(R.drawable.ic_def_profile_img))
                        .into(userImage)

            questionText.text = question.question
            dateInsert.text = question.dateAndTime
            // The count is the number of keys in the viewers map, so each uid counts once no
            // matter how often it views the question.
            viewers.text = question.viewers.size.toString() + " " + context.getString(R.string.viewers)
            questionsCount.text = question.answerCount.toString()
            // A new listener is set on every bind, so a recycled row always reports the snapshot
            // it currently shows.
            itemView.setOnClickListener(QuestionClickListener(listener, snapshot))
            // Record the current user as a viewer of this question
            FirebaseFirestore.getInstance()
                    .collection(collectionName)
                    .document(snapshot.id)
                    .set(object : HashMap<String, Any>() {
                        init {
                            put("viewers", object : HashMap<String, Boolean>() {
                                init {
                                    put(FirebaseAuth.getInstance().currentUser?.uid!!, true)
                                }
                            })
                        }
                    }, SetOptions.merge())
        }

        private inner class QuestionClickListener internal constructor(private val listener: OnQuestionSelectedListener?, private val snapshot: DocumentSnapshot?) : View.OnClickListener {

            override fun onClick(view: View?) {
                // The snapshot is always the non-null one that bind received, so this assertion
                // holds for clicks.
                listener?.onQuestionSelected(snapshot!!)
            }

        }
    }

    /**
     * Read on every access: "ar" (also the default when no preference is stored) picks the Arabic
     * collection, and any other value picks the English one.
     */
    val collectionName: String
        get() = if (AppPreferences.getInstance(context).getString("lang", "ar") == "ar") {
            "question_and_answer_ar"
        } else {
            "question_and_answer_en"
        }

    /**
     * Implemented by the screen that owns the list; it gets the full snapshot of the tapped
     * question.
     */
    internal interface OnQuestionSelectedListener {
        fun onQuestionSelected(snapshot: DocumentSnapshot)
    }
}
