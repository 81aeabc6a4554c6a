/*
 * Receives Firebase Cloud Messaging traffic for the app. An incoming message that carries both
 * data and a notification part is routed by its "tag" data value and the Android version to one
 * notifier class, which builds the visible notification. A new registration token is stored in
 * preferences under "refreshedToken", and the device name is requested and cached under
 * "DeviceName". The token is then appended to the signed-in user's token list through
 * TokenRegistrar, UserRepository and TokenAppendCallback. The appPreferences field is set only in
 * onNewToken, so fetchDeviceName depends on running after that assignment.
 */
package com.calmenix.appone.servers;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.calmenix.appone.app.AppPreferences;
import com.calmenix.appone.account.UserRepository;
import com.calmenix.appone.database.VerbViewModel;
import com.calmenix.appone.servers.sentence.CancelableSentenceNotifier;
import com.calmenix.appone.servers.sentence.DeletedQuestionNotifier;
import com.calmenix.appone.servers.c.simple.LegacyNewQuestionNotifier;
import com.calmenix.appone.servers.c.simple.NewQuestionNotifier;
import com.calmenix.appone.servers.c.translated.TranslatedSentenceNotifier;
import com.calmenix.appone.servers.c.translated.TranslatedWordOfDayNotifier;
import com.calmenix.appone.servers.wordofday.CancelableWordOfDayNotifier;
import com.calmenix.appone.servers.wordofday.WordOfDayNotifier;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.jaredrummler.android.device.DeviceName;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class FCMMessage extends FirebaseMessagingService implements LifecycleOwner {
    /**
     * One shared registrar, built through the marker constructor because the no-argument
     * constructor is private; callers reach registerToken through this field.
     */
    public static final FCMMessage.TokenRegistrar tokenRegistrar = new FCMMessage.TokenRegistrar((DefaultConstructorMarker) null);
    /**
     * Null until onNewToken assigns it. The device-name callback and fetchDeviceName both read it,
     * and both throw a NullPointerException if it is still null.
     */
    private AppPreferences appPreferences;


    private final String fetchDeviceName() {
        // The name arrives later through onFinished, which stores it under "DeviceName". A null
        // info makes the check inside throw, and the catch turns that into a printed stack trace
        // with no name stored.
        DeviceName.with(this).request(new DeviceName.Callback() {
            @Override
            public final void onFinished(DeviceName.DeviceInfo info, Exception error) {
                try {
                    AppPreferences preferences = appPreferences;
                    if (preferences == null) {
                        throw null;
                    }

                    Intrinsics.checkNotNullExpressionValue(info, "info");
                    preferences.putString("DeviceName", info.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        String deviceName;
        AppPreferences preferences = this.appPreferences;
        if (preferences == null) {
            throw null;
        }

        // The read happens right after the request is issued. It returns the name saved by an
        // earlier run, or the default "UnKnown", if the callback has not stored one yet.
        deviceName = preferences.getString("DeviceName", "UnKnown");
        if (deviceName == null) {
            throw null;
        }

        return deviceName;
    }

    @Override
    public Lifecycle getLifecycle() {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "p0");
        Map<String, String> data = message.getData();
        Intrinsics.checkNotNullExpressionValue(data, "p0.data");

        Log.d("FCMMessage", "onMessageReceived");

        Map<String, String> currentData = message.getData();
        Intrinsics.checkNotNullExpressionValue(currentData, "p0.data");
        // Messages missing either part are ignored here: a data-only message, or a notification
        // without data, reaches no notifier.
        if (!currentData.isEmpty() && message.getNotification() != null) {
            try {
                AppForegroundChecker.Companion foregroundChecker = AppForegroundChecker.Companion;
                // Both isAppInBackground and every notifier below receive the application context,
                // not the service object.
                Context context = this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                // isAppInBackground returns false while this app is in front, so notifications are
                // shown only then. In the background FCM itself shows a message with a notification
                // part, without calling onMessageReceived.
                if (!foregroundChecker.isAppInBackground(context)) {
                    // A tag value that is unknown or absent matches none of the four branches, so
                    // nothing is shown; areEqual also handles a null tag without throwing.
                    if (Intrinsics.areEqual(data.get("tag"), "word_of_day")) {
                        // Each tag picks one notifier for API 26 (Android O) and above, and a
                        // different one below it; both receive the same notification and data map.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context = this.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                            WordOfDayNotifier notifier = new WordOfDayNotifier(context);
                            RemoteMessage.Notification notification = message.getNotification();
                            if (notification == null) {
                                Intrinsics.throwNpe();
                            }

                            Intrinsics.checkNotNullExpressionValue(notification, "p0.notification!!");
                            Map<String, String> notificationData = message.getData();
                            Intrinsics.checkNotNullExpressionValue(notificationData, "p0.data");
                            notifier.showNotification(notification, notificationData);
                        } else {
                            context = this.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                            CancelableWordOfDayNotifier notifier = new CancelableWordOfDayNotifier(context);
                            RemoteMessage.Notification notification = message.getNotification();
                            if (notification == null) {
                                Intrinsics.throwNpe();
                            }

                            Intrinsics.checkNotNullExpressionValue(notification, "p0.notification!!");
                            Map<String, String> notificationData = message.getData();
                            Intrinsics.checkNotNullExpressionValue(notificationData, "p0.data");
                            notifier.showNotification(notification, notificationData);
                        }
                    } else if (Intrinsics.areEqual(data.get("tag"), "new_sentence_added")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context = this.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                            TranslatedSentenceNotifier notifier = new TranslatedSentenceNotifier(context);
                            RemoteMessage.Notification notification = message.getNotification();
                            if (notification == null) {
                                Intrinsics.throwNpe();
                            }

                            Intrinsics.checkNotNullExpressionValue(notification, "p0.notification!!");
                            Map<String, String> notificationData = message.getData();
                            Intrinsics.checkNotNullExpressionValue(notificationData, "p0.data");
                            notifier.showNotification(notification, notificationData);
                        } else {
                            context = this.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                            TranslatedWordOfDayNotifier notifier = new TranslatedWordOfDayNotifier(context);
                            RemoteMessage.Notification notification = message.getNotification();
                            if (notification == null) {
                                Intrinsics.throwNpe();
                            }

                            Intrinsics.checkNotNullExpressionValue(notification, "p0.notification!!");
                            Map<String, String> notificationData = message.getData();
                            Intrinsics.checkNotNullExpressionValue(notificationData, "p0.data");
                            notifier.showNotification(notification, notificationData);
                        }
                    } else if (Intrinsics.areEqual(data.get("tag"), "new_question_added")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context = this.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                            NewQuestionNotifier notifier = new NewQuestionNotifier(context);
                            RemoteMessage.Notification notification = message.getNotification();
                            if (notification == null) {
                                Intrinsics.throwNpe();
                            }

                            Intrinsics.checkNotNullExpressionValue(notification, "p0.notification!!");
                            Map<String, String> notificationData = message.getData();
                            Intrinsics.checkNotNullExpressionValue(notificationData, "p0.data");
                            notifier.showNotification(notification, notificationData);
                        } else {
                            context = this.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                            LegacyNewQuestionNotifier notifier = new LegacyNewQuestionNotifier(context);
                            RemoteMessage.Notification notification = message.getNotification();
                            if (notification == null) {
                                Intrinsics.throwNpe();
                            }

                            Intrinsics.checkNotNullExpressionValue(notification, "p0.notification!!");
                            Map<String, String> notificationData = message.getData();
                            Intrinsics.checkNotNullExpressionValue(notificationData, "p0.data");
                            notifier.showNotification(notification, notificationData);
                        }
                    } else if (Intrinsics.areEqual(data.get("tag"), "delete_question")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context = this.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                            DeletedQuestionNotifier notifier = new DeletedQuestionNotifier(context);
                            RemoteMessage.Notification notification = message.getNotification();
                            if (notification == null) {
                                Intrinsics.throwNpe();
                            }

                            Intrinsics.checkNotNullExpressionValue(notification, "p0.notification!!");
                            Map<String, String> notificationData = message.getData();
                            Intrinsics.checkNotNullExpressionValue(notificationData, "p0.data");
                            notifier.showNotification(notification, notificationData);
                        } else {
                            context = this.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                            CancelableSentenceNotifier notifier = new CancelableSentenceNotifier(context);
                            RemoteMessage.Notification notification = message.getNotification();
                            if (notification == null) {
                                Intrinsics.throwNpe();
                            }

                            Intrinsics.checkNotNullExpressionValue(notification, "p0.notification!!");
                            Map<String, String> notificationData = message.getData();
                            Intrinsics.checkNotNullExpressionValue(notificationData, "p0.data");
                            notifier.showNotification(notification, notificationData);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Exception-FCMMessage", String.valueOf(Unit.INSTANCE));
            }
        }
    }


    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "p0");
        // The preferences are created here, before fetchDeviceName runs, because that method needs
        // the field set.
        this.appPreferences = new AppPreferences(this);
        AppPreferences preferences = this.appPreferences;
        if (preferences == null) {
            throw null;
        }


        // The token is stored locally whether or not a user is signed in; registerToken below
        // uploads it only for a signed-in user.
        preferences.putString("refreshedToken", token);
        this.fetchDeviceName();
        tokenRegistrar.registerToken(this, token);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        VerbViewModel verbViewModel = new VerbViewModel(this.getApplication());
        Log.d("FCMMessage", "onCreate");
    }

    /**
     * Holds the token-upload step that onNewToken calls; it keeps no state of its own.
     */
    public static final class TokenRegistrar {
        private TokenRegistrar() {
        }

        public TokenRegistrar(DefaultConstructorMarker marker) {
            // The marker argument is ignored; this constructor only delegates to the private one.
            this();
        }

        public final void registerToken(Context context, String token) {
            Intrinsics.checkNotNullParameter(context, "context");

            // A null token fails at once with a NullPointerException carrying a message, before
            // any Firebase call is made.
            if (token == null) {
                throw new NullPointerException("FCM token is null.");
            } else {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                Intrinsics.checkNotNullExpressionValue(firebaseAuth, "FirebaseAuth.getInstance()");
                // Without a signed-in Firebase user, this call uploads nothing.
                if (firebaseAuth.getCurrentUser() != null) {
                    UserRepository userRepository = new UserRepository(context);
                    // The callback receives the user's current token list and adds this token only
                    // if it is absent, so registering the same token again causes no write.
                    userRepository.fetchRegistrationTokens(new TokenAppendCallback(token, context));
                }
            }
        }
    }
}
