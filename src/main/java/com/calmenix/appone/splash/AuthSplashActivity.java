package com.calmenix.appone.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.calmenix.appone.NewMainPage;
import com.calmenix.appone.R;
import com.calmenix.appone.app.AppKeys;
import com.calmenix.appone.app.AppPreferences;
import com.calmenix.appone.firebase.login.LoginActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Locale;

/**
 * Splash Auth Activity
 *
 */
public class AuthSplashActivity extends Activity {

    private FirebaseAuth auth;

    /**
     * Stores the device language code, such as "en", on every launch before any navigation,
     * unless a language was chosen in ABChangeLang ("IsSelectLang").
     */
    private void saveLanguage() {
        if (AppPreferences.Companion.getInstance(this).getBoolean("IsSelectLang")) return;
        String appLanguage = Locale.getDefault().getLanguage();
        AppPreferences.Companion.getInstance(this).putString(AppKeys.KeyHolder.getLanguageKey(), appLanguage);
        Log.d("Lang", appLanguage);
    }

    /**
     * Called when the activity is starting. Initialize the Firebase Authentication Link
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        auth = FirebaseAuth.getInstance();
        saveLanguage();

        // With no signed-in user the login screen opens at once; otherwise the main page opens
        // after 500 ms and this splash finishes.
        if (auth.getCurrentUser() == null)
            startActivity(new Intent(this, LoginActivity.class));
        else
            /* Short delay before opening the main page */
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(AuthSplashActivity.this, NewMainPage.class));
                    finish();
                }
            }, 500);

        overridePendingTransition(R.anim.move_rigth, R.anim.move_left);
    }


}
