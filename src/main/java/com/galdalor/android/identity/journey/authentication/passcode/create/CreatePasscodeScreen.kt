package com.galdalor.android.identity.journey.authentication.passcode.create

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.AbstractPasscodeFragment
import com.galdalor.android.identity.CommonPasscodeScreenConfig
import com.galdalor.android.identity.CreatePasscodeState
import com.galdalor.android.identity.CreatePasscodeViewModel
import com.galdalor.android.identity.DialogUtils
import com.galdalor.android.identity.ErrorDataModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatePasscodeScreen : AbstractPasscodeFragment() {

    private val viewModel: CreatePasscodeViewModel by viewModel()

    /**
     * Dismissing the error dialog calls dialogHost.toggle(), so the view model learns through
     * onErrorDismissed that the error was closed.
     */
    private val dialogHost = DialogUtils.ToggleableCallback { viewModel.onErrorDismissed() }

    override fun getScreenStrings(): CommonPasscodeScreenConfig {
        return viewModel.createScreenConfiguration()
    }

    override fun onKeyPressed(digit: Char) {
        viewModel.appendDigit(digit)
    }

    override fun onBackspacePressed() {
        viewModel.deleteLastDigit()
    }

    override fun onTroubleshoot() {
        viewModel.troubleshoot()
    }

    override fun onReset() {
        viewModel.reset()
    }

    override fun onDismiss() {
        viewModel.deleteLastDigit()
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
                when (state) {
                    is CreatePasscodeState.Idle -> {
                        onPasscodeChanged(state.passcode)
                        // Digits are rendered before the length and clear state, and errors are
                        // shown last.
                        updatePasscodeState(state.passcodeLength, state.clearError)
                        showErrors(state.clearError, state.errors)
                    }
                    is CreatePasscodeState.Loading -> {
                        // While loading, every input is disabled so no digit, troubleshoot or
                        // reset action reaches the view model mid-request.
                        progressBar.isVisible = state.isLoading
                        iconView.isVisible = !state.isLoading
                        keyboard.isEnabled = !state.isLoading
                        troubleshootButton.isEnabled = !state.isLoading
                        resetButton.isEnabled = !state.isLoading
                    }
                    is CreatePasscodeState.Error -> showErrorDialog(state.errorDataModel)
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
        createErrorDialog(errorDataModel, false, { dialogHost.toggle() })
}
