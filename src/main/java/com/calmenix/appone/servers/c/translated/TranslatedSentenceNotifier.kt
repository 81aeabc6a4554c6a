/*
 * Posts a translated sentence from a push message as a notification on the
 * NOTIFICATION_ADDED_NEW_SENTENCE channel under id 2. The constructor creates that channel on
 * Android 8 and later. showNotification then reads "ar", "tr" and "id" from the data map and puts
 * all three as extras on an Intent with the message's click action. One PendingIntent over that
 * Intent serves both a tap on the notification and its button, labelled with R.string.translate.
 * The message's title and body become the notification's title and text.
 */
package com.calmenix.appone.servers.c.translated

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

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.calmenix.appone.NewMainPage
import com.calmenix.appone.R
import com.calmenix.appone.servers.NotificationKind
import com.google.firebase.messaging.RemoteMessage

class TranslatedSentenceNotifier(base: Context) : ContextWrapper(base){

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel()
    }

    companion object{
        /**
         * Fixed at 2, the same id NewQuestionNotifier uses, so a post from either replaces
         * the other's notification.
         */
        private var notificationId = 2
    }

    /**
     * Create a channel and set the importance level ,  Prameters (Channel ID, Channel Name, Channel Importance)
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        // NewQuestionNotifier creates the same channel id with the same name and settings.
        // Whichever runs first creates it, and the other only updates it.
        val channel = NotificationChannel(NotificationKind.NOTIFICATION_ADDED_NEW_SENTENCE.channelId, NotificationKind.NOTIFICATION_ADDED_NEW_SENTENCE.title, NotificationManager.IMPORTANCE_DEFAULT).apply {
            enableLights(true)
            enableVibration(true)
            lightColor = Color.GREEN
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Declared after the init block, so this null initializer runs after
     * createNotificationChannel and discards the manager cached there. The getter fetches it
     * again on first use.
     */
    private var cachedNotificationManager: NotificationManager? = null
    private val notificationManager: NotificationManager
        get() {
            if (cachedNotificationManager == null){
                cachedNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            return cachedNotificationManager as NotificationManager
        }

    /**
     * A key missing from data gives a null extra. For example, a message with only "tr" and "id"
     * opens its activity with "ar" null.
     */
    fun showNotification(remoteMessage: RemoteMessage.Notification, data:Map<String,String>){

        val ar = data["ar"]
        val tr = data["tr"]
        val id = data["id"]
        val showNotificationText = applicationContext.resources.getString(R.string.translate)
        val notificationIntent = Intent(remoteMessage.clickAction)
        notificationIntent.putExtra("tr",tr)
        notificationIntent.putExtra("ar", ar)
        notificationIntent.putExtra("id",id)
        // Request code 0 with FLAG_UPDATE_CURRENT: a later post with the same click action reuses
        // this PendingIntent and replaces its "tr", "ar" and "id" extras with the new ones.
        val contentIntent = PendingIntent.getActivity(this, 0, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT)
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addParentStack(NewMainPage::class.java)
        stackBuilder.addNextIntent(notificationIntent)
        val notificationBody = remoteMessage.body

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext, NotificationKind.NOTIFICATION_ADDED_NEW_SENTENCE.channelId)
                    .setNumber(notificationId)
                    .setContentTitle(remoteMessage.title)
                    .setContentText(notificationBody)
                    .setSmallIcon(R.drawable.ic_notifction)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_launcher))

        // Expanded, BigTextStyle shows the whole body. Collapsed, the content text shows it cut to
        // one line.
        val style = NotificationCompat.BigTextStyle().bigText(notificationBody)
        builder.setStyle(style)

        builder.addAction(0,showNotificationText,contentIntent)

        builder.setWhen(System.currentTimeMillis()).setAutoCancel(true).setContentIntent(contentIntent)
        val notification:Notification = builder.build()

        // DeletedQuestionNotifier posts under 2 as well, so its notification is replaced by this
        // one too.
        notificationManager.notify(notificationId,notification)

    }
}
