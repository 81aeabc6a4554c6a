// Stand-in for Anko's intent helpers (Anko Commons, not served here): a small replacement with only
// the functions this app calls: startActivity<T>(...), intentFor<T>(...), newTask(), clearTask().
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.jetbrains.anko.internals.AnkoInternals

/** Starts activity [T] with each pair put as an extra (see [AnkoInternals.createIntent]). */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(AnkoInternals.createIntent(this, T::class.java, params))
}

/** An explicit Intent for [T] with each pair put as an extra. */
inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(this, T::class.java, params)

/** Adds [Intent.FLAG_ACTIVITY_NEW_TASK] and returns this Intent. */
fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/** Adds [Intent.FLAG_ACTIVITY_CLEAR_TASK] and returns this Intent. */
fun Intent.clearTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
