package com.galdalor.android.identity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class GenericAlertDialogFragment : DialogFragment() {

    companion object {
        internal const val TAG = "GenericPaymentAlertDialog"
        internal const val ARGS_TITLE = "alert_title"
        internal const val ARGS_MESSAGE = "alert_message"
        internal const val ARGS_POSITIVE_TEXT = "alert_positive_text"
        internal const val ARGS_NEGATIVE_TEXT = "alert_negative_text"
        internal const val ARGS_TAG = "alert_dialog_tag"
    }

    /**
     * A callback interface that allows to listen for action from dialog buttons.
     */
    interface GenericAlertDialogActionListener {

        /**
         * This method will be invoked when positive button from [GenericAlertDialogFragment] is clicked.
         *
         * @param tag The tag provided when this dialog instance was created.
         */
        fun onPositiveAction(tag: String?)

        /**
         * This method will be invoked when negative button from [GenericAlertDialogFragment] is clicked.
         *
         * @param tag The tag provided when this dialog instance was created.
         */
        fun onNegativeAction(tag: String?) {}
    }

    lateinit var listener: GenericAlertDialogActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Only the parent fragment is checked. A listener implemented by the host activity
            // alone fails here with a ClassCastException.
            listener = parentFragment as GenericAlertDialogActionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement GenericAlertDialogActionListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(arguments?.getString(ARGS_TITLE))
            .setMessage(arguments?.getString(ARGS_MESSAGE))
        dialog.setPositiveButton(
            arguments?.getString(ARGS_POSITIVE_TEXT)
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
            // The dialog is dismissed before the listener is notified. The tag from arguments lets
            // one listener tell several dialogs apart.
            listener.onPositiveAction(arguments?.getString(ARGS_TAG))
        }

        // The negative button is added only when its text argument is present.
        arguments?.getString(ARGS_NEGATIVE_TEXT)?.let {
            dialog.setNegativeButton(it) { dialogInterface, _ ->
                dialogInterface.dismiss()
                listener.onNegativeAction(arguments?.getString(ARGS_TAG))
            }
        }
        // The dialog is made non-cancelable, so it closes through its buttons and every close
        // reaches the listener.
        return dialog
            .setCancelable(false)
            .create()
    }
}
