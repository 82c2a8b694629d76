/*
 * Keeps at most one snackbar on screen: showing a new one dismisses the tracked one first, and the
 * tracked one is also dismissed when the observed lifecycle is destroyed.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.snackbar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar

internal class SnackbarHandler : LifecycleObserver {

    private var currentSnackbar: Snackbar? = null

    fun showSnackbar(snackbar: Snackbar) {
        dismissErrorMessage()
        snackbar.show()
        currentSnackbar = snackbar
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dismissErrorMessage() {
        currentSnackbar?.dismiss()
        currentSnackbar = null
    }
}
