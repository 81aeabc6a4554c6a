/*
 * Base activity that fills shared state for its subclasses and drives their banner ads and push
 * topics. onCreate builds the view model and, if a user is signed in, starts an asynchronous
 * Firestore read whose result reaches currentUser later. onStart runs after onCreate and again on
 * each return to the foreground. There it re-syncs Firebase Messaging topics with the saved
 * preferences, mirrors the view model's Boolean into hasSubscription and AppController, and loads
 * whichever of topAdView and bottomAdView a subclass has assigned. The remaining helpers read
 * preferences or build a simple message dialog.
 */
package com.calmenix.appone.app

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.calmenix.appone.R
import com.calmenix.appone.livedata.AppViewModel
import com.calmenix.appone.model.User
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging

abstract class  BaseAppActivity:AppCompatActivity() {
    /**
     * Banner slots stay null unless a subclass assigns them, and they must be set before onStart
     * for ads to load; a null slot is skipped by the ?.let blocks and ?. calls.
     */
    var bottomAdView:AdView? =null
    var connectivityLiveData:AppViewModel? = null
    /**
     * Stays null until the users/<uid> read started in onCreate succeeds, so it is null right
     * after onCreate, when nobody is signed in, or when the read fails.
     */
    var currentUser:User? = null
    /**
     * Mirrors the latest non-null Boolean emitted by connectivityLiveData and is false until the
     * first emission.
     */
    var hasSubscription:Boolean  = false
    var topAdView:AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        connectivityLiveData = AppViewModel(this)
        val mAuth = FirebaseAuth.getInstance()
        if(mAuth.currentUser!=null){
            val mRef = FirebaseFirestore.getInstance().collection("users")
            val mAuth = FirebaseAuth.getInstance()
            // The document id is the signed-in user's uid; the read is asynchronous, so onCreate
            // returns before the listener sets currentUser.
            mRef.document((mAuth!!.currentUser)?.uid!!).get().addOnCompleteListener(object:OnCompleteListener<DocumentSnapshot>{
                override fun onComplete(task: Task<DocumentSnapshot>) {
                    if(task.isSuccessful) {
                        // A failed task leaves currentUser untouched, while a missing document
                        // yields a null object and so sets currentUser to null.
                        currentUser = task.result?.toObject(User::class.java)
                    }
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        Log.e("[super class]" ,"onPause")
        topAdView?.pause()
        // Sets the animation for the transition that starts as this activity pauses.
        overridePendingTransition(R.anim.move_to_up ,R.anim.move_to_down)
    }

    override fun onResume() {
        super.onResume()
        topAdView?.resume()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so a changed notification preference or language takes effect the
        // next time any subclass comes to the foreground.
        this.updateTopicSubscriptions()
        overridePendingTransition(R.anim.move_rigth , R.anim.move_left)
        // Null emissions are ignored, so hasSubscription and the AppController copy keep their
        // last value.
        connectivityLiveData!!.observe(this, Observer<Boolean?> { if (it != null) { hasSubscription = it ;AppController.setHasSubscription(it) } })
        topAdView?.let{
            it.loadAd(AdRequest.Builder().build())
            it.setAdListener(object :AdListener(){
                // A failed load hides the banner with INVISIBLE rather than GONE, so it keeps its
                // space in the layout.
                override fun onAdFailedToLoad(errorCode:Int) {
                    if(topAdView!=null) {
                            topAdView!!.visibility = View.INVISIBLE
                    }
                }

                override fun onAdOpened() {
                    // Opening the ad navigates to a_b_first_fragment, which needs
                    // R.id.nav_host_fragment in the subclass layout or findNavController throws.
                    Navigation.findNavController(this@BaseAppActivity, R.id.nav_host_fragment).navigate(R.id.a_b_first_fragment)
                }

                override fun onAdLoaded() {
                    // A later successful load shows the banner again after an earlier failure hid
                    // it.
                    topAdView!!.visibility = View.VISIBLE
                }

            })
        }
        bottomAdView?.let {
            it.loadAd(AdRequest.Builder().build())
            it.setAdListener(object :AdListener(){
                // Same handling as the top banner: a failure hides it but keeps its layout space.
                override fun onAdFailedToLoad(errorCode:Int) {
                    if(bottomAdView!= null) bottomAdView!!.visibility  = View.INVISIBLE
                }

                override fun onAdOpened() {
                    Navigation.findNavController(this@BaseAppActivity, R.id.nav_host_fragment).navigate(R.id.a_b_first_fragment)
                }
                override fun onAdLoaded() {
                    bottomAdView?.visibility  = View.VISIBLE
                }
            })
        }

    }

    fun showMenuMessage(){
        Toast.makeText(this, R.string.messageForMenu,Toast.LENGTH_LONG).show()
    }

    // Subscribes to the topics of the current language and drops those of the other one.
    fun updateTopicSubscriptions(){

        // Each key must hold a value, because the !! throws a NullPointerException when
        // AppPreferences returns null.
        val notifySentences =AppPreferences(this).getBoolean("sentences-watch")!!
        val wordOfDay =  AppPreferences(this).getBoolean("word-of-day")!!
        val newQuestion  =  AppPreferences(this).getBoolean("question-new")!!

        // For example, with language "ar", word-of-day on and the other two off, word-of-day-ar is
        // subscribed while the other two Arabic topics and all three English topics are
        // unsubscribed, so only topics of one language can stay active.
        if(getLanguageCode() == "ar"){


            if(wordOfDay){
                FirebaseMessaging.getInstance().subscribeToTopic("word-of-day-ar")
            }else{
                FirebaseMessaging.getInstance().unsubscribeFromTopic("word-of-day-ar")
            }
            if(notifySentences){
                FirebaseMessaging.getInstance().subscribeToTopic("arabic-sentences-watch")
            }else{
                FirebaseMessaging.getInstance().unsubscribeFromTopic("arabic-sentences-watch")
            }
            if(newQuestion){
                FirebaseMessaging.getInstance().subscribeToTopic("new-question-added-ar")
            }else{
                FirebaseMessaging.getInstance().unsubscribeFromTopic("new-question-added-ar")
            }
            FirebaseMessaging.getInstance().unsubscribeFromTopic("word-of-day")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("english-sentences-watch")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("new-question-added-en")
        }else{
            if(wordOfDay){
                FirebaseMessaging.getInstance().subscribeToTopic("word-of-day")
            }else{
                FirebaseMessaging.getInstance().unsubscribeFromTopic("word-of-day")
            }
            if(notifySentences){
                FirebaseMessaging.getInstance().subscribeToTopic("english-sentences-watch")
            }else{
                FirebaseMessaging.getInstance().unsubscribeFromTopic("english-sentences-watch")
            }
            if(newQuestion){
                FirebaseMessaging.getInstance().subscribeToTopic("new-question-added-en")
            }else{
                FirebaseMessaging.getInstance().unsubscribeFromTopic("new-question-added-en")
            }

            FirebaseMessaging.getInstance().unsubscribeFromTopic("word-of-day-ar")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("arabic-sentences-watch")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("new-question-added-ar")
        }



    }

    fun showMessageDialog(message:String){
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view  = inflater.inflate(R.layout.message_dialog_layout ,null)
        builder.setView(view)
        val alertDialog = builder.create()
        val window  = alertDialog.window
        // The animation style is set on the window before show() so it applies when the dialog
        // appears.
        window!!.attributes.windowAnimations =  R.style.DialogAnimation_2
        val layout = view.findViewById<LinearLayout>(R.id.cardview_later)
        val tx = view.findViewById<TextView>(R.id.tx_message_dialog)
        tx.text = message
        // Tapping the cardview_later layout dismisses the dialog through the listener, which holds
        // a reference to it.
        layout.setOnClickListener(DismissDialogListener(alertDialog))
        alertDialog.show()
    }
    // The telephony service is only looked up; the country code is fixed.
    fun getCountryCode():String{
        val tel = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return "TR"
    }

    fun getQuestionTableName():String{
        // Reads "lang" with "ar" as default, so with nothing stored the Arabic table is used; any
        // other value, such as "fr", selects the English table.
        return if((AppPreferences.getInstance(this).getString("lang" ,"ar")) == "ar")
            "question_and_answer_ar" else "question_and_answer_en"
    }

    fun getLanguageCode():String{
        // Uses the same test as getQuestionTableName: a stored "ar" or no value gives "ar", and
        // every other value collapses to "en".
        return if((AppPreferences.getInstance(this).getString("lang" ,"ar")) == "ar")
            "ar" else "en"
    }
    private class DismissDialogListener(private val dialog:AlertDialog):View.OnClickListener{
        override fun onClick(v: View?) {

            dialog.dismiss()
        }

    }
    fun getDialogThemeFromPreference():Int{
          val theme  =   AppPreferences.getInstance(this).getInt("ThemeNumber")

                // Values 1 to 3 map to dialog styles. 4 reuses style one, and so does any other
                // value, such as 0 when no theme was chosen yet.
                return when(theme){
                    1 ->R.style.AppTheme_Dialog_one
                    2 ->R.style.AppTheme_Dialog_two
                    3 ->R.style.AppTheme_Dialog_three
                    4 ->R.style.AppTheme_Dialog_one
                    else -> R.style.AppTheme_Dialog_one

                }

    }
}
