/*
 * Hosts the forgot-passcode step where the user types a new passcode, with key and backspace
 * presses forwarded to CreateNewPasscodeViewModel and its states drawn back on screen. Once the
 * view is created, the fragment makes the error container centred, starts collecting the view
 * model's events and clears any typed digits. Idle states redraw the digits, title and errors.
 * Error states open a dialog whose buttons carry dismiss and retry actions. Dismiss and Cancel pop
 * the screen off the back stack.
 */
package com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.annotation.IntegerRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.AbstractPasscodeFragment
import com.galdalor.android.identity.CommonPasscodeScreenConfig
import com.galdalor.android.identity.ErrorDataModel
import com.galdalor.android.identity.NewPasscodeConfirmAction
import com.galdalor.android.identity.NewPasscodeDismissAction
import com.galdalor.android.identity.NewPasscodeRetryAction
import com.galdalor.android.identity.journey.authentication.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Forgot passcode screen where user inputs a new passcode
 */
internal class NewPasscodeScreen :
    AbstractPasscodeFragment() {

    companion object {
        /**
         * Animation duration time
         */
        @IntegerRes
        const val DURATION_ANIMATION = android.R.integer.config_shortAnimTime

        /** The screen's view model, for the dialog actions (NewPasscodeRetryAction). */
        @JvmStatic
        fun getViewModel(screen: NewPasscodeScreen): CreateNewPasscodeViewModel = screen.viewModel
    }

    private val viewModel: CreateNewPasscodeViewModel by viewModel()

    override val screenStrings: CommonPasscodeScreenConfig
        get() = viewModel.screenConfig

    override fun onKeyPressed(key: Char) {
        viewModel.appendDigit(key)
    }

    override fun onBackspacePressed() {
        viewModel.deleteLastDigit()
    }

    /**
     * The troubleshoot dialog is shown only when all four strings are present. If any of them is
     * null, dismissing does nothing. Only a positive confirm action is wired here.
     */
    override fun onDismiss() {
        val strings = screenStrings
        val title = strings.troubleshootDialogTitle
        val message = strings.troubleshootDialogMessage
        val positiveText = strings.troubleshootDialogPositiveButtonText
        val cancelText = strings.troubleshootDialogCancelButtonText
        if(title != null && message != null && positiveText != null && cancelText != null) {
            val errorDataModel = ErrorDataModel(title, message, positiveText, cancelText)
            showErrorDialog(errorDataModel, onPositive = NewPasscodeConfirmAction(viewModel))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeErrorContainer(view)
        observeErrors()

        // Back navigation is consumed while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { /* no-op */ }

        // Clears typed digits each time the view is created, such as when returning from the back
        // stack, so entry starts empty.
        viewModel.deleteAllDigits()
    }

    private fun initializeErrorContainer(rootView: View) {
        // The non-null assertion throws if the layout lacks this container, so every layout this
        // screen inflates must include it.
        rootView.findViewById<LinearLayout>(R.id.authenticationJourney_commonPasscodeScreen_errorContainer)!!
            .apply { gravity = Gravity.CENTER_HORIZONTAL }
    }

    private fun observeErrors() {
        val events = viewModel.events
        // The collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            events.collect { state ->
                when (state) {
                    is Idle -> {
                        // Digits first, then the step's title, then the errors; no error list
                        // keeps the errors on screen.
                        onPasscodeChanged(state.passcode)
                        updateTitleAndDescription(state.passcodeLength, state.announceForAccessibility)
                        state.passcodeErrors?.let { setPasscodeState(isInError = true, errorList = it) }
                    }
                    is UnexpectedErrorState -> showErrorDialog(state.errorDataModel)
                    is CreateNewPasscodeViewModel.CreateNewPasscodeState.NetworkError -> showErrorDialog(state.errorDataModel)
                    // The flow was cancelled or failed: the screen closes.
                    CreateNewPasscodeViewModel.CreateNewPasscodeState.Dismiss,
                    CreateNewPasscodeViewModel.CreateNewPasscodeState.Cancel -> findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Shared by unexpected and network errors. The positive button gets the dismiss action and the
     * negative button the retry action.
     */
    private fun showErrorDialog(errorDataModel: ErrorDataModel) {
        showErrorDialog(
            errorModel = errorDataModel,
            onPositive = NewPasscodeDismissAction(this@NewPasscodeScreen),
            onNegative = NewPasscodeRetryAction(this@NewPasscodeScreen)
        )
    }
}
