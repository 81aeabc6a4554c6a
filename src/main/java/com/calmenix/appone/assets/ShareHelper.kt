package com.calmenix.appone.assets

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.calmenix.appone.R
import com.calmenix.appone.tts.TtsPlayerTask
import java.io.IOException

/**
 * Sharing, rating and feedback through the system's Intents, and reading the app's assets.
 */
object ShareHelper {

    private fun storeLink(context: Context) =
        "https://play.google.com/store/apps/details?id=" + context.packageName

    fun rateApp(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))))
        }
    }

    fun sendFeedback(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        activity.startActivity(Intent.createChooser(intent, null))
    }

    fun shareApp(activity: Activity) = shareText(activity, storeLink(activity))

    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The whole text of an asset file, or null when it can't be read. */
    fun readAsset(context: Context?, fileName: String): String? = try {
        context?.assets?.open(fileName)?.bufferedReader()?.use { it.readText() }
    } catch (e: IOException) {
        null
    }

    /** Speaks the text of items[index] in Turkish; view is the speaker button that was tapped. */
    fun showItem(items: List<TextView>, view: View, index: Int, context: Context) {
        TtsPlayerTask(view, context).execute(items[index].text.toString(), "tr")
    }
}
