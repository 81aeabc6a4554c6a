/*
 * Robolectric tests for the sentence detail screen opened from the main page's sentence list.
 * Setup writes one sentence document with id s1 to Firestore, signs in through the sentence-list
 * test's helpers, starts the main page and taps the first row, so each test begins on the detail
 * screen. The first test follows a single view through the screen's text, the Room row, the
 * Firestore viewer map, the Realtime Database child list and the list's eye icon. The second test
 * checks that the favourite button flips a Room flag in both directions.
 */
package com.calmenix.appone.newstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.navigation.Navigation;

import com.calmenix.appone.NewMainPage;
import com.calmenix.appone.R;
import com.calmenix.appone.TestSupport;
import com.calmenix.appone.database.VerbViewModel;
import com.calmenix.appone.model.SentenceModel;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.android.gms.tasks.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ABShowSentenceTest {

    /**
     * Kept so each test can build its own VerbViewModel on the same application and read the Room
     * rows the screen wrote.
     */
    private Application app;
    private NewMainPage activity;

    @Before
    public void setUp() {
        TestSupport.freshStart();
        app = RuntimeEnvironment.getApplication();
        ABSentencesFragmentTest.signedInWithRoomInline();
        // Written before the main page starts, so the list already has a row at position 0 for the
        // click below to open; s1 is the key every later read uses, in Room, Firestore and the
        // Realtime Database.
        FirebaseFirestore.getInstance().collection("arabic_sentences").document("s1")
                .set(new SentenceModel("Bugün hava çok güzel.", "الطقس جميل جدا اليوم.", "Mehmet", 1,
                        "2021-03-04/10:15:00", new HashMap<>(), "token"));
        TestSupport.idle();
        activity = ABSentencesFragmentTest.startMainPage();
        // findViewHolderForAdapterPosition returns null for a position that has no bound holder,
        // so this click needs the list to have laid out its first row by now.
        ABSentencesFragmentTest.list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.idle();
    }

    @After
    public void tearDown() {
        // Setting a null delegate restores ArchTaskExecutor's default executor, so a delegate set
        // during one test does not carry into the next.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void openingASentenceShowsItAndRecordsTheViewOnce() {
        ABShowSentence page = (ABShowSentence) ABSentencesFragmentTest.currentFragment(activity);
        assertEquals("الطقس جميل جدا اليوم.", ((TextView) page.requireView().findViewById(R.id.tx_translate)).getText().toString());
        // The seen count is 1 after the single opening done in setUp, which is the "once" the test
        // name checks.
        assertEquals("1", ((TextView) page.requireView().findViewById(R.id.was_seen)).getText().toString());

        VerbViewModel room = new VerbViewModel(app);
        // The Room row for s1 has getIsHeLiked equal to 1, so the local flag agrees with the count
        // shown on screen.
        assertEquals(1, room.getVerb("s1").getIsHeLiked());
        Task<DocumentSnapshot> doc = FirebaseFirestore.getInstance().collection("arabic_sentences").document("s1").get();
        TestSupport.idle();
        // mHowIsLiked is read as a map of viewer key to value; exactly one entry means the view
        // was added once, and looking that key up in Room's favorites must find a record.
        Map<String, Object> viewers = (Map<String, Object>) doc.getResult().get("mHowIsLiked");
        assertEquals(1, viewers.size());
        assertNotNull(room.getFavorite(viewers.keySet().iterator().next()));

        List<DataSnapshot> rtdb = new ArrayList<>();
        // A child listener gets onChildAdded once for each child that already exists when it
        // attaches, so after idling the list size equals the number of viewer entries in the
        // Realtime Database, expected to be one.
        FirebaseDatabase.getInstance().getReference().child("arabic_sentences").child("s1").child("mHowIsLiked")
                .addChildEventListener(new ChildEventListener() {
                    public void onChildAdded(@NonNull DataSnapshot s, String p) { rtdb.add(s); }
                    public void onChildChanged(@NonNull DataSnapshot s, String p) { }
                    public void onChildRemoved(@NonNull DataSnapshot s) { }
                    public void onChildMoved(@NonNull DataSnapshot s, String p) { }
                    public void onCancelled(@NonNull DatabaseError e) { }
                });
        TestSupport.idle();
        assertEquals(1, rtdb.size());

        // Going back rebuilds the list row, whose sentence_like image must now have been created
        // from ic_eye, the icon a row shows once its sentence has been viewed.
        Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack();
        TestSupport.idle();
        ImageView seen = ABSentencesFragmentTest.list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sentence_like);
        assertEquals(R.drawable.ic_eye, shadowOf(seen.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouriteButtonTogglesTheRoomFavourite() {
        ABShowSentence page = (ABShowSentence) ABSentencesFragmentTest.currentFragment(activity);
        VerbViewModel room = new VerbViewModel(app);
        // Each click flips the Room row's favorite between 0 and 1: the first click gives 1 and
        // the second brings it back to 0.
        page.requireView().findViewById(R.id.sentence_favorite).performClick();
        TestSupport.idle();
        assertEquals(1, room.getVerb("s1").getFavorite());

        page.requireView().findViewById(R.id.sentence_favorite).performClick();
        TestSupport.idle();
        assertEquals(0, room.getVerb("s1").getFavorite());
    }
}
