/*
 * Builds and posts a word-of-the-day notification from a Firebase message. The message's
 * notification part gives the title, body and click action. The data map's "ar", "tr" and "id"
 * entries are copied as extras onto the intent the notification opens. Tapping the notification
 * launches that intent on top of NewMainPage's parent stack, while the added action button
 * launches it directly. A counter in the companion object supplies the notification id.
 */
package com.calmenix.appone.servers.c.translated

import android.app.Notification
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

class TranslatedWordOfDayNotifier(base: Context):ContextWrapper(base){

    companion object{
        /**
         * Private and shared by all instances. Nothing here changes it, so every post uses id 1
         * and replaces the previous word-of-day notification.
         */
        private var notificationId = 1
    }

    private var notificationManager: NotificationManager? = null

    fun showNotification(remoteMessage: RemoteMessage.Notification, data:Map<String,String>){

        val ar = data["ar"]
        val tr = data["tr"]
        val id = data["id"]
        val showNotificationText = applicationContext.resources.getString(R.string.show_word_of_day)

        val notificationIntent = Intent(remoteMessage.clickAction)
            notificationIntent.putExtra("tr",tr)
            notificationIntent.putExtra("ar",ar)
            notificationIntent.putExtra("id",id)


        val cancellationIntent = Intent("com.cancel.notification")
            // Carries the same id later passed to notify, so the cancellation intent names the
            // posted notification.
            cancellationIntent.putExtra("id_notification", notificationId)

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext, NotificationKind.NOTIFICATION_ADDED_NEW.channelId)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and overwrites
        // its extras. The newest ar, tr and id values win.
        val contentIntent = PendingIntent.getActivity(applicationContext, 0, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT)
        PendingIntent.getBroadcast(applicationContext, 0, cancellationIntent,PendingIntent.FLAG_UPDATE_CURRENT)
        // addParentStack follows NewMainPage's declared parent chain, and the notification intent
        // goes on top. Pressing back from the opened screen then returns through those parents.
        val stackBuilder = TaskStackBuilder.create(this)
            stackBuilder.addParentStack(NewMainPage::class.java)
            stackBuilder.addNextIntent(notificationIntent)

        val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
            builder.setDefaults(NotificationCompat.DEFAULT_ALL)

        val notificationBody = remoteMessage.body

        builder.setSmallIcon(R.drawable.ic_notifction).setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_launcher))
               .setContentTitle(remoteMessage.title).setContentIntent(resultPendingIntent)
               .setContentText(notificationBody)

        // When the notification is expanded, the full body shows, not just the single collapsed
        // line.
        val style = NotificationCompat.BigTextStyle().bigText(notificationBody)
        builder.setStyle(style)
        // The notification is removed once tapped, and the badge number shows the current id.
        builder.setAutoCancel(true).setNumber(notificationId)

        builder.setWhen(System.currentTimeMillis())
        // Icon 0 gives the button no icon. It uses contentIntent, which opens the activity without
        // the back stack built for a body tap.
        val action = NotificationCompat.Action.Builder(0, showNotificationText, contentIntent).build()
        builder.addAction(action)

        // Fetched again on each call and kept in the field, so the field is null until the first
        // notification is shown.
        notificationManager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification: Notification = builder.build()
        notificationManager!!.notify(notificationId, notification)
    }

}
