/*
 * Robolectric tests for the verb browser, a grid of letter cells that opens a list of the verbs
 * beginning with the tapped letter and leads from a verb to the grammar screen. Each test opens
 * the screen through Screens.open, taps grid cells, then reads the RecyclerView or the navigation
 * back stack. openLetter holds the shared tap-and-wait step and asserts that the list screen is
 * showing before it returns that screen's RecyclerView.
 */
package com.calmenix.appone.newstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.calmenix.appone.R;
import com.calmenix.appone.TestSupport;
import com.calmenix.appone.app.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ABVerbsFragmentTest {

    @Before
    public void setUp() {
        TestSupport.freshStart();
    }

    /** Taps the letter cell at this grid position and waits for the verb list. */
    private static RecyclerView openLetter(FragmentActivity activity, int position) {
        GridView letters = activity.findViewById(R.id.GridView);
        letters.getChildAt(position).performClick();
        // idleFor advances the main looper clock by 300 ms, so posted work delayed by up to that
        // much has run before the current screen is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(Screens.current(activity) instanceof ABListVerbs);
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void aLetterListsTheVerbsThatBeginWithIt() {
        FragmentActivity activity = Screens.open(R.id.a_b_verbs_fragment, null);
        GridView letters = activity.findViewById(R.id.GridView);
        assertEquals("I", ((TextView) letters.getChildAt(9).findViewById(R.id.lblListHeader)).getText().toString());
        assertEquals("İ", ((TextView) letters.getChildAt(10).findViewById(R.id.lblListHeader)).getText().toString());
        // the dotless ı (the cell sends "I"): neither the verbs holding an ı nor those with i
        RecyclerView list = openLetter(activity, 9);
        List<String> verbs = new ArrayList<>();
        // getChildCount counts only the rows laid out as children, which here covers the whole
        // short list.
        for (int i = 0; i < list.getChildCount(); i++) {
            verbs.add(((TextView) list.getChildAt(i).findViewById(R.id.turk_verb)).getText().toString());
        }
        // The expected list is exact, three verbs in this order, so a verb starting with i, or one
        // that only contains ı, would change the size or the order and fail.
        assertEquals(Arrays.asList("ısıtmak", "ısırmak", "ıslatmak"), verbs);
        assertEquals("سخّن", ((TextView) list.getChildAt(0).findViewById(R.id.arbic_verb)).getText().toString());
        // the network comes back: the list is rebuilt with its one divider
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Calling onAvailable on every registered callback stands for the network coming back;
        // exactly one item decoration afterwards means rebuilding the list does not stack a second
        // divider on top of the first.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        TestSupport.idle();
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void backRightAfterTappingALetterStaysBack() {
        FragmentActivity activity = Screens.open(R.id.a_b_verbs_fragment, null);
        ((GridView) activity.findViewById(R.id.GridView)).getChildAt(0).performClick();
        // The pop happens before any idle, so it competes with the navigation the tap started;
        // after 300 ms the screen must be ABSentencesFragment, not the verb list the tap was
        // heading for.
        Screens.nav(activity).popBackStack();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(Screens.current(activity) instanceof ABSentencesFragment);
    }

    @Test
    public void aVerbOpensGrammarForIt() {
        FragmentActivity activity = Screens.open(R.id.a_b_verbs_fragment, null);
        RecyclerView list = openLetter(activity, 0);
        // In the list for cell 0, index 1 is almak; tapping its container must both navigate to
        // grammar with a verb argument and store VerbToTenses in AppPreferences, and the
        // assertions below check both.
        list.getChildAt(1).findViewById(R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        NavBackStackEntry grammar = Screens.nav(activity).getCurrentBackStackEntry();
        assertEquals(R.id.a_b_grammar_fragment, grammar.getDestination().getId());
        assertEquals("almak", grammar.getArguments().getString("verb"));
        assertEquals("almak", new AppPreferences(activity).getString("VerbToTenses", null));
    }
}
