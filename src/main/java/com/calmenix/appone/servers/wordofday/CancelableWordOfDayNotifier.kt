/*
 * Shows a word-of-day notification from a Firebase message and passes the word's tr, en and ar
 * values from the data map into the activity that opens. showNotification copies those values onto
 * an intent for the message's click action. It wraps that intent as a plain PendingIntent for the
 * action button and as a back-stack PendingIntent for a tap on the body, then builds and posts the
 * notification. The id is shared through the companion. The NOTIFICATION_ADDED_NEW channel is not
 * created here and must already exist on Android 8.0+.
 */
package com.calmenix.appone.servers.wordofday

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.calmenix.appone.NewMainPage
import com.calmenix.appone.R
import com.calmenix.appone.servers.NotificationKind
import com.google.firebase.messaging.RemoteMessage

class CancelableWordOfDayNotifier(context: Context) : ContextWrapper(context) {

    private var notificationManager: NotificationManager? = null

    companion object {
        /**
         * Shared by every instance through the companion. Each notify with this id replaces
         * whatever notification is already shown under it.
         */
        private var notificationId = 1
    }


    fun showNotification(remoteMessage: RemoteMessage.Notification, data: Map<String, String>) {
        // A missing key gives null, and putExtra then stores a null string under that key.
        val tr = data["tr"]
        val en = data["en"]
        val ar = data["ar"]


        val showNotificationText = applicationContext.resources.getString(R.string.show_word_of_day)
        val pendingIntent = Intent(remoteMessage.clickAction)
        pendingIntent.putExtra("tr", tr)
        pendingIntent.putExtra("ar", ar)
        pendingIntent.putExtra("en", en)

        val cancelIntent = Intent("com.cancel.notification")
        cancelIntent.putExtra("id_notification", notificationId)
        var notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
            applicationContext, NotificationKind.NOTIFICATION_ADDED_NEW.channelId)
        // Extras do not count when Android matches PendingIntents. With request code 0 and
        // FLAG_UPDATE_CURRENT, a message with tr=A followed by one with tr=B under the same click
        // action leaves the shared PendingIntent delivering tr=B.
        val contentIntent: PendingIntent? =
            PendingIntent.getActivity(
                applicationContext,
                0,
                pendingIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        val cancelNotificationIntent = PendingIntent.getBroadcast(
            applicationContext, 0, cancelIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The parents declared for NewMainPage go below the click intent, so Back from the word
        // screen returns through them. The extras set above travel with the top intent.
        val stackBuilder = TaskStackBuilder.create(this).apply {
            // Add the intent, which inflates the back stack.
            addParentStack(NewMainPage::class.java)
            addNextIntent(pendingIntent)
        }
        val resultPendingIntent: PendingIntent? = stackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // DEFAULT_ALL affects only devices below Android 8.0; newer ones take sound, vibration and
        // lights from the channel.
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
        val notificationBody = remoteMessage.body
        notificationBuilder.setSmallIcon(R.drawable.ic_notifction)
        notificationBuilder.setLargeIcon(
            BitmapFactory.decodeResource(
                resources, R.drawable.ic_launcher
            )
        )

        notificationBuilder.setContentIntent(resultPendingIntent)
        notificationBuilder.setContentText(notificationBody)
        notificationBuilder.setContentTitle(remoteMessage.title)
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(notificationBody))
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setNumber(notificationId)
        notificationBuilder.setWhen(System.currentTimeMillis())
        // The show-word button opens contentIntent directly, without the parent stack that tapping
        // the notification body builds.
        val action = NotificationCompat.Action.Builder(
            0, showNotificationText,
            contentIntent

        ).build()
        notificationBuilder.addAction(action)
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager!!.notify(notificationId, notificationBuilder.build())



    }


}
