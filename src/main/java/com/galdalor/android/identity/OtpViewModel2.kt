/*
 * Drives the OTP entry screen. User actions (submit, resend, cancel) are checked locally for empty
 * input and network availability, then forwarded to the OtpViewEventEmitter. The emitter's
 * callbacks come back through the two listener interfaces and are turned into ViewState values.
 * Every state goes through emitState into a replaying shared flow that is exposed as eventFlow.
 * The view model registers itself with the emitter on creation and unregisters in onCleared, which
 * also stops any running resend countdown.
 */
package com.galdalor.android.identity

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.journey.authentication.otp.OtpFlowType
import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitter
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails
import com.galdalor.android.utils.net.response.Response
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class OtpViewModel2(
    private val otpViewEventEmitter: OtpViewEventEmitter,
    private val configuration: IdentityConfiguration,
    private val contextWorker: ContextWorker,
) : ViewModel(), OtpViewEventEmitter.OtpEventListener, OtpViewEventEmitter.OtpEntryListener {

    /**
     * Holds the one active resend countdown; startResendTimer replaces it and onCleared cancels
     * it, so no ticks are emitted after the view model is gone.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * replay = 1 keeps the latest state, so a collector that subscribes late still receives the
     * current screen state.
     */
    private val eventChannel = MutableSharedFlow<OtpViewModel2.ViewState>(replay = 1)

    /**
     * Registers for both the completion and failure callbacks and the OTP entry requests;
     * onCleared undoes both registrations.
     */
    init {
        otpViewEventEmitter.listeners.add(this)
        otpViewEventEmitter.entryListeners.add(this)
    }

    /**
     * Built once at construction for the forgot-password OTP input flow; its otpInput part is read
     * through screenConfigurationOrThrow.
     */
    val screenConfiguration: ChoiceFlowStep = ChoiceStepBuilder(configuration.forgotCredentials.otpFlowDataProvider)
        .createFlowState(OtpFlowType.FORGOT_PASSWORD_OTP_INPUT)

    sealed class ViewState {
        data class ShowError(val errorDataModel: ErrorDataModel) : OtpViewModel2.ViewState()
        object BlockedState : OtpViewModel2.ViewState()
        data class AccountTemporarilyDisabledError(val errorDataModel: ErrorDataModel) : OtpViewModel2.ViewState()
        data class AccountPermanentlyDisabledError(val errorDataModel: ErrorDataModel) : OtpViewModel2.ViewState()
        data class MaxResendAttemptsMade(val errorDataModel: ErrorDataModel, val resendButtonText: DeferredText) : OtpViewModel2.ViewState()
        object DismissedState : OtpViewModel2.ViewState()
        object SubmittingState : OtpViewModel2.ViewState()
        object ResendingState : OtpViewModel2.ViewState()
    }

    /**
     * Resend is forwarded only while the network is available; otherwise the no-network error is
     * shown and the emitter is not contacted.
     */
    fun requestResend() {
        if (contextWorker.getContext().isNetworkAvailable()) {
            emitState(ViewState.ResendingState)
            otpViewEventEmitter.resendOtp()
        } else {
            emitState(buildShowErrorState())
        }
    }

    fun submitOtp(otp: CharSequence) {
        // Empty input is rejected before the network check, so a blank OTP never reaches the
        // emitter, even when offline.
        if (otp.isEmpty()) {
            emitState(OtpErrorState(screenConfigurationOrThrow.emptyOtpErrorText))
        } else if (contextWorker.getContext().isNetworkAvailable()) {
            emitState(ViewState.SubmittingState)
            otpViewEventEmitter.enterOtpValue(otp.toString())
        } else {
            emitState(buildShowErrorState())
        }
    }

    fun cancelOtp() {
        resetEmitter(otpViewEventEmitter)
    }

    /**
     * A non-null error first yields an error state: EXPIRED_OTP gets its own text and any other
     * value gets the invalid-OTP text. The entry state follows in either case. Resends are checked
     * next: with resendsRemaining 0 the max-attempts state is emitted and no timer starts, while
     * with, say, resendDelay 30 a 30-second countdown starts.
     */
    override fun onOtpEntryRequested(otpEntryDetails: OtpEntryDetails) {
        otpEntryDetails.error?.let {
            BBLogger.warning(describeType(), "Otp submission error: $it")
            if (it == "EXPIRED_OTP") {
                emitState(OtpErrorState(screenConfigurationOrThrow.expiredOtpErrorText))
            } else {
                emitState(OtpErrorState(screenConfigurationOrThrow.invalidOtpErrorText))
            }
        }
        emitState(OtpEntryState(otpEntryDetails.toEntryState()))
        if (otpEntryDetails.resendsRemaining == 0) {
            emitState(buildMaxResendAttemptsState())
        } else if (otpEntryDetails.resendDelay > 0) {
            startResendTimer(otpEntryDetails.resendDelay)
        }
    }

    override fun onAuthenticationCompleted() {
        otpViewEventEmitter.finish()
    }

    override fun onAuthenticationFailed(error: Response) {
        Logger.logResponseError(error, describeType(), "Otp via selected channel failed.")
        // Direct error codes are checked before the root cause, so a response with 1027 and a root
        // cause of 3001 shows the temporarily disabled state rather than the blocked one.
        // Unmatched responses get the generic screen error.
        when {
            error.errorCode == 1028 -> emitState(buildPermanentlyDisabledState())
            error.errorCode == 1027 -> emitState(buildTemporarilyDisabledState())
            error.rootCause?.errorCode == 3001 -> {
                // The emitter is cancelled and finished before the blocked state is emitted,
                // ending the OTP flow.
                resetEmitter(otpViewEventEmitter)
                emitState(ViewState.BlockedState)
            }
            else -> emitState(buildShowErrorStateFromResponse())
        }
    }

    private fun buildPermanentlyDisabledState(): OtpViewModel2.ViewState = ViewState.AccountPermanentlyDisabledError(
        ErrorDataModel(
            configuration.userDisabledErrorTitle,
            configuration.userDisabledErrorMessage,
            configuration.userDisabledErrorButtonText,
        )
    )

    private fun buildTemporarilyDisabledState(): OtpViewModel2.ViewState = ViewState.AccountTemporarilyDisabledError(
        ErrorDataModel(
            configuration.userLockedErrorTitle,
            configuration.userLockedErrorMessage,
            configuration.userLockedErrorButtonText,
        )
    )

    override fun onCleared() {
        super.onCleared()
        otpViewEventEmitter.listeners.remove(this)
        otpViewEventEmitter.entryListeners.remove(this)
        resendTimer?.cancel()
        resendTimer = null
    }

    private fun resetEmitter(emitter: OtpViewEventEmitter) {
        emitter.cancel()
        emitter.finish()
    }

    private fun buildMaxResendAttemptsState(): OtpViewModel2.ViewState = ViewState.MaxResendAttemptsMade(
        ErrorDataModel(screenConfigurationOrThrow.maxResendAttemptsTitle, screenConfigurationOrThrow.maxResendAttemptsMessage, screenConfigurationOrThrow.maxResendAttemptsButtonText),
        screenConfigurationOrThrow.resendButtonText,
    )

    private fun buildShowErrorState(): OtpViewModel2.ViewState = ViewState.ShowError(
        ErrorDataModel(configuration.noNetworkTitle, configuration.noNetworkMessage, configuration.noNetworkButtonText)
    )

    private fun buildShowErrorStateFromResponse(): OtpViewModel2.ViewState = ViewState.ShowError(
        ErrorDataModel(screenConfiguration.errorTitle, screenConfiguration.errorMessage, screenConfiguration.errorButtonText)
    )

    private fun startResendTimer(seconds: Int) {
        resendTimer?.cancel()
        // Converting to Long before multiplying keeps large delays from overflowing Int. The
        // countdown ticks once per second and ends with the completed state.
        resendTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) = emitState(CountdownState(millisUntilFinished))

            override fun onFinish() = emitState(CountdownCompletedState)
        }.start()
    }

    /**
     * Returns the screen configuration for the OTP input screen of the Otp journey.
     *
     * @return [CommonOtpInputConfiguration] object for the OTP input screen.
     *
     * @throws [IllegalArgumentException] if the instance of [CommonOtpInputConfiguration] is null.
     */
    val screenConfigurationOrThrow: CommonOtpInputConfiguration
        get() = requireNotNull(screenConfiguration.otpInput) {
            BBLogger.warning(describeType(), "missing override for screenConfiguration in your child class")
        }

    /**
     * Emits the state of the view to interested observers.
     *
     * The state is emitted asynchronously in the view model scope and can be received
     * by any number of observers that are collecting the flow of emitted states.
     *
     * @param state The state to be emitted.
     */
    private fun emitState(state: OtpViewModel2.ViewState) {
        viewModelScope.launch { eventChannel.emit(state) }
    }

    val eventFlow: SharedFlow<ViewState> = eventChannel
}
