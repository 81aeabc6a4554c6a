/*
 * Tests the sentence feed inside NewMainPage, backed by Firestore when online and by Room when
 * offline. setUp makes Room and AsyncTask work run inline and signs a user in. Idling the main
 * looper therefore settles both the Firestore listeners and Room's LiveData. The helpers find the
 * fragment currently shown by the navigation host and lay out its list, so rows can be read by
 * adapter position. The tests show three things. Only sentences marked as shown are listed and
 * copied into Room. A rebound row drops the state of its previous sentence. Offline, the Room
 * copies of the "arabic_sentences" collection are listed.
 */
package com.calmenix.appone.newstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmenix.appone.NewMainPage;
import com.calmenix.appone.R;
import com.calmenix.appone.TestSupport;
import com.calmenix.appone.app.AppPreferences;
import com.calmenix.appone.database.Sentence;
import com.calmenix.appone.database.VerbViewModel;
import com.calmenix.appone.model.SentenceInfo;
import com.calmenix.appone.model.SentenceModel;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ABSentencesFragmentTest {

    /**
     * Application context for the preferences and for VerbViewModel, whose instances share the
     * same Room database.
     */
    private Application app;

    @Before
    public void setUp() {
        TestSupport.freshStart();
        app = RuntimeEnvironment.getApplication();
        signedInWithRoomInline();
    }

    @After
    public void tearDown() {
        // The task executor is a process-wide singleton, so the inline delegate is removed to keep
        // later tests on the default executor.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Room's queries and AsyncTasks run on the calling thread, so idling the main looper settles
     * every LiveData.
     */
    static void signedInWithRoomInline() {
        // Only disk IO is overridden: Room queries run on the calling thread, and main-thread
        // posts still go through the looper.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }
        });
        // AsyncTasks run at once on the calling thread instead of waiting on a background
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestSupport.signIn("Ayşe", "ayse@example.com");
    }

    private static void putSentence(String id, String text, String translation, String author, int isShow, Map<String, Object> likes) {
        // Fixed document ids let the tests look the same sentence up in Room by id.
        FirebaseFirestore.getInstance().collection("arabic_sentences").document(id)
                .set(new SentenceModel(text, translation, author, isShow, "2021-03-04/10:15:00", likes, "token"));
        TestSupport.idle();
    }

    static NewMainPage startMainPage() {
        NewMainPage activity = Robolectric.buildActivity(NewMainPage.class).setup().get();
        TestSupport.idle();
        return activity;
    }

    static Fragment currentFragment(NewMainPage activity) {
        // The primary navigation fragment of the NavHostFragment's child manager is the
        // destination shown at the moment.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static RecyclerView list(NewMainPage activity) {
        RecyclerView list = currentFragment(activity).requireView().findViewById(R.id.sentence_recycleView);
        // An exact 720x1280 measure lets the list create its rows;
        // findViewHolderForAdapterPosition returns null for positions that were not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    static String text(RecyclerView list, int position, int id) {
        // Throws NullPointerException if no row holder is laid out at that position.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void onlineFeedListsShownSentencesAndKeepsThemInRoom() {
        // The hidden sentence (isShow 0) is written before the screen opens and the shown one
        // after, so the shown one arrives through the live listener.
        putSentence("s2", "Kitabı masaya koydum.", "وضعت الكتاب على الطاولة.", "Mehmet", 0, new HashMap<>());
        NewMainPage activity = Robolectric.buildActivity(NewMainPage.class).setup().pause().resume().get();
        TestSupport.idle();
        putSentence("s1", "Bugün hava çok güzel.", "الطقس جميل جدا اليوم.", "Ayşe", 1, new HashMap<>());

        RecyclerView list = list(activity);
        // Only the shown sentence is listed, with its text, author and timestamp as stored.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Bugün hava çok güzel.", text(list, 0, R.id.tx_turkish_sentence));
        assertEquals("Ayşe", text(list, 0, R.id.tx_how_added));
        assertEquals("2021-03-04/10:15:00", text(list, 0, R.id.tx_data_insert));
        VerbViewModel room = new VerbViewModel(app);
        // Room holds the shown sentence under its id, but not the hidden one, which is never
        // cached.
        assertEquals("الطقس جميل جدا اليوم.", room.getVerb("s1").getTranslate());
        assertNull(room.getVerb("s2"));
    }

    @Test
    public void recycledRowDropsTheLikesCountAndAuthorHighlight() {
        // The stored user name equals the author of s1, so s1's row gets the author highlight.
        AppPreferences.Companion.getInstance(app).putString("user_name", "Ayşe");
        Map<String, Object> likes = new HashMap<>();
        // One like gives s1 a non-empty likes map, so its row shows the likes count.
        likes.put("l1", new SentenceInfo("Mehmet", "null", "token"));
        putSentence("s1", "Bugün hava çok güzel.", "الطقس جميل جدا اليوم.", "Ayşe", 1, likes);
        putSentence("s2", "Kitabı masaya koydum.", "وضعت الكتاب على الطاولة.", "Mehmet", 1, new HashMap<>());
        RecyclerView list = list(startMainPage());
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The list order is not fixed, so the row whose author matches the stored user is located
        // first.
        int mine = "Ayşe".equals(text(list, 0, R.id.tx_how_added)) ? 0 : 1;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(mine);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tx_likes_numbers).getVisibility());

        // Binding the same holder to the other position acts as recycling: the count is hidden and
        // the author background is cleared, since s2 has no likes and another author.
        adapter.onBindViewHolder(row, 1 - mine);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tx_likes_numbers).getVisibility());
        assertNull(row.itemView.findViewById(R.id.tx_how_added).getBackground());
        // the sentence the row showed before is seen now; the row shows the other one
        new VerbViewModel(app).updateFavoriteByWord(1, "s1");
        TestSupport.idle();
        ImageView seen = row.itemView.findViewById(R.id.sentence_like);
        // The row still shows the ic_hidden resource after s1 changes, so it now follows only the
        // sentence it is bound to.
        assertEquals(R.drawable.ic_hidden, shadowOf(seen.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void offlineFeedListsTheRoomCopy() {
        // Two cached rows from different collections; the feed lists only those whose last field
        // is "arabic_sentences".
        new VerbViewModel(app).insertVerb(new Sentence("s1", "Bugün hava çok güzel.", "الطقس جميل جدا اليوم.", "Ayşe", 1,
                "2021-03-04/10:15:00", 2, 1, 0, "null", "arabic_sentences"));
        new VerbViewModel(app).insertVerb(new Sentence("s2", "Good morning.", "صباح الخير.", "Ali", 1,
                "2021-03-05/09:00:00", 0, 0, 0, "null", "english_sentences"));
        // With no active network the screen takes the offline path and reads Room instead of
        // Firestore.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        RecyclerView list = list(startMainPage());
        // One row: the "english_sentences" copy is left out, and the likes count is the 2 stored
        // in the Room row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Bugün hava çok güzel.", text(list, 0, R.id.tx_turkish_sentence));
        assertEquals("2", text(list, 0, R.id.tx_likes_numbers));
    }
}
