/*
 * Robolectric tests of NewMainPage, the main activity with a navigation drawer and a nav host
 * fragment, all run as a signed-in user. The start helper builds the activity from a given Intent
 * so that its action and extras reach onCreate, and the later helper advances the main looper
 * clock so that delayed work runs. The tests cover the drawer items, offline behaviour, adding a
 * sentence to both Realtime Database and Firestore, the question length rule, the update dialog,
 * the delayed opening of the answer screen, and the back button with its rating prompt.
 */
package com.calmenix.appone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewMainPageTest {

    @Before
    public void setUp() {
        TestSupport.freshStart();
        TestSupport.signIn("Ayse Yilmaz", "ayse@example.com");
    }

    /**
     * Starts the main page signed in.
     */
    private static NewMainPage start(Intent intent) {
        NewMainPage page = Robolectric.buildActivity(NewMainPage.class, intent).setup().get();
        TestSupport.idle();
        return page;
    }

    /**
     * This is the controller of nav_host_fragment, used to navigate directly and to read the
     * current destination id.
     */
    private static NavController nav(NewMainPage page) {
        return Navigation.findNavController(page, R.id.nav_host_fragment);
    }

    /**
     * This returns null when no AlertDialog has been shown yet, which the update test relies on.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message() {
        return ((TextView) dialog().findViewById(R.id.tx_message_dialog)).getText().toString();
    }

    /**
     * Advancing the looper by millis runs tasks posted with delays up to that time, which is how
     * the tests reach the work delayed by 3000, 500 and 200 ms.
     */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        NewMainPage page = start(new Intent());
        Bundle args = new Bundle();
        args.putString("sentenceID", "s1");
        // The drawer is exercised starting from ABShowSentence, which is opened with a
        // "sentenceID" argument.
        nav(page).navigate(R.id.ABShowSentence, args);
        TestSupport.idle();
        NavigationView drawer = page.findViewById(R.id.nav_view);
        assertEquals("Ayse Yilmaz",
                ((TextView) drawer.getHeaderView(0).findViewById(R.id.user_name)).getText().toString());

        // The theme and notification items are checked only through the action bar title, while
        // the sentences item also checks the destination id.
        drawer.getMenu().performIdentifierAction(R.id.a_b_change_theme_fragment, 0);
        TestSupport.idle();
        assertEquals(page.getString(R.string.change_style), page.getSupportActionBar().getTitle().toString());
        drawer.getMenu().performIdentifierAction(R.id.notifications_setting, 0);
        TestSupport.idle();
        assertEquals(page.getString(R.string.notifications), page.getSupportActionBar().getTitle().toString());

        drawer.getMenu().performIdentifierAction(R.id.a_b_sentences_fragment, 0);
        TestSupport.idle();
        assertEquals(R.id.a_b_sentences_fragment, nav(page).getCurrentDestination().getId());
        assertEquals(page.getString(R.string.sentences), page.getSupportActionBar().getTitle().toString());

        // This item starts QuestionActivity instead of navigating; getNextStartedActivity takes
        // the next intent from the started queue.
        drawer.getMenu().performIdentifierAction(R.id.question_activity, 0);
        assertEquals(QuestionActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        drawer.getMenu().performIdentifierAction(R.id.rating, 0);
        // Rating opens the app's store page as a data URI.
        assertEquals("market://details?id=com.calmenix.appone", shadowOf(page).getNextStartedActivity().getDataString());

        drawer.getMenu().performIdentifierAction(R.id.exit, 0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void offlineTheFabAndRatingOnlyExplain() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to any code that checks the active
        // network info.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NewMainPage page = start(new Intent());

        page.findViewById(R.id.fab).performClick();
        assertEquals(page.getString(R.string.device_is_not_connected), message());
        ((NavigationView) page.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.rating, 0);
        // Offline, the fab shows device_is_not_connected and rating shows only a toast, and no
        // activity is started.
        assertEquals(page.getString(R.string.messageForMenu), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void addSentenceWritesBothStoresUnderOneKey() {
        NewMainPage page = start(new Intent());
        page.findViewById(R.id.fab).performClick();
        // This click opens a second dialog, so dialog() now returns the sentence dialog and not
        // the chooser.
        dialog().findViewById(R.id.add_sentence_button).performClick();
        AlertDialog sentenceDialog = dialog();
        ((EditText) sentenceDialog.findViewById(R.id.editText_sentence)).setText("Bugün hava çok güzel.");
        EditText translate = sentenceDialog.findViewById(R.id.editText_translate);
        translate.setText("الجو");
        sentenceDialog.findViewById(R.id.send_sentence).performClick();
        TestSupport.idle();
        // The first, shorter translation is rejected with translate_is_null and nothing is
        // written; the longer one below is accepted.
        assertEquals(page.getString(R.string.translate_is_null), message());

        translate.setText("الجو جميل جدا اليوم.");
        sentenceDialog.findViewById(R.id.send_sentence).performClick();
        TestSupport.idle();

        assertEquals(page.getString(R.string.message_add_senttences3), message());
        List<DataSnapshot> added = new ArrayList<>();
        // Collecting onChildAdded events on english_sentences checks that exactly one child was
        // added.
        FirebaseDatabase.getInstance().getReference().child("english_sentences").addChildEventListener(new ChildEventListener() {
            public void onChildAdded(@NonNull DataSnapshot s, String p) { added.add(s); }
            public void onChildChanged(@NonNull DataSnapshot s, String p) { }
            public void onChildRemoved(@NonNull DataSnapshot s) { }
            public void onChildMoved(@NonNull DataSnapshot s, String p) { }
            public void onCancelled(@NonNull DatabaseError e) { }
        });
        TestSupport.idle();
        assertEquals(1, added.size());
        final DocumentSnapshot[] doc = new DocumentSnapshot[1];
        // The Firestore document is looked up by the database child's key, which proves that both
        // stores use one key: mSentence holds the source text in Firestore, and mTranslateSentence
        // holds the translation in the database.
        FirebaseFirestore.getInstance().collection("arabic_sentences").document(added.get(0).getKey()).get()
                .addOnSuccessListener(d -> doc[0] = d);
        TestSupport.idle();
        assertEquals("Bugün hava çok güzel.", doc[0].get("mSentence"));
        assertEquals("الجو جميل جدا اليوم.", added.get(0).child("mTranslateSentence").getValue());
    }

    @Test
    public void addQuestionNeedsTenCharactersAndStoresTheUid() {
        NewMainPage page = start(new Intent());
        page.findViewById(R.id.fab).performClick();
        dialog().findViewById(R.id.add_question_button).performClick();
        AlertDialog questionDialog = dialog();
        EditText question = questionDialog.findViewById(R.id.editText_question);
        // Trimmed, this is 9 characters ("Ne demek?"), so the button stays disabled even though
        // the untrimmed text is 13 characters; the next text is 19 characters and enables it.
        question.setText("  Ne demek?  ");
        assertFalse(questionDialog.findViewById(R.id.ask_sentence).isEnabled());

        question.setText("\"Merhaba\" ne demek?");
        assertTrue(questionDialog.findViewById(R.id.ask_sentence).isEnabled());
        questionDialog.findViewById(R.id.ask_sentence).performClick();
        TestSupport.idle();

        assertEquals(page.getString(R.string.message_add_questions_successful), message());
        final List<DocumentSnapshot> docs = new ArrayList<>();
        FirebaseFirestore.getInstance().collection("question_and_answer_ar").get()
                .addOnSuccessListener(q -> docs.addAll(q.getDocuments()));
        TestSupport.idle();
        assertEquals(1, docs.size());
        assertEquals("\"Merhaba\" ne demek?", docs.get(0).get("question"));
        // The stored question also records the asker's uid in userUid.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), docs.get(0).get("userUid"));
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogThatOpensTheStore() {
        NewMainPage page = start(new Intent());
        // With the installed version unchanged, no dialog appears within 3000 ms.
        later(3000);
        assertNull(dialog());

        // Setting the long version code to 0 makes the installed version older, so the next start
        // shows the update dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(page.getPackageName()).setLongVersionCode(0);
        page = start(new Intent());
        later(3000);
        assertNotNull(dialog().findViewById(R.id.floatingActionButton));
        dialog().findViewById(R.id.floatingActionButton).performClick();

        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.calmenix.appone", store.getDataString());
    }

    @Test
    public void answerActionOpensTheAnswerScreenAfterHalfASecond() {
        // This action, with an "id" extra, makes the page open AnswerActivity with that value as
        // "question_id", but only after 500 ms, so nothing has started yet.
        Intent intent = new Intent("com.example.appone.answer_activity").putExtra("id", "q42");
        NewMainPage page = start(intent);
        assertNull(shadowOf(page).getNextStartedActivity());

        later(500);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("q42", next.getStringExtra("question_id"));
    }

    @Test
    public void backGoesToItsScreenAndOffersRatingOnTheSentences() {
        NewMainPage page = start(new Intent());
        nav(page).navigate(R.id.a_b_first_fragment);
        TestSupport.idle();
        // The first fragment's SentencesCardView leads to the sentences fragment.
        page.findViewById(R.id.SentencesCardView).performClick();
        TestSupport.idle();
        assertEquals(R.id.a_b_sentences_fragment, nav(page).getCurrentDestination().getId());

        nav(page).navigate(R.id.ABShowSentence);
        TestSupport.idle();
        // Back from ABShowSentence returns to the sentences fragment.
        page.onBackPressed();
        TestSupport.idle();
        assertEquals(R.id.a_b_sentences_fragment, nav(page).getCurrentDestination().getId());

        // Back on the sentences fragment shows the rating dialog instead of leaving, and choosing
        // cardview_later finishes the activity within 200 ms.
        page.onBackPressed();
        dialog().findViewById(R.id.cardview_later).performClick();
        later(200);
        assertTrue(page.isFinishing());
    }
}
