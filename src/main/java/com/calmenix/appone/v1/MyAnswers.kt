/*
 * Lists, in a RecyclerView, the entries under the database's answer_root whose token matches the
 * refreshedToken stored in the app preferences. A second after the view appears, it also shows how
 * many of those entries are true. Building the inner adapter in onViewCreated starts a child
 * listener at once and stores the reference and listener in the fragment's fields, so
 * onDestroyView can remove them. Each accepted entry goes into parallel answers and keys lists and
 * is copied under new-root-answer for the stored user_uid; the list is then redrawn through
 * notifyDataSetChanged. The view holder caches the three row views that onBindViewHolder fills.
 */
package com.calmenix.appone.v1

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmenix.appone.R
import com.calmenix.appone.app.AppPreferences
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class MyAnswers : Fragment() {

    /**
     * Set by subscribeAnswers and null until an adapter has been built, which is why onDestroyView
     * checks both fields before detaching.
     */
    var rootReference : DatabaseReference? = null
    var childListener : ChildEventListener? = null


    /**
     * Removes the listener from the same answer_root child it was added to. Callers must ensure
     * both fields are non-null first.
     */
    private fun detachListener() {
        rootReference!!.child("answer_root").removeEventListener(childListener!!)
    }


    /**
     * Detaching here stops child events from reaching the adapter once its RecyclerView has been
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if(rootReference!=null && childListener!=null){
            detachListener()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_my_answers, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = activity?.getString(R.string.my_answers)
        this.requireView().findViewById<RecyclerView>(R.id.recyclerViewanswers).layoutManager =
            LinearLayoutManager(context!!)
        // The adapter's init block starts the database subscription, so each call of onViewCreated
        // attaches a new listener and overwrites the stored fields.
        val answerAdapter = AnswerAdapter()
        this.requireView().findViewById<RecyclerView>(R.id.recyclerViewanswers).adapter = answerAdapter


        // A Handler built with no argument uses the calling thread's looper, here the main thread,
        // so the posted runnable runs on the UI thread.
        val backgroundThread = Handler()

        // After 1000 ms this shows the count of true rows listed by then. Rows listed later do not
        // change the text.
        backgroundThread.postDelayed(object : Runnable {
            override fun run() {
                // The view is gone when the user left within the second, so there is nothing to show.
                if (this@MyAnswers.view == null) return
                // Animates the count appearing on API 19 and later; older versions just show it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(this@MyAnswers.requireView().findViewById<LinearLayout>(R.id.root_my_answer))
                }

                val answerCount = this@MyAnswers.requireView().findViewById<TextView>(R.id.answer_count)
                answerCount.visibility = View.VISIBLE
                // Example: with five rows listed and three of them true, "3" is formatted into the
                // Questions_answered string.
                val finalAnswer = String.format(context!!.getString(R.string.Questions_answered),
                    answerAdapter.answers.count { it.isTrue() }.toString())
                val answerCountText = this@MyAnswers.requireView().findViewById<TextView>(R.id.answer_count)
                answerCountText.text = finalAnswer
            }
        },1000)
    }


    /**
     * An inner class, so it can read the fragment's context and set rootReference and
     * childListener.
     */
    inner class AnswerAdapter : RecyclerView.Adapter<AnswerViewHolder>(){

        /**
         * Rows in arrival order; position i here matches position i in keys.
         */
        val answers = ArrayList<WordAnswer>()
        // The answer_root keys of the rows, in the same order, so a changed entry replaces its row.
        val keys = ArrayList<String>()

        init {
            subscribeAnswers()
        }


        /**
         * Firebase first calls onChildAdded once for each existing child of answer_root, then
         * again for each child added later.
         */
        private fun subscribeAnswers() {
            rootReference = FirebaseDatabase.getInstance().reference
            childListener = object : ChildEventListener {


                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                    // A child with no value gives null and is skipped.
                    val map = dataSnapshot.value as HashMap<String, Any>?
                    if (map != null) {
                        try {
                            // A missing or wrongly typed field throws inside the try, and the
                            // empty catch drops that entry without adding a row.
                            val token = map["token"] as String
                            // only answers sent with this device's token are listed
                            if(token != AppPreferences.Companion.prefs(context!!).getString("refreshedToken", "RegistrationError"))
                                return
                            val word = map["word"] as String
                            val answer = map["answer"] as String
                            val bool = map["is_true"] as Boolean
                            val wordAnswer = WordAnswer(word, answer, token, bool)

                            // Both lists grow together, so keys stays aligned with answers for
                            // onChildChanged.
                            answers.add(wordAnswer)
                            keys.add(dataSnapshot.key!!)

                            // Writes the entry under new-root-answer/<user_uid>/<key>.
                            // updateChildren sets only that key and leaves other copied entries in
                            // place. The write is skipped when no user_uid is stored.
                            val updateValues = HashMap<String, Any>()
                            updateValues[dataSnapshot.key!!] = wordAnswer.toMap()

                            AppPreferences.Companion.prefs(context!!).getString("user_uid", null)?.let {
                                rootReference!!.child("new-root-answer").child(it).updateChildren(updateValues)
                            }

                            this@AnswerAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {

                        }

                    }
                }

                // Removals and moves leave rows as they are, so a deleted entry stays listed until
                // the view is rebuilt.
                override fun onChildRemoved(dataSnapshot: DataSnapshot) {}

                // This body repeats onChildAdded, but replaces the entry's row instead of adding one,
                // so keep field names and casts in step between the two.
                override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
                    val map = dataSnapshot.value as HashMap<String, Any>?
                    if (map != null) {
                        try {
                            val token = map["token"] as String
                            if(token != AppPreferences.Companion.prefs(context!!).getString("refreshedToken", "RegistrationError"))
                                return
                            val word = map["word"] as String
                            val answer = map["answer"] as String
                            val bool = map["is_true"] as Boolean
                            val wordAnswer = WordAnswer(word, answer, token, bool)
                            // Example: with keys [k1, k2], a change to k2 gives row 1, and that
                            // row is replaced. A key never listed, such as one whose token matched
                            // only after the change, gives -1 and is ignored rather than added.
                            val row = keys.indexOf(dataSnapshot.key)
                            if (row < 0) return
                            answers[row] = wordAnswer
                            val updateValues = HashMap<String, Any>()
                            updateValues[dataSnapshot.key!!] = wordAnswer.toMap()
                            AppPreferences.Companion.prefs(context!!).getString("user_uid", null)?.let {
                                rootReference!!.child("new-root-answer").child(it).updateChildren(updateValues)
                            }
                            this@AnswerAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {

                        }

                    }
                }

                override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}
                // Cancellation is ignored; the list simply stops updating.
                override fun onCancelled(firebaseError: DatabaseError) {}
            }
            rootReference!!.child("answer_root").addChildEventListener(childListener!!)

        }




        override fun getItemCount(): Int {
            return  answers.size
        }

        /**
         * Fills row i with the translation, the answer formatted into the answers string, and an
         * icon chosen by isTrue.
         */
        override fun onBindViewHolder(viewHolder: AnswerViewHolder, i: Int) {
            viewHolder.translationView.text = answers[i].translation()
            val finalAnswer = String.format(context!!.getString(R.string.answers),
                answers[i].answer())
            viewHolder.englishView.text = finalAnswer
            val isTrue = answers[i].isTrue()
            val statusImageView = viewHolder.statusImage
            if(isTrue){
                statusImageView.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.true_doneicon))
            }else{
                statusImageView.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.false_errorbutton))
            }
        }

        /**
         * The view type i is ignored; every row uses row_item_answers, inflated without attaching
         * so RecyclerView can add it itself.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AnswerViewHolder {
            val layoutInflater = LayoutInflater.from(context!!)
            val view = layoutInflater.inflate(R.layout.row_item_answers, viewGroup, false)
            return  AnswerViewHolder(view)
        }

    }


    /**
     * Looks up the three views once per holder, so binding does not search the row each time.
     */
    inner class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val translationView = itemView.findViewById<TextView>(R.id.word_tr)
        val englishView =  itemView.findViewById<TextView>(R.id.word_en)
        val statusImage = itemView.findViewById<ImageView>(R.id.true_false)
    }

}
