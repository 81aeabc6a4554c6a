/*
 * Reports whether the app is out of the user's view by asking ActivityManager. On API levels above
 * KITKAT_WATCH it scans the running processes for a foreground process whose package list holds
 * this app's package. On older levels it checks the package of the top activity in the newest
 * task. The method sits in a companion object, so callers need no instance, and no state is kept
 * between calls.
 */
package com.calmenix.appone.servers

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build

class AppForegroundChecker {

    companion object{

        /**
         * Returns false when a foreground process or the top task belongs to this app, true otherwise.
         */
        @SuppressLint("VisibleForTests")
        @Suppress("DEPRECATION")
        fun isAppInBackground(context: Context):Boolean{
            val activityManager: ActivityManager? = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var inBackground = true
            // KITKAT_WATCH is API 20, so this branch covers API 21 and later.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                assert(activityManager != null)
                val runningProcesses = activityManager!!.runningAppProcesses
                for (processInfo in runningProcesses) {
                    // Only IMPORTANCE_FOREGROUND counts. Visible or service importance leaves the
                    // flag true.
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                        for (activeProcess in processInfo.pkgList) {
                            if (activeProcess == context.packageName){
                               // Once cleared, the flag is never set back, so the loops finishing
                               // over other processes cannot change the result.
                               inBackground = false
                            }
                        }
                    }
                }
            }else{
                assert(activityManager != null)
                // Asking for one task returns just the most recent one, and its top activity
                // decides the result.
                val taskInfo = activityManager!!.getRunningTasks(1)
                val componentInfo = taskInfo[0].topActivity
                if (componentInfo!!.packageName == context.packageName){
                    inBackground = false
                }
            }
            return inBackground
        }

    }
}
