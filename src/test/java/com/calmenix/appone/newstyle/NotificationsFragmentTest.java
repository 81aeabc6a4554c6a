package com.calmenix.appone.newstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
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

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    private AppCompatActivity host;
    private AppPreferences preferences;

    @Before
    public void setUp() throws ReflectiveOperationException {
        TestSupport.freshStart();
        // the FCM library keeps its topic queue's store in a static field: drop the one of an earlier test
        Field store = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference");
        store.setAccessible(true);
        store.set(null, null);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        preferences = AppPreferences.Companion.getInstance(host);
    }

    private View show() {
        NotificationsFragment screen = new NotificationsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen.getView();
    }

    /** The FCM library queues each topic change ("S!topic," / "U!topic,") in its own preferences. */
    private String topicQueue(String expected) throws InterruptedException {
        SharedPreferences store = host.getSharedPreferences("com.google.android.gms.appid", 0);
        for (int i = 0; i < 300 && !expected.equals(store.getString("topic_operation_queue", "")); i++) {
            Thread.sleep(50);
            TestSupport.idle();
        }
        return store.getString("topic_operation_queue", "");
    }

    @Test
    public void eachSwitchShowsStoresAndFollowsItsArabicTopic() throws InterruptedException {
        preferences.putString("lang", "ar");
        preferences.putBoolean("word-of-day", true);
        View view = show();
        assertTrue(((Switch) view.findViewById(ViewIds.switch_word_of_day)).isChecked());
        assertFalse(((Switch) view.findViewById(ViewIds.switch_new_question)).isChecked());

        view.findViewById(ViewIds.switch_new_question).performClick();
        view.findViewById(ViewIds.switch_word_of_day).performClick();
        view.findViewById(ViewIds.switch_new_sentnce_viewed).performClick();

        assertTrue(preferences.getBoolean("question-new"));
        assertFalse(preferences.getBoolean("word-of-day"));
        assertTrue(preferences.getBoolean("sentences-watch"));
        String expected = "S!new-question-added-ar,U!word-of-day-ar,S!arabic-sentences-watch,";
        assertEquals(expected, topicQueue(expected));
    }

    @Test
    public void englishFollowsTheEnglishTopics() throws InterruptedException {
        preferences.putString("lang", "en");
        View view = show();

        view.findViewById(ViewIds.switch_new_question).performClick();
        view.findViewById(ViewIds.switch_word_of_day).performClick();
        view.findViewById(ViewIds.switch_new_sentnce_viewed).performClick();

        String expected = "S!new-question-added-en,S!word-of-day,S!english-sentences-watch,";
        assertEquals(expected, topicQueue(expected));
    }
}
