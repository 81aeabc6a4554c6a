package com.calmenix.appone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.calmenix.appone.database.RoomDataBase;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * What every test starts from: the app as the system starts it, with the stand-ins' stores empty.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Robolectric installs no content providers, so FirebaseInitProvider's start of the default
     * FirebaseApp and PicassoProvider's are done here; the in-memory stores of earlier tests are emptied.
     */
    public static void freshStart() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
        Robolectric.setupContentProvider(PicassoProvider.class);
        FirebaseFirestore.getInstance().clearPersistence();
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // the Room database and the view model factory are statics that would keep an earlier test's Application
        ReflectionHelpers.setStaticField(RoomDataBase.class, "instance", null);
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void signIn(String name, String email) {
        signIn(AuthUI.getInstance().createSignInIntentBuilder().build(), name, email);
    }

    /**
     * Signs a user in on the stand-in sign-in screen that this sign-in intent opens, and returns
     * the screen's result data.
     */
    public static Intent signIn(Intent signInIntent, String name, String email) {
        ActivityController<KickoffActivity> controller = Robolectric.buildActivity(KickoffActivity.class, signInIntent).setup();
        KickoffActivity screen = controller.get();
        ((EditText) screen.getWindow().getDecorView().findViewWithTag(KickoffActivity.TAG_NAME)).setText(name);
        ((EditText) screen.getWindow().getDecorView().findViewWithTag(KickoffActivity.TAG_EMAIL)).setText(email);
        screen.getWindow().getDecorView().findViewWithTag(KickoffActivity.TAG_SIGN_IN).performClick();
        idle();
        return shadowOf(screen).getResultIntent();
    }
}
