/*
 * Drives an OTP screen: it requests a code, checks and verifies an entered code, and handles
 * leaving the screen. verifyOtp first validates the input locally with OtpValidator and stops at a
 * validation error state. Otherwise it collects results from VerifyOtpUseCase and maps each one to
 * a State. It emits OtpSucceeded only on SUCCESS. States and navigation events are published
 * through the BaseViewModel helpers updateState, resetState and emitNavigation.
 */
package com.zaldedor.mobile.otp.ui

import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.otp.OtpJourneyData
import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase
import com.zaldedor.mobile.otp.domain.usecase.verify.VerifyOtpUseCase
import com.zaldedor.mobile.otp.domain.usecase.verify.VerifyOtpUseCase.VerifyOtpResult
import com.zaldedor.mobile.otp.ui.validator.OtpValidationError
import com.zaldedor.mobile.otp.ui.validator.OtpValidator
import kotlinx.coroutines.flow.collect

class OtpScreenViewModel(
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val requestOtpUseCase: RequestOtpUseCase
) : BaseViewModel<OtpScreenViewModel.State, OtpScreenViewModel.Navigate>() {

    override val loadingState: State get() = State.Working

    override val workingState: State get() = State.Idle

    override val idleState: State get() = State.Working

    fun exitOtp() {
        emitNavigation(Navigate.OtpExit)
    }

    fun requestOtp(otpJourneyData: OtpJourneyData) {
        launchJob {
            // The use case's return value is discarded, and resetState runs only after requestOtp
            // returns normally, so an exception thrown here skips it.
            requestOtpUseCase.requestOtp(otpJourneyData)
            resetState()
        }
    }

    fun verifyOtp(otp: String, otpJourneyData: OtpJourneyData) {
        launchJob {
            val result = OtpValidator(otp).validate()
            // A non-null error ends verification before the use case is called, so only input that
            // OtpValidator accepts reaches the server check.
            result.error?.let { error ->
                when (error) {
                    OtpValidationError.EmptyOtp -> {
                        updateState(State.ErrorEmptyOtp)
                    }
                    else -> {
                        updateState(State.ErrorTooShortOtp)
                    }
                }
                // Exits just the launched block, leaving the validation error state in place.
                return@launchJob
            }
            // Every value the flow emits is handled, so several emissions replace the state in
            // turn.
            verifyOtpUseCase.verifyOtp(otp, otpJourneyData).collect { request ->
                when (request) {
                    VerifyOtpResult.SUCCESS -> {
                        // The state becomes Idle before the success navigation is emitted.
                        updateState(State.Idle)
                        emitNavigation(Navigate.OtpSucceeded)
                    }
                    VerifyOtpResult.INVALID -> {
                        updateState(State.Invalid)
                    }
                    VerifyOtpResult.BLOCKED -> {
                        updateState(State.Blocked)
                    }
                    VerifyOtpResult.DISABLED -> {
                        updateState(State.Disabled)
                    }
                    VerifyOtpResult.FAILURE -> {
                        updateState(State.Failed)
                    }
                    // UNAUTHORIZED gets no dedicated state and falls back to resetState instead.
                    VerifyOtpResult.UNAUTHORIZED -> resetState()
                    VerifyOtpResult.SUSPENDED -> {
                        updateState(State.Suspended)
                    }
                }
            }
        }
    }

    /**
     * One-shot destinations, sent through emitNavigation rather than held as state.
     */
    sealed class Navigate {
        object OtpExit : Navigate()
        object OtpSucceeded : Navigate()
    }

    /**
     * ErrorEmptyOtp and ErrorTooShortOtp come from local validation, while Invalid, Blocked,
     * Disabled, Failed and Suspended mirror VerifyOtpResult values.
     */
    sealed class State {
        object Idle : State()
        object Working : State()
        object Invalid : State()
        object Blocked : State()
        object Suspended : State()
        object Disabled : State()
        object Failed : State()
        object ErrorEmptyOtp : State()
        object ErrorTooShortOtp : State()
    }
}
