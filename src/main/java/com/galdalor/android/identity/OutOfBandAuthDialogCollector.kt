/*
 * Turns each state from the screen's view model into UI. On the default state it builds and shows
 * a non-cancelable alert and stores it in alertDialog; other states do nothing. Tapping the
 * alert's positive button reports the confirmation to the view model and then finishes the hosting
 * activity.
 */
package com.galdalor.android.identity

import android.content.DialogInterface
import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen

internal suspend fun OutOfBandAuthSessionDetailsScreen.collectOutOfBandAuthDialog() {
    for (newState in viewModelForScreen.states) {
        when (newState) {
            DefaultState -> {
                DialogBuilder(requireContext())
                    .apply {
                        setTitle(stringsForScreen.alertTitle.resolve(context))
                        setMessage(stringsForScreen.alertMessage.resolve(context))
                        // Not cancelable, so the positive button is the way to close the dialog.
                        setCancelable(false)
                        setPositiveButton(stringsForScreen.alertPositiveButtonText.resolve(context)) { dialog, which ->
                            onDismissClick(dialog, which)
                        }
                    }
                    .create()
                    .apply { show() }
                    .also { alertDialog = it }
            }
            else -> {
            }
        }
    }
}

private fun OutOfBandAuthSessionDetailsScreen.onDismissClick(dialog: DialogInterface, which: Int) {
    finishScreen(dialog, which)
}

private fun OutOfBandAuthSessionDetailsScreen.finishScreen(dialog: DialogInterface, which: Int) {
    // The view model is told first; only then is the activity finished.
    viewModelForScreen.onAlertConfirmed()
    requireActivity().finish()
}
