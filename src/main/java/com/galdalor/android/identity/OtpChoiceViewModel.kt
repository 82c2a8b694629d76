/*
 * Drives the OTP method-choice screen by turning OTP emitter callbacks and user actions into
 * ViewEvent states for the UI. While the ViewModel is alive, it is registered as a listener on the
 * OTP view-event emitter. Choices arrive through onChoicesLoaded, and the user picks one with
 * selectChoice. onChoiceConfirmed checks the network, then forwards the pick to the emitter as
 * either a channel or a choice. The identity flow state decides which screen configuration
 * supplies error texts and the address-masking flag.
 */
package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.journey.authentication.ContextWorker
import com.galdalor.android.identity.journey.authentication.otp.OtpFlowType
import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitter
import com.galdalor.android.identity.otp.challenge.OtpChannel
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice
import com.galdalor.android.utils.net.response.Response
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

internal class OtpChoiceViewModel(
    private val viewEventEmitter: OtpViewEventEmitter,
    private val configuration: IdentityConfiguration,
    private val contextWorker: ContextWorker,
    private val identityFlow: IdentityFlowManager,
) : ViewModel(), OtpViewEventEmitter.OtpEventListener {

    /**
     * UI states pushed through eventChannel; Error subtypes carry either display texts or a resend
     * wait in seconds.
     */
    sealed class ViewEvent {
        object Idle : ViewEvent()
        object Loading : ViewEvent()
        data class AddToView(val otpChoiceModelList: List<OtpChoiceModel>) : ViewEvent()
        sealed class Error : ViewEvent() {
            data class UnexpectedError(val errorDataModel: ErrorDataModel) : Error()
            data class NetworkError(val errorDataModel: ErrorDataModel) : Error()
            data class ResendLimitExceededError(val seconds: Int) : Error()
        }
    }

    /**
     * With RENDEZVOUS capacity each send suspends until the UI receives it, which is why dispatch
     * wraps every send in a viewModelScope coroutine instead of sending inline.
     */
    private val eventChannel = Channel<ViewEvent>(Channel.RENDEZVOUS)
    private var selectedChoice: OtpChoiceModel? = null

    init {
        // Paired with the removal in onCleared, so emitter callbacks reach this instance only
        // while it is alive.
        viewEventEmitter.getListeners().add(this)
    }

    fun getEventChannel(): ReceiveChannel<ViewEvent> = eventChannel

    // The emitter's other callbacks are not used here (the choices come in through onChoicesLoaded):
    // they keep the listener's no-op defaults (OtpViewEventEmitterDefaults).
    override fun onAuthenticationCompleted() = Unit

    override fun onOtpChannelSelectionRequested(channels: MutableList<OtpChannel>) = Unit

    override fun promptForOtpChoice(choices: MutableList<OtpChoice>) = Unit

    override fun onCleared() {
        viewEventEmitter.getListeners().remove(this)
    }

    /**
     * Only an UnexpectedError raised while the identity flow is in its success state cancels and
     * finishes the emitter and resets the UI to Idle; any other error is ignored here.
     */
    fun onError(error: ViewEvent.Error) {
        if (error is ViewEvent.Error.UnexpectedError && identityFlow.isSuccessState()) {
            viewEventEmitter.cancel()
            viewEventEmitter.finish()
            dispatch(ViewEvent.Idle)
        }
    }

    override fun onAuthenticationFailed(response: Response) {
        DependencyLogUtils.logResponseError(response, describeType(), "Otp method choice failed.")
        // On a resend-limit response, the header value becomes the wait in seconds; if that value
        // is null, the screen falls back to the generic unexpected error.
        if (OtpChoiceMapper.isOtpResendLimitExceeded(response)) {
            OtpChoiceMapper.getErrorHeaderError(response)?.let {
                dispatch(ViewEvent.Error.ResendLimitExceededError(it))
            } ?: run {
                dispatch(buildUnexpectedError())
            }
        } else {
            dispatch(buildUnexpectedError())
        }
    }

    /**
     * Branch order matters: the error state is tested before the completed flow, so a flow
     * matching both gets the forgot-passcode screens; anything else uses forgot-password screens.
     */
    fun createChoiceFlow(): CommonOtpScreensConfiguration = when {
        identityFlow.isErrorState() -> {
            OtpFlowStateMapper(configuration.forgotPasscodeScreens.otpScreensConfiguration, null)
                .createFlowState(OtpFlowType.FORGOT_PASSCODE_CHOICE_SELECTION)
        }

        identityFlow.isCompletedFlow() -> {
            OtpFlowStateMapper(configuration.otpScreens, null)
                .createFlowState(OtpFlowType.REGISTRATION_CHOICE_SELECTION)
        }

        else -> {
            OtpFlowStateMapper(configuration.forgotCredentials.forgotPasswordWithOtpAuthenticationScreens, null)
                .createFlowState(OtpFlowType.FORGOT_PASSWORD_CHANNEL_SELECTION)
        }
    }

    fun selectChoice(choice: OtpChoiceModel) {
        // Only remembered here; nothing is sent until onChoiceConfirmed.
        selectedChoice = choice
    }

    fun onChoiceConfirmed() {
        // Does nothing when no choice was selected; Loading goes out before the network check, so
        // offline the UI sees Loading and then NetworkError.
        selectedChoice?.let { choice ->
            dispatch(ViewEvent.Loading)
            if (contextWorker.runWithContext { NetworkUtils.isNetworkAvailable(this) }) {
                when {
                    // Entries flagged isChannel are converted to an OtpChannel, all others to an
                    // OtpChoice, before being handed to the emitter.
                    choice.isChannel -> viewEventEmitter.selectOtpChannel(OtpChoiceMapper.toOtpChannel(choice))
                    else -> viewEventEmitter.selectOtpChoice(OtpChoiceMapper.toOtpChoice(choice))
                }
            } else {
                dispatch(buildNetworkError())
            }
        }
    }

    fun onChoicesLoaded(choices: List<OtpChoiceModel>) {
        dispatch(ViewEvent.AddToView(choices))
    }

    fun describeChoice(otpChoiceModel: OtpChoiceModel): CharSequence {
        // Masking depends on the current flow's configuration, but channel entries always get
        // isExternal false.
        val isExternal = contextWorker.runWithContext { createChoiceFlow().enableAddressMasking.isEnabled(this) } &&
                !otpChoiceModel.isChannel
        return OtpChoiceMapper.maskAddress(otpChoiceModel, isExternal)
    }

    private fun buildNetworkError() = ViewEvent.Error.NetworkError(
        ErrorDataModel(
            configuration.noNetworkTitle,
            configuration.noNetworkMessage,
            configuration.noNetworkButtonText,
        )
    )

    /**
     * Texts come from the screen configuration that createChoiceFlow picks for the current
     * identity flow state.
     */
    private fun buildUnexpectedError(): ViewEvent.Error.UnexpectedError = ViewEvent.Error.UnexpectedError(
        ErrorDataModel(
            createChoiceFlow().unknownFailureTitle,
            createChoiceFlow().unknownFailureDescription,
            createChoiceFlow().unknownFailureButtonText,
        )
    )

    private fun dispatch(event: ViewEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
}
