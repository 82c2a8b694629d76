package com.galdalor.android.identity

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Shows the dialog with one dismiss button ([positiveLabel]) and suspends until it is dismissed. */
suspend fun AlertDialog.showAlertAwait(positiveLabel: CharSequence?) = suspendCancellableCoroutine<Unit> { continuation ->
    setButton(DialogInterface.BUTTON_POSITIVE, positiveLabel) { _, _ -> }
    setOnDismissListener { if (continuation.isActive) continuation.resume(Unit) }
    continuation.invokeOnCancellation { dismiss() }
    show()
}

/** Shows the dialog with a positive and a negative button, runs the tapped button's action and suspends until it is dismissed. */
suspend fun AlertDialog.showAlertWithButtonsAwait(
    positiveLabel: CharSequence?,
    negativeLabel: CharSequence?,
    positiveButtonAction: () -> Unit,
    negativeButtonAction: () -> Unit,
) = suspendCancellableCoroutine<Unit> { continuation ->
    setButton(DialogInterface.BUTTON_POSITIVE, positiveLabel) { _, _ -> positiveButtonAction() }
    setButton(DialogInterface.BUTTON_NEGATIVE, negativeLabel) { _, _ -> negativeButtonAction() }
    setOnDismissListener { if (continuation.isActive) continuation.resume(Unit) }
    continuation.invokeOnCancellation { dismiss() }
    show()
}

/** Shows the dialog with a positive and a negative button and suspends until it is dismissed: whether the positive one was tapped. */
suspend fun AlertDialog.showAlertWithButtonsAwait(positiveLabel: CharSequence?, negativeLabel: CharSequence?): Boolean {
    var positive = false
    showAlertWithButtonsAwait(positiveLabel, negativeLabel, { positive = true }, {})
    return positive
}

/** [showAlertAwait] under the name the add e-mail screen calls it by. */
suspend fun AlertDialog.showAndAwait(positiveLabel: CharSequence?) = showAlertAwait(positiveLabel)
