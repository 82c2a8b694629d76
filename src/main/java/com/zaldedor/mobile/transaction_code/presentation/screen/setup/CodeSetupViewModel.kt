package com.zaldedor.mobile.transaction_code.presentation.screen.setup

import com.galdalor.android.identity.br3
import com.galdalor.android.identity.cdd
import com.galdalor.android.identity.eef
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob

internal class CodeSetupViewModel(
    private val scaCodeUpdateUseCase: eef
) : BaseJobViewModel<State, Navigation>() {

    private lateinit var codeSetupState: br3

    /**
     * Set by CodeSetupScreen.onCreate from the navigation arguments.
     */
    var arrangementId: String = ""

    override fun initialState(): State = State.HideProgress

    override fun idleState(): State = State.ResetProgress

    override fun loadingState(): State = State.ShowProgress

    fun navigateUp() {
        publishValue(Navigation.NavigateUp)
    }

    fun clearInitialPasscode() {
        codeSetupState.e().J()
        resetState(DataState(codeSetupState))
    }

    fun clearPasscodes() {
        // Both codes are reset and the labels go back to InitialLabels.
        codeSetupState.f().I()
        codeSetupState.g().I()
        setStateValue(State.InitialLabels)
        resetState(DataState(codeSetupState))
    }

    fun enterDigit(input: Char) {
        // Further digits are ignored once e() reports M().
        if (codeSetupState.e().M()) {
            return
        }
        codeSetupState.e().G(input)
        // The new digit is shown before the progress check, which may then clear it on a mismatch.
        setStateValue(DataState(codeSetupState))
        checkPasscodeProgress()
    }

    fun restoreState(restoredCodeSetup: br3) {
        codeSetupState = restoredCodeSetup
        setStateValue(DataState(codeSetupState))
        // Confirmation labels are shown once the initial code is complete
        resetState(if (!codeSetupState.f().M()) State.InitialLabels else State.ErrorLabels)
    }

    private fun checkPasscodeProgress() {
        // Nothing to check until f() reports M().
        if (!codeSetupState.f().M()) {
            return
        }
        // While g() is still empty the labels switch to ErrorLabels, the same labels restoreState
        // shows once the first code is complete.
        if (codeSetupState.g().isEmpty()) {
            setStateValue(State.ErrorLabels)
            resetState(DataState(codeSetupState))
            return
        }
        if (codeSetupState.g().M()) {
            verifyPasscodes()
        }
    }

    private fun verifyPasscodes() {
        // A comparison without an error result means both codes match
        val isEqual = cdd(
            codeSetupState.f(), codeSetupState.g()
        ).a().a() == null
        if (isEqual) {
            launchSubmit()
        } else {
            // Only e() is reset on a mismatch, and the updated data is sent before the error
            // message.
            codeSetupState.e().I()
            setStateValue(DataState(codeSetupState))
            resetState(State.ShowMessage)
        }
    }

    private fun launchSubmit() {
        launchJob(
            block = SubmitCodeContinuation(this, null)
        )
    }

    sealed class State {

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
