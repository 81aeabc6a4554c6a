/*
 * Creates the NOTIFICATION_ADDED_NEW channel and posts word-of-day notifications from Firebase
 * messages. Construction runs createChannel first, so the channel exists before any call to
 * showNotification. Both steps get the NotificationManager through a lazily cached getter.
 * showNotification puts the tr, en and ar data values on an intent for the message's click action.
 * It wraps that intent in one PendingIntent, used both for the action button and for a tap on the
 * body. The notification id lives in the companion and is shared by all instances.
 */
package com.calmenix.appone.servers.wordofday

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.calmenix.appone.NewMainPage
import com.calmenix.appone.R
import com.calmenix.appone.servers.NotificationKind
import com.google.firebase.messaging.RemoteMessage

class WordOfDayNotifier(context: Context) : ContextWrapper(context) {
    private var notificationManager: NotificationManager? = null

    companion object {
        /**
         * Shared through the companion. Reposting under the same id replaces the notification
         * currently shown with that id.
         */
        private var notificationId = 1
    }

    init {
        // Runs on every construction. Creating a channel whose id already exists only updates its
        // name and leaves importance, lights and vibration as they already are, so users' changes
        // to those survive.
        createChannel()
    }

    /**
     * NotificationChannel exists only from API 26. The channel id and title come from
     * NotificationKind.NOTIFICATION_ADDED_NEW, which CancelableSentenceNotifier and
     * CancelableWordOfDayNotifier also post to.
     */
    private fun createChannel() {
        val notificationChannel = NotificationChannel(
            NotificationKind.NOTIFICATION_ADDED_NEW.channelId,
            NotificationKind.NOTIFICATION_ADDED_NEW.title,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        notificationChannel.lightColor = Color.GREEN
        // VISIBILITY_PRIVATE shows the notification on a secure lock screen with its content
        // hidden.
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        getNotificationManager().createNotificationChannel(notificationChannel)
    }

    /**
     * Fetches the service on first use and caches it in the field, so createChannel and
     * showNotification share one instance.
     */
    private fun getNotificationManager(): NotificationManager {
        if (notificationManager == null) {
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return notificationManager as NotificationManager
    }

    fun showNotification(remoteMessage: RemoteMessage.Notification, data: Map<String, String>) {
        // Absent keys yield null, which is stored as a null extra.
        val tr = data["tr"]
        val ar = data["ar"]
        val en = data["en"]
        val showNotificationText = applicationContext.resources.getString(R.string.show_word_of_day)
        val pendingIntent = Intent(remoteMessage.clickAction)
        pendingIntent.apply {
            putExtra("tr", tr)
            putExtra("en", en)
            putExtra("ar", ar)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means a later message with the same click action
        // overwrites the extras of the existing PendingIntent. Extras are not part of intent
        // matching, so a later tr=B replaces an earlier tr=A.
        val pending: PendingIntent? =
            PendingIntent.getActivity(this, 0, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        TaskStackBuilder.create(this).apply {
            // Add the intent, which inflates the back stack.
            addParentStack(NewMainPage::class.java)
            addNextIntent(pendingIntent)
        }
        var notificationBuilder: NotificationCompat.Builder? = null
        val notificationBody = remoteMessage.body

        notificationBuilder =
            NotificationCompat.Builder(applicationContext, NotificationKind.NOTIFICATION_ADDED_NEW.channelId).apply {
                setNumber(notificationId)
                setContentTitle(remoteMessage.title)
                setContentText(notificationBody)
                setSmallIcon(R.drawable.ic_notifction)
                setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_launcher
                    )
                )
                setStyle(NotificationCompat.BigTextStyle().bigText(notificationBody))
                // The button and the body tap both fire `pending`, which launches the activity
                // without a synthesized back stack.
                addAction(0, showNotificationText, pending)
                setWhen(System.currentTimeMillis())
                // Auto-cancel removes the notification once the body is tapped.
                setAutoCancel(true)
                setContentIntent(pending)


            }


        getNotificationManager().notify(notificationId, notificationBuilder.build())

    }
}
