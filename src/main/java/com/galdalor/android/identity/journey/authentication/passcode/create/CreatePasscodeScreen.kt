package com.galdalor.android.identity.journey.authentication.passcode.create

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.AbstractPasscodeFragment
import com.galdalor.android.identity.CommonPasscodeScreenConfig
import com.galdalor.android.identity.CreatePasscodeViewModel
import com.galdalor.android.identity.ErrorDataModel
import com.galdalor.android.identity.ErrorViewState
import com.galdalor.android.identity.FidoRegistrationError
import com.galdalor.android.identity.PasscodeUpdateScreen
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CreatePasscodeScreen : AbstractPasscodeFragment() {

    private val viewModel: CreatePasscodeViewModel by viewModel()

    /**
     * The texts and buttons of the current step (create or confirm), read again on every refresh.
     */
    override val screenStrings: CommonPasscodeScreenConfig
        get() = viewModel.screenStrings()

    override fun onKeyPressed(digit: Char) {
        viewModel.appendDigit(digit)
    }

    override fun onBackspacePressed() {
        viewModel.deleteDigit()
    }

    /** The troubleshoot slot holds the step's skip/continue button (see CreatePasscodeScreenMapper). */
    override fun onTroubleshoot() {
        viewModel.onContinue()
    }

    override fun onReset() {
        viewModel.resetToCreateMode()
    }

    override fun onDismiss() {
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. Back pops
        // this screen from the nav stack instead of running the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    private fun observeEvents() {
        val events = viewModel.events
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // never touches released views.
        viewLifecycleOwner.lifecycleScope.launch {
            events.collect { state ->
                // Dismissed means the passcode is being registered: every state sets the loading
                // look, which only Dismissed turns on.
                val isLoading = state is CreatePasscodeViewModel.ViewState.Dismissed
                // While loading, every input is disabled so no digit, troubleshoot or
                // reset action reaches the view model mid-request.
                progressBar?.isVisible = isLoading
                dismissView?.isEnabled = !isLoading
                passcodeKeyboard?.isInvisible = isLoading
                troubleshootButton?.isEnabled = !isLoading
                resetButton?.isEnabled = !isLoading
                when (state) {
                    is PasscodeUpdateScreen -> {
                        onPasscodeChanged(state.passcode)
                        // Digits are rendered before the length and title, and errors are
                        // shown last; no error list keeps the errors on screen.
                        updateTitleAndDescription(state.passcodeLength, state.isAnnounceForAccessibility)
                        state.passcodeErrors?.let { setPasscodeState(isInError = true, errorList = it) }
                    }
                    is ErrorViewState -> showErrorDialog(state.errorDataModel)
                    is CreatePasscodeViewModel.ViewState.NetworkError -> showErrorDialog(state.errorDataModel)
                    // A conflict (the passcode is already registered) counts as done; any other
                    // registration failure starts the passcode again.
                    is FidoRegistrationError -> showErrorDialog(state.errorDataModel, false, onPositive = {
                        if (state.allowConflictToBeTreatedAsSuccess) viewModel.onAuthenticatorCompleted()
                        else viewModel.resetToCreateMode()
                    })
                    else -> Unit
                }
            }
        }
    }

    /**
     * Shows error dialog for the unexpected error encountered.
     *
     * @param errorDataModel representing the error that occurred.
     */
    private fun showErrorDialog(errorDataModel: ErrorDataModel): AlertDialog =
        showErrorDialog(errorDataModel, false)
}
