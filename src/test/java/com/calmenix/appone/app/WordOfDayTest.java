/*
 * Hosts WordOfDay in a bare AppCompatActivity, given the bundle that NewMainPage passes for its
 * word-of-day notification: one word under the keys "tr", "en" and "ar". The tests type answers
 * and tap the check button, then read the toast the fragment shows. They show that the answer is
 * compared with the translation for the language stored in AppPreferences, which is English when
 * no "lang" is stored, and that case is ignored. An empty answer sets an error on the field, and
 * revealing the answer hides the input.
 */
package com.calmenix.appone.app;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmenix.appone.TestSupport;
import com.calmenix.appone.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WordOfDayTest {

    /**
     * A plain host activity, so the fragment runs without NewMainPage's navigation around it.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() {
        TestSupport.freshStart();
        // setup() brings the host to the resumed state, so that commitNow in show can attach the
        // fragment at once.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Opened as NewMainPage opens it for the word-of-day notification. */
    private View show() {
        Bundle words = new Bundle();
        words.putString("tr", "elma");
        words.putString("en", "apple");
        words.putString("ar", "تفاحة");
        WordOfDay screen = new WordOfDay();
        screen.setArguments(words);
        // commitNow runs the transaction before returning, so getView below is already created.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen.getView();
    }

    /**
     * Returns the latest toast text; if a tap showed no toast, the toast from an earlier call
     * would still be returned.
     */
    private String check(View view, String answer) {
        ((EditText) view.findViewById(ViewIds.editText_answer)).setText(answer);
        view.findViewById(ViewIds.check).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void checkComparesWithTheCurrentLanguagesTranslation() {
        View view = show();
        assertEquals("elma", ((TextView) view.findViewById(ViewIds.tx_word_tr)).getText().toString());

        // "Apple" matches the stored "apple", so case is ignored; the Arabic word fails because
        // with no stored language the English translation is the one expected.
        assertEquals("Right!", check(view, "Apple"));
        assertEquals("Not right, try again.", check(view, "تفاحة"));
    }

    @Test
    public void anEmptyAnswerShowsItsError() {
        View view = show();

        // The empty answer is rejected before any comparison: the toast asks for an answer, and
        // the field gets its own error text.
        assertEquals("Write your answer first.", check(view, ""));
        assertEquals("Write the translation", ((EditText) view.findViewById(ViewIds.editText_answer)).getError().toString());
    }

    @Test
    public void arabicIsCheckedAndShownInArabic() {
        // The language is stored before show(), so the fragment already sees "ar" when it is
        // created.
        AppPreferences.Companion.getInstance(host).putString("lang", "ar");
        View view = show();
        assertEquals("Right!", check(view, "تفاحة"));

        view.findViewById(ViewIds.show_answer).performClick();

        TextView answer = view.findViewById(ViewIds.answer_of_word);
        assertEquals(View.VISIBLE, answer.getVisibility());
        // The two spaces after the colon are part of the text as the fragment builds it; the
        // answer field is hidden while the answer is shown.
        assertEquals("The answer is:  تفاحة", answer.getText().toString());
        assertEquals(View.GONE, view.findViewById(ViewIds.editText_answer).getVisibility());
    }
}
