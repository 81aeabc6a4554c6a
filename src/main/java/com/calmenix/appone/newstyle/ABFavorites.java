/*
 * Shows the user's saved favorites in two tabs: a sentence list in a RecyclerView fed by a
 * view-model observer, and a word grid filled by querying a database table. onCreate builds the
 * database, the first word adapter, the layout manager, the view model and the settings object.
 * onStart throws NullPointerException if those are missing, so it depends on onCreate having run
 * first. The tab click handlers set up in onViewCreated swap visibility between list and grid and
 * swap the tab backgrounds. A settings observer fills a shared translation list that each word
 * adapter receives, and all views are looked up through a per-fragment cache that onDestroyView
 * clears.
 */
package com.calmenix.appone.newstyle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmenix.appone.R;
import com.calmenix.appone.ViewIds;
import com.calmenix.appone.adapters.SentenceListAdapter;
import com.calmenix.appone.adapters.WordListAdapter;
import com.calmenix.appone.database.VerbViewModel;
import com.calmenix.appone.database.VerbsDatabase;
import com.calmenix.appone.database.Sentence;
import com.calmenix.appone.model.WordEntry;
import com.calmenix.appone.livedata.AppViewModel;
import com.calmenix.appone.tts.TranslateUrlTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ABFavorites extends Fragment {
    /**
     * Obtained from ViewModelProviders.of(activity), so its scope is the host activity rather than
     * this fragment.
     */
    private VerbViewModel favoritesViewModel;
    private LinearLayoutManager layoutManager;
    private AppViewModel translationSettings;
    private SentenceListAdapter favoriteAdapter;
    /**
     * Raw map from boxed view id to View. A null lookup result is stored too, and a later get
     * returns null again, so that id is searched afresh on the next call.
     */
    private HashMap viewCache;
    private VerbsDatabase database;
    private ArrayList<WordEntry> verbList = new ArrayList<WordEntry>();
    /**
     * Table name used both for the database query and as the adapter's table argument.
     */
    private String favoritesName = "Favorites";
    /**
     * Replaced only by non-empty observer emissions, so an empty emission leaves the previous list
     * in place; it starts as an empty list until the first one arrives.
     */
    private List<? extends Sentence> wordList = (new ArrayList<Sentence>());
    /**
     * False until the settings observer delivers a non-null value.
     */
    private boolean showTranslation;
    private WordListAdapter wordAdapter;
    /**
     * One entry per verbList element in the same order when translation is on, and empty when it
     * is off.
     */
    private ArrayList<String> translations = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("ABFavorites", "onCreateView");
        // The title is set only while the fragment is attached; a null activity skips it.
        Activity activity = this.getActivity();
        if (activity != null) {
            Activity titleSource = this.getActivity();
            activity.setTitle(titleSource != null ? titleSource.getString(R.string.Favorites) : null);
        }

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_abfavorites, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.e("ABFavorites", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        this.findCachedViewById(ViewIds.showWord).setBackgroundResource(R.drawable.tab_words);
        this.findCachedViewById(ViewIds.showSentence).setBackgroundResource(R.drawable.tab_sentences);
        this.findCachedViewById(ViewIds.showSentence).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The empty placeholder follows the sentence list last stored by the observer, not a
                // fresh query.
                if (ABFavorites.this.wordList.isEmpty()) {
                    ABFavorites.this.findCachedViewById(ViewIds.isEmpty).setVisibility(View.VISIBLE);
                } else {
                    ABFavorites.this.findCachedViewById(ViewIds.isEmpty).setVisibility(View.GONE);
                }

                // The switch happens only while the list is hidden. Tapping the already active tab
                // just refreshes the placeholder, and the tapped tab always gets s_4 while the
                // other gets s_6.
                View recyclerView = ABFavorites.this.findCachedViewById(ViewIds.favorite_recyclerView);
                if (recyclerView.getVisibility() == View.GONE) {
                    recyclerView.setVisibility(View.VISIBLE);
                    ABFavorites.this.findCachedViewById(ViewIds.dynamicWord).setVisibility(View.GONE);
                    ABFavorites.this.findCachedViewById(ViewIds.lySentence).setBackgroundResource(R.drawable.s_4);
                    ABFavorites.this.findCachedViewById(ViewIds.lyWord).setBackgroundResource(R.drawable.s_6);
                }

            }
        });
        this.findCachedViewById(ViewIds.showWord).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                VerbsDatabase db = ABFavorites.this.database;
                if (db == null) {
                    throw new NullPointerException();
                }

                // Favorites are re-read from the table on every tap, so words added elsewhere
                // appear without recreating the fragment.
                ArrayList<WordEntry> words = db.getWordsFromTable(ABFavorites.this.favoritesName);
                ABFavorites.this.verbList = words;
                Context context = ABFavorites.this.getContext();
                if (context == null) {
                    throw new NullPointerException();
                }

                // A new adapter is built from the translations and flag the settings observer last
                // produced; those are rebuilt only when the setting emits, not on this tap.
                ABFavorites.this.wordAdapter = new WordListAdapter(ABFavorites.this.verbList, context, ABFavorites.this.translations, ABFavorites.this.showTranslation, ABFavorites.this.favoritesName);
                ((GridView)ABFavorites.this.findCachedViewById(ViewIds.dynamicWord)).setAdapter(ABFavorites.this.wordAdapter);
                // Unlike the sentence tab, emptiness here is judged from the fresh query result.
                if (ABFavorites.this.verbList.isEmpty()) {
                    ABFavorites.this.findCachedViewById(ViewIds.isEmpty).setVisibility(View.VISIBLE);
                } else {
                    ABFavorites.this.findCachedViewById(ViewIds.isEmpty).setVisibility(View.GONE);
                }

                View grid = ABFavorites.this.findCachedViewById(ViewIds.dynamicWord);
                if (grid.getVisibility() == View.GONE) {
                    grid.setVisibility(View.VISIBLE);
                    ABFavorites.this.findCachedViewById(ViewIds.favorite_recyclerView).setVisibility(View.GONE);
                    ABFavorites.this.findCachedViewById(ViewIds.lyWord).setBackgroundResource(R.drawable.s_4);
                    ABFavorites.this.findCachedViewById(ViewIds.lySentence).setBackgroundResource(R.drawable.s_6);
                }

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is created once and kept across stop and start, so items set by earlier
        // emissions stay in it.
        if (this.favoriteAdapter == null) {
            Context context = this.getContext();
            if (context == null) {
                throw new NullPointerException();
            }

            this.favoriteAdapter = new SentenceListAdapter(context);
        }

        VerbViewModel viewModel = this.favoritesViewModel;
        if (viewModel == null) {
            throw new NullPointerException();
        }

        // Observed with the fragment as owner, so updates arrive only while it is at least
        // started. A null list throws.
        viewModel.getAllVerbs().observe(this, new Observer<List<Sentence>>() {
            @Override
            public final void onChanged(List<Sentence> list) {
                if (list == null) {
                    throw new NullPointerException();
                }

                // An empty emission changes no views but still reaches setItems below, which
                // clears the adapter's items while wordList keeps the older list.
                if (!list.isEmpty()) {
                    ABFavorites.this.findCachedViewById(ViewIds.isEmpty).setVisibility(View.GONE);
                    ABFavorites.this.findCachedViewById(ViewIds.favorite_recyclerView).setVisibility(View.VISIBLE);
                    ABFavorites.this.findCachedViewById(ViewIds.lySentence).setBackgroundResource(R.drawable.s_4);
                    ABFavorites.this.wordList = list;
                }

                SentenceListAdapter adapter = ABFavorites.this.getFavoriteAdapter();
                if (adapter == null) {
                    throw new NullPointerException();
                }

                adapter.setItems(list);
            }
        });
        RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(ViewIds.favorite_recyclerView);
        LinearLayoutManager manager = this.layoutManager;
        if (manager == null) {
            throw new NullPointerException();
        }

        // onPause detaches the layout manager, so it has to be attached again on every start.
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(this.favoriteAdapter);
        AppViewModel settings = this.translationSettings;
        if (settings == null) {
            throw new NullPointerException();
        }

        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }

        // The owner here is the activity, so this observer follows the activity's lifecycle rather
        // than the fragment's.
        settings.observe(activity, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean enabled) {
                // A null value is ignored and leaves showTranslation and translations unchanged.
                if (enabled != null) {
                    // Translations are rebuilt for verbList as it stands now. They go into the
                    // same list object handed to the word adapters.
                    ABFavorites.this.showTranslation = enabled;
                    ABFavorites.this.translations.clear();
                    // For example, three favorites with the setting on give three strings at
                    // indices 0 to 2 matching verbList; with it off the list stays empty after the
                    // clear above.
                    if (ABFavorites.this.showTranslation) {
                        // Translate every favorite word into Turkish
                        int size = ABFavorites.this.verbList.size();
                        for (int i = 0; i < size; i++) {
                            WordEntry entry = ABFavorites.this.verbList.get(i);
                            String translated = TranslateUrlTask.buildTtsUrl(entry.getTr(), "tr");
                            ABFavorites.this.translations.add(translated);
                        }
                    }
                }
            }
        });
        Log.e("ABFavorites", "onStart");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e("ABFavorites", "onCreate");
        super.onCreate(savedInstanceState);
        // The initial word list is loaded here so the first adapter has data before any tab is
        // tapped.
        this.database = new VerbsDatabase(this.getContext());
        VerbsDatabase db = this.database;
        if (db == null) {
            throw new NullPointerException();
        }

        ArrayList<WordEntry> words = db.getWordsFromTable(this.favoritesName);
        this.verbList = words;
        ArrayList<WordEntry> entries = this.verbList;
        Context context = this.getContext();
        if (context == null) {
            throw new NullPointerException();
        }

        ArrayList<String> translatedWords = this.translations;
        boolean translate = this.showTranslation;
        String tableName = this.favoritesName;
        // At this point translations is still empty and showTranslation is false, because the
        // settings observer is attached only in onStart.
        this.wordAdapter = new WordListAdapter(entries, context, translatedWords, translate, tableName);
        this.layoutManager = new LinearLayoutManager(this.getContext());
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }

        this.favoritesViewModel = ViewModelProviders.of(activity).get(VerbViewModel.class);
        context = this.getContext();
        if (context == null) {
            throw new NullPointerException();
        }

        // A new settings object is made on each fragment creation; onStart subscribes to it.
        this.translationSettings = new AppViewModel(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("ABFavorites", "onPause");
        RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(ViewIds.favorite_recyclerView);
        // The layout manager is detached while paused; onStart sets it back.
        recyclerView.setLayoutManager(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    /**
     * Returns null when the fragment has no view, either before onCreateView or after destruction.
     * The callers in this class dereference the result directly, so they rely on the view
     * existing.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    /**
     * Called from onDestroyView so that a recreated view hierarchy never receives views from the
     * old one.
     */
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Read by the sentence observer to push each new list into the adapter.
     */
    public final SentenceListAdapter getFavoriteAdapter() {
        return this.favoriteAdapter;
    }

}
