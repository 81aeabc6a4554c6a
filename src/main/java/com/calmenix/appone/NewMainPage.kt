/*
 * The main screen hosts a navigation graph inside a drawer layout and sends drawer choices, the
 * back button and launch intent actions to fragments or other activities. onCreate applies a
 * stored theme and builds the toolbar, drawer and app bar setup. It also creates the exit
 * interstitial, fills the drawer header from the signed-in user, and starts a two-stage remote
 * config fetch that can end in an update dialog. onStart requests the banner and interstitial ads
 * each time the screen becomes visible. A floating button opens dialogs that send a question to
 * Firestore, or a sentence to both the Realtime Database and Firestore. The showAlert flag is read
 * before super.onCreate and decides what back does on the sentences screen.
 */
package com.calmenix.appone

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.app.BaseAppActivity
import com.calmenix.appone.app.UpdateApp
import com.calmenix.appone.assets.ShareHelper
import com.calmenix.appone.model.Question
import com.calmenix.appone.model.SentenceInfo
import com.calmenix.appone.model.SentenceModel
import com.calmenix.appone.newstyle.ABShowSentence
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.squareup.picasso.Picasso
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * The activity is its own drawer item listener. onCreate registers it with
 * setNavigationItemSelectedListener(this), so onNavigationItemSelected below receives every drawer
 * tap.
 */
class NewMainPage : BaseAppActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * This is built once in onCreate. setupActionBarWithNavController and onSupportNavigateUp both
     * use it, so the title bar and the up button treat the same destinations as top level.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * This is resolved from nav_host_fragment in onCreate after setContentView. The drawer handler
     * and onBackPressed use it, so neither may run before onCreate has assigned it.
     */
    private lateinit var navController: NavController

    // Interstitial Ad at exit
    private lateinit var interstitialAd: InterstitialAd

    /**
     * Both fetchRemoteConfigFirstTime and initRemoteConfig assign this. checkForUpdate reads it,
     * so the check only runs inside the second stage, after both assignments.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig
    // Remote Config Keys
    private val latestVersionKey = "latest_app_version"
    /**
     * This key is read only to build a log line after a successful fetch in initRemoteConfig.
     */
    private val wordOfDayKey = "word_of_day"

    /**
     * This is passed to MobileAds.initialize in onCreate, before onStart issues any ad request.
     */
    private val adMobAppId = "ca-app-pub-0000000000000000~0000000000"
    private val database = FirebaseDatabase.getInstance()
    /**
     * sentencesRef has two uses: its push() makes new keys, and uploadSentence writes full
     * sentence models under it. This path does not depend on the language preference.
     */
    private val sentencesRef = database.reference.child("english_sentences")

    // App Update Dialog
    private var newVersionDialog: AlertDialog? = null
    /**
     * The toggle is created in onCreate and added as a drawer listener. onOptionsItemSelected asks
     * it first, so the toolbar home button opens and closes the drawer.
     */
    private lateinit var toggle: ActionBarDrawerToggle

    /**
     * This stays null until onCreate reads the preference. onBackPressed on the sentences screen
     * throws if it is still null, so onCreate must have run before any back press.
     */
    private var showAlert: Boolean? = null

    /**
     * Builds the listener that loadBannerAd attaches to the banner view. The banner is shown only
     * after an ad has loaded and is removed from the layout (GONE) when a load fails, so the view
     * takes no space without an ad.
     */
    private fun createAdListener(): AdListener {

        return object : AdListener() {
            override fun onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // findViewById returns null when the current layout has no banner view, so each
                // callback checks before touching its visibility.
                val adView = findViewById<AdView>(R.id.adView_v2)
                if (adView != null && findViewById<AdView>(R.id.adView_v2).visibility
                                           == View.VISIBLE) {
                    findViewById<AdView>(R.id.adView_v2).visibility = View.GONE
                }
                // Code to be executed when an ad request fails.
            }

            override fun onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            override fun onAdOpened() {
                // When the banner's ad opens, the nav host moves to the sentences fragment,
                // whatever screen was showing.
                Navigation.findNavController(this@NewMainPage, R.id.nav_host_fragment).navigate(R.id.a_b_sentences_fragment)
                // Code to be executed when the ad is displayed.
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                if (findViewById<AdView>(R.id.adView_v2) != null) {
                    // Only GONE is switched back to VISIBLE. A banner hidden after an earlier
                    // failure appears again when a later request in onStart succeeds.
                    if (findViewById<AdView>(R.id.adView_v2).visibility == View.GONE) {
                        findViewById<AdView>(R.id.adView_v2).visibility = View.VISIBLE
                    }
                }
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdImpression() {
                // Code to be executed when the ad impression is recorded.
            }
        }
    }

    /**
     * Compares the remote latest_app_version with the installed version code. For example, remote
     * 12 and installed 11 opens the update dialog, while 11 against 11 does nothing. The remote
     * long is narrowed with toInt. If getAppVersionCode fails, it returns -1, so any remote value
     * of zero or more opens the dialog.
     */
    private fun checkForUpdate() {
        val latestVersion = remoteConfig.getLong(latestVersionKey).toInt()
        val currentVersion = getAppVersionCode()

        if (latestVersion > currentVersion) showUpdateDialog()
    }

    /**
     * This is the second remote config stage, scheduled by fetchRemoteConfigFirstTime after its
     * own successful fetch. It sets the settings and defaults again and fetches again. It then
     * runs the update check inside a try, so a failure there is only logged, and activates the new
     * values last.
     */
    private fun initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettings(configSettings)
        remoteConfig.setDefaults(R.xml.remote_config_defaults)

        val activeSettings: FirebaseRemoteConfigSettings = remoteConfig.info.configSettings
        Log.d("remoteConfig", "DeveloperMode ${activeSettings.isDeveloperModeEnabled} ")


        // The argument 0 is the cache expiration in seconds, so values are requested from the
        // server instead of the local cache. Inside the callback, getLong and getString return the
        // active values. The update check therefore sees what the first stage activated, and the
        // values from this fetch become active only at the activate call that follows it.
        remoteConfig.fetch(0).addOnCompleteListener(this) { task ->
            val msg = if (task.isSuccessful) {
                val latestWordText = remoteConfig.getString(wordOfDayKey)
                val latestVersion = remoteConfig.getLong(latestVersionKey)
                try {
                    checkForUpdate()
                } catch (e: Exception) {
                    Log.d("remoteConfig", "${e.message}")
                }
                remoteConfig.activate()
                "${task.result} word $latestWordText version $latestVersion"
            } else {
                "${task.exception}"
            }
            Log.d("remoteConfig", msg)
        }
    }

    /**
     * This is the first stage, posted one second after onCreate. It sets the defaults
     * asynchronously, fetches, and activates. On success it schedules initRemoteConfig one second
     * later. On failure it only logs, so no update check happens during this launch.
     */
    private fun fetchRemoteConfigFirstTime() {
        remoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettings(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val activeSettings: FirebaseRemoteConfigSettings = remoteConfig.info.configSettings
        Log.d("remoteConfig", "DeveloperMode ${activeSettings.isDeveloperModeEnabled} ")



        remoteConfig.fetch(0).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                remoteConfig.activate()
                // The completion listener is tied to this activity and runs on the main thread, so
                // this Handler posts the second stage back onto the main looper.
                Handler().postDelayed({
                    initRemoteConfig()
                }, 1000)
            } else {
                Log.d("remoteConfig first", "${task.exception}")
            }
        }
    }

    /**
     * Reads the installed version code for the update check and the drawer header. On Android P
     * and later, the long version code is narrowed to Int; on older versions, versionCode is used.
     * If the package lookup fails, the stack trace is printed and -1 is returned.
     */
    private fun getAppVersionCode(): Int {
        return try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pInfo.longVersionCode.toInt()
            } else {
                pInfo.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            -1
        }
    }

    private fun getCurrentDateTime(): String {
        // The pattern gives year-month-day, a slash, then 24-hour time with seconds, in the
        // device's default time zone and locale. The result is stored as the date of new questions
        // and sentences.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd/HH:mm:ss")
        return simpleDateFormat.format(Date())
    }

    //collection name to add the sentence
    private fun getSentencesCollectionName(): String {
        // Reads the "lang" preference with "ar" as the default, so an unset preference picks
        // arabic_sentences. Any other value, including other casings of "ar", picks
        // english_sentences. Only the Firestore copy in uploadSentence depends on this choice.
        val prefs = AppPreferences.get(this)
        val lang = prefs.getString("lang", "ar")
        val arabicTableName = "arabic_sentences"
        return if (lang == "ar") arabicTableName
        else "english_sentences"
    }

    /**
     * onStart calls this, so every return to the foreground sends a new banner request. The
     * listener from createAdListener is attached after the request is issued.
     */
    private fun loadBannerAd() {
        if(findViewById<AdView>(R.id.adView_v2)!=null){
            val adRequest = AdRequest.Builder().build()
            findViewById<AdView>(R.id.adView_v2).loadAd(adRequest)
        }
        findViewById<AdView>(R.id.adView_v2).adListener = createAdListener()
    }

    /**
     * The header is filled only when a user is signed in; otherwise it keeps whatever the layout
     * defines. The name falls back to the email when the display name is null. The photo loads
     * through Picasso with a user icon placeholder. The version line appends the installed version
     * code to a string resource.
     */
    private fun updateNavHeader() {
        val firebaseAuth = FirebaseAuth.getInstance()
        val user = firebaseAuth.currentUser
        if (user != null) {
            val headerView = findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
            val userName = headerView.findViewById<TextView>(R.id.user_name)
            val userImage = headerView.findViewById<ImageView>(R.id.user_image)
            val app_v = headerView.findViewById<TextView>(R.id.app_v)
            userName.text = user.displayName ?: user.email

            // From Lollipop onward, getDrawable takes the activity theme, so the placeholder
            // resolves theme attributes. Older versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Picasso.get().load(user.photoUrl).placeholder(resources.getDrawable(R.drawable.user_icon, theme))
                    .into(userImage)
            } else {
                Picasso.get().load(user.photoUrl)
                    .placeholder(resources.getDrawable(R.drawable.user_icon)).into(userImage)
            }

            app_v.text = "${resources.getString(R.string.app_version)} ${getAppVersionCode()}"
        }
    }

    /**
     * These slide animations are used only when onBackPressed returns to a parent screen, not for
     * drawer navigation.
     */
    private fun createNavOptions(): NavOptions {
        return NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_left)
            .setExitAnim(R.anim.slide_out_right)
            .build()
    }

    /**
     * The chooser dialog is cancelable. Each button dismisses it before opening its form, so only
     * one dialog is on screen at a time. The floating button and the showChooseDialog launch
     * action both open it.
     */
    private fun showChooseDialog() {

        val alert = AlertDialog.Builder(this)
        val alertLayout =
            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.choose_show,
                null
            )

        alert.setView(alertLayout)
        val alertDialog = alert.create()
        alertDialog.setCancelable(true)
        val window = alertDialog.window!!

        // The window animation must be set before show() so that it applies to the dialog's
        // appearance.
        window.attributes.windowAnimations = R.style.DialogAnimation_2

        val addSentenceBtn = alertLayout.findViewById<Button>(R.id.add_sentence_button)
        val addQuestionBtn = alertLayout.findViewById<Button>(R.id.add_question_button)

        addQuestionBtn.setOnClickListener {
            alertDialog.dismiss()
            showAddQuestionDialog()
        }

        addSentenceBtn.setOnClickListener {
            alertDialog.dismiss()
            showAddSentenceDialog()
        }
        alertDialog.show()
    }

    /**
     * The question form cannot be cancelled by back or an outside tap. It closes only through the
     * later button or after the Firestore write completes, whether the write succeeds or fails.
     * Unlike the sentence form, the send button is not disabled here, so its first state comes
     * from the layout until the user types.
     */
    private fun showAddQuestionDialog() {
        val alert = AlertDialog.Builder(this)
        val alertLayout =
            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.add_new_questions,
                null
            )

        alert.setView(alertLayout)
        val alertDialog = alert.create()
        alertDialog.setCancelable(false)
        val window = alertDialog.window!!

        window.attributes.windowAnimations = R.style.DialogAnimation_2

        val sendQuestion = alertLayout.findViewById<Button>(R.id.ask_sentence)
        val laterQuestion = alertLayout.findViewById<Button>(R.id.later_ask)
        val question = alertLayout.findViewById<EditText>(R.id.editText_question)

        question.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Enables sending only when the trimmed text is at least 10 characters. For example, "
            // hello   " trims to 5 and disables the button, while "hello world" (11 characters)
            // enables it. Each change also swaps the button background to match.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) throw NullPointerException()
                sendQuestion.isEnabled = if (s.trim().length < 10) {
                    sendQuestion.setBackgroundResource(R.drawable.button_start_not_enable)
                    false
                } else {
                    sendQuestion.setBackgroundResource(R.drawable.start_app)
                    true
                }
            }

        })

        // The click repeats the checks: the text must be non-empty, not blank, and at least 10
        // characters long before trimming. Otherwise a message is shown and the dialog stays open.
        sendQuestion.setOnClickListener {
            if (question.text.toString().isNotEmpty() && !question.text.toString()
                    .isBlank() && question.text.toString().length >= 10
            ) {
                // The stored token is sent with the question. "RegistrationError" is used when no
                // token has been saved.
                val refreshedToken = AppPreferences.get(this).getString(
                    "refreshedToken", "RegistrationError"
                )
                val myUid = FirebaseAuth.getInstance().currentUser?.uid
                val questionText = question.text.toString()
                // currentUser comes from BaseAppActivity. The safe calls leave the name and image
                // path null when it is null, and those nulls go into the model as they are.
                val userName = currentUser?.userName

                val currentDate = getCurrentDateTime()
                val userImagePath = currentUser?.userProfilePicturePath

                // The arguments are positional, so their order must match the Question
                // constructor. The empty map and true are fixed values for every new question.
                val questionModel = Question(
                    questionText,
                    userName,
                    refreshedToken,
                    currentDate,
                    myUid,
                    userImagePath,
                    emptyMap<String, Boolean>(),
                    true
                )

                FirebaseFirestore.getInstance().collection(getQuestionTableName())
                    .document()
                    .set(questionModel)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            alertDialog.dismiss()
                            showMessageDialog(getString(R.string.message_add_questions_successful))
                        } else {
                            alertDialog.dismiss()
                            showMessageDialog(it.exception!!.message.toString())
                        }
                    }

            } else {
                showMessageDialog(getString(R.string.question_is_null))
            }
        }

        laterQuestion.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Builds the update dialog with the theme from getDialogThemeFromPreference and keeps it in
     * newVersionDialog. It is placed at the top of the screen with its own animation. The button
     * starts UpdateApp.updateApp and then dismisses the dialog. No setCancelable call is made, so
     * the dialog stays cancelable, as AlertDialog is by default.
     */
    private fun showUpdateDialog() {
        val alert = AlertDialog.Builder(this, getDialogThemeFromPreference())
        val alertLayout =
            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.up_date_layout,
                null
            )

        alert.setView(alertLayout)
        newVersionDialog = alert.create()


        val updateBtn = alertLayout.findViewById<FloatingActionButton>(R.id.floatingActionButton)

        updateBtn.setOnClickListener {
            UpdateApp.updateApp(this@NewMainPage)
            newVersionDialog!!.dismiss()
        }

        newVersionDialog!!.window!!.attributes.gravity = Gravity.TOP
        newVersionDialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation_3
        newVersionDialog!!.show()
    }

    /**
     * This is used only for back on the sentences screen when showAlert is true. If an
     * interstitial has loaded, it is shown, and its onAdClosed set in onCreate finishes the
     * activity. Otherwise the activity finishes at once.
     */
    private fun showInterstitialOrExit() {
        if (interstitialAd.isLoaded) {
            interstitialAd.show()
        } else {
            finish()
        }
    }

    /**
     * The exit rating dialog cannot be cancelled. Each button runs animateView, then acts 200 ms
     * later so the animation is seen. Rate calls rateApp, or shows the menu message without a
     * subscription, and then finishes the activity. Share calls shareApp, or shows the same
     * message, and keeps the activity open. Later finishes the activity.
     */
    private fun showRateDialog() {
        val alert = AlertDialog.Builder(this, getDialogThemeFromPreference())
        val alertLayout =
            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.app_rate_layout,
                null
            )

        alert.setView(alertLayout)

        val cardview_rate =
            alertLayout.findViewById<FloatingActionButton>(R.id.cardview_rate)
        val cardview_share =
            alertLayout.findViewById<FloatingActionButton>(R.id.cardview_share)
        val cardview_later =
            alertLayout.findViewById<FloatingActionButton>(R.id.cardview_later)
        val alertDialog = alert.create()

        cardview_rate.setOnClickListener {
            animateView(cardview_rate)
            Handler().postDelayed({
                // hasSubscription is inherited from BaseAppActivity and gates the rate and share
                // actions.
                if (!hasSubscription) showMenuMessage()
                else ShareHelper.rateApp(this)
                alertDialog.dismiss()
                finish()
            }, 200)
        }
        cardview_share.setOnClickListener {
            animateView(cardview_share)
            Handler().postDelayed({
                if (!hasSubscription) showMenuMessage()
                else ShareHelper.shareApp(this)
                alertDialog.dismiss()
            }, 200)
        }
        alertDialog.setCancelable(false)
        cardview_later.setOnClickListener {
            animateView(cardview_later)
            Handler().postDelayed({
                finish()
                alertDialog.dismiss()
            }, 200)
        }
        val window = alertDialog.window!!
        window.attributes.windowAnimations = R.style.DialogAnimation_2



        alertDialog.show()
    }

    /**
     * The sentence form cannot be cancelled. The send button starts disabled and is enabled only
     * when the sentence text, trimmed, reaches 10 characters. The translation is checked only when
     * send is tapped.
     */
    private fun showAddSentenceDialog() {
        val alert = AlertDialog.Builder(this)
        val alertLayout =
            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.add_sentece_dialog,
                null
            )

        alert.setView(alertLayout)

        val alertDialog = alert.create()
        alertDialog.setCancelable(false)
        val window = alertDialog.window!!

        window.attributes.windowAnimations = R.style.DialogAnimation_2

        val sendSentence = alertLayout.findViewById<Button>(R.id.send_sentence)
        val laterSentence = alertLayout.findViewById<Button>(R.id.later_sentence)
        val sentence = alertLayout.findViewById<EditText>(R.id.editText_sentence)
        val translate = alertLayout.findViewById<EditText>(R.id.editText_translate)

        sendSentence.isEnabled = false
        sentence.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) throw NullPointerException()
                sendSentence.isEnabled = if (s.trim().length < 10) {
                    sendSentence.setBackgroundResource(R.drawable.button_start_not_enable)
                    false
                } else {
                    sendSentence.setBackgroundResource(R.drawable.start_app)
                    true
                }
            }

        })

        laterSentence.setOnClickListener {
            alertDialog.dismiss()
        }
        sendSentence.setOnClickListener {

            // push().key makes a new key on the device without writing anything. Here it serves
            // only as the key of the likedBy entry. uploadSentence makes a separate key for the
            // stored record.
            val id = sentencesRef.push().key
            val author = FirebaseAuth.getInstance().currentUser?.displayName ?: "user app"
            val refreshedToken = AppPreferences.get(this).getString(
                "refreshedToken", "RegistrationError"
            )!!
            // The author falls back to "user app" when the signed-in user has no display name or
            // nobody is signed in. The second field is the literal text "null", not a null
            // reference.
            val userData = SentenceInfo(author, "null", refreshedToken)

            val likedBy: MutableMap<String, Any> = HashMap()
            likedBy[id!!] = userData
            // Without a subscription, a message is shown and the form stays open with its text
            // kept.
            if (!hasSubscription) {
                getString(R.string.message_no_connection_add_like)
                    .let { showMessageDialog(it) }
            } else {
                val sentence = sentence.text.toString()
                val translate = translate.text.toString()
                // The translation must be non-empty, not blank, and at least 10 characters before
                // trimming. For example, a 9-character translation shows the translate_is_null
                // message and keeps the form open.
                if (translate.isEmpty() || translate.isBlank() || translate.length < 10) {
                    getString(R.string.translate_is_null).let { showMessageDialog(it) }
                } else {
                    val sentenceModel = SentenceModel(
                        sentence, translate, author, 0,
                        getCurrentDateTime(), likedBy, refreshedToken
                    )
                    // The form closes before the upload starts. The outcome appears later through
                    // showMessageDialog from uploadSentence.
                    alertDialog.dismiss()
                    uploadSentence(sentenceModel)

                }
            }
        }

        alertDialog.show()
    }

    /**
     * A tap feedback animation that shrinks the view from 110% to 100% of its size over 400 ms,
     * slowing down as it ends. With this six-float constructor, the pivot is absolute: 50 px right
     * and 50 px down from the view's top-left corner.
     */
    private fun animateView(view: View) {
        val scaleAnimation = ScaleAnimation(
            1.1f,
            1.0f,
            1.1f,
            1.0f,
            50f,
            50f
        )

        scaleAnimation.interpolator = DecelerateInterpolator()
        scaleAnimation.duration = 400

        view.startAnimation(scaleAnimation)
    }

    /**
     * Writes the same model twice under one fresh push key: once to the Realtime Database under
     * english_sentences, and once to Firestore as a document with that id in the collection from
     * getSentencesCollectionName. The two writes are independent, so one can succeed while the
     * other fails. The Realtime write reports only failures. The Firestore write reports both
     * success and failure, so a user may see two messages.
     */
    private fun uploadSentence(sentenceModel: SentenceModel) {
        val sentenceID = sentencesRef.push().key!!

        sentencesRef.child(sentenceID).setValue(sentenceModel)
            .addOnCompleteListener { task
                ->
                if(!task.isSuccessful){
                    showMessageDialog(task.exception!!.message.toString())
                }
            }

        FirebaseFirestore.getInstance().collection(getSentencesCollectionName()).document(sentenceID)
            .set(sentenceModel)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    showMessageDialog(getString(R.string.message_add_senttences3))
                } else {
                    showMessageDialog(it.exception!!.message.toString())
                }
            }

    }


    /**
     * Screen items navigate within the graph. The grammar item always passes the same fixed verb
     * string under "verb". The question item starts QuestionActivity. Rating, feedback and share
     * need a subscription and otherwise show the menu message. Exit finishes the activity. After
     * any item, the drawer closes, and returning true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.a_b_change_lang_fragment ->
                navController.navigate(R.id.a_b_change_lang_fragment)
            R.id.a_b_change_theme_fragment ->
                navController.navigate(R.id.a_b_change_theme_fragment)
            R.id.a_b_favorite_fragment ->
                navController.navigate(R.id.a_b_favorite_fragment)
            R.id.a_b_sentences_fragment ->
                navController.navigate(R.id.a_b_sentences_fragment)
            R.id.notifications_setting ->
                navController.navigate(R.id.notificationsFragment)
            R.id.a_b_vocabulary_fargment ->
                navController.navigate(R.id.a_b_vocabulary_fargment)
            R.id.a_b_verbs_fragment ->
                navController.navigate(R.id.a_b_verbs_fragment)
            R.id.a_b_grammar_fragment -> {
                val verb = "gelmek"
                val bundle = Bundle()
                bundle.putString("verb", verb)
                navController.navigate(R.id.a_b_grammar_fragment, bundle)
            }
            R.id.question_activity -> {
                startActivity(Intent(this, QuestionActivity::class.java))
            }
            R.id.rating -> {
                if (hasSubscription)
                    ShareHelper.rateApp(this)
                else
                    showMenuMessage()
            }
            R.id.feedback -> {
                if (hasSubscription)
                    ShareHelper.sendFeedback(this)
                else
                    showMenuMessage()
            }
            R.id.share -> {
                if (hasSubscription)
                    ShareHelper.shareApp(this)
                else
                    showMenuMessage()
            }
            R.id.exit -> {
                finish()
            }
        }

        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)

        return true
    }

    /**
     * Back depends on the current destination, and a null destination throws. The sentences screen
     * is the root: it leaves through the interstitial or the rate dialog depending on showAlert.
     * Top-level screens return to sentences with the slide options, detail screens return to their
     * own list, and word of the day finishes the activity. Destinations not listed here do
     * nothing, because super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        val currentController = Navigation.findNavController(this, R.id.nav_host_fragment)
        val id = currentController.currentDestination?.id
            ?: throw NullPointerException()
        when (id) {
            R.id.a_b_sentences_fragment -> {
                val show = showAlert ?: throw NullPointerException()
                if (show)
                    showInterstitialOrExit()
                else showRateDialog()
            }
            R.id.a_b_change_theme_fragment -> {
                navController.navigate(R.id.a_b_sentences_fragment, null, createNavOptions())
            }
            R.id.a_b_favorite_fragment -> {
                navController.navigate(R.id.a_b_sentences_fragment, null, createNavOptions())
            }
            R.id.a_b_grammar_fragment -> {
                navController.navigate(R.id.a_b_sentences_fragment, null, createNavOptions())
            }
            R.id.a_b_verbs_fragment -> {
                navController.navigate(R.id.a_b_sentences_fragment, null, createNavOptions())
            }
            R.id.a_b_vocabulary_fargment -> {
                navController.navigate(R.id.a_b_sentences_fragment, null, createNavOptions())
            }
            R.id.a_b_change_lang_fragment -> {
                navController.navigate(R.id.a_b_sentences_fragment, null, createNavOptions())
            }
            // The verb list detail returns to the verbs screen without the slide options.
            R.id.ABListVerbs -> {
                navController.navigate(R.id.a_b_verbs_fragment)
            }
            R.id.ABShowSentence -> {
                // A flag on the ABShowSentence class records whether the sentence was opened from
                // favorites, and back returns to that list.
                if (ABShowSentence.cameFromFavorite)
                    navController.navigate(R.id.a_b_favorite_fragment, null, createNavOptions())
                else
                    navController.navigate(R.id.a_b_sentences_fragment, null, createNavOptions())
            }
            R.id.myAnswers -> {
                navController.navigate(R.id.a_b_first_fragment, null, createNavOptions())
            }
            R.id.wordOfDay -> {
                finish()
            }
            R.id.ABWord -> {
                navController.navigate(R.id.a_b_vocabulary_fargment, null, createNavOptions())
            }
            R.id.ABDoTask -> {
                // Reopens the grammar screen with the verb saved under "VerbToTenses", or the same
                // fixed verb when none is stored, so the screen gets the same "verb" argument it
                // was first opened with.
                val verb = AppPreferences(this).getString("VerbToTenses", "gelmek")
                val bundle = Bundle()
                bundle.putString("verb", verb)
                navController.navigate(R.id.a_b_grammar_fragment, bundle, createNavOptions())
            }
            R.id.notificationsFragment -> {
                navController.navigate(R.id.a_b_sentences_fragment, null, createNavOptions())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val prefs = AppPreferences.get(this)

        // The theme must be set before super.onCreate and setContentView so the inflated views use
        // it. Values 1 to 4 pick a theme; any other value keeps the theme declared for the
        // activity.
        val number = prefs.getInteger("ThemeNumber")

        when (number) {
            1 -> setTheme(R.style.V1ThemeOne)
            2 -> setTheme(R.style.V1ThemeTwo)
            3 -> setTheme(R.style.V1ThemeThree)
            4 -> setTheme(R.style.V1ThemeFour)
        }

        val prefs2 = AppPreferences(this)
        // This is read before the layout exists, because onBackPressed depends on it. It is read
        // through a directly constructed AppPreferences, while the theme above came from
        // AppPreferences.get.
        showAlert = prefs2.getBoolean("showAlert")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_main_page)
        // Ads are initialized here, before onStart loads the banner and interstitial.
        MobileAds.initialize(this, adMobAppId)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        val fab = findViewById<FloatingActionButton>(R.id.fab)

        // The floating button opens the question or sentence chooser only with a subscription.
        // Otherwise it shows a not-connected message.
        fab.setOnClickListener {
            if (hasSubscription)
                showChooseDialog()
            else {
                showMessageDialog(getString(R.string.device_is_not_connected))
            }
        }

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)

        toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // As a drawer listener, the toggle keeps its toolbar icon in step with the drawer's open
        // and closed state.
        drawerLayout.addDrawerListener(toggle)
        val navView = findViewById<NavigationView>(R.id.nav_view)

        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        navView.setNavigationItemSelectedListener(this)

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val abc = AppBarConfiguration.Builder(
            setOf(
                R.id.a_b_sentences_fragment, R.id.a_b_grammar_fragment,
                R.id.a_b_verbs_fragment, R.id.a_b_vocabulary_fargment, R.id.a_b_favorite_fragment,
                R.id.a_b_change_theme_fragment, R.id.ABShowSentence, R.id.ABDoTask, R.id.ABListVerbs
                , R.id.wordOfDay, R.id.ABWord, R.id.notificationsFragment
            )
        )

        // Setting the drawer as the openable layout makes the up action open the drawer on the
        // top-level destinations listed above. The fallback returns false, so navigateUp reports
        // that it handled nothing when the graph cannot go up.
        abc.setOpenableLayout(drawerLayout)
        abc.setFallbackOnNavigateUpListener {
            false
        }
        appBarConfiguration = abc.build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        // The interstitial is created here and loaded in onStart. Its only callback finishes the
        // activity when the ad closes, which is how showInterstitialOrExit ends the screen.
        interstitialAd = InterstitialAd(this)
        interstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        interstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                finish()
            }
        }

        updateNavHeader()

        AppPreferences(this).getString("VerbToTenses", "gelmek")
        val launchIntent = intent
        // Launch actions run 500 ms later on the main thread; a launch with no action starts
        // normally. Inside the block, extras are read from the activity's intent at the moment it
        // runs, and the !! accesses throw if an action that needs extras arrives without them.
        if (launchIntent.action != null)
            Handler().postDelayed({
                when (launchIntent.action) {
                    "com.example.appone.ABListVerbs" -> navController.navigate(R.id.a_b_verbs_fragment)
                    "com.example.appone.word_of_day" -> {
                        val bundle = Bundle()
                        // The three strings are copied under the same keys into the word of day
                        // destination's arguments; any of them may be null.
                        val tr = intent.extras!!.getString("tr")
                        val ar = intent.extras!!.getString("ar")
                        val en = intent.extras!!.getString("en")
                        bundle.putString("tr", tr)
                        bundle.putString("en", en)
                        bundle.putString("ar", ar)
                        navController.navigate(R.id.wordOfDay, bundle)
                    }
                    "com.example.appone.deleteSentence" -> {
                        showAddSentenceDialog()
                    }
                    "com.example.appone.open_showDialogQuestion" -> showAddQuestionDialog()
                    "com.example.appone.ABVocabularyFragment" -> navController.navigate(R.id.a_b_vocabulary_fargment)
                    "com.example.appone.showChooseDialog" -> {
                        showChooseDialog()
                    }
                    "com.example.appone.question_activity" -> {
                        startActivity<QuestionActivity>()
                    }
                    "com.example.appone.answer_activity" -> {
                        val questionId = intent.extras!!.getString("id")
                        Log.e("questionId","$questionId=")
                        // Anko's startActivity passes the question id as the "question_id" extra.
                        // The id is logged first, with null showing as the text "null".
                        startActivity<AnswerActivity>("question_id" to questionId)
                    }
                    "com.example.appone.ABGrammarFragment" -> {
                        val verb = intent.extras!!.getString("verb")
                        val action = intent.extras!!.getString("action")
                        val bundle = Bundle()
                        bundle.putString("verb", verb)
                        bundle.putString("action", action)
                        navController.navigate(R.id.a_b_grammar_fragment, bundle)
                    }
                    "com.appone.new_added_sentences" -> {
                        // The sentence id from the "id" extra reaches ABShowSentence under the key
                        // "sentenceID".
                        val sentenceID = intent.extras!!.getString("id")
                        val bundle = Bundle()
                        bundle.putString("sentenceID", sentenceID)
                        navController.navigate(R.id.ABShowSentence, bundle)
                    }
                }
            }, 500)

        // This starts the remote config chain. One second after onCreate the first fetch runs; on
        // success, one second later the second fetch runs, and only then is the update check made.
        Handler().postDelayed({
            fetchRemoteConfigFirstTime()
        }, 1000)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.new_main_page, menu)
        return true
    }

    /**
     * The settings item runs the same logic as the back button. The drawer toggle is then asked,
     * so the toolbar home button opens or closes the drawer before the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The drawer toggle
        // handles clicks on the Home/Up button.
        if (item.itemId == R.id.action_settings)
            onBackPressed()
        if (toggle.onOptionsItemSelected(item))
            return true
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // These run on every start, so a new banner and a new interstitial are requested each time
        // the screen becomes visible again, ready for the next exit.
        loadBannerAd()
        val adRequest = AdRequest.Builder().build()
        interstitialAd.loadAd(adRequest)
    }

    /**
     * navigateUp uses the shared appBarConfiguration, which opens the drawer on top-level
     * destinations. When it returns false, the default activity up handling is used.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp()
    }

}
