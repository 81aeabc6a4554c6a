/*
 * Shows a list of Sentence records in a RecyclerView, filling each row with the sentence text
 * only. setItems swaps in a new list and redraws every row. onCreateViewHolder inflates a row, and
 * SentenceViewHolder finds its views and registers itself on the translate button. Tapping that
 * button opens the sentence screen through the Navigation component, passing the tapped sentence's
 * id.
 */
package com.calmenix.appone.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.calmenix.appone.R
import com.calmenix.appone.database.Sentence
import com.google.android.material.floatingactionbutton.FloatingActionButton

class SentenceListAdapter internal constructor(val context: Context) :
    RecyclerView.Adapter<SentenceListAdapter.SentenceViewHolder>() {
    private val inflater: LayoutInflater
    private var items = emptyList<Sentence>()

    inner class SentenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            // the loaded animation is not applied to any view
            AnimationUtils.loadAnimation(context, R.anim.rotate)!!
        }

        var addByView: TextView = itemView.findViewById(R.id.add_by)
        val sentenceView: TextView = itemView.findViewById(R.id.tx_turkish_sentence)
        val howAddedView: TextView = itemView.findViewById(R.id.tx_how_added)
        val likesView: TextView = itemView.findViewById(R.id.tx_likes_numbers)
        val likeButton: ImageView = itemView.findViewById(R.id.sentence_like)
        private val translateButton: FloatingActionButton = itemView.findViewById(R.id.see_translate)
        val insertView: TextView = itemView.findViewById(R.id.tx_data_insert)

        override fun onClick(view: View?) {
            // adapterPosition is read at tap time rather than captured at bind time, so the id
            // sent matches the row's current place in items.
            val mPosition = adapterPosition
            when (view!!.id) {
                R.id.see_translate -> {
                    val bundle=Bundle()
                    val mBuilder = NavOptions.Builder()
                    mBuilder.setEnterAnim(R.anim.fragment_entry)
                    mBuilder.setExitAnim(R.anim.fragment_exit)
                    bundle.putString("sentenceID", items[mPosition].id)
                    // The destination looks the sentence up by sentenceID; whereIsCame is always
                    // the fixed label FavoriteActivity, whichever screen hosts this list.
                    bundle.putString("whereIsCame","FavoriteActivity")
                    Navigation.findNavController(view).navigate(R.id.ABShowSentence,bundle,mBuilder.build())
                }
            }
        }

        // This init block runs after the property initializers above it, so translateButton is
        // already found when the holder registers itself as listener; placed above that
        // declaration it would touch an uninitialised property.
        init {
            translateButton.setOnClickListener(this)
        }
    }


    override fun onBindViewHolder(holder: SentenceViewHolder, position: Int) {
        val current = items[position].sentence
        // Only the sentence text is shown; the author, source, likes, date and like-button views
        // are hidden again on every bind of a recycled row.
        holder.addByView.visibility = View.GONE
        holder.howAddedView.visibility = View.GONE
        holder.likesView.visibility = View.GONE
        holder.insertView.visibility = View.GONE
        holder.sentenceView.text = current
        holder.likeButton.visibility = View.GONE
    }

    fun setItems(words: List<Sentence>) {
        this.items = words
        // notifyDataSetChanged redraws every row, since no diff of the old and new lists is made.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SentenceViewHolder {
        val itemView = inflater.inflate(R.layout.row_item_sentence, parent, false)
        return SentenceViewHolder(itemView)
    }

    /**
     * inflater has no initializer, so this block, which runs after the field declarations, must
     * assign it before onCreateViewHolder is first called.
     */
    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
