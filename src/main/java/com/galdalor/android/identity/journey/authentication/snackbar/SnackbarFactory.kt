/*
 * Builds Material snackbars for a view with an indefinite duration, so each stays shown until
 * dismissed.
 */
package com.galdalor.android.identity.journey.authentication.snackbar

import android.view.View

import com.google.android.material.snackbar.Snackbar

class SnackbarFactory {
    @JvmField
    val defaultDuration = Snackbar.LENGTH_INDEFINITE

    fun makeSnackbar(view: View, message: CharSequence): Snackbar {
        return Snackbar.make(view, message, defaultDuration)
    }
}
