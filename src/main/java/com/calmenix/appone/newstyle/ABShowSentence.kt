/*
 * Shows one stored sentence, keeps its like, favorite, speak and share actions working, and
 * mirrors its remote like records into local storage. onCreateView binds the views and opens the
 * Realtime Database, Firestore and the VerbViewModel. onViewCreated observes network state and the
 * local sentence; each emission rebinds the buttons and may trigger a like write to both remote
 * stores. Between onStart and onStop a Firestore snapshot listener copies unseen likes into local
 * storage and shows their count. The collection used in both stores depends on the saved "lang"
 * preference.
 */
package com.calmenix.appone.newstyle

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.calmenix.appone.R
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.database.HowIsLiked
import com.calmenix.appone.database.Sentence
import com.calmenix.appone.database.VerbViewModel
import com.calmenix.appone.livedata.AppViewModel
import com.calmenix.appone.tts.TranslateUrlTask
import com.calmenix.appone.tts.TtsPlayerTask
import com.calmenix.appone.assets.ShareHelper
import com.calmenix.appone.model.SentenceInfo
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson

class ABShowSentence : FragmentSuperClass() {
    lateinit var database: FirebaseDatabase
    /**
     * Points at the collectionName child of the Realtime Database root. It is set in onCreateView
     * and also supplies the push keys for Firestore likes, so both saves need onCreateView to have
     * run.
     */
    private var likesRef: DatabaseReference? = null
    private var firestore: FirebaseFirestore? = null
    private var viewModel: VerbViewModel? = null
    private var networkLiveData: AppViewModel? = null
    /**
     * Latest mHowIsLiked map from the Firestore snapshot, keyed by like id, each value a field map
     * of one like.
     */
    private var likesMap: Map<String, Map<String, Any>>? = null
    /**
     * Handle of the snapshot listener; onStart replaces it and onStop removes it.
     */
    private var likesRegistration: ListenerRegistration? = null
    /**
     * Starts false, so likes are not written until the network observer first reports true.
     */
    private var isOnline = false
    private var sentenceText: TextView? = null
    private var translateText: TextView? = null
    private var howAddedText: TextView? = null
    private var dataInsertText: TextView? = null
    private var likeButton: FloatingActionButton? = null
    private var speakButton: FloatingActionButton? = null
    private var favoriteButton: FloatingActionButton? = null
    private var shareButton: FloatingActionButton? = null
    private var wasSeenText: TextView? = null
    private var nativeAdView: UnifiedNativeAdView? = null

    /**
     * Logs the outcome of a Firestore like write and nothing else; it keeps no state, so the one
     * shared instance serves every call.
     */
    private class AddLikeListener : OnCompleteListener<Void?> {
        override fun onComplete(task: Task<Void?>) {
            Log.d("addLike", if (task.isSuccessful) "ok" else task.exception.toString())
        }

        companion object {
            val instance = AddLikeListener()
        }
    }

    /**
     * Nothing is written while offline or when isHeLiked is 1. Otherwise the sentence is flagged locally
     * and the like is sent to both remote stores.
     */
    private fun handleLike(sentenceVerb: Sentence, sentenceId: String) {

        // isOnline comes from the network observer, so a sentence emission that arrives before the
        // first network value finds it false and writes nothing for that emission.
        if (isOnline) {
            if (sentenceVerb.isHeLiked == 1) {
                val user = FirebaseAuth.getInstance().currentUser
                val name: String = user?.displayName ?: "App user"
            } else {
                // The local flag is set before the remote writes. Each save draws its own push
                // key, so one like gets a different key in the Realtime Database than in
                // Firestore.
                viewModel!!.updateFavoriteByWord(1, sentenceVerb.id)
                saveLikeToDatabase(sentenceId)
                saveLikeToFirestore(sentenceId)
            }
        } else Log.d(
            "isItHasSeen",
            getString(R.string.message_no_connection_add_like)
        )
    }

    private fun saveLikeToFirestore(sentenceUnicode: String) {
        // push().key makes a new unique key on the client; it writes nothing at likesRef.
        val id = likesRef!!.push().key
        val user = FirebaseAuth.getInstance().currentUser
        val useName = user?.displayName ?: "user app"
        val preferences = AppPreferences.getInstance(activity!!)
        // Falls back to "RegistrationError" when no token has been saved.
        val token = preferences.getString("refreshedToken", "RegistrationError")
        val sentenceInfo = SentenceInfo(useName, "null", token!!, sentenceUnicode)
        val sentenceDocument =
            firestore!!.collection(collectionName).document(sentenceUnicode)
        val doc = java.util.HashMap<String, Any?>()
        doc[id!!] = sentenceInfo
        val updateDoc = java.util.HashMap<String, Any?>()
        updateDoc["mHowIsLiked"] = doc
        // With merge, the new entry is added inside mHowIsLiked and entries under other ids are
        // kept; the document is created if it does not exist yet.
        sentenceDocument.set(updateDoc, SetOptions.merge())
            .addOnCompleteListener(AddLikeListener.instance)
    }

    private fun saveLikeToDatabase(sentenceUnicode: String) {
        val id = likesRef!!.push().key
        // The name here comes from the "user_name" preference, while the Firestore write uses the
        // signed-in display name.
        val user_name = AppPreferences.getInstance(activity!!).getString("user_name", "app_user")
        val token = AppPreferences.getInstance(activity!!).getString("refreshedToken", "RegistrationError")
        val sentenceInfo = SentenceInfo(user_name!!, "null", token!!)
        // Example: lang "ar", sentence "s1" and key "k9" write to
        // arabic_sentences/s1/mHowIsLiked/k9.
        likesRef!!.child(sentenceUnicode).child("mHowIsLiked").child(
            id!!
        ).setValue(sentenceInfo).addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // The toast needs the fragment to be attached when the write fails, because
                // activity!! throws otherwise.
                Toast.makeText(activity!!, task.exception!!.message, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Any "lang" value except "ar" selects english_sentences. For example, "en" gives
     * english_sentences, while a missing preference defaults to "ar" and gives arabic_sentences.
     */
    private val collectionName: String
        private get() {
            val preferences = AppPreferences.getInstance(activity!!)
            val language = preferences.getString("lang", "ar")
            return if (language == "ar") "arabic_sentences" else "english_sentences"
        }

    override fun onStop() {
        super.onStop()
        // onStart registers again.
        likesRegistration?.remove()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared flag that onCreateView sets when the fragment was opened from
        // FavoriteActivity.
        cameFromFavorite = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_abshow_sentence, container, false)
        sentenceText = view.findViewById(R.id.tx_turkish_sentence)
        translateText = view.findViewById(R.id.tx_translate)
        howAddedText = view.findViewById(R.id.tx_how_added)
        dataInsertText = view.findViewById(R.id.tx_data_insert)
        likeButton = view.findViewById(R.id.sentence_like)
        speakButton = view.findViewById(R.id.sentence_speak)
        favoriteButton = view.findViewById(R.id.sentence_favorite)
        shareButton = view.findViewById(R.id.sentence_share)
        wasSeenText = view.findViewById(R.id.was_seen)
        nativeAdView = view.findViewById(R.id.ad_view)

        // Built directly rather than through ViewModelProvider, so a new instance is created with
        // every view.
        networkLiveData = AppViewModel(context!!)
        database = FirebaseDatabase.getInstance()
        // collectionName is read once here, so a language change takes effect for likesRef only
        // when the view is created again.
        likesRef = database.getReference().child(collectionName)
        firestore = FirebaseFirestore.getInstance()
        val mediaPlayer = MediaPlayer()
        val layoutManager = LinearLayoutManager(activity)
        viewModel = ViewModelProvider(this).get(VerbViewModel::class.java)
        // This local value shadows the companion property, so the assignment below has to name
        // Companion2 explicitly.
        val cameFromFavorite: String
        cameFromFavorite =
            if (arguments != null && arguments!!.getString("whereIsCame") != null) arguments!!.getString(
                "whereIsCame"
            )!! else ""
        // Only sets the flag to true here; onDestroy is the only place it goes back to false.
        if (cameFromFavorite == "FavoriteActivity") Companion2.cameFromFavorite = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = activity?.getString(R.string.sentence)
        likeButton!!.setImageDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.ic_hidden
            )
        )
        favoriteButton!!.setImageDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.ic_icon_favorite
            )
        )
        speakButton!!.setImageDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.ic_icon_speaker
            )
        )
        shareButton!!.setImageDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.ic_icon_share_2
            )
        )
        adView = nativeAdView
        // Null values are ignored. Offline, the speak button is disabled and shows ic_audio_tool;
        // online, it is re-enabled with the speaker icon.
        networkLiveData!!.observe(viewLifecycleOwner, Observer { aBoolean ->
            if (aBoolean != null) {
                isOnline = aBoolean
                if (!aBoolean) {
                    speakButton!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_audio_tool
                        )
                    )
                    speakButton!!.setEnabled(false)
                } else {
                    speakButton!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_icon_speaker
                        )
                    )
                    speakButton!!.setEnabled(true)
                }
            }
        })
        val sentenceUnicode = arguments?.getString("sentenceID")
        // Every emission rebinds all three click listeners, so each listener captures the sentence
        // from the latest emission.
        viewModel!!.getVerbLive(sentenceUnicode).observe(viewLifecycleOwner, Observer { sentence ->
            speakButton!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val playerTask =
                        TtsPlayerTask(speakButton, activity!!)
                    // Speech is always requested with the language code "tr", whatever the "lang"
                    // preference says.
                    playerTask.execute(sentence.sentence, "tr")
                }
            })
            favoriteButton!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The toggle uses sentence.favorite from the emission that bound this
                    // listener. The icon changes at once, before the store reports back.
                    if (sentence.favorite == 1) {
                        viewModel!!.setFavoriteFlag(sentence.id, 0)
                        favoriteButton!!.setBackgroundResource(R.drawable.ic_icon_favorite_border_black)
                    } else {
                        viewModel!!.setFavoriteFlag(sentence.id, 1)
                        favoriteButton!!.setBackgroundResource(R.drawable.ic_icon_favorite)
                    }
                }
            })
            shareButton!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    var sentenceFormat =
                        getString(R.string.sentence) + "\n" + sentence.sentence
                    val formatTranslate =
                        getString(R.string.translate) + "\n" + sentence.translate
                    // Produces the sentence label, a newline and the text, then a blank line, then
                    // the translate label, a newline and the translation.
                    sentenceFormat = sentenceFormat + "\n\n" + formatTranslate
                    ShareHelper.shareText(activity!!, sentenceFormat)
                }
            })
            if (sentence != null) {
                // Runs on every non-null emission. Once the local isHeLiked becomes 1, the write
                // branch is skipped.
                handleLike(sentence, sentenceUnicode!!)
                // Compares against the literal text "null", not a null reference. In that case a
                // TTS URL is built from the sentence with "tr" and stored.
                if (sentence.mediaUrls == "null") {
                    val url = TranslateUrlTask.buildTtsUrl(sentence.sentence, "tr")
                    viewModel!!.updateTranslation(sentence.id, url)
                }
                val howAddedStr = sentence.howAdded
                val translateTextStr = sentence.translate
                val sentenceTextStr = sentence.sentence
                val dataTextStr = sentence.dataInsert
                val isLiked = sentence.isHeLiked
                val isFavorite = sentence.favorite
                val level = sentence.isShow

                // The texts and icons are filled only when isShow is 1; for any other value the
                // views keep whatever they showed before.
                if (level.toInt() == 1) {
                    if (isLiked == 1) likeButton!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_eye
                        )
                    ) else likeButton!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_hidden
                        )
                    )
                    if (isFavorite == 1) favoriteButton!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_ifavorite
                        )
                    ) else favoriteButton!!.setBackgroundResource(R.drawable.ic_icon_favorite_border_black)
                    howAddedText!!.text = howAddedStr
                    sentenceText!!.text = sentenceTextStr
                    dataInsertText!!.text = dataTextStr
                    translateText!!.text = translateTextStr
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val sentenceUnicode = arguments?.getString("sentenceID")
        // If sentenceID is missing, the !! throws inside the try, the exception is swallowed, no
        // listener is registered and wasSeenText is left unchanged.
        try {
            likesRegistration = firestore!!.collection(collectionName).document(sentenceUnicode!!)
                .addSnapshotListener(object : EventListener<DocumentSnapshot?> {
                    override fun onEvent(
                        documentSnapshot: DocumentSnapshot?,
                        e: FirebaseFirestoreException?
                    ) {
                        // Snapshots without an mHowIsLiked field change nothing, including the
                        // shown count.
                        if (documentSnapshot != null && documentSnapshot["mHowIsLiked"] != null) {
                            likesMap = documentSnapshot["mHowIsLiked"] as Map<String, Map<String, Any>>?
                            if (likesMap != null) {
                                for (key in likesMap!!.keys) {
                                    // A like id that is already stored locally is skipped, so
                                    // repeated snapshots of the same document do not insert it
                                    // twice.
                                    if (viewModel!!.getFavorite(key) != null) {
                                        Log.d("insert", key)
                                    } else {
                                        // Serialising the field map to JSON and parsing it back
                                        // with Gson turns the untyped Firestore map into a
                                        // SentenceInfo.
                                        val g = Gson()
                                        val sentenceInfo = g.fromJson(
                                            g.toJson(
                                                likesMap!![key]
                                            ), SentenceInfo::class.java
                                        )
                                        Log.d("sentenceInfo", sentenceInfo.mHowIsLiked)
                                        // The remote like id becomes the local key, and
                                        // sentenceUnicode ties the row to this sentence.
                                        val howIsLiked = HowIsLiked(
                                            key,
                                            sentenceInfo.mHowIsLiked,
                                            sentenceInfo.mComment,
                                            sentenceInfo.token,
                                            sentenceUnicode
                                        )
                                        viewModel!!.insertFavorite(howIsLiked)
                                    }
                                }
                                // Shows the number of like entries in the snapshot, stored or
                                // newly inserted; for example, three keys display "3".
                                wasSeenText!!.text = likesMap!!.size.toString()
                            }
                        }
                    }
                })
        } catch (ignored: Exception) {
        }
    }

    companion object Companion2 {
        /**
         * Only this class can write it, through onCreateView and onDestroy; other code can only
         * read it.
         */
        var cameFromFavorite = false
            private set
    }
}
