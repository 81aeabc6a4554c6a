/*
 * Exercises LoginActivity's sign-in flow. setUp taps the send button and captures the sign-in
 * request the activity starts for a result, and each test feeds a result back with receiveResult.
 * On success, a users/<uid> document and the AppPreferences user entries are written, and
 * NewMainPage starts as a fresh task; a space in the name becomes an underscore. On cancel, no
 * main page starts and nobody is signed in.
 */
package com.calmenix.appone.firebase.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calmenix.appone.NewMainPage;
import com.calmenix.appone.TestSupport;
import com.calmenix.appone.ViewIds;
import com.calmenix.appone.app.AppPreferences;
import com.firebase.ui.auth.KickoffActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;
    /**
     * Holds the intent and request code of the started sign-in, which receiveResult needs in order
     * to route the result back to LoginActivity.
     */
    private ShadowActivity.IntentForResult signInRequest;

    @Before
    public void setUp() {
        TestSupport.freshStart();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(ViewIds.send).performClick();
        // Taken before any test runs, so each test starts from the same pending sign-in request.
        signInRequest = shadowOf(login).getNextStartedActivityForResult();
    }

    @Test
    public void signingInCreatesTheAccountAndOpensTheMainPage() {
        assertEquals(KickoffActivity.class.getName(), signInRequest.intent.getComponent().getClassName());
        // Completes the sign-in on the screen the request opens; the current user exists from this
        // point, before LoginActivity has seen the result.
        Intent result = TestSupport.signIn(signInRequest.intent, "Ayse Yilmaz", "ayse@example.com");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();

        // Delivers the screen's result data as RESULT_OK, which lets LoginActivity write the user
        // record; idling lets that write finish before the reads.
        shadowOf(login).receiveResult(signInRequest.intent, Activity.RESULT_OK, result);
        TestSupport.idle();

        Task<DocumentSnapshot> read = FirebaseFirestore.getInstance().document("users/" + uid).get();
        TestSupport.idle();
        Map<String, Object> user = read.getResult().getData();
        // The space in the typed name is replaced by an underscore in both the Firestore record
        // and the stored preference.
        assertEquals("Ayse_Yilmaz", user.get("userName"));
        assertEquals("ayse@example.com", user.get("userEmail"));
        // A new account has exactly one provider and no registration tokens yet.
        assertEquals(1, ((List<?>) user.get("providers")).size());
        assertTrue(((List<?>) user.get("registrationTokens")).isEmpty());
        AppPreferences preferences = AppPreferences.Companion.getInstance(login);
        assertEquals("Ayse_Yilmaz", preferences.getString("user_name", null));
        assertEquals(uid, preferences.getString("user_uid", null));

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(NewMainPage.class.getName(), next.getComponent().getClassName());
        // Masking with the two flags ignores any other flags on the intent; both must be set,
        // which starts the main page in a new task with the earlier screens cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void cancellingTheSignInShowsNothing() {
        shadowOf(login).receiveResult(signInRequest.intent, Activity.RESULT_CANCELED, null);
        TestSupport.idle();

        Intent started;
        // Drains every start that was recorded and checks that none of them is the main page.
        while ((started = shadowOf(login).getNextStartedActivity()) != null) {
            assertNotEquals(NewMainPage.class.getName(), started.getComponent().getClassName());
        }
        // With a cancelled result no user was ever signed in, so the current user stays null.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
