/*
 * One Robolectric test walks the vocabulary screen from start to end. It moves the category
 * ViewPager forward, finds the colours page among the pager's children by its title, checks the
 * sample word, opens the word grid and plays one word. Pages are found through the ItemViewHolder
 * stored as each child view's tag, because a ViewPager keeps only its nearby pages as child views.
 */
package com.calmenix.appone.newstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.calmenix.appone.R;
import com.calmenix.appone.TestSupport;
import com.calmenix.appone.adapters.ItemViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ABVocabularyFragmentTest {

    @Before
    public void setUp() {
        TestSupport.freshStart();
    }

    @Test
    public void aCategoryPageShowsAWordAndOpensItsGrid() {
        FragmentActivity activity = Screens.open(R.id.a_b_vocabulary_fargment, null);
        activity.findViewById(R.id.button_next).performClick();
        TestSupport.idle();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // button_next moves the pager by one page, from item 0 to item 1.
        assertEquals(1, pager.getCurrentItem());
        ItemViewHolder colours = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Every child's tag must be an ItemViewHolder or the cast throws; if no title matches,
            // colours stays null and its first use below throws.
            ItemViewHolder page = (ItemViewHolder) pager.getChildAt(i).getTag();
            if (page.getTitleView().getText().toString().equals("الألوان")) {
                colours = page;
            }
        }
        List<String> turkish = Arrays.asList("kırmızı", "mavi", "yeşil", "sarı", "siyah", "beyaz", "turuncu");
        String word = colours.getTranslationView().getText().toString();
        // Any of the seven colour words is accepted after the "In Turkish:" prefix rather than one
        // fixed word, and the shown word is used as the failure message.
        assertTrue(word, word.startsWith("In Turkish:") && turkish.contains(word.substring("In Turkish:".length())));
        assertTrue(colours.getLabelView().getText().toString().startsWith("In Arabic:"));

        colours.getLayout().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(Screens.current(activity) instanceof ABWord);
        assertEquals("Colours", activity.getTitle().toString());
        GridView grid = activity.findViewById(R.id.gridViewWordActivity);
        // The grid holds seven words, the same number as the list accepted for the page's sample
        // word.
        assertEquals(7, grid.getAdapter().getCount());
        View first = grid.getChildAt(0);
        assertEquals("kırmızı", ((TextView) first.findViewById(R.id.tr_word)).getText().toString());
        assertEquals("أحمر", ((TextView) first.findViewById(R.id.en_word)).getText().toString());

        // the speaker plays the word to its end and frees its player
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on is collected, and every source reports a 500 ms
        // duration, so one second of looper time is enough for playback to end. END is the state a
        // released player reaches, and the speaker button must be enabled again afterwards.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        first.findViewById(R.id.speech_word).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertTrue(first.findViewById(R.id.speech_word).isEnabled());
    }
}
