/*
 * Test helper that puts a signed-in main page on a chosen navigation destination and exposes its
 * NavController and its displayed fragment to the screen tests. open comes first. nav and current
 * then look up nav_host_fragment inside the activity that open returned.
 */
package com.calmenix.appone.newstyle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.calmenix.appone.NewMainPage;
import com.calmenix.appone.R;
import com.calmenix.appone.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Opens one screen in the main page, signed in, as its navigation does; the app's AsyncTasks run
 * as soon as they are started.
 */
final class Screens {

    static FragmentActivity open(int screen, Bundle args) {
        // The executor override runs each AsyncTask inline on the calling thread, so work the
        // screen starts has finished by the time open returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestSupport.signIn("Ayse Yilmaz", "ayse@example.com");
        FragmentActivity page = Robolectric.buildActivity(NewMainPage.class).setup().get();
        TestSupport.idle();
        // Navigation happens after the first idle, once the start destination is showing; args may
        // be null for screens that take none.
        nav(page).navigate(screen, args);
        TestSupport.idle();
        return page;
    }

    static NavController nav(FragmentActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    static Fragment current(FragmentActivity activity) {
        // The cast requires nav_host_fragment to be a NavHostFragment; the primary fragment of its
        // child manager is the destination currently shown.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Screens() {
    }
}
