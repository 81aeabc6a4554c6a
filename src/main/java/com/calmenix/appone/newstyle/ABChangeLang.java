/*
 * Hosts a language picker with an English and an Arabic checkbox that behave like one-of-two
 * choices. Checking a box stores its code through the static setLanguage into saveLanguage, which
 * writes the code to AppPreferences and sets the "IsSelectLang" flag. Each checkbox listener also
 * enables the continue button, shows the stored value in a toast and unchecks the other box.
 * Pressing continue relaunches the host activity, but only when a value exists under "lang". Views
 * are looked up through findCachedView, whose map is emptied in onDestroyView.
 */
package com.calmenix.appone.newstyle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmenix.appone.R;
import com.calmenix.appone.ViewIds;
import com.calmenix.appone.app.AppKeys;
import com.calmenix.appone.app.AppPreferences;

import java.util.HashMap;

public final class ABChangeLang extends Fragment {
    /**
     * Views keyed by resource id, filled lazily by findCachedView and emptied in onDestroyView, so
     * views from a destroyed hierarchy are not returned once the view is recreated.
     */
    private HashMap cachedViews;
    /**
     * Static entry point that the checkbox listeners call with "en" or "ar"; it only forwards to
     * saveLanguage.
     */
    public static final void setLanguage(ABChangeLang fragment, String language) {
        fragment.saveLanguage(language);
    }

    /**
     * Writes the code under the key from AppKeys.KeyHolder and sets "IsSelectLang" to true.
     * Without an activity, as when the fragment is detached, it throws NullPointerException and
     * writes nothing.
     */
    private final void saveLanguage(String language) {
        AppPreferences.Companion companion = AppPreferences.Companion;
         FragmentActivity activity = getActivity();
        if (activity != null) {
            companion.getInstance(activity).put(AppKeys.KeyHolder.getLanguageKey(), language);
            companion.getInstance(activity).putBoolean("IsSelectLang", true);
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here matters because the cached views belong to the hierarchy just destroyed; a
        // later onCreateView inflates new ones.
        clearCachedViews();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Activity activity = getActivity();
        if (activity != null) {
            // Title is set before inflation.
            activity.setTitle(activity.getString(R.string.change_lang));
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_abchange_lang, viewGroup, false);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The button starts disabled every time the view is created, so continue cannot be pressed
        // until one checkbox is checked.
        Button continueButton = (Button) findCachedView(ViewIds.contine_to_newpage);
        continueButton.setEnabled(false);
        ((CheckBox) findCachedView(ViewIds.checkBox_english))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: checking English while Arabic is checked enables the button, stores
                // "en" and shows a toast. It then unchecks Arabic, whose listener disables the
                // button, and the block below restores it. The end state is "en" stored and the
                // button enabled.
                if (isChecked) {
                    Button button = (Button) ABChangeLang.this.findCachedView(ViewIds.contine_to_newpage);
                    button.setEnabled(true);
                    ((Button) ABChangeLang.this.findCachedView(ViewIds.contine_to_newpage))
                            .setBackgroundResource(R.drawable.start_app);
                    ABChangeLang.setLanguage(ABChangeLang.this, "en");
                    FragmentActivity activity = ABChangeLang.this.getActivity();
                    if (activity == null) {
                        throw new NullPointerException();
                    }
                    AppPreferences.Companion companion = AppPreferences.Companion;
                    // The toast shows whatever is stored under "lang", or the text "null" when
                    // that key has no value.
                    Toast.makeText(activity, companion.getInstance(activity).getString("lang", "null"), Toast.LENGTH_LONG).show();
                    CheckBox arabicBox = (CheckBox) ABChangeLang.this.findCachedView(ViewIds.checkBox_arabic);
                    // Unchecking Arabic here runs its listener synchronously with isChecked false.
                    // That listener resets the button background and disables it, so both are
                    // applied again afterwards.
                    if (arabicBox.isChecked()) {
                        CheckBox arabicBox2 = (CheckBox) ABChangeLang.this.findCachedView(ViewIds.checkBox_arabic);
                        arabicBox2.setChecked(false);
                        ((Button) ABChangeLang.this.findCachedView(ViewIds.contine_to_newpage))
                                .setBackgroundResource(R.drawable.start_app);
                        button.setEnabled(true);
                    }
                } else {
                    ((Button) ABChangeLang.this.findCachedView(ViewIds.contine_to_newpage))
                            .setBackgroundResource(R.drawable.button_start_not_enable);
                    Button button = (Button) ABChangeLang.this.findCachedView(ViewIds.contine_to_newpage);
                    button.setEnabled(false);
                }
            }
        });
        ((CheckBox) findCachedView(ViewIds.checkBox_arabic))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the English listener but stores "ar", and it applies the enabled
                // background after the toast rather than before it.
                if (isChecked) {
                    Button button = (Button) ABChangeLang.this.findCachedView(ViewIds.contine_to_newpage);
                    button.setEnabled(true);
                    ABChangeLang.setLanguage(ABChangeLang.this, "ar");
                    FragmentActivity activity = ABChangeLang.this.getActivity();
                    if (activity == null) {
                        throw new NullPointerException();
                    }
                    AppPreferences.Companion companion = AppPreferences.Companion;
                    Toast.makeText(activity, companion.getInstance(activity).getString("lang", "null"), Toast.LENGTH_LONG).show();
                    ((Button) ABChangeLang.this.findCachedView(ViewIds.contine_to_newpage))
                            .setBackgroundResource(R.drawable.start_app);
                    CheckBox englishBox = (CheckBox) ABChangeLang.this.findCachedView(ViewIds.checkBox_english);
                    // Unchecking English fires its listener with isChecked false, which disables
                    // the button, so the background and the enabled state are set again
                    // afterwards.
                    if (englishBox.isChecked()) {
                        CheckBox englishBox2 = (CheckBox) ABChangeLang.this.findCachedView(ViewIds.checkBox_english);
                        englishBox2.setChecked(false);
                        ((Button) ABChangeLang.this.findCachedView(ViewIds.contine_to_newpage))
                                .setBackgroundResource(R.drawable.start_app);
                        button.setEnabled(true);
                    }
                } else {
                    ((Button) ABChangeLang.this.findCachedView(ViewIds.contine_to_newpage))
                            .setBackgroundResource(R.drawable.button_start_not_enable);
                    Button button = (Button) ABChangeLang.this.findCachedView(ViewIds.contine_to_newpage);
                    button.setEnabled(false);
                }
            }
        });
        ((Button) findCachedView(ViewIds.contine_to_newpage)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View clickedView) {
                AppPreferences.Companion companion = AppPreferences.Companion;
                FragmentActivity activity = ABChangeLang.this.getActivity();
                if (activity == null) {
                    throw new NullPointerException();
                }
                // Only continue once a language has been stored
                if (companion.getInstance(activity).getString("lang", null) != null) {
                    ((ConstraintLayout) ABChangeLang.this.findCachedView(ViewIds.rootLayout))
                            .setBackgroundColor(Color.parseColor("#72233d4d"));
                    // Restart the hosting activity after a short delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            // The host finished when continue was pressed, so this fragment may be
                            // detached by now; the host captured then starts its successor.
                            // Uses the host's runtime class, so the same activity type is
                            // relaunched whichever activity hosts this fragment.
                            Class cls = activity.getClass();
                            activity.startActivity(new Intent(activity, cls));
                        }
                    }, 200L);
                    // finish is called at once, while the start is posted to run 200 ms later, so
                    // the current activity is already finishing when the new one is launched.
                    activity.finish();
                }
            }
        });
    }

    /**
     * Returns the cached view for an id, or finds it under getView() and caches it on the first
     * request.
     */
    public android.view.View findCachedView(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        android.view.View view = (android.view.View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            android.view.View root = getView();
            // Before onCreateView has produced a view, or after that view is destroyed, there is
            // no root, so null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            // An id that is not found stores null, which the null check above treats as a miss, so
            // the lookup repeats on every call.
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Leaves the map in place and removes its entries; if the map was never created, nothing is
     * done.
     */
    public void clearCachedViews() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
