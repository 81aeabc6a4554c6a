/*
 * One Robolectric test for the notification settings screen. It adds the fragment to a plain
 * AppCompatActivity, checks that each switch starts from the stored preference, and checks that a
 * tap writes the new value back. The same AppPreferences instance seeds the values before the view
 * is built and reads them after the taps.
 */
package com.calmenix.appone.newstyle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.calmenix.appone.TestSupport;
import com.calmenix.appone.ViewIds;
import com.calmenix.appone.app.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    private AppCompatActivity host;
    private AppPreferences preferences;

    @Before
    public void setUp() {
        TestSupport.freshStart();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        preferences = AppPreferences.Companion.getInstance(host);
    }

    private View show() {
        NotificationsFragment screen = new NotificationsFragment();
        // commitNow adds the fragment synchronously, so getView returns the built view as soon as
        // the transaction finishes.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen.getView();
    }

    @Test
    public void eachSwitchShowsAndStoresItsPreference() {
        // The preferences are written before show, while the view does not yet exist; question-new
        // is left unset and must read as off.
        preferences.putString("lang", "ar");
        preferences.putBoolean("word-of-day", true);
        View view = show();
        assertTrue(((Switch) view.findViewById(ViewIds.switch_word_of_day)).isChecked());
        assertFalse(((Switch) view.findViewById(ViewIds.switch_new_question)).isChecked());

        // performClick toggles a Switch, so each stored value becomes the opposite of what it
        // showed: question-new goes from off to on, word-of-day from on to off, and
        // sentences-watch from unset to on.
        view.findViewById(ViewIds.switch_new_question).performClick();
        view.findViewById(ViewIds.switch_word_of_day).performClick();
        view.findViewById(ViewIds.switch_new_sentnce_viewed).performClick();

        assertTrue(preferences.getBoolean("question-new"));
        assertFalse(preferences.getBoolean("word-of-day"));
        assertTrue(preferences.getBoolean("sentences-watch"));
    }
}
