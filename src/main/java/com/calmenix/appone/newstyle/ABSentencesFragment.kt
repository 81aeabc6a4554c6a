/*
 * Shows the sentences of one Firestore collection, chosen by the "lang" preference, and copies
 * each document change into a local store through sentenceViewModel. When the connection LiveData
 * reports offline, the list switches to an adapter that reads the locally stored rows. onCreate
 * builds the query and the view models, onViewCreated attaches the Firestore adapter and starts
 * loading native ads, onStart reacts to connectivity, and onStop stops the Firestore listener and
 * clears the ads. Tapping a row, or its translate button in the offline list, opens ABShowSentence
 * with the sentence id.
 */
package com.calmenix.appone.newstyle

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmenix.appone.R
import com.calmenix.appone.ViewIds
import com.calmenix.appone.adapters.BaseSentenceAdapter
import com.calmenix.appone.adapters.SentenceAdapter
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.database.Sentence
import com.calmenix.appone.database.VerbViewModel
import com.calmenix.appone.livedata.AppViewModel
import com.calmenix.appone.model.SentenceModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

class ABSentencesFragment : FragmentSuperClass(), SentenceAdapter.SentenceSelectedListener {
    /**
     * Local store for sentences and favorites. It is set in onCreate, so both list builders must
     * run after onCreate.
     */
    private lateinit var sentenceViewModel: VerbViewModel
    private val database: FirebaseDatabase = FirebaseDatabase.getInstance()

    init {
        database.reference.child("english_sentences")
    }

    private var firestore: FirebaseFirestore? = null
    private var sentenceAdapter: SentenceAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Built once in onCreate. It keeps only documents whose isShow field equals 1.
     */
    private var sentenceQuery: Query? = null
    private lateinit var connectionLiveData: AppViewModel
    /**
     * Native ads from the current loader batch. They are added in the load callback and cleared in
     * onStop.
     */
    private val adList = ArrayList<UnifiedNativeAd>()
    /**
     * Adapter for the offline list. A new one is made each time initSentenceList runs.
     */
    private var sentenceAdapterView : ABSentencesAdapter?=null
    /**
     * The loader's isLoading flag decides when insertAds runs. Both loader callbacks read it, so
     * it must be assigned before loadAds requests anything.
     */
    private lateinit var interstitialAd: AdLoader
    /**
     * After onCreate this refers to BaseSentenceAdapter.items itself, because the cast does not
     * copy the list, so ads inserted here change that shared list.
     */
    private var adItems= ArrayList<Any>()
    private var offlineSentences: LiveData<List<Sentence>>? = null


    /**
     * Replaces whatever adapter recyclerView holds with a fresh offline adapter fed by the rows
     * tagged with the current collection name. An empty list from the store is ignored, so the
     * adapter keeps its previous, possibly empty, contents.
     */
    private fun initSentenceList(){
        sentenceAdapterView = ABSentencesAdapter()
        // Only the newest list is watched, and only while the view lives.
        offlineSentences?.removeObservers(viewLifecycleOwner)
        offlineSentences = sentenceViewModel.getVerbsByTag(getCollectionName())
        offlineSentences!!.observe(viewLifecycleOwner) { sentences -> if (sentences!!.isNotEmpty()) sentenceAdapterView!!.setSentences(sentences) }

        val context = requireContext()
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = sentenceAdapterView
    }
  /**
   * Needs sentenceQuery and sentenceViewModel from onCreate and recyclerView from onCreateView, so
   * it is called from onViewCreated.
   */
  private fun initFirestoreList(){
      if (sentenceQuery == null) {
          Log.w("AdList", "No query, not initializing RecyclerView")
      }
      sentenceAdapter =
          object : SentenceAdapter(sentenceQuery!!, this@ABSentencesFragment, requireContext(), sentenceViewModel) {
              // Runs for every snapshot change after the superclass has handled it. It first
              // toggles between the list and the progress bar, then mirrors the change into the
              // local store.
              override fun onDocumentChanged(type: DocumentChange.Type, snapshot: DocumentSnapshot?) {
                  super.onDocumentChanged(type, snapshot)
                  // With no items the list is hidden and the progress bar is shown; with one or
                  // more items it is the reverse.
                  if (sentenceAdapter!!.itemCount != 0) {
                      recyclerView?.visibility = View.VISIBLE
                      requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility =
                          View.GONE
                  } else {
                      recyclerView?.visibility = View.GONE
                      requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility =
                          View.VISIBLE
                  }
                  // Any exception, such as a missing snapshot or a failed toObject conversion, is
                  // only logged, so one bad document does not stop the changes that follow.
                  try {
                      when (type) {
                          DocumentChange.Type.ADDED -> {
                              // The local row stores the size of the liked list as its like count,
                              // two zero counters, the text "null" and the collection name as its
                              // tag. For example, a document with three likers gets a count of 3.
                              val s = snapshot!!.toObject(SentenceModel::class.java)!!
                              val sentence = Sentence(
                                  snapshot.id,
                                  s.getmSentence(),
                                  s.getmTranslateSentence(),
                                  s.getmHowAdded(),
                                  s.isShow,
                                  s.getmDataInsert(),
                                  s.getmHowIsLiked().size,
                                  0,
                                  0,
                                  "null",
                                  getCollectionName()
                              )
                              val f = sentenceViewModel.getVerb(snapshot.id)
                              // A row whose id is already stored is left untouched, so ADDED
                              // events delivered again on a later startListening do not insert it
                              // twice.
                              if (f == null) {
                                  sentenceViewModel.insertVerb(sentence)
                              }
                          }
                          DocumentChange.Type.MODIFIED -> {
                              val s = snapshot!!.toObject(SentenceModel::class.java)!!
                              // Only the visibility flag and the like count are refreshed. All
                              // other local fields keep the values from the first insert.
                              sentenceViewModel.updateFavoriteTable(
                                  snapshot.id,
                                  s.isShow,
                                  s.getmHowIsLiked().size
                              )
                          }
                          DocumentChange.Type.REMOVED -> {
                              val s = snapshot!!.toObject(SentenceModel::class.java)!!
                              // The row is rebuilt from the removed snapshot so that deleteVerb
                              // gets a full Sentence. The favorite entry with the same id is
                              // deleted too.
                              val sentence = Sentence(
                                  snapshot.id,
                                  s.getmSentence(),
                                  s.getmTranslateSentence(),
                                  s.getmHowAdded(),
                                  s.isShow,
                                  s.getmDataInsert(),
                                  s.getmHowIsLiked().size,
                                  0,
                                  0,
                                  "null",
                                  getCollectionName()
                              )
                              sentenceViewModel.deleteVerb(sentence)
                              sentenceViewModel.deleteFavorite(snapshot.id)
                          }
                      }
                  } catch (e: Exception) {
                      Log.d("onDataChanged", e.message.toString())
                  }
              }
          }
      recyclerView!!.layoutManager = LinearLayoutManager(requireContext())
      recyclerView!!.adapter = sentenceAdapter
      if (sentenceAdapter != null)
          // Starts snapshot delivery as soon as the adapter is attached. onStart also calls
          // startListening when the connection reports online.
          sentenceAdapter!!.startListening()

  }
  // Spreads the loaded native ads evenly through the item list.
  private fun insertAds() {
      if (adList.size > 0) {
          // For example, 10 items and 5 ads give offset 10/5+1 = 3, so ads go to indices 0, 3, 6,
          // 9 and 12. Each index stays within the list size at that point, because earlier
          // insertions have already grown the list.
          val offset = adItems.size / adList.size + 1
          var index = 0
          for (ad in adList) {
              adItems.add(index, ad)
              index += offset
          }

            }
  }


    /**
     * Requests up to five native ads for the unit id in R.string.new_ad. Each loaded ad is
     * appended to adList. insertAds runs once the loader reports it is no longer loading, after
     * either a load or a failure, so a partial batch is still placed.
     */
    private fun loadAds() {
        val mAdBuilder = AdLoader.Builder(requireContext(), getString(R.string.new_ad))
        mAdBuilder.forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener { unifiedNativeAd ->
            adList.add(unifiedNativeAd)
            if (!interstitialAd.isLoading) {

                insertAds()
            }
        })
        mAdBuilder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {

                if (!interstitialAd.isLoading) {
                    insertAds()
                }
            }
        })
       interstitialAd = mAdBuilder.build()
        val request = AdRequest.Builder().build()
        interstitialAd.loadAds(request, 5)
    }

    /**
     * "lang" defaults to "ar". Exactly "ar" selects arabic_sentences and any other value selects
     * english_sentences. The same name tags local rows, so offline data is kept separate per
     * language.
     */
    private fun getCollectionName(): String {
        return if (AppPreferences.getInstance(requireContext()).getString("lang", "ar") == "ar") {
            "arabic_sentences"
        } else {
            "english_sentences"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * sentenceAdapter is created in onViewCreated, which runs before any onStop, so it is set
     * here.
     */
    override fun onStop() {
        super.onStop()
        Log.e("ABSentencesFragment", "onStop")
        // Stopping here pairs with startListening in onStart, so no snapshot updates arrive while
        // the fragment is stopped.
        sentenceAdapter!!.stopListening()
if (adList.isNotEmpty()){
    adList.clear()
}
    }

    /**
     * Keeps the RecyclerView reference that both list builders use.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_a_b_sentences_fragment, container, false)
        recyclerView = view.findViewById(R.id.sentence_recycleView)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = activity?.getString(R.string.sentences)
        // The Firestore adapter's callbacks look up the progress bar through requireView, so it is
        // set up here once the view exists.
        initFirestoreList()
        loadAds()

    }

    /**
     * Called by SentenceAdapter when a row is selected. The snapshot must be non-null, because its
     * id is passed as "sentenceID" to ABShowSentence with slide animations.
     */
    override fun onSelected(snapshot: DocumentSnapshot?) {
        val bundle = Bundle()
        val navOptions = NavOptions.Builder()
        navOptions.setEnterAnim(R.anim.slide_in_right)
        navOptions.setExitAnim(R.anim.slide_out_left)

        bundle.putString("sentenceID", snapshot!!.id)
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(R.id.ABShowSentence, bundle, navOptions.build())
    }

    override fun onStart() {
        super.onStart()

        // When online, the fragment shows the live Firestore adapter. When offline, it falls back
        // to the locally stored sentences from sentenceViewModel.
        // The observer from an earlier start is dropped, so one connection event acts once.
        connectionLiveData.removeObservers(this)
        connectionLiveData.observe(this, Observer { aBoolean ->
            if (aBoolean) {
                setAdsVisible(aBoolean)
                if (sentenceAdapter != null) {
                    sentenceAdapter!!.startListening()
                }
            } else {
                // Each offline event rebuilds the offline adapter and observes the local rows
                // again.
                initSentenceList()
            }
        })
    }


    /**
     * getCollectionName is read once here, so a later change of the "lang" preference does not
     * affect this fragment's query.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sentenceViewModel = ViewModelProvider(this).get(VerbViewModel::class.java)
        connectionLiveData = AppViewModel(requireContext())
        firestore = FirebaseFirestore.getInstance()
        sentenceQuery = firestore!!.collection(getCollectionName()).whereEqualTo("isShow", 1)
        adItems = BaseSentenceAdapter.items as ArrayList<Any>
        connectionLiveData = AppViewModel(requireContext())
    }


    /**
     * Shows locally stored Sentence rows. It is an inner class so it can use the fragment's
     * inflater, context and navigation.
     */
    inner class ABSentencesAdapter :
        RecyclerView.Adapter<ABSentencesAdapter.SentenceViewHolder>() {
        private var sentences: List<Sentence> = ArrayList()
        /**
         * Replaces the whole list and redraws every row.
         */
        fun setSentences(sentences: List<Sentence>) {
            this.sentences = sentences
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SentenceViewHolder {
            val view = layoutInflater.inflate(R.layout.row_item_sentence, parent, false)
            return SentenceViewHolder(view)
        }

        /**
         * Holders are recycled, so the like icon is reset to hidden before anything else. Text,
         * counts and highlighting are set only for rows whose isShow is 1.
         */
        override fun onBindViewHolder(
            holder: SentenceViewHolder,
            position: Int
        ) {
            val sentence = sentences[position]

            val howadded = sentence.howAdded
            val turkishsentence = sentence.sentence
            val dataInsert = sentence.dataInsert
            val howLikes = sentence.childrenCount
            val howIsSeen = sentence.isHeLiked

            holder.sentenceLike.setBackgroundResource(R.drawable.ic_hidden)
            if (sentence.isShow == 1) {
                // A positive isHeLiked value switches the icon to the eye drawable.
                if (howIsSeen > 0) {
                    holder.sentenceLike.setBackgroundResource(R.drawable.ic_eye)
                }
                holder.seeTranslate.setBackgroundResource(R.drawable.start_app)

                holder.howAdded.text = howadded
                holder.turkishSentence.text = turkishsentence
                holder.dataInsert.text = dataInsert
                // A count of 0 hides the number. For example, 4 shows "4".
                if (howLikes > 0) {
                    holder.likesNumbers.visibility = View.VISIBLE
                } else holder.likesNumbers.visibility = View.GONE
                holder.likesNumbers.text = howLikes.toString()
                // Rows added under the stored user_name are highlighted. Other rows get their
                // background cleared, which matters because holders are reused.
                if (howadded == AppPreferences.getInstance(requireContext()).getString("user_name", null)) {
                    holder.addBy.setBackgroundResource(R.color.color20)
                    holder.howAdded.setBackgroundResource(R.color.color20)
                } else {
                    holder.addBy.setBackgroundResource(0)
                    holder.howAdded.setBackgroundResource(0)
                }
            }

        }

        override fun getItemCount(): Int {
            return sentences.size
        }

        /**
         * Only the translate button has a click listener, so taps on the rest of the row do
         * nothing here.
         */
        inner class SentenceViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            private val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.rotate)
            var addBy: TextView = itemView.findViewById(R.id.add_by)
            val turkishSentence: TextView = itemView.findViewById(R.id.tx_turkish_sentence)
            val howAdded: TextView = itemView.findViewById(R.id.tx_how_added)
            val likesNumbers: TextView = itemView.findViewById(R.id.tx_likes_numbers)
            val sentenceLike: ImageView = itemView.findViewById(R.id.sentence_like)
            val seeTranslate: FloatingActionButton = itemView.findViewById(R.id.see_translate)
            val dataInsert: TextView = itemView.findViewById(R.id.tx_data_insert)

            init {
                seeTranslate.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                // adapterPosition picks the row's id from the current sentences list. Navigation
                // then uses the same destination, argument and animations as onSelected.
                val position = adapterPosition
                val i = v!!.id
                if (i == R.id.see_translate) {
                    val bundle = Bundle()
                    val navOptions = NavOptions.Builder()
                    navOptions.setEnterAnim(R.anim.slide_in_right)
                    navOptions.setExitAnim(R.anim.slide_out_left)

                    bundle.putString("sentenceID", sentences[position].id)
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.ABShowSentence, bundle, navOptions.build())
                }

            }
        }
    }

    fun setAdsVisible(visible: Boolean){
    }
}
