package com.galdalor.android.identity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.journey.authentication.snackbar.ErrorMessageHandler
import org.koin.android.ext.android.inject

public abstract class BaseErrorDialogFragment : BaseStyledFragment, DialogHost {

    public constructor(@LayoutRes layoutId: Int) : super(layoutId)

    public constructor() : super()

    internal val errorMessageHandler: ErrorMessageHandler = ErrorMessageHandler()

    internal val router: IdentityJourneyNavigator by inject()

    /** The journey's navigator, under the name the flow-complete screens use. */
    internal val navigationHost: IdentityJourneyNavigator get() = router

    /**
     * Returns 0 when the nav controller has no current destination.
     */
    override fun getHostViewId(): Int = findNavController().currentDestination?.id ?: 0

    override fun close() {
        // Finishes the whole hosting activity, not only the open dialogs.
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and paired with onScreenFinished in onDestroy, so the router
        // tracks the fragment's whole lifetime, not just its view.
        router.onScreenOpened(this, findNavController())
    }

    override fun onDestroy() {
        super.onDestroy()
        router.onScreenFinished(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so the handler follows each view recreation rather than the
        // fragment.
        viewLifecycleOwner.lifecycle.addObserver(errorMessageHandler)
    }

    /**
     * Helper method to show an error dialog with specific error data.
     *
     * @param errorModel The [ErrorDataModel] containing title, subtitle, and actions.
     * @param isCancelable Whether the dialog can be cancelled.
     * @param onCancelled Callback invoked when dialog is cancelled via onCancelListener.
     * @param onPositive Callback invoked when dialog is positively acknowledged.
     * @param onNegative Callback invoked when dialog is negatively acknowledged.
     * @return The created [AlertDialog] instance.
     */
    public fun showErrorDialog(
        errorModel: ErrorDataModel,
        isCancelable: Boolean = true,
        onPositive: () -> Unit = {},
        onCancelled: () -> Unit = {},
        onNegative: () -> Unit = {},
    ): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(errorModel.title.resolve(context))
            setMessage(errorModel.subtitle.resolve(context))
            setPositiveButton(
                errorModel.positiveAction.resolve(context)
            ) { _, _ -> onPositive() }
            // The negative button is added only when the model provides a negative action.
            errorModel.negativeAction?.let {
                setNegativeButton(
                    it.resolve(context)
                ) { _, _ -> onNegative() }
            }
            setCancelable(isCancelable)
            // Fires only on cancellation such as back press, not on either button. Users cannot
            // cancel when isCancelable is false.
            setOnCancelListener { onCancelled() }
        }.show()
    }

    public inner class ToggleableCallback(val callback: () -> Unit) {
        var isEnabled: Boolean = true

        /**
         * Does nothing while isEnabled is false. The callback is not queued for later.
         */
        fun invoke() {
            if (isEnabled) {
                callback.invoke()
            }
        }
    }
}
