/*
 * Home screen fragment that reads a stored verb from preferences when its view is built and passes
 * it to the grammar destination. Each of its four cards gets the clicked background and then
 * navigates through the nav controller of the activity's nav_host_fragment. Views are found
 * through a per-fragment cache that onDestroyView clears.
 */
package com.calmenix.appone.newstyle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.calmenix.appone.R;
import com.calmenix.appone.ViewIds;
import com.calmenix.appone.app.AppPreferences;

import java.util.HashMap;

/**
 * Home screen with four buttons, each navigating inside the main nav graph. Only the grammar
 * button passes an argument.
 */
public final class ABFirstFragment extends Fragment {
    /**
     * Read under the key "VerbToTenses" with the default "gelmek". It is refreshed on every
     * onCreateView, so it holds the value as of the last view creation.
     */
    private String verb;
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if the fragment is not attached, since the preferences are built from the
        // activity.
        FragmentActivity hostActivity = this.getActivity();
        if (hostActivity == null) {
            throw new NullPointerException();
        }

        this.verb = (new AppPreferences(hostActivity)).getString("VerbToTenses", "gelmek");
        Activity activity = this.getActivity();
        if (activity != null) {
            Activity titleSource = this.getActivity();
            activity.setTitle(titleSource != null ? titleSource.getString(R.string.title_activity_main_page) : null);
        }

        return inflater.inflate(R.layout.fragment_a_b_first_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.findCachedViewById(ViewIds.GrammarCardView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                Bundle args = new Bundle();
                // The value comes from getVerb, so it is the one read in onCreateView, not a fresh
                // read at click time.
                args.putString("verb", ABFirstFragment.this.getVerb());
                // The background is changed on the card itself before navigating, and nothing in
                // this class resets it.
                clickedView.setBackgroundResource(R.drawable.background_ckicked);
                FragmentActivity activity = ABFirstFragment.this.getActivity();
                if (activity == null) {
                    throw new NullPointerException();
                }

                // The controller is found through the activity's nav_host_fragment container, so the
                // fragment must still be attached when clicked.
                Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.a_b_grammar_fragment, args);
            }
        });
        this.findCachedViewById(ViewIds.VerbsCardView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                clickedView.setBackgroundResource(R.drawable.background_ckicked);
                FragmentActivity activity = ABFirstFragment.this.getActivity();
                if (activity == null) {
                    throw new NullPointerException();
                }

                // This card and the two below navigate without arguments.
                Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.a_b_verbs_fragment);
            }
        });
        this.findCachedViewById(ViewIds.SentencesCardView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                clickedView.setBackgroundResource(R.drawable.background_ckicked);
                FragmentActivity activity = ABFirstFragment.this.getActivity();
                if (activity == null) {
                    throw new NullPointerException();
                }

                Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.a_b_sentences_fragment);
            }
        });
        this.findCachedViewById(ViewIds.WordCardView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                clickedView.setBackgroundResource(R.drawable.background_ckicked);
                FragmentActivity activity = ABFirstFragment.this.getActivity();
                if (activity == null) {
                    throw new NullPointerException();
                }

                Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.a_b_vocabulary_fargment);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    /**
     * Lazily creates the map. Returns null when no view exists, and null results are cached but
     * looked up again on the next call.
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
     * Clearing the map on view destruction keeps a rebuilt view from receiving views of the
     * previous hierarchy.
     */
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Used by the grammar click handler to fill the navigation argument.
     */
    public final String getVerb() {
        return this.verb;
    }
}
