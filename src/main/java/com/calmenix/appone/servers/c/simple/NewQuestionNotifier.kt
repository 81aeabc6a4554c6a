/*
 * Posts a push message as a notification on the NOTIFICATION_ADDED_NEW_SENTENCE channel under id
 * 2. On Android 8 and later the constructor first creates that channel, which must exist before
 * anything posted to it can show. showNotification builds an Intent with the message's click
 * action carrying the data map's "id". It wraps that Intent in one PendingIntent, used both for a
 * tap on the notification and for its one action button, labelled with R.string.translate. The
 * NotificationManager is looked up once per instance and cached.
 */
package com.calmenix.appone.servers.c.simple

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.calmenix.appone.NewMainPage
import com.calmenix.appone.R
import com.calmenix.appone.servers.NotificationKind
import com.google.firebase.messaging.RemoteMessage

class NewQuestionNotifier(base: Context): ContextWrapper(base){

    private var cachedNotificationManager: NotificationManager? = null

    /**
     * Each new instance registers the channel again. For an id that already exists, Android
     * updates its name and keeps the settings the user chose.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel()
    }

    companion object{
        /**
         * Shared by all instances and never changed, so each post replaces the previous
         * notification with id 2. TranslatedSentenceNotifier also posts with id 2, so the two
         * replace each other.
         */
        private var notificationId = 2
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val channel = NotificationChannel(NotificationKind.NOTIFICATION_ADDED_NEW_SENTENCE.channelId, NotificationKind.NOTIFICATION_ADDED_NEW_SENTENCE.title, NotificationManager.IMPORTANCE_DEFAULT).apply {
            enableLights(true)
            enableVibration(true)
            lightColor = Color.GREEN
            // VISIBILITY_PRIVATE shows the notification on a secure lock screen with its content
            // hidden.
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
        notificationManager.createNotificationChannel(channel)
    }

    private val notificationManager: NotificationManager
        get() {
            if (cachedNotificationManager == null){
                cachedNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            return cachedNotificationManager as NotificationManager
        }

    /**
     * When data has no "id", the extra is null and the log line reads "null-". An id of "42" logs
     * "42-".
     */
    fun showNotification(remoteMessage: RemoteMessage.Notification, data:Map<String,String>){
        val id = data["id"]
        Log.e("questionId","$id-")
        val showNotificationText = applicationContext.resources.getString(R.string.translate)
        val notificationIntent = Intent(remoteMessage.clickAction)
            notificationIntent.putExtra("id",id)
        // Request code 0 with FLAG_UPDATE_CURRENT: a later post with the same click action gets
        // back this PendingIntent with its "id" extra replaced. Both the body and the button then
        // carry the newest id.
        val contentIntent = PendingIntent.getActivity(this, 0, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT)
        val stackBuilder = TaskStackBuilder.create(this)
            stackBuilder.addParentStack(NewMainPage::class.java)
            stackBuilder.addNextIntent(notificationIntent)
        val messageBody = remoteMessage.body
        val style = NotificationCompat.BigTextStyle().bigText(messageBody)
        // setNumber(2) shows 2 as the count. Auto-cancel removes the notification once it is
        // tapped.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, NotificationKind.NOTIFICATION_ADDED_NEW_SENTENCE.channelId)
                    .setNumber(notificationId)
                    .setContentTitle(remoteMessage.title)
                    .setStyle(style)
                    .setContentText(messageBody).setSmallIcon(R.drawable.ic_notifction)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_launcher))
                    .addAction(0,showNotificationText,contentIntent).setWhen(System.currentTimeMillis())
                    .setAutoCancel(true).setContentIntent(contentIntent)
        val notification:Notification = notificationBuilder.build()
        notificationManager.notify(notificationId,notification)
    }
}
