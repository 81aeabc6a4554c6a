/*
 * Robolectric tests for the messaging service. Each test builds the service, feeds it a
 * RemoteMessage made from a Bundle the way FCM delivers one, and inspects what the shadow
 * NotificationManager received. tap requires exactly one posted notification, takes the intent
 * from its content PendingIntent and requires that intent to resolve to NewMainPage, so every tag
 * test also checks where the tap leads. The last test covers token refresh, with one token sent
 * before the user's document exists and one sent after.
 */
package com.calmenix.appone.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmenix.appone.NewMainPage;
import com.calmenix.appone.TestSupport;
import com.calmenix.appone.account.UserRepository;
import com.calmenix.appone.app.AppPreferences;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class FCMMessageTest {

    private FCMMessage service;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        TestSupport.freshStart();
        // Only create is run, so onMessageReceived and onNewToken are called directly by the tests
        // rather than through real delivery.
        service = Robolectric.buildService(FCMMessage.class).create().get();
        notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A message as FCM delivers it: notification part and data, "key=value" pairs. */
    private void receive(String tag, String clickAction, String... data) {
        Bundle message = new Bundle();
        message.putString("gcm.notification.e", "1");
        message.putString("gcm.notification.title", "Word of the day");
        message.putString("gcm.notification.body", "elma");
        // The click action becomes the action of the intent the notification opens, as each tag
        // test checks.
        message.putString("gcm.notification.click_action", clickAction);
        // The tag decides which kind of notification is built, and the test with an unknown tag
        // shows that such a tag posts nothing.
        message.putString("tag", tag);
        for (String pair : data) {
            // Each pair is split on "="; anything after a second "=" is dropped, and a pair with
            // no "=" throws.
            message.putString(pair.split("=")[0], pair.split("=")[1]);
        }
        service.onMessageReceived(new RemoteMessage(message));
    }

    /** The intent the tap on the one posted notification starts; it must open NewMainPage. */
    private Intent tap() {
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        // getSavedIntent returns the Intent stored in the shadow PendingIntent, and resolving it
        // through the package manager shows which activity a tap would start.
        Intent intent = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(NewMainPage.class.getName(),
                service.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return intent;
    }

    @Test
    public void wordOfDayOpensTheWordWithItsTranslations() {
        // The three translations travel as the data keys tr, en and ar and must come out as intent
        // extras with the same names.
        receive("word_of_day", "com.example.appone.word_of_day", "tr=elma", "en=apple", "ar=تفاحة");
        Intent intent = tap();
        assertEquals("com.example.appone.word_of_day", intent.getAction());
        assertEquals("elma", intent.getStringExtra("tr"));
        assertEquals("apple", intent.getStringExtra("en"));
        assertEquals("تفاحة", intent.getStringExtra("ar"));
    }

    @Test
    public void newSentenceOpensTheSentence() {
        receive("new_sentence_added", "com.appone.new_added_sentences", "tr=Nasılsın?", "ar=كيف حالك؟", "id=s1");
        Intent intent = tap();
        assertEquals("com.appone.new_added_sentences", intent.getAction());
        assertEquals("s1", intent.getStringExtra("id"));
        assertEquals("Nasılsın?", intent.getStringExtra("tr"));
    }

    @Test
    public void newQuestionOpensItsAnswers() {
        receive("new_question_added", "com.example.appone.answer_activity", "id=q1");
        Intent intent = tap();
        assertEquals("com.example.appone.answer_activity", intent.getAction());
        assertEquals("q1", intent.getStringExtra("id"));
    }

    @Test
    public void deletedQuestionOpensTheQuestions() {
        receive("delete_question", "com.example.appone.question_activity", "id=q1");
        assertEquals("com.example.appone.question_activity", tap().getAction());
    }

    @Test
    public void nothingIsPostedForAnUnknownTagOrWhileTheAppIsNotInFront() {
        receive("something_else", "com.example.appone.word_of_day", "tr=elma");
        // A process list whose only entry is the app at IMPORTANCE_CACHED makes the app look as if
        // it is not in front, so this valid word_of_day message must post nothing either; together
        // with the unknown tag before it, no notification is posted at all.
        ActivityManager.RunningAppProcessInfo away = new ActivityManager.RunningAppProcessInfo(
                service.getPackageName(), 1, new String[]{service.getPackageName()});
        away.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager activities = (ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activities).setProcesses(Collections.singletonList(away));
        receive("word_of_day", "com.example.appone.word_of_day", "tr=elma", "en=apple", "ar=تفاحة");
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void aNewTokenIsStoredAndAppendedToTheUser() throws InterruptedException {
        TestSupport.signIn("Ayse Yilmaz", "ayse@example.com");
        // a token that comes before the user's document exists is only kept on the device
        service.onNewToken("token-0");
        TestSupport.idle();
        // initCurrentUser runs between the two tokens so the second one finds the user's document;
        // the callback returns Unit.INSTANCE because it is a Kotlin function type.
        new UserRepository(service).initCurrentUser(() -> Unit.INSTANCE);
        TestSupport.idle();

        service.onNewToken("token-1");
        TestSupport.idle();

        AppPreferences preferences = AppPreferences.Companion.getInstance(service);
        // Only token-1 is in the preference and in registrationTokens, so the earlier token was
        // never appended and the later one was added once.
        assertEquals("token-1", preferences.getString("refreshedToken", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Task<DocumentSnapshot> read = FirebaseFirestore.getInstance().document("users/" + uid).get();
        TestSupport.idle();
        assertEquals(Collections.singletonList("token-1"), read.getResult().get("registrationTokens"));
        // DeviceName may arrive after the idle above, so the loop polls up to 100 times at 50 ms,
        // about five seconds, idling between sleeps, and the assertion after it fails if the value
        // never appears.
        for (int i = 0; i < 100 && preferences.getString("DeviceName", null) == null; i++) {
            Thread.sleep(50);
            TestSupport.idle();
        }
        assertNotNull(preferences.getString("DeviceName", null));
    }
}
