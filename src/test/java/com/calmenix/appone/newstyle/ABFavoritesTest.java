/*
 * Covers favourite words through the Screens helper, which opens a navigation destination with
 * arguments in a host activity. tapHeartOfCat opens the "animals" word grid and taps the first
 * word's heart the requested number of times. favouriteWords then moves the same activity to the
 * favourites destination and its words tab, so the words grid shows what the taps stored. One tap
 * adds the word, a second tap removes it, and a new user sees the empty placeholder.
 */
package com.calmenix.appone.newstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmenix.appone.R;
import com.calmenix.appone.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ABFavoritesTest {

    @Before
    public void setUp() {
        TestSupport.freshStart();
    }

    /** The animals grid, with a tap on the first word's heart for each tap asked. */
    private static FragmentActivity tapHeartOfCat(int taps) {
        Bundle animals = new Bundle();
        // The "tag" argument picks the word category the grid shows.
        animals.putString("tag", "animals");
        FragmentActivity activity = Screens.open(R.id.ABWord, animals);
        View cat = ((GridView) activity.findViewById(R.id.gridViewWordActivity)).getChildAt(0);
        // The first grid child must be the expected word, so the heart taps land on a known entry.
        assertEquals("kedi", ((TextView) cat.findViewById(R.id.tr_word)).getText().toString());
        for (int i = 0; i < taps; i++) {
            // Each tap toggles the word, so one tap leaves it a favourite and two taps remove it.
            cat.findViewById(R.id.favorite_word).performClick();
        }
        return activity;
    }

    /** Opens Favourites and its words tab. */
    private static GridView favouriteWords(FragmentActivity activity) {
        // Navigates within the same activity, so the favourites screen reads what the word grid
        // just stored.
        Screens.nav(activity).navigate(R.id.a_b_favorite_fragment);
        TestSupport.idle();
        // The favourites screen opens on another tab; showWord switches to the words grid, and
        // idling lets its list load.
        activity.findViewById(R.id.showWord).performClick();
        TestSupport.idle();
        return activity.findViewById(R.id.dynamicWord);
    }

    @Test
    public void aFavouriteWordAppearsInFavourites() {
        FragmentActivity activity = tapHeartOfCat(1);
        // The first tap confirms with the "Favorites_added" toast text.
        assertEquals(activity.getString(R.string.Favorites_added), ShadowToast.getTextOfLatestToast());

        GridView words = favouriteWords(activity);
        // Exactly one favourite, the tapped word, and the empty placeholder is hidden.
        assertEquals(1, words.getAdapter().getCount());
        assertEquals("kedi", ((TextView) words.getChildAt(0).findViewById(R.id.tr_word)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.isEmpty).getVisibility());
    }

    @Test
    public void aSecondTapTakesItOutOfFavourites() {
        FragmentActivity activity = tapHeartOfCat(2);

        // After the second tap the grid is empty and the placeholder is visible.
        assertEquals(0, favouriteWords(activity).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.isEmpty).getVisibility());
    }

    @Test
    public void aNewUserSeesTheEmptyPlaceholder() {
        // Opening favourites directly with no arguments and no stored favourites shows the
        // placeholder.
        FragmentActivity activity = Screens.open(R.id.a_b_favorite_fragment, null);
        assertTrue(Screens.current(activity) instanceof ABFavorites);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.isEmpty).getVisibility());
    }
}
