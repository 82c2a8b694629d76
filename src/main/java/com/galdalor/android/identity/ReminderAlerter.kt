package com.galdalor.android.identity

import com.google.android.material.snackbar.Snackbar

/**
 * Shows a screen's snackbars and keeps the last one, so the screen can dismiss it when it pauses
 * and it does not stay over the next screen.
 */
class ReminderAlerter {
    private var shown: Snackbar? = null

    fun show(snackbar: Snackbar) {
        shown = snackbar
        snackbar.show()
    }

    fun dismiss() {
        shown?.dismiss()
        shown = null
    }
}
