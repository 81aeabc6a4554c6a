/*
 * Shows three notification switches, for new sentences, word of the day and new questions. Each
 * switch is restored from a stored boolean preference. When toggled, a switch saves its new value
 * and subscribes the device to an FCM topic or unsubscribes it. The topic name depends on whether
 * getLanguage() equals "ar", so the Arabic and other variants are separate topics. Views come from
 * a per-id cache that is filled on first lookup and emptied in onDestroyView, so cached views are
 * dropped along with the hierarchy they came from.
 */
package com.calmenix.appone.newstyle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.calmenix.appone.R;
import com.calmenix.appone.ViewIds;
import com.calmenix.appone.app.AppPreferences;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class NotificationsFragment extends FragmentSuperClass {

    /**
     * Maps boxed view ids to views found under getView(). findCachedView creates it lazily, and
     * onDestroyView clears it but never sets it back to null.
     */
    private HashMap viewCache;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the hierarchy is torn down makes a later onViewCreated look the
        // switches up again in the new layout, instead of getting the old Switch objects.
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_notifications, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The title is set only while the fragment is attached to an activity; otherwise this step
        // is skipped silently.
        if (getActivity() != null) getActivity().setTitle(getActivity().getString(R.string.notifications));
        Switch switchSentencesWatch = (Switch) findCachedView(ViewIds.switch_new_sentnce_viewed);
        // Throws if the layout has no view with this id, because findCachedView returns null in
        // that case.
        Intrinsics.checkNotNullExpressionValue(switchSentencesWatch, "switch_new_sentnce_viewed");
        Context context = getContext();
        // With no context, as when the fragment is detached, throw null raises a
        // NullPointerException before the stored state is read.
        if (context == null) {
            throw null;
        }
        // Switch states are restored before any listener is attached, so setting them here does
        // not fire onCheckedChanged and does not subscribe to or unsubscribe from topics.
        switchSentencesWatch.setChecked(new AppPreferences(context).getBoolean("sentences-watch").booleanValue());
        Switch switchWordsWatch = (Switch) findCachedView(ViewIds.switch_word_of_day);
        Intrinsics.checkNotNullExpressionValue(switchWordsWatch, "switch_word_of_day");
        context = getContext();
        if (context == null) {
            throw null;
        }
        switchWordsWatch.setChecked(new AppPreferences(context).getBoolean("word-of-day").booleanValue());
        Switch switchNewQuestion = (Switch) findCachedView(ViewIds.switch_new_question);
        Intrinsics.checkNotNullExpressionValue(switchNewQuestion, "switch_new_question");
        context = getContext();
        if (context == null) {
            throw null;
        }
        switchNewQuestion.setChecked(new AppPreferences(context).getBoolean("question-new").booleanValue());
        ((Switch) findCachedView(ViewIds.switch_new_question)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Context context = getContext();
                if (context == null) {
                    throw null;
                }
                (new AppPreferences(context)).putBoolean("question-new", isChecked);
                if (isChecked) {
                    // The language is read again on each toggle, and only the topic for the
                    // current language is changed; the other language's topic is left as it was.
                    if (Intrinsics.areEqual(getLanguage(), "ar")) {
                        FirebaseMessaging.getInstance().subscribeToTopic("new-question-added-ar");
                    } else {
                        FirebaseMessaging.getInstance().subscribeToTopic("new-question-added-en");
                    }
                } else if (Intrinsics.areEqual(getLanguage(), "ar")) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("new-question-added-ar");
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("new-question-added-en");
                }
            }
        });
        ((Switch) findCachedView(ViewIds.switch_word_of_day)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Context context = getContext();
                if (context == null) {
                    throw null;
                }
                (new AppPreferences(context)).putBoolean("word-of-day", isChecked);
                if (isChecked) {
                    if (Intrinsics.areEqual(getLanguage(), "ar")) {
                        FirebaseMessaging.getInstance().subscribeToTopic("word-of-day-ar");
                    } else {
                        FirebaseMessaging.getInstance().subscribeToTopic("word-of-day");
                    }
                } else if (Intrinsics.areEqual(getLanguage(), "ar")) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("word-of-day-ar");
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("word-of-day");
                }
            }
        });
        ((Switch) findCachedView(ViewIds.switch_new_sentnce_viewed)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Context context = getContext();
                if (context == null) {
                    throw null;
                }
                (new AppPreferences(context)).putBoolean("sentences-watch", isChecked);
                if (isChecked) {
                    if (Intrinsics.areEqual(getLanguage(), "ar")) {
                        FirebaseMessaging.getInstance().subscribeToTopic("arabic-sentences-watch");
                    } else {
                        FirebaseMessaging.getInstance().subscribeToTopic("english-sentences-watch");
                    }
                } else if (Intrinsics.areEqual(getLanguage(), "ar")) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("arabic-sentences-watch");
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("english-sentences-watch");
                }
            }
        });
    }

    // Looks views up once and keeps them by id until the view is destroyed.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            // With no root view, nothing is cached, so a later call made once a view exists can
            // still find the id.
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A null result from findViewById is stored too, but a null entry reads the same as a
            // missing one, so the lookup is retried on every call.
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        // The map may never have been created if no lookup happened before the view was destroyed.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
