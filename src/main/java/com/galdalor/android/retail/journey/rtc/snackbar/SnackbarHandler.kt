/*
 * Tracks the last Snackbar it showed: show dismisses the previous one before displaying the next,
 * and, once registered as a lifecycle observer, onDestroy dismisses the tracked one.
 */
package com.galdalor.android.retail.journey.rtc.snackbar

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar

class SnackbarHandler : DefaultLifecycleObserver {

    private var currentSnackbar: Snackbar? = null

    fun dismiss() {
        currentSnackbar?.dismiss()
        currentSnackbar = null
    }

    fun show(snackbar: Snackbar) {
        dismiss()
        snackbar.show()
        currentSnackbar = snackbar
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        dismiss()
    }
}
