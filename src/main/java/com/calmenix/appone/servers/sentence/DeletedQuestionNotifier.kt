/*
 * Shows a push message as a notification on the NOTIFICATION_ADDED_NEW_SENTENCE channel under id
 * 2. That is the same channel and id as NewQuestionNotifier and TranslatedSentenceNotifier, so a
 * post from any of them replaces the others'. The constructor creates the channel.
 * showNotification then builds an Intent with the message's click action and no extras. One
 * PendingIntent over it serves both a tap on the notification and its button, labelled with
 * R.string.Ok.
 */
package com.calmenix.appone.servers.sentence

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

class DeletedQuestionNotifier(context: Context) : ContextWrapper(context) {

    private var notificationManager: NotificationManager? = null

    companion object {
        private var notificationId = 2
    }

    init {
        // createChannel reaches the manager through getNotificationManager, which stores it in the
        // field on first call. That field's initializer runs before this block, so the cached
        // manager stays for later posts.
        createChannel()
    }

    private fun createChannel() {
        val notificationChannel = NotificationChannel(
            NotificationKind.NOTIFICATION_ADDED_NEW_SENTENCE.channelId,
            NotificationKind.NOTIFICATION_ADDED_NEW_SENTENCE.title,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        notificationChannel.lightColor = Color.GREEN
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        getNotificationManager().createNotificationChannel(notificationChannel)
    }

    private fun getNotificationManager(): NotificationManager {
        if (notificationManager == null) {
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return notificationManager as NotificationManager
    }

    fun showNotification(remoteMessage: RemoteMessage.Notification, data: Map<String, String>) {

        val okText = applicationContext.resources.getString(R.string.Ok)

        val pendingIntent = Intent(remoteMessage.clickAction)
        // Request code 0 with FLAG_UPDATE_CURRENT returns the PendingIntent already held for an
        // Intent with the same action, if one exists, rather than a new one.
        val pending: PendingIntent? =
            PendingIntent.getActivity(this, 0, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        TaskStackBuilder.create(this).apply {
            // Add the intent, which inflates the back stack.
            addParentStack(NewMainPage::class.java)
            addNextIntent(pendingIntent)
        }
        var notificationBuilder: NotificationCompat.Builder
        val notificationBody = remoteMessage.body

        notificationBuilder =
            NotificationCompat.Builder(applicationContext, NotificationKind.NOTIFICATION_ADDED_NEW_SENTENCE.channelId).apply {
                // The count shown is the id, 2. Auto-cancel removes the notification once it is
                // tapped.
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
                addAction(0, okText, pending)
                setWhen(System.currentTimeMillis())
                setAutoCancel(true)
                setContentIntent(pending)


            }


        // build runs only here, after all the settings above. Notifying with id 2 replaces
        // whatever this app shows under that id.
        getNotificationManager().notify(notificationId, notificationBuilder.build())

    }


}
