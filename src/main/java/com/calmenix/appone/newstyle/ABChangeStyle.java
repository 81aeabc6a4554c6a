/*
 * Shows four theme tiles, l1 to l4, and marks the saved "ThemeNumber" by giving its tile the s_2
 * background. Tapping a tile saves its number through AppPreferences, starts a new activity of the
 * same class as the fragment's context, then finishes the current activity. The save therefore
 * always happens before the relaunch. The cachedViews map is only cleared, in onDestroyView.
 */
package com.calmenix.appone.newstyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calmenix.appone.R;
import com.calmenix.appone.app.AppPreferences;

import java.util.HashMap;

/**
 * Screen for choosing a theme number. Tapping l1, l2, l3 or l4 saves 1, 2, 3 or 4.
 */
public final class ABChangeStyle extends Fragment {
    private HashMap cachedViews;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching, then sets the title from the host's string resource; if the
        // second getActivity call returns null, the title is set to null.
        android.view.View inflate = layoutInflater.inflate(R.layout.fragment_abchange_style, viewGroup, false);
        Activity activity = getActivity();
        if (activity != null) {
            Activity activity2 = getActivity();
            activity.setTitle(activity2 != null ? activity2.getString(R.string.change_style) : null);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle bundle) {
        android.view.View findViewById;
        super.onViewCreated(view, bundle);
        AppPreferences.Companion companion = AppPreferences.Companion;
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        // May be null when no theme has been saved, in which case no tile is marked.
        Integer num = companion.getInstance(context).getInteger("ThemeNumber");
        // Highlight the currently selected theme
        if (num == null || num.intValue() != 1) {
            if (num == null || num.intValue() != 2) {
                if (num == null || num.intValue() != 3) {
                    if (num != null && num.intValue() == 4) {
                        findViewById = view.findViewById(R.id.l4);
                        findViewById.setBackgroundResource(R.drawable.s_2);
                    }
                } else {
                    findViewById = view.findViewById(R.id.l3);
                    findViewById.setBackgroundResource(R.drawable.s_2);
                }
            } else {
                findViewById = view.findViewById(R.id.l2);
                findViewById.setBackgroundResource(R.drawable.s_2);
            }
        } else {
            findViewById = view.findViewById(R.id.l1);
            findViewById.setBackgroundResource(R.drawable.s_2);
        }
        // All four tile listeners run the same save, relaunch and finish sequence and differ only
        // in the number passed.
        view.findViewById(R.id.l1).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                AppPreferences.Companion companion = AppPreferences.Companion;
                Context context = ABChangeStyle.this.getContext();
                if (context == null) {
                    throw new NullPointerException();
                }
                // The number is saved before the relaunch so the new activity instance can read
                // the new theme when it starts.
                companion.getInstance(context).saveThemeNumber(1);
                Fragment fragment = ABChangeStyle.this;
                Context context2 = ABChangeStyle.this.getContext();
                Context context3 = ABChangeStyle.this.getContext();
                if (context3 == null) {
                    throw new NullPointerException();
                }
                // The intent targets the runtime class of the fragment's context, so whichever
                // activity type hosts this screen is started again. Finishing the current one
                // afterwards lets the new instance replace it.
                Class<?> cls = context3.getClass();
                fragment.startActivity(new Intent(context2, cls));
                Activity activity = ABChangeStyle.this.getActivity();
                if (activity == null) {
                    throw new NullPointerException();
                }
                activity.finish();
            }
        });
        view.findViewById(R.id.l2).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                AppPreferences.Companion companion = AppPreferences.Companion;
                Context context = ABChangeStyle.this.getContext();
                if (context == null) {
                    throw new NullPointerException();
                }
                // Same sequence as l1 with theme 2; a detached fragment throws
                // NullPointerException at the first getContext or getActivity check.
                companion.getInstance(context).saveThemeNumber(2);
                Fragment fragment = ABChangeStyle.this;
                Context context2 = ABChangeStyle.this.getContext();
                Context context3 = ABChangeStyle.this.getContext();
                if (context3 == null) {
                    throw new NullPointerException();
                }
                Class<?> cls = context3.getClass();
                fragment.startActivity(new Intent(context2, cls));
                Activity activity = ABChangeStyle.this.getActivity();
                if (activity == null) {
                    throw new NullPointerException();
                }
                activity.finish();
            }
        });
        view.findViewById(R.id.l3).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                AppPreferences.Companion companion = AppPreferences.Companion;
                Context context = ABChangeStyle.this.getContext();
                if (context == null) {
                    throw new NullPointerException();
                }
                // Same sequence with theme 3.
                companion.getInstance(context).saveThemeNumber(3);
                Fragment fragment = ABChangeStyle.this;
                Context context2 = ABChangeStyle.this.getContext();
                Context context3 = ABChangeStyle.this.getContext();
                if (context3 == null) {
                    throw new NullPointerException();
                }
                Class<?> cls = context3.getClass();
                fragment.startActivity(new Intent(context2, cls));
                Activity activity = ABChangeStyle.this.getActivity();
                if (activity == null) {
                    throw new NullPointerException();
                }
                activity.finish();
            }
        });
        // Same sequence as l1, saving theme 4.
        view.findViewById(R.id.l4).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                // requireContext and requireActivity throw IllegalStateException when the fragment
                // is detached, where the other tiles throw NullPointerException.
                AppPreferences.Companion.getInstance(requireContext()).saveThemeNumber(4);
                startActivity(new Intent(requireContext(), requireContext().getClass()));
                requireActivity().finish();
            }
        });
    }

    /**
     * Empties the cache when the view is destroyed; if the map was never created, it is skipped.
     */
    public void clearCachedViews() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
