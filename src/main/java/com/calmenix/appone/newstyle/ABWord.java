/*
 * Shows the words of one category in a grid, chosen by the "tag" string in the fragment's
 * arguments. onCreateView creates the AppViewModel, reads the tag, sets the activity title for
 * known tags and inflates the layout; onStart opens a VerbsDatabase once and observes the view
 * model. Each Boolean emission is stored in loaded, reloads words ("numbers" from NumberProvider,
 * any other tag through getWordsFromTable), appends a TTS URL per word when the value is true, and
 * puts a new WordListAdapter on the grid. onCreateView must run before onStart, which throws if
 * viewModel is still null.
 */
package com.calmenix.appone.newstyle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.calmenix.appone.R;
import com.calmenix.appone.ViewIds;
import com.calmenix.appone.adapters.WordListAdapter;
import com.calmenix.appone.database.VerbsDatabase;
import com.calmenix.appone.livedata.AppViewModel;
import com.calmenix.appone.model.NumberProvider;
import com.calmenix.appone.model.WordEntry;
import com.calmenix.appone.tts.TranslateUrlTask;

import java.util.ArrayList;
import java.util.HashMap;

public final class ABWord extends Fragment {


    /**
     * Null until onStart first runs.
     */
    public final VerbsDatabase getDatabase() {
        return this.database;
    }

    /**
     * Returns the raw "tag" argument, which picks the title and the word source and is passed to
     * WordListAdapter.
     */
    public final String getCategoryTag() {
        return this.tag;
    }

    /**
     * Static accessors used by the observer in onStart to read and replace words and translations
     * and to set loaded.
     */
    public static final ArrayList getWords(ABWord word) {
        return word.words;
    }

    public static final void setWords(ABWord word, ArrayList words) {
        word.words = words;
    }

    public static final void setLoaded(ABWord word, boolean loaded) {
        word.loaded = loaded;
    }

    public static final ArrayList getTranslations(ABWord word) {
        return word.translations;
    }

    /**
     * Last Boolean emitted by the view model; the observer passes the emission itself, not this
     * field, to the adapter.
     */
    private boolean loaded;
    /**
     * Null when there are no arguments or no "tag" key; then no title is set and words keep their
     * contents.
     */
    private String tag;
    /**
     * Opened once in onStart from getActivity() and kept across restarts.
     */
    private VerbsDatabase database;
    /**
     * Set only in onCreateView.
     */
    private AppViewModel viewModel;
    /**
     * Filled with one TTS URL per word, in word order, by the observer when the emission is true.
     */
    private ArrayList<String> translations = new ArrayList();
    /**
     * Starts empty, so a null tag leaves the grid with no words.
     */
    private ArrayList<WordEntry> words = new ArrayList();


    /**
     * Everything runs inside the non-null context branch; the tag is read before the switch, and
     * the view model created here is what onStart observes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null from getContext() throws before anything else; the view model is created only on this
        // path.
        Context context = this.getContext();
        if (context != null) {
            viewModel = new AppViewModel(context);
            Bundle args = this.getArguments();
            String tagValue;
            if (args != null) {
                // A missing "tag" key yields null from getString.
                tagValue = args.getString("tag");
            } else {
                tagValue = null;
            }

            // Stored before the switch so getCategoryTag returns it to the observer in onStart.
            this.tag = tagValue;
            Activity activity;
            Activity titleSource;
            String title = null;

            // Guard needed because a switch on a null String throws NullPointerException.
            if (this.tag != null) {
                // Each known tag sets its matching title, and a null getActivity() throws. Unknown tags fall
                // to default and leave the title unchanged.
                switch (this.tag) {
                    // This case and the family, days and pronouns cases read the string through
                    // the fragment's getString; the other cases read it through the activity.
                    case "numbers":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        activity.setTitle(this.getString(R.string.Numbers));
                        break;
                    case "color":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Color);
                        }
                        activity.setTitle(title);
                        break;
                    case "family_relatives":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        activity.setTitle(this.getString(R.string.Family));
                        break;
                    case "days_and_months":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        activity.setTitle(this.getString(R.string.Days));
                        break;
                    case "pronouns_table":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        activity.setTitle(this.getString(R.string.Pronouns));
                        break;
                    case "In_Case_Emergency":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.In_Case_Emergency);
                        }
                        activity.setTitle(title);
                        break;
                    case "Directions":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Directions);
                        }
                        activity.setTitle(title);
                        break;
                    case "Touristic_Places":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Touristic_Places);
                        }
                        activity.setTitle(title);
                        break;
                    case "Prompts":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Prompts);
                        }
                        activity.setTitle(title);
                        break;
                    case "Small_Talk":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Small_Talk);
                        }
                        activity.setTitle(title);
                        break;
                    case "Accomodation":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Accommodation);
                        }
                        activity.setTitle(title);
                        break;
                    case "Adjectives":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Adjectives);
                        }
                        activity.setTitle(title);
                        break;
                    case "Transportation":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Transportation);
                        }
                        activity.setTitle(title);
                        break;
                    case "clothing":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Clothing);
                        }
                        activity.setTitle(title);
                        break;
                    case "Business":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Business);
                        }
                        activity.setTitle(title);
                        break;
                    case "Money_Matters":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Money_Matters);
                        }
                        activity.setTitle(title);
                        break;
                    case "Food_and_Drink":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Food_and_Drink);
                        }
                        activity.setTitle(title);
                        break;
                    case "animals":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Animals);
                        }
                        activity.setTitle(title);
                        break;
                    case "insects":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Insects);
                        }
                        activity.setTitle(title);
                        break;
                    case "foods":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.foods);
                        }
                        activity.setTitle(title);
                        break;
                    case "Body":
                        activity = this.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        titleSource = this.getActivity();
                        if (titleSource != null) {
                            title = titleSource.getString(R.string.Body);
                        }
                        activity.setTitle(title);
                        break;
                    // Tags not listed above, including ones that differ only in letter case, leave
                    // the existing title, since String switches compare exactly.
                    default:
                        break;
                }
            }

            // Inflated after the title step, so an unknown or null tag still gets the same layout.
            return inflater.inflate(R.layout.fragment_abword, container, false);
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Creates the database only once, then re-registers the observer on the view lifecycle owner;
     * throws if viewModel is null.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Guard keeps one database instance across repeated onStart calls.
        if (this.database == null) {
            // getActivity() is passed as is, and the instance stays for later starts since the
            // field is not reset in this class.
            this.database = new VerbsDatabase(this.getActivity());
        }

        AppViewModel liveData = this.viewModel;
        if (liveData != null) {
            // The observer from an earlier start is dropped, so each emission rebuilds the list once.
            liveData.removeObservers(getViewLifecycleOwner());
            liveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean it) {
                    ABWord word = ABWord.this;
                    // Unboxing means a null emission throws here before any words change.
                    ABWord.setLoaded(word, it.booleanValue());
                    // With a null tag the words list keeps its previous contents; with any tag it
                    // is replaced.
                    if (ABWord.this.getCategoryTag() != null) {
                        ABWord word1 = ABWord.this;
                        ArrayList<WordEntry> arraylist;
                        // Only "numbers" comes from NumberProvider; every other tag, whether the
                        // title switch knows it or not, goes to getWordsFromTable.
                        if (!"numbers".equals(word1.getCategoryTag())) {
                            VerbsDatabase db = ABWord.this.getDatabase();
                            if (db == null) {
                                throw new NullPointerException();
                            }
                            // The tag string goes straight to getWordsFromTable, so tags such as
                            // "color" or "Body" select their data by that exact text.
                            arraylist = db.getWordsFromTable(ABWord.this.getCategoryTag());
                        } else {
                            FragmentActivity activity = ABWord.this.getActivity();
                            if (activity == null) {
                                throw new NullPointerException();
                            }
                            // NumberProvider is built from the host activity on each emission, and
                            // a null activity throws first.
                            arraylist = new NumberProvider(activity).getNumbers();
                        }
                        // The new list replaces the field, so the loop and adapter below see only
                        // this emission's words.
                        ABWord.setWords(word1, arraylist);
                    }

                    // Only a true emission builds TTS URLs. Example: three words and true append
                    // three URLs built from each entry's getTr() with "tr"; false appends none.
                    if (it) {
                        int size = ABWord.getWords(ABWord.this).size();
                        for (int index = 0; index < size; index++) {
                            WordEntry entry = (WordEntry) ABWord.getWords(ABWord.this).get(index);
                            // Each URL comes from the entry's getTr() text and the "tr" argument,
                            // so the URL list follows word order.
                            String url = TranslateUrlTask.buildTtsUrl(entry.getTr(), "tr");
                            ABWord.getTranslations(ABWord.this).add(url);
                        }
                    }

                    // The adapter gets the current words, the translations list and this
                    // emission's value; a fresh adapter replaces any earlier one on the grid each
                    // time.
                    ArrayList wordList = ABWord.getWords(ABWord.this);
                    FragmentActivity activity = ABWord.this.getActivity();
                    // A null getActivity() or a null tag throws here, so the grid never gets an adapter
                    // without a category.
                    if (activity != null) {
                        // The adapter receives this list object itself, so the URLs in it are what
                        // the adapter sees.
                        ArrayList translationList = ABWord.getTranslations(ABWord.this);
                        boolean loadedValue = it;
                        String tagValue = ABWord.this.getCategoryTag();
                        if (tagValue != null) {
                            WordListAdapter adapter = new WordListAdapter(wordList, activity, translationList, loadedValue, tagValue);
                            GridView grid = (GridView) ABWord.this.findViewCached(ViewIds.gridViewWordActivity);
                            // Setting a new adapter on each emission makes the grid rebuild its
                            // cells from this emission's data.
                            grid.setAdapter(adapter);
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        throw new NullPointerException();
                    }
                }
            });
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Clears cached views so the next view hierarchy is looked up afresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Maps boxed view ids to views found under getView(); created on first use.
     */
    private HashMap viewCache;

    /**
     * Returns the cached view for an id, or finds it under getView() and caches it; returns null
     * uncached when there is no view. A null lookup result is stored but treated as a miss next
     * time, so it is searched again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Keeps the map object and drops only its entries.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
