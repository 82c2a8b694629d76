package com.galdalor.android.identity

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Shows the dialog with one dismiss button ([dismissText]) and suspends until it is dismissed. */
suspend fun AlertDialog.showAlertAwait(dismissText: CharSequence?) = suspendCancellableCoroutine<Unit> { continuation ->
    setButton(DialogInterface.BUTTON_POSITIVE, dismissText) { _, _ -> }
    setOnDismissListener { if (continuation.isActive) continuation.resume(Unit) }
    continuation.invokeOnCancellation { dismiss() }
    show()
}
