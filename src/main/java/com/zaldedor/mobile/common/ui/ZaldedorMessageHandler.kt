/*
 * Builds and shows a Material alert dialog from one call in which every argument has a default, so
 * callers pass only what differs. showDialog takes its default texts from the view's context and
 * always sets a positive button. It adds the negative button, the cancelable flag and the dismiss
 * listener only when their arguments are non-null. Both button handlers run the caller's listener
 * first and then dismiss the dialog. The optional dialogModifier receives the created dialog
 * before it is shown.
 */
package com.zaldedor.mobile.common.ui

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleObserver
import com.galdalor.android.retail.app.common.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Helper class which makes it easier to parameterize every dialog so
 * later it's instantiation is one call.
 */
class ZaldedorMessageHandler : LifecycleObserver {
    companion object {

        fun showDialog(
            view: View,
            title: String = view.context.getString(R.string.shared_error_backend_title),
            message: String = view.context.getString(R.string.shared_error_backend_subtitle),
            acceptButton: String = view.context.getString(R.string.shared_ok),
            declineButton: String? = null,
            cancelable: Boolean? = null,
            acceptButtonListener: (() -> Unit)? = null,
            declineButtonListener: (() -> Unit)? = null,
            dismissListener: (() -> Unit)? = null,
            dialogModifier: ((AlertDialog) -> Unit)? = null
        ) {
            val builder = MaterialAlertDialogBuilder(view.context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(acceptButton) { dialog, which -> runAndDismiss(acceptButtonListener, dialog, which) }
            declineButton?.let { text ->
                builder.setNegativeButton(text) { dialog, which -> runAndDismissDecline(declineButtonListener, dialog, which) }
            }
            // A null cancelable leaves the builder's own default in place instead of forcing a
            // value.
            cancelable?.let { clickable -> builder.setCancelable(clickable) }
            // The dismiss listener fires on every dismissal, including the ones made by the button
            // handlers below, so after a button click both its listener and this one run.
            dismissListener?.let { listener -> builder.setOnDismissListener(DialogInterface.OnDismissListener { listener.invoke() }) }
            // Creating the dialog separately from showing it lets dialogModifier adjust the
            // AlertDialog before it appears.
            builder.create().also { alertDialog ->
                dialogModifier?.invoke(alertDialog)
                alertDialog.show()
            }
        }

        /**
         * Runs the listener before dismissing, so the listener still sees the dialog open; which
         * is ignored because each button gets its own handler.
         */
        private fun runAndDismiss(listener: (() -> Unit)?, dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
            listener?.invoke()
            dialog.dismiss()
        }

        private fun runAndDismissDecline(listener: (() -> Unit)?, dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
            listener?.invoke()
            dialog.dismiss()
        }
    }
}
