/*
 * Checks where SplashActivity sends the user. Signed out, it starts LoginActivity at once and
 * stores the device language under "lang". Signed in, it starts nothing until 500 ms of
 * main-looper time pass, then starts NewMainPage and finishes. Each test begins from
 * TestSupport.freshStart().
 */
package com.calmenix.appone.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calmenix.appone.NewMainPage;
import com.calmenix.appone.TestSupport;
import com.calmenix.appone.app.AppPreferences;
import com.calmenix.appone.firebase.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, so a sign-in or preference left by one test cannot change the
        // route taken in the next.
        TestSupport.freshStart();
    }

    @Test
    public void signedOutOpensTheLoginScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Expects the language code of Locale.getDefault(), for example "en", under the key
        // "lang".
        assertEquals(Locale.getDefault().getLanguage(),
                AppPreferences.Companion.getInstance(splash).getString("lang", null));
    }

    @Test
    public void signedInOpensTheMainPageAfterHalfASecond() {
        TestSupport.signIn("Ayse Yilmaz", "ayse@example.com");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric's paused main looper holds the delayed start until idleFor advances the
        // clock, so nothing has started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Advances the main looper's clock by 500 ms, which runs the delayed start posted during
        // setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewMainPage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
