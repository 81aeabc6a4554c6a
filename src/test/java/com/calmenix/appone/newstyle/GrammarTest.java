/*
 * Robolectric tests for the grammar tense list and the conjugation screen, hosted in a plain
 * FragmentActivity with a NavHostFragment whose graph starts at the grammar list with verb gelmek.
 * conjugate drives the conjugation screen by navigating to ABDoTask with tense, action and verb
 * arguments and records it in screen. labels then reads the four label layouts of that screen. The
 * expected forms sit in data tables in which each column picks one person card and one polarity.
 * The last test detaches and reattaches the same fragment to rebuild its view with a new verb,
 * then checks the speaker's data source.
 */
package com.calmenix.appone.newstyle;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.calmenix.appone.R;
import com.calmenix.appone.TestSupport;
import com.calmenix.appone.tts.TranslateUrlTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The grammar list and the conjugation screen. The app's nav graph is hosted here in a plain
 * activity, starting at the grammar list.
 */
@RunWith(RobolectricTestRunner.class)
public class GrammarTest {

    /**
     * Kept so conjugate can navigate and the rebuild test can reach the child fragment manager
     * that owns the destination fragments.
     */
    private NavHostFragment host;
    /**
     * The conjugation screen most recently reached by conjugate or by the list tap; labels and
     * text read from its view, so one of those must have set it first.
     */
    private Fragment screen;

    @Before
    public void setUp() {
        TestSupport.freshStart();
        // ConjugationTask and TtsPlayerTask do their background step on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A bare FragmentActivity is used, so no main-page navigation or sign-in runs; the
        // FrameLayout takes the nav_host_fragment id so the host fragment has a container to be
        // added into.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        box.setId(R.id.nav_host_fragment);
        activity.setContentView(box);
        host = new NavHostFragment();
        // Making the host the primary navigation fragment is what current() depends on to find the
        // displayed destination; commitNow gives the host its NavController before the graph is
        // set on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host).commitNow();
        NavGraph graph = host.getNavController().getNavInflater().inflate(R.xml.nav_graph);
        // The start destination is changed before setGraph, and the Bundle given to setGraph
        // becomes the start destination's arguments, so the list opens with verb gelmek.
        graph.setStartDestination(R.id.a_b_grammar_fragment);
        host.getNavController().setGraph(graph, args("verb", "gelmek"));
        TestSupport.idle();
    }

    @Test
    public void tenseListOpensTheTappedTense() {
        ListView list = current().requireView().findViewById(R.id.listView);
        // Twelve tenses are listed, and each row's texts, gathered in view order with buttons left
        // out, are the Turkish tense name followed by its Arabic one.
        assertEquals(12, list.getAdapter().getCount());
        assertEquals(Arrays.asList("Şimdiki Zaman", "الزمن الحاضر المستمر"), texts(list.getAdapter().getView(0, null, list)));

        // Row 1, with position and id both 1, opens the past tense; the next screen shows the verb
        // carried over from the graph's start arguments, a title with both tense names joined by a
        // hyphen, and the root gel.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        TestSupport.idle();

        screen = current();
        assertEquals(ABDoTask.class, screen.getClass());
        assertEquals("gelmek", text(R.id.mWord));
        assertEquals("Di'li Geçmiş Zaman-الماضي الشهودي", text(R.id.timesting));
        assertEquals("gel", text(R.id.RootOfVerb));
        assertEquals("Ben geldim", labels(R.id.Olumlu).get(0));
    }

    @Test
    public void everyTenseConjugatesThroughTheScreen() {
        // The rows pair front-vowel verbs such as gelmek with back-vowel ones such as yapmak, so
        // both vowel-harmony branches of each tense are exercised.
        String[][] rows = {
            // tense, verb, Ben affirmative, Sen negative, Biz question, Onlar negative question
            {"PresentContinuous", "gelmek", "Ben geliyorum", "Sen gelmiyorsun", "Biz geliyor muyuz?", "Onlar gelmiyor(lar) mu(mı)?"},
            {"PresentContinuous", "yapmak", "Ben yapıyorum", "Sen yapmıyorsun", "Biz yapıyor muyuz?", "Onlar yapmıyor(lar) mu(mı)?"},
            {"PresentContinuous", "beklemek", "Ben bekliyorum", "Sen beklemiyorsun", "Biz bekliyor muyuz?", "Onlar beklemiyor(lar) mu(mı)?"},
            {"PresentContinuous", "anlamak", "Ben anlıyorum", "Sen anlamıyorsun", "Biz anlıyor muyuz?", "Onlar anlamıyor(lar) mu(mı)?"},
            {"Past", "gelmek", "Ben geldim", "Sen gelmedin", "Biz geldik mi?", "Onlar gelmediler mi?"},
            {"Past", "yapmak", "Ben yaptım", "Sen yapmadın", "Biz yaptık mı?", "Onlar yapmadılar mı?"},
            {"Future", "gelmek", "Ben geleceğim", "Sen gelmeyeceksin", "Biz gelecek miyiz?", "Onlar gelmeyecek(ler) mi?"},
            {"Future", "yapmak", "Ben yapacağım", "Sen yapmayacaksın", "Biz yapacak mıyız?", "Onlar yapmayacak(lar) mı?"},
            {"Belirsiz", "gelmek", "Ben gelmişim", "Sen gelmemişsin", "Biz gelmiş miyiz?", "Onlar gelmemişler mi?"},
            {"Belirsiz", "yapmak", "Ben yapmışım", "Sen yapmamışsın", "Biz yapmış mıyız?", "Onlar yapmamışlar mı?"},
            {"GenisZaman", "gelmek", "Ben gelirim", "Sen gelmezsin", "Biz gelir miyiz?", "Onlar gelmez mi?"},
            {"Imperfect", "gelmek", "Ben geliyordum", "Sen gelmiyordun", "Biz geliyor muyduk?", "Onlar gelmiyor(lar) muydu(mıydı)?"},
            {"Imperfect", "yapmak", "Ben yapıyordum", "Sen yapmıyordun", "Biz yapıyor muyduk?", "Onlar yapmıyor(lar) muydu(mıydı)?"},
            {"Imperfect", "beklemek", "Ben bekliyordum", "Sen beklemiyordun", "Biz bekliyor muyduk?", "Onlar beklemiyor(lar) muydu(mıydı)?"},
            {"Imperfect", "anlamak", "Ben anlıyordum", "Sen anlamıyordun", "Biz anlıyor muyduk?", "Onlar anlamıyor(lar) muydu(mıydı)?"},
            {"PresentDubitative", "gelmek", "Ben geliyormuşum", "Sen gelmiyormuşsun", "Biz geliyor muymuşuz?", "Onlar gelmiyor(lar) muymuş(mıymış)?"},
            {"PresentDubitative", "yapmak", "Ben yapıyormuşum", "Sen yapmıyormuşsun", "Biz yapıyor muymuşuz?", "Onlar yapmıyor(lar) muymuş(mıymış)?"},
            {"PresentDubitative", "beklemek", "Ben bekliyormuşum", "Sen beklemiyormuşsun", "Biz bekliyor muymuşuz?", "Onlar beklemiyor(lar) muymuş(mıymış)?"},
            {"PresentDubitative", "anlamak", "Ben anlıyormuşum", "Sen anlamıyormuşsun", "Biz anlıyor muymuşuz?", "Onlar anlamıyor(lar) muymuş(mıymış)?"},
            {"PastPerfect", "gelmek", "Ben gelmiştim", "Sen gelmemiştin", "Biz gelmiş miydik?", "Onlar gelmemişler miydi?"},
            {"PastPerfect", "yapmak", "Ben yapmıştım", "Sen yapmamıştın", "Biz yapmış mıydık?", "Onlar yapmamışlar mıydı?"},
            {"PastPerfectDubitative", "gelmek", "Ben geldiydim", "Sen gelmediydin", "Biz geldik miydi?", "Onlar gelmediler miydi?"},
            {"PastPerfectDubitative", "yapmak", "Ben yaptıydım", "Sen yapmadıydın", "Biz yaptık mıydı?", "Onlar yapmadılar mıydı?"},
            {"PastStronglyDubitative", "gelmek", "Ben gelmişmişim", "Sen gelmemişmişsin", "Biz gelmiş miymişiz?", "Onlar gelmemişler miymiş?"},
            {"PastStronglyDubitative", "yapmak", "Ben yapmışmışım", "Sen yapmamışmışsın", "Biz yapmış mıymışız?", "Onlar yapmamışlar mıymış?"},
            {"FutureDubitative", "gelmek", "Ben gelecekmişim", "Sen gelmeyecekmişsin", "Biz gelecek miymişiz?", "Onlar gelmeyecek miymiş?"},
            {"FutureDubitative", "yapmak", "Ben yapacakmışım", "Sen yapmayacakmışsın", "Biz yapacak mıymışız?", "Onlar yapmayacaklar mıymış?"},
            {"ImpossiblePastResult", "gelmek", "Ben gelecektim", "Sen gelmeyecektin", "Biz gelecek miydik?", "Onlar gelmeyecekler miydi?"},
            {"ImpossiblePastResult", "yapmak", "Ben yapacaktım", "Sen yapmayacaktın", "Biz yapacak mıydık?", "Onlar yapmayacaklar mıydı?"},
        };
        for (String[] row : rows) {
            conjugate(row[0], row[1]);
            // Cards are indexed 0 for Ben up to 5 for Onlar, so this reads Ben from Olumlu, Sen
            // from Olumsuz, Biz from Souru and Onlar from OlumsuzSoro, matching the order of the
            // table's comment.
            String[] shown = {labels(R.id.Olumlu).get(0), labels(R.id.Olumsuz).get(1), labels(R.id.Souru).get(3), labels(R.id.OlumsuzSoro).get(5)};
            // The tense and verb form the failure message so a mismatch names its row, and
            // subList(2, 6) takes exactly the four expected forms.
            assertEquals(row[0] + " " + row[1], Arrays.asList(row).subList(2, 6), Arrays.asList(shown));
        }
    }

    @Test
    public void tStemsYeDeAndTheOtherRules() {
        // These rows cover stems that change: gitmek becomes gid before a vowel but stays git
        // before a consonant, yemek and demek become yi and di before yor and yecek while yenmek
        // keeps its e, and söylemek and oynamak narrow to söylü and oynu.
        String[][] rows = {
            // tense, verb, Ben affirmative, Ben negative, Onlar question
            {"Imperfect", "gitmek", "Ben gidiyordum", "Ben gitmiyordum", "Onlar gidiyor(lar) muydu(mıydı)?"},
            {"PastPerfect", "gitmek", "Ben gitmiştim", "Ben gitmemiştim", "Onlar gitmişler miydi?"},
            {"PastStronglyDubitative", "tatmak", "Ben tatmışmışım", "Ben tatmamışmışım", "Onlar tatmışlar mıymış?"},
            {"PresentContinuous", "yemek", "Ben yiyorum", "Ben yemiyorum", "Onlar yiyor(lar) mu(mı)?"},
            {"PresentDubitative", "demek", "Ben diyormuşum", "Ben demiyormuşum", "Onlar diyor(lar) muymuş(mıymış)?"},
            {"PresentDubitative", "yenmek", "Ben yeniyormuşum", "Ben yenmiyormuşum", "Onlar yeniyor(lar) muymuş(mıymış)?"},
            {"ImpossiblePastResult", "yenmek", "Ben yenecektim", "Ben yenmeyecektim", "Onlar yenecekler miydi?"},
            {"FutureDubitative", "yemek", "Ben yiyecekmişim", "Ben yemeyecekmişim", "Onlar yiyecekler miymiş?"},
            {"PresentContinuous", "yürümek", "Ben yürüyorum", "Ben yürümüyorum", "Onlar yürüyor(lar) mu(mı)?"},
            {"PresentContinuous", "söylemek", "Ben söylüyorum", "Ben söylemiyorum", "Onlar söylüyor(lar) mu(mı)?"},
            {"Imperfect", "yıkamak", "Ben yıkıyordum", "Ben yıkamıyordum", "Onlar yıkıyor(lar) muydu(mıydı)?"},
            {"PresentDubitative", "oynamak", "Ben oynuyormuşum", "Ben oynamıyormuşum", "Onlar oynuyor(lar) muymuş(mıymış)?"},
            {"Past", "görmek", "Ben gördüm", "Ben görmedim", "Onlar gördüler mi?"},
            {"Past", "okumak", "Ben okudum", "Ben okumadım", "Onlar okudular mı?"},
        };
        for (String[] row : rows) {
            conjugate(row[0], row[1]);
            // Here the Ben negative is index 0 of Olumsuz and the question is index 5 of Souru,
            // the Onlar card.
            String[] shown = {labels(R.id.Olumlu).get(0), labels(R.id.Olumsuz).get(0), labels(R.id.Souru).get(5)};
            assertEquals(row[0] + " " + row[1], Arrays.asList(row).subList(2, 5), Arrays.asList(shown));
        }
    }

    @Test
    public void aSecondVerbOnARebuiltViewStartsCleanAndItsSpeakerSpeaksIt() {
        String[][] rows = {
            // tense, first verb, second verb, Ben affirmative of the second
            {"Past", "gitmek", "gelmek", "Ben geldim"},
            {"Past", "yapmak", "almak", "Ben aldım"},
            {"PastPerfectDubitative", "gitmek", "gelmek", "Ben geldiydim"},
            {"GenisZaman", "yapmak", "kapmak", "Ben kaparım"},
            {"Future", "yemek", "gelmek", "Ben geleceğim"},
            {"Future", "okumak", "yapmak", "Ben yapacağım"},
            {"ImpossiblePastResult", "beklemek", "gelmek", "Ben gelecektim"},
            {"FutureDubitative", "okumak", "yapmak", "Ben yapacakmışım"},
        };
        // Shadows are gathered in creation order, so the last one belongs to the player made by
        // the latest speaker tap; every source reports a 1000 ms duration.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (String[] row : rows) {
            conjugate(row[0], row[1]);
            // The view is rebuilt, as when the screen comes back from the back stack.
            screen.requireArguments().putString("verb", row[2]);
            FragmentManager manager = host.getChildFragmentManager();
            manager.beginTransaction().detach(screen).commitNow();
            manager.beginTransaction().attach(screen).commitNow();
            TestSupport.idle();
            // The Ben form must belong to the second verb and there must still be six cards, so
            // nothing from the first verb's view carries over into the rebuilt one.
            assertEquals(row[0] + " " + row[2], row[3], labels(R.id.Olumlu).get(0));
            assertEquals(6, labels(R.id.Olumlu).size());

            // The first affirmative card is found by its tag oulmlu0; its tap must give the newest
            // player the TTS URL built for that exact Ben form in Turkish, compared through
            // DataSource because that is how the shadow stores a source.
            screen.requireView().findViewWithTag("oulmlu0").performClick();
            TestSupport.idle();
            assertEquals(DataSource.toDataSource(TranslateUrlTask.buildTtsUrl(row[3], "tr")),
                    players.get(players.size() - 1).getDataSource());
        }
    }

    private void conjugate(String tense, String verb) {
        // tense and action both carry the tense key while verb names the verb; each call navigates
        // to a fresh ABDoTask, which current() then returns.
        host.getNavController().navigate(R.id.ABDoTask, args("tense", tense, "action", tense, "verb", verb));
        TestSupport.idle();
        screen = current();
    }

    private Fragment current() {
        // NavHostFragment makes its displayed destination the primary navigation fragment of its
        // child manager, so this returns whichever screen the last navigation showed.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The texts of the labels in one of the four layouts, Ben to Onlar. */
    private List<String> labels(int layout) {
        // Each child of the layout is one person card, from Ben to Onlar; only the first
        // non-button text of a card is kept, so the card's label is compared and any other text in
        // it is ignored.
        ViewGroup cards = screen.requireView().findViewById(layout);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            out.add(texts(cards.getChildAt(i)).get(0));
        }
        return out;
    }

    private String text(int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Collects depth-first in child order; Button extends TextView, so buttons are excluded
        // explicitly to keep their captions out, and views that are neither TextView nor ViewGroup
        // add nothing.
        if (view instanceof TextView && !(view instanceof android.widget.Button)) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static Bundle args(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Arguments come as key and value pairs; an odd count makes the last key read past the end
        // of the array and throw.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }
}
