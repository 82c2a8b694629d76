package com.zaldedor.mobile.transaction_code.presentation.screen.setup

import com.zaldedor.mobile.transaction_code.domain.usecase.ScaCodeUpdateUseCase
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob

internal class CodeSetupViewModel(
    internal val scaCodeUpdateUseCase: ScaCodeUpdateUseCase
) : BaseJobViewModel<CodeSetupViewModel.State, CodeSetupViewModel.Navigation>() {

    internal lateinit var codeSetupState: CodeSetupState

    /**
     * Set by CodeSetupScreen.onCreate from the navigation arguments.
     */
    var arrangementId: String = ""

    override fun initialState(): State = State.HideProgress

    override fun loadingState(): State = State.ResetProgress

    override fun idleState(): State = State.ShowProgress

    fun navigateUp() {
        publishValue(Navigation.NavigateUp)
    }

    fun clearInitialPasscode() {
        codeSetupState.currentPasscode.deleteLast()
        resetState(CodeSetupDataState(codeSetupState))
    }

    fun clearPasscodes() {
        // Both codes are reset and the labels go back to InitialLabels.
        codeSetupState.primaryPasscode.clear()
        codeSetupState.secondaryPasscode.clear()
        setStateValue(State.InitialLabels)
        resetState(CodeSetupDataState(codeSetupState))
    }

    fun enterDigit(input: Char) {
        // Further digits are ignored once the passcode being edited is full.
        if (codeSetupState.currentPasscode.isFull()) {
            return
        }
        codeSetupState.currentPasscode.append(input)
        // The new digit is shown before the progress check, which may then clear it on a mismatch.
        setStateValue(CodeSetupDataState(codeSetupState))
        checkPasscodeProgress()
    }

    fun restoreState(restoredCodeSetup: CodeSetupState) {
        codeSetupState = restoredCodeSetup
        setStateValue(CodeSetupDataState(codeSetupState))
        // Confirmation labels are shown once the initial code is complete
        resetState(if (!codeSetupState.primaryPasscode.isFull()) State.InitialLabels else State.ErrorLabels)
    }

    private fun checkPasscodeProgress() {
        // Nothing to check until the first passcode is full.
        if (!codeSetupState.primaryPasscode.isFull()) {
            return
        }
        // While the confirmation is still empty the labels switch to ErrorLabels, the same labels restoreState
        // shows once the first code is complete.
        if (codeSetupState.secondaryPasscode.isEmpty) {
            setStateValue(State.ErrorLabels)
            resetState(CodeSetupDataState(codeSetupState))
            return
        }
        if (codeSetupState.secondaryPasscode.isFull()) {
            verifyPasscodes()
        }
    }

    private fun verifyPasscodes() {
        // A comparison without an error result means both codes match
        val isEqual = PasscodeValidationResult(
            if (codeSetupState.primaryPasscode == codeSetupState.secondaryPasscode) null
            else PasscodeValidationError.PasscodeMismatch
        ).error == null
        if (isEqual) {
            launchSubmit()
        } else {
            // Only the passcode being edited is reset on a mismatch, and the updated data is sent
            // before the error message.
            codeSetupState.currentPasscode.clear()
            setStateValue(CodeSetupDataState(codeSetupState))
            resetState(State.ShowMessage)
        }
    }

    private fun launchSubmit() {
        launchJob {
            submitCode()
        }
    }

    /**
     * Abstract, not sealed: CodeSetupDataState (Java) is one of its states.
     */
    abstract class State {

        object HideProgress : State()

        object ShowProgress : State()

        object ResetProgress : State()

        object InitialLabels : State()

        object ErrorLabels : State()

        object ShowMessage : State()
    }

    sealed class Navigation {

        data class NavigateToComplete(val arrangementId: String, val success: Boolean) : Navigation()

        object NavigateUp : Navigation()
    }
}
