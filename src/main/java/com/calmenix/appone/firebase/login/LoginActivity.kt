/*
 * Shows a sign-in screen whose send button launches the FirebaseUI flow, offering email, Google
 * and phone sign-in on a custom picker layout. onCreate builds the provider list and picker once,
 * and the click listener reuses them for every launch. onActivityResult handles the RC_SIGN_IN
 * result. On success it initializes the current user, opens the main page as a fresh task and
 * registers the messaging token. onCreate also sets three notification preferences to true and
 * subscribes to three messaging topics chosen by language code.
 */
package com.calmenix.appone.firebase.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Toast

import com.calmenix.appone.NewMainPage
import com.calmenix.appone.R
import com.calmenix.appone.ViewIds
import com.calmenix.appone.app.AppPreferences
import com.calmenix.appone.app.BaseAppActivity
import com.calmenix.appone.account.UserRepository
import com.calmenix.appone.servers.FCMMessage
import com.firebase.ui.auth.AuthMethodPickerLayout
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.IdpResponse
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask

import java.util.Locale

class LoginActivity : BaseAppActivity() {


    /**
     * Assigned in onCreate before the button can be clicked; reading it earlier throws because it
     * is lateinit.
     */
    private lateinit var auth: FirebaseAuth

    /**
     * Asks Google for an ID token issued for the web client id in resources, plus the email, so
     * the Google credential can be exchanged with Firebase Auth.
     */
    private fun getGoogleSignInOptions(): GoogleSignInOptions {

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)

        gso.requestIdToken(getString(R.string.default_web_client_id))

        gso.requestEmail()
        return gso.build()
    }


    /**
     * Uses the clicked view's window token; flag 0 requests no special hide behaviour.
     */
    private fun hideSoftInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Snackbar lasts 3000 ms, is anchored on main_root and is tinted with the primary color.
     */
    private fun showSnackbar(string: String) {
        val snackbar = Snackbar.make(
            findViewById(R.id.main_root),
            string
            ,
            3000
        )
        // The themed getColor overload exists only from API 23 (M); older devices use the
        // one-argument form.
        snackbar.view.setBackgroundColor(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(R.color.colorPrimary, theme) else resources.getColor(R.color.colorPrimary))
        snackbar.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Parsed before the result code is checked, because the failure branch needs it; it is
        // null when the intent carries no FirebaseUI response.
        val response = IdpResponse.fromResultIntent(data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_SIGN_IN ) {
                try {
                    // The dialog is dismissed only inside the initCurrentUser callback, so it
                    // stays up until that callback runs.
                    val progressDialog  = indeterminateProgressDialog(resources.getString(R.string.creating_account))
                    UserRepository(this).initCurrentUser {
                        // newTask plus clearTask empties the back stack, so Back does not return
                        // here; createAccount=true is passed to the main page.
                        startActivity(intentFor<NewMainPage>("createAccount" to true).newTask().clearTask())
                        // The listener is scoped to this activity, and the token it receives is
                        // handed to the registrar together with this context.
                        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this, object : OnSuccessListener<InstanceIdResult> {
                            override fun onSuccess(instanceIdResult: InstanceIdResult) {

                                val newToken = instanceIdResult.token
                                FCMMessage.tokenRegistrar.registerToken(this@LoginActivity, newToken)
                            }
                        })
                        progressDialog.dismiss()
                    }
                } catch (e: FirebaseFirestoreException) {
                    Toast.makeText(this , e.message.toString() , Toast.LENGTH_SHORT ).show()
                }
            }
        } else {

            if (response == null) {
                return
            }

            val error = response?.error

            // Code 0 shows the generic error and code 1 shows the not-connected message; any other
            // code, or a null error, shows nothing.
            when (error?.errorCode) {
                0 -> {
                    showSnackbar(resources.getString(R.string.error))
                }
                1 -> {
                    showSnackbar(resources.getString(R.string.device_is_not_connected))
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)


        // Email sign-up allows new accounts and requires a name; the phone field's default country
        // comes from getCountryCode().
        val providers =
            listOf(
                AuthUI.IdpConfig.EmailBuilder().setAllowNewAccounts(true).setRequireName(true).build(),
                AuthUI.IdpConfig.GoogleBuilder().setSignInOptions(getGoogleSignInOptions()).build(),
                AuthUI.IdpConfig.PhoneBuilder().setDefaultCountryIso(getCountryCode()).build()
            )


        // The three button ids must exist in fire_base_layout_screen for FirebaseUI to bind each
        // provider.
        val customLayout = AuthMethodPickerLayout.Builder(R.layout.fire_base_layout_screen)
        customLayout.setEmailButtonId(R.id.fi_email)
        customLayout.setGoogleButtonId(R.id.fi_goolge)
        customLayout.setPhoneButtonId(R.id.fi_phone)
        val pickerLayout = customLayout.build()

        auth = FirebaseAuth.getInstance()

        val locale = Locale.getDefault()
        // Firebase Auth messages, such as verification SMS or emails, use the device locale's
        // language.
        auth.setLanguageCode(locale.language)

        val send = findViewById<Button>( ViewIds.send  )
        // Every click builds a new sign-in intent, with Smart Lock enabled, using the same
        // providers and picker layout.
        send.setOnClickListener { v: View ->
            hideSoftInput(v)

            startActivityForResult(
                AuthUI.getInstance()
                    .createSignInIntentBuilder().setAuthMethodPickerLayout(pickerLayout)
                    .setTheme(R.style.AppTheme)
                    .setIsSmartLockEnabled(true)
                    .setAvailableProviders(providers)
                    .setLogo(R.drawable.ic_launcher)
                    .build(),
                RC_SIGN_IN
            )
        }


        // These flags are written on every creation of this screen, so all three are true whenever
        // login is shown.
        val appPreference = AppPreferences(this)
        appPreference.putBoolean("word-of-day", true)

        AppPreferences(this).putBoolean("sentences-watch", true)
        AppPreferences(this).putBoolean("question-new", true)


        // Only "ar" selects the Arabic topics; any other language code subscribes to the English
        // set.
        if (getLanguageCode() == "ar") {
            FirebaseMessaging.getInstance().subscribeToTopic("arabic-sentences-watch")
            FirebaseMessaging.getInstance().subscribeToTopic("new-question-added-ar")
             FirebaseMessaging.getInstance().subscribeToTopic("word-of-day-ar")
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("english-sentences-watch")
            FirebaseMessaging.getInstance().subscribeToTopic("new-question-added-en")
            FirebaseMessaging.getInstance().subscribeToTopic("word-of-day")
        }

    }

    /**
     * RC_SIGN_IN is matched in onActivityResult; a RESULT_OK with any other request code is
     * ignored.
     */
    companion object {
        // Request code for the FirebaseUI sign-in flow
        private const val RC_SIGN_IN = 258
    }


}
