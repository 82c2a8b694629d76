package com.galdalor.android.retail.journey.payments.util

import android.view.View
import androidx.fragment.app.Fragment
import com.galdalor.deferredresources.DeferredFormattedString
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

/**
 * Convenience function for displaying a button dialog in the context of a [Fragment].
 */
internal fun Fragment.showAlertDialog(
    message: Any,
    positiveActionText: DeferredText,
    title: DeferredText? = null,
    negativeActionText: DeferredText? = null,
    positiveAction: () -> Unit = {},
    negativeAction: () -> Unit = {}
) {
    // A message that is not a DeferredText is shown through toString().
    val dialog = MaterialAlertDialogBuilder(requireContext())
        .setTitle(title?.resolve(requireContext()))
        .setMessage(if (message is DeferredText) message.resolve(requireContext()) else message.toString())
        .setPositiveButton(positiveActionText.resolve(requireContext())) { dialog, _ ->
            dialog.dismiss()
            positiveAction()
        }
    // Without negativeActionText no negative button is added, so negativeAction is never called.
    negativeActionText?.let {
        dialog.setNegativeButton(negativeActionText.resolve(requireContext())) { dialog, _ ->
            dialog.dismiss()
            negativeAction()
        }
    }
    // The dialog cannot be cancelled, so it only closes through one of its buttons, and each
    // button runs its action.
    dialog.setCancelable(false)
        .show()
}

/**
 * @param message can be a [DeferredText], [DeferredFormattedString] or any other [Any]
 * if `message` is a [DeferredText], it is resolved to a [CharSequence].
 * if `message` is a [DeferredFormattedString], it will be formatted with [formatParams]
 * if `message` is anything else a simple `message.toString()` will be invoked.
 */
internal fun View.showSnackbar(message: Any, vararg formatParams: Any?) {
    // formatParams are used only when message is a DeferredFormattedString; the other branches
    // ignore them.
    Snackbar.make(
        this,
        when (message) {
            is DeferredText -> message.resolve(context)
            // The parameters go to the format as given, nulls included.
            is DeferredFormattedString -> @Suppress("UNCHECKED_CAST") message.format(context, *(formatParams as Array<out Any>))
            else -> message.toString()
        },
        Snackbar.LENGTH_SHORT
    ).show()
}
