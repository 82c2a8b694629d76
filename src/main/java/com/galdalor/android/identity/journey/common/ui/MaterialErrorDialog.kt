/*
 * Shows a Material alert dialog whose title, message and positive-button text come from a
 * DeferredDialogScreenModel stored in the fragment arguments. onCreate reads the cancelable flag,
 * then onCreateDialog builds the alert and runs the fragment's view callbacks by hand, keeping the
 * result in dialogView so getView returns it. Pressing the positive button dismisses the dialog
 * and reports it to the injected IdentityJourneyNavigator.
 */
package com.galdalor.android.identity.journey.common.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.DeferredDialogScreenModel
import com.galdalor.android.identity.DialogHost
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.IdentityJourneyNavigator
import com.galdalor.android.identity.journey.authentication.R
import org.koin.android.ext.android.inject

/**
 * An alert dialog that shows error details: a title, a description and a positive button.
 */
public class MaterialErrorDialog : DialogFragment(), DialogHost {
    /**
     * Read lazily, so the arguments must hold the model by first access; a missing bundle throws
     * IllegalStateException and a missing entry throws IllegalArgumentException.
     */
    private val dialogModel: DeferredDialogScreenModel by lazy {
        requireNotNull(requireArguments().getParcelable<DeferredDialogScreenModel>(ARGUMENT_ERROR_DIALOG_MODEL))
    }

    /**
     * Set in onCreateDialog; stays null until then.
     */
    private var dialogView: View? = null

    /**
     * Resolved through Koin on first use, without synchronization.
     */
    private val dismissListener: IdentityJourneyNavigator by inject(mode = LazyThreadSafetyMode.NONE)

    override fun getHostViewId(): Int = R.id.authenticationJourney_errorDialog

    /**
     * Satisfies DialogHost by dismissing this fragment.
     */
    override fun close() {
        dismiss()
    }

    override fun getView(): View? = dialogView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The default applies only when there is no arguments bundle; with a bundle lacking the
        // key, getBoolean yields false anyway.
        isCancelable = arguments?.getBoolean(ARGUMENT_CANCELABLE) ?: DEFAULT_CANCELABLE
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext(), theme).apply {
            val factory = LayoutInflater.from(requireContext())
            // onCreateView and onViewCreated are called directly so the inflated content can be
            // handed to setView below; onViewCreated runs only when a view was produced.
            dialogView = onCreateView(factory, null, savedInstanceState)
            dialogView?.let { onViewCreated(it, savedInstanceState) }
            // A null text resolves to null and leaves the title or message empty.
            setTitle(dialogModel.titleText?.resolve(context))
            setMessage(dialogModel.descriptionText?.resolve(context))
            setPositiveButton(dialogModel.positiveButtonText?.resolve(context)) { _, _ ->
                val currentDestinationId = findNavController().currentDestination?.id
                // With no current destination, neither dismiss nor the navigator callback runs.
                if (currentDestinationId != null) {
                    dismiss()
                    // Runs after dismiss, so the navigator is notified once dismissal has been
                    // requested.
                    dismissListener.onScreenFinished(this@MaterialErrorDialog)
                }
            }
            // A null view leaves the alert with only title, message and button.
            setView(dialogView)
        }.create()

    public companion object {
        public const val ARGUMENT_CANCELABLE: String = "isCancelable"
        private const val DEFAULT_CANCELABLE = false

        /**
         * The key of the error dialog model.
         */
        public val ARGUMENT_ERROR_DIALOG_MODEL: String =
            MaterialErrorDialog::class.java.name.plus(":ARGUMENT_ERROR_DIALOG_MODEL")
    }
}
