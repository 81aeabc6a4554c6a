/*
 * Turns the notification part of a Firebase message into a system notification with an OK action,
 * posted on the NOTIFICATION_ADDED_NEW channel. showNotification builds one activity intent from
 * the message's click action and wraps it twice: once on its own for the action button, once
 * behind a back stack for a tap on the body. It then fills in the builder and posts through
 * NotificationManager. The id lives in the companion, so every instance shares it. No channel is
 * created here, so on Android 8.0+ the channel must already exist; WordOfDayNotifier creates it.
 */
package com.calmenix.appone.servers.sentence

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

class CancelableSentenceNotifier(context: Context) : ContextWrapper(context) {


    private var notificationManager: NotificationManager? = null

    companion object {
        /**
         * Kept in the companion, so every instance of this class shares it. Posting again with the
         * same id replaces the notification already shown under that id.
         */
        private var notificationId = 1
    }


    fun showNotification(remoteMessage: RemoteMessage.Notification, data: Map<String, String>) {
        val okText = applicationContext.resources.getString(R.string.Ok)

        val pendingIntent = Intent(remoteMessage.clickAction)
        val cancelIntent = Intent("com.cancel.notification")
        cancelIntent.putExtra("id_notification", notificationId)
        var notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext, NotificationKind.NOTIFICATION_ADDED_NEW.channelId)
        // Request code 0 with FLAG_UPDATE_CURRENT makes Android reuse an existing PendingIntent
        // whose intent matches, ignoring extras, and replace its extras.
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
        // addParentStack adds the parent activities declared for NewMainPage, then the click
        // intent goes on top, so pressing Back from the opened screen walks up that chain.
        val stackBuilder = TaskStackBuilder.create(this).apply {
            // Add the intent, which inflates the back stack.
            addParentStack(NewMainPage::class.java)
            addNextIntent(pendingIntent)
        }
        val resultPendingIntent: PendingIntent? = stackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // On Android 8.0+ sound, vibration and lights come from the channel, so DEFAULT_ALL only
        // takes effect on older versions.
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
        // Icon 0 leaves the button without an icon. The button fires contentIntent, which opens
        // the single activity without the back stack that a tap on the body gets.
        val action = NotificationCompat.Action.Builder(
            0, okText,
            contentIntent

        ).build()
        notificationBuilder.addAction(action)
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager!!.notify(notificationId, notificationBuilder.build())

    }
}
