package com.calmenix.appone.newstyle;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.calmenix.appone.R;
import com.calmenix.appone.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * NewMainPage's graph in a plain activity, started at one screen: NewMainPage's own start screen
 * (sentences) and the grammar screen are not in this branch, so a screen whose class is missing
 * opens as an empty fragment.
 */
final class Screens {

    static FragmentActivity open(int screen, Bundle args) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException missing) {
                    return new Fragment();
                }
            }
        });
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(R.id.nav_host_fragment);
        activity.setContentView(frame);
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host).commitNow();
        NavGraph graph = host.getNavController().getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(screen);
        host.getNavController().setGraph(graph, args);
        TestSupport.idle();
        return activity;
    }

    static NavController nav(FragmentActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    static Fragment current(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Screens() {
    }
}
