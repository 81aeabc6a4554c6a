/*
 * Shows Firestore answer documents as list rows with the author's name, avatar, answer text and
 * date. For each row the base adapter supplies the document at that position, and the holder maps
 * it onto an Answer and fills its views. A tap anywhere on the row passes the snapshot to the
 * AnswerClickListener. The edit button appears only when the answer's userUid equals the signed-in
 * FirebaseAuth user's uid, and a tap on it passes the snapshot to the AnswerEditListener.
 */
package com.calmenix.appone.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmenix.appone.R
import com.calmenix.appone.model.Answer
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.squareup.picasso.Picasso

/**
 * onAnswerSelected is handed to each bind call, while onEdit is read directly from the outer
 * adapter by the inner view holder.
 */
open class AnswerAdapter(query: Query,
                    private val onAnswerSelected: AnswerClickListener,
                    private val onEdit: AnswerEditListener,
                    private val context: Context
                    ) : BaseSentenceAdapter<AnswerAdapter.AnswerViewHolder>(query) {

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        // The snapshot for this position comes from the base adapter's getSnapshot.
        holder.bind(getSnapshot(position), onAnswerSelected, context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_answer, parent, false)
        return AnswerViewHolder(layoutView)
    }

    inner class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val userNameView: TextView = itemView.findViewById(R.id.user_name)
        private val userImageView: ImageView = itemView.findViewById(R.id.user_image)
        private val answerView: TextView = itemView.findViewById(R.id.answer)
        private val dateView: TextView = itemView.findViewById(R.id.date_insert)
        private val editButton: FloatingActionButton = itemView.findViewById(R.id.edit_answer)

        fun bind(snapshot: DocumentSnapshot, listener: AnswerClickListener?, context: Context) {

            // Maps the document's fields onto an Answer, which supplies every value the row shows.
            val answer = snapshot.toObject(Answer::class.java)!!


            val username = answer.userHowAnswer
            val answerImage = answer.userImage
            val answerBody = answer.answer
            val answerDate = answer.dateAndTime



            userNameView.setText(username)



            // From API 21 the placeholder drawable is resolved against the context's theme, and
            // older devices use the overload without a theme; the launcher icon shows until
            // Picasso loads the avatar.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Picasso.get().load(answerImage).placeholder(
                    context.resources.getDrawable(
                        R.mipmap.ic_launcher,
                        context.theme
                    )
                )
                    .into(userImageView)

            } else {
                Picasso.get().load(answerImage).placeholder(
                    context.resources.getDrawable(
                        R.mipmap.ic_launcher
                    )
                )
                    .into(userImageView)

            }


            answerView.setText(answerBody)
            dateView.setText(answerDate)

            // A fresh listener is set on every bind, so a recycled row reports the snapshot it now
            // shows.
            itemView.setOnClickListener(AnswerRowClickListener(listener, snapshot))

            //Edit row icon to user own row

            val userId  = answer.userUid
            val auth = FirebaseAuth.getInstance()
            val currentUser = auth.currentUser
            // With nobody signed in, currentUser?.uid is null, so the button shows only if the
            // answer's userUid is null as well.
            if (userId == currentUser?.uid) {
                editButton.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
                editButton.visibility = View.GONE
            }

            // The listener is set even while the button is hidden, and it hands this row's
            // snapshot to the adapter's onEdit.
            editButton.setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(v: View?) {
                    onEdit.onEdit(snapshot)

                }
            })



        }


        // Row click listener
        private inner class AnswerRowClickListener(
            private val listener: AnswerClickListener?,
            private val snapshot: DocumentSnapshot
        ) : View.OnClickListener {

            override fun onClick(view: View) {
                // With a null listener, the tap does nothing.
                listener?.onItemClick(snapshot)
            }


        }

    }

    interface AnswerClickListener {
        fun onItemClick(snapshot: DocumentSnapshot?)
    }

    interface AnswerEditListener {
        fun onEdit(snapshot: DocumentSnapshot?)
    }
}
