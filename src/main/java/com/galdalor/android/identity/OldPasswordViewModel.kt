/*
 * Holds the old-password entry and a status flow for the screen, tracked under "old_password".
 * submit launches SubmitPasswordBlock in the view model scope and passes it this view model.
 * setStatus is internal, so only code in this module can change the state; reset returns the state
 * to Success.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OldPasswordViewModel(payloadSerializer: PayloadSerializer?): ScreenTrackingViewModel(payloadSerializer, "old_password") {

    /**
     * Success doubles as the idle starting value, so a fresh screen and a reset look the same to
     * observers.
     */
    private val mutablePasswordState: MutableStateFlow<PasswordStatus> =
        MutableStateFlow(PasswordStatus.Success)
    var password: String = ""

    val passwordState: FlagState<PasswordStatus>
        get() = mutablePasswordState

    sealed class PasswordStatus {
        object Submitting: PasswordStatus()
        object Success: PasswordStatus()
        object Failure: PasswordStatus()
    }

    fun submit() {
        viewModelScope.launch {
            SubmitPasswordBlock(this@OldPasswordViewModel).invoke(this)
        }
    }

    fun reset() {
        mutablePasswordState.value = PasswordStatus.Success
    }

    /** The field's keyboard action: the same as the continue button. */
    fun onAction() = submit()

    internal fun setStatus(status: PasswordStatus) {
        mutablePasswordState.value = status
    }
}
