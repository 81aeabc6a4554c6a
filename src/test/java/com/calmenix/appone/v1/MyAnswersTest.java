/*
 * Tests the MyAnswers fragment against the Realtime Database. setUp signs a user in and stores the
 * device token and user id, the helper answer() writes entries under answer_root, and the fragment
 * is attached to a bare FragmentActivity. The first test expects only this device's entries to be
 * listed, a row to update when its entry changes, a right-answer count to appear after a second,
 * and each listed entry to be copied to new-root-answer/<user_uid>. The second test removes the
 * fragment before that second passes.
 */
package com.calmenix.appone.v1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmenix.appone.R;
import com.calmenix.appone.TestSupport;
import com.calmenix.appone.app.AppPreferences;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyAnswersTest {

    private DatabaseReference root;

    @Before
    public void setUp() {
        TestSupport.freshStart();
        TestSupport.signIn("Ayse Yilmaz", "ayse@example.com");
        AppPreferences prefs = AppPreferences.Companion.prefs(RuntimeEnvironment.getApplication());
        // The fragment matches entries by this token, so answer() must pass the same
        // "device-token" for an entry to be listed.
        prefs.putString("refreshedToken", "device-token");
        // Names the folder the copies land in; the first test reads new-root-answer/ayse-uid.
        prefs.putString("user_uid", "ayse-uid");
        root = FirebaseDatabase.getInstance().getReference();
    }

    /**
     * push() makes a new unique key on each call. The key is returned so a test can later update
     * that entry. setValue is not awaited, so TestSupport.idle() is called before anything is
     * read.
     */
    private String answer(String token, String word, String answer, boolean right) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("token", token);
        entry.put("word", word);
        entry.put("answer", answer);
        entry.put("is_true", right);
        DatabaseReference ref = root.child("answer_root").push();
        ref.setValue(entry);
        return ref.getKey();
    }

    /**
     * A RecyclerView creates child rows only during layout. measure(0, 0) passes UNSPECIFIED
     * specs, and the 1080x1920 bounds leave room for all three rows, so getChildAt can find them.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listsThisDevicesAnswersCopiesThemAndCountsTheRightOnes() {
        answer("device-token", "kitap", "book", true);
        String changed = answer("device-token", "elma", "aple", false);
        answer("device-token", "su", "water", true);
        // This entry has a different token, so it is left out: three rows are expected, not four.
        answer("other-token", "ev", "house", true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view and R.id.recyclerViewanswers
        // exist before the lookup.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyAnswers()).commitNow();
        TestSupport.idle();
        RecyclerView list = activity.findViewById(R.id.recyclerViewanswers);
        layout(list);

        Map<String, Object> fix = new HashMap<>();
        fix.put("answer", "apple");
        fix.put("is_true", true);
        // Only answer and is_true change; word and token stay, so the entry still matches this
        // device.
        root.child("answer_root").child(changed).updateChildren(fix);
        TestSupport.idle();
        // Laid out again so the changed row is rebound with its new text.
        layout(list);
        // The count appears only after one second; idling for 1000 ms passes that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(3, list.getAdapter().getItemCount());
        // Push keys sort in creation order, so row 1 is the second entry written, "elma".
        View row = list.getChildAt(1);
        assertEquals("elma", ((TextView) row.findViewById(R.id.word_tr)).getText().toString());
        assertEquals("Your answer: apple", ((TextView) row.findViewById(R.id.word_en)).getText().toString());
        TextView count = activity.findViewById(R.id.answer_count);
        assertEquals(View.VISIBLE, count.getVisibility());
        // After the fix, kitap, elma and su are all marked right, giving 3.
        assertEquals("Right answers: 3", count.getText().toString());

        final Map<String, Object> copies = new HashMap<>();
        // onChildAdded fires once for each child already stored when the listener attaches, so
        // copies collects every copy.
        root.child("new-root-answer/ayse-uid").addChildEventListener(new ChildEventListener() {
            public void onChildAdded(DataSnapshot snapshot, String previous) { copies.put(snapshot.getKey(), snapshot.getValue()); }
            public void onChildChanged(DataSnapshot snapshot, String previous) { }
            public void onChildRemoved(DataSnapshot snapshot) { }
            public void onChildMoved(DataSnapshot snapshot, String previous) { }
            public void onCancelled(DatabaseError error) { }
        });
        TestSupport.idle();
        assertEquals(3, copies.size());
        // The copy carries the updated text, not the original "aple".
        assertEquals("apple", ((Map<?, ?>) copies.get(changed)).get("answer"));
    }

    @Test
    public void leavingWithinTheSecondBeforeTheCountShows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyAnswers answers = new MyAnswers();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, answers).commitNow();
        // Removed at once, before the one-second delay has run.
        activity.getSupportFragmentManager().beginTransaction().remove(answers).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Passes only if idling past the delay throws nothing and the fragment's view stays
        // destroyed.
        assertEquals(null, answers.getView());
    }
}
