/*
 * Hosts ABChangeLang in a bare activity and walks through choosing a language. The continue button
 * stays disabled until one of the checkboxes is ticked. Ticking one unticks the other, shows the
 * language code in a toast and stores it under "lang" in AppPreferences. Continue finishes the
 * host and starts it again. A later SplashActivity launch must leave the stored choice in place.
 */
package com.calmenix.appone.newstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.calmenix.appone.TestSupport;
import com.calmenix.appone.ViewIds;
import com.calmenix.appone.app.AppPreferences;
import com.calmenix.appone.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ABChangeLangTest {

    @Before
    public void setUp() {
        TestSupport.freshStart();
    }

    @Test
    public void theChosenLanguageRestartsTheHostAndOutlastsTheNextLaunch() {
        // The controller is kept so the test can drive the finished host's lifecycle to destroyed
        // below.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        ABChangeLang screen = new ABChangeLang();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        View view = screen.getView();
        View next = view.findViewById(ViewIds.contine_to_newpage);
        // No language is chosen yet, so continue is disabled.
        assertFalse(next.isEnabled());

        view.findViewById(ViewIds.checkBox_english).performClick();
        view.findViewById(ViewIds.checkBox_arabic).performClick();
        // Ticking Arabic after English unticks English, so only one language is chosen at a time.
        assertFalse(((CheckBox) view.findViewById(ViewIds.checkBox_english)).isChecked());
        assertTrue(next.isEnabled());
        assertEquals("ar", ShadowToast.getTextOfLatestToast());
        AppPreferences preferences = AppPreferences.Companion.getInstance(host);
        // The choice is stored as the code "ar" as soon as the box is ticked, before continue is
        // pressed.
        assertEquals("ar", preferences.getString("lang", null));

        next.performClick();
        assertTrue(host.isFinishing());
        // the finished host is gone before the restart runs
        controller.pause().stop().destroy();
        // Moves the looper clock forward 200 ms, so a restart posted with a delay up to that time
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The restart targets the host's own class, so the same screen comes back with the new
        // language.
        assertEquals(AppCompatActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // A fresh launch through the splash screen leaves the stored language as "ar".
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("ar", preferences.getString("lang", null));
    }
}
