/*
 * Keeps at most one snackbar shown through this handler. show dismisses the previous snackbar
 * before displaying the new one, and the observer registered in init dismisses whatever is still
 * showing on ON_DESTROY.
 */
package com.galdalor.android.retail.journey.pockets.snackbar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar

internal class SnackbarHandler(
    lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private var snackbar: Snackbar? = null

    fun show(snackbar: Snackbar) {
        dismissErrorMessage()
        snackbar.show()
        this.snackbar = snackbar
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dismissErrorMessage() {
        snackbar?.dismiss()
        snackbar = null
    }
}
