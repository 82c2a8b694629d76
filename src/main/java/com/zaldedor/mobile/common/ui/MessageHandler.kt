/*
 * Builds and shows a Material alert dialog from a view's context. It has a positive button, an
 * optional negative button, and optional hooks for cancelability, dismissal and showing. The class
 * holds no state, and all the work happens in the companion function.
 */
package com.zaldedor.mobile.common.ui

import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.galdalor.zaldedor_translations.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MessageHandler : LifecycleObserver {

    companion object {
        /**
         * Shows a dialog with the given texts; every button dismisses the dialog
         * after calling its optional callback.
         */
        fun showDialog(
            view: View,
            title: String = view.context.getString(R.string.shared_error_backend_title),
            message: String = view.context.getString(R.string.shared_error_backend_subtitle),
            acceptButton: String = view.context.getString(R.string.shared_ok),
            denyButton: String? = null,
            isCancelable: Boolean? = null,
            onAccept: (() -> Unit)? = null,
            onDecline: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
            onShow: ((Dialog) -> Unit)? = null,
        ) {
            val builder = MaterialAlertDialogBuilder(view.context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(acceptButton) { d, _ ->
                    onAccept?.invoke()
                    d.dismiss()
                }

            // Only a non-null deny label adds a negative button; a label with a null onDecline
            // still gives a button that only dismisses.
            if (denyButton != null) {
                builder.setNegativeButton(denyButton) { d, _ ->
                    onDecline?.invoke()
                    d.dismiss()
                }
            }
            // Null leaves the builder's default cancelability in place; only an explicit true or
            // false changes it.
            if (isCancelable != null) {
                builder.setCancelable(isCancelable)
            }
            if (onDismiss != null) {
                builder.setOnDismissListener { onDismiss.invoke() }
            }

            val dialog = builder.create()
            // onShow gets the created dialog before show(), so it can adjust the dialog before it
            // appears.
            onShow?.invoke(dialog)

            dialog.show()
        }

    }
}
