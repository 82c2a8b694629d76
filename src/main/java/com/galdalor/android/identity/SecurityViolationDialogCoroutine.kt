/*
 * Shows a dialog through MessageHandler, with the security violation title and subtitle read from
 * the activity's string resources.
 */
package com.galdalor.android.identity

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.zaldedor.mobile.common.ui.MessageHandler
import com.galdalor.zaldedor_translations.R

class SecurityViolationDialogCoroutine(
    private val activity: AppCompatActivity
) {
    fun show() {
        // Each call creates a new View on the activity, passes an empty footer and hides the
        // progress bar.
        MessageHandler.showDialog(
            view = View(activity),
            title = activity.getString(R.string.security_violation_dialog_title),
            message = activity.getString(R.string.security_violation_dialog_subtitle),
            customFooter = "",
            isProgressBarVisible = false
        )
    }
}
