/*
 * Checks the theme picker, ABChangeStyle, hosted in a bare activity. The stored theme number
 * decides which swatch is marked as selected. Tapping the fourth swatch stores theme 4 and
 * restarts the host. A screen built afterwards, QuestionActivity here, takes that theme's primary
 * colour.
 */
package com.calmenix.appone.newstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calmenix.appone.QuestionActivity;
import com.calmenix.appone.R;
import com.calmenix.appone.TestSupport;
import com.calmenix.appone.app.AppPreferences;
import com.calmenix.appone.ui.CircleStyle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ABChangeStyleTest {

    @Before
    public void setUp() {
        TestSupport.freshStart();
    }

    @Test
    public void theFourthSwatchStoresThemeFourWhichTheRestartedScreensUse() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Theme 2 is stored before the fragment is created, so the screen opens with the second
        // swatch marked.
        AppPreferences.Companion.getInstance(host).saveThemeNumber(2);
        ABChangeStyle screen = new ABChangeStyle();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        View view = screen.getView();
        // The selected swatch gets a background drawable and the others have none.
        assertNotNull(view.findViewById(R.id.l2).getBackground());
        assertNull(view.findViewById(R.id.l1).getBackground());
        // The fourth swatch's first colour is read from its CircleStyle view, the colour that
        // matches theme 4.
        assertEquals(0xFF102027, ((CircleStyle) view.findViewById(R.id.l4)).getColor_1());

        view.findViewById(R.id.l4).performClick();

        // Swatch l4 stores 4 under "ThemeNumber", read back through the same preferences instance.
        assertEquals(4, AppPreferences.Companion.getInstance(host).getInt("ThemeNumber"));
        // The host finishes and a new instance of its own class is started, so the new theme
        // applies on recreate.
        assertTrue(host.isFinishing());
        assertEquals(AppCompatActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The user signs in before QuestionActivity is opened, as in that activity's own tests.
        TestSupport.signIn("Ayse Yilmaz", "ayse@example.com");
        Activity questions = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        TypedValue primary = new TypedValue();
        // resolveAttribute with resolveRefs true follows references down to the final colour
        // value, so data holds the ARGB int that theme 4 sets for colorPrimary.
        questions.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(0xFF37474F, primary.data);
    }
}
