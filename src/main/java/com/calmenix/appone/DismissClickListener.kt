/*
 * Click listener that dismisses the dialog it was built with, for any clicked view.
 */
package com.calmenix.appone

import android.app.AlertDialog
import android.view.View

internal class DismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
