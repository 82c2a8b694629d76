package com.zaldedor.mobile.otp.ui

import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase
import com.galdalor.android.identity.AuthOutcomeEvent
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.JourneyOutcomeEvent
import com.galdalor.android.identity.NonInstantiable9
import com.galdalor.android.identity.OtpFlowType
import com.galdalor.android.identity.OtpJourneyData
import com.galdalor.android.identity.OtpValidator
import com.galdalor.android.identity.Outcome
import com.galdalor.android.identity.ServerDrivenOtpAnalyticsUseCase
import com.galdalor.android.identity.VerifyOtpUseCase

/**
 * ViewModel for managing OTP (One-Time Password) verification state and business logic.
 *
 * Handles user input validation, OTP verification, resending codes, and analytics tracking.
 */
class OtpViewModel(
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val trackAnalyticsEventUseCase: ServerDrivenOtpAnalyticsUseCase,
) : BaseJobViewModel<OtpState, OtpEffect>() {

    /** Represents the various states of the OTP verification screen */
    sealed class OtpState {
        object Ready : OtpState()

        object Submitting : OtpState()

        object Success : OtpState()

        object Loading : OtpState()

        object Expired : OtpState()

        object InvalidOtp : OtpState()

        object ResendLimitReached : OtpState()

        object Blocked : OtpState()

        object Disabled : OtpState()

        object Failed : OtpState()

        object Cancelled : OtpState()

        object Pending : OtpState()
    }

    /** One-time effects triggered for navigation or completion */
    sealed class OtpEffect {
        /**
         * Carries the verification result to the screen as a one-time effect, not as state.
         */
        data class OtpSucceeded(
            val otpResult: NonInstantiable9,
        ) : OtpEffect()

        object Back : OtpEffect()
    }

    /**
     * Initial and idle states are both Ready, so returning to idle shows the same input screen as
     * at start.
     */
    override fun initialState(): OtpState = OtpState.Ready

    override fun loadingState(): OtpState = OtpState.Loading

    override fun idleState(): OtpState = OtpState.Ready

    /**
     * Called when the user presses the back button.
     * Emits a [OtpEffect.Back] effect to the screen.
     */
    fun onBackPressed() = emitEffect(OtpEffect.Back)

    /**
     * Called to track the authorization status change.
     *
     * @param otpJourneyData The data associated with the current OTP journey.
     */
    fun onAuthStatus(otpJourneyData: OtpJourneyData) {
        // Only records analytics. The screen state is not changed here.
        trackAuthOutcome(otpJourneyData.otpFlowTypeValue)
    }

    /**
     * Handles the request to initiate or resend the OTP code.
     * Updates the state based on the result of the operation.
     *
     * @param otpJourneyData The data containing metadata about the OTP journey.
     */
    fun requestOtp(otpJourneyData: OtpJourneyData) {
        launchJob {
            // Resend or send the initial OTP request based on the current journey
            when (requestOtpUseCase.requestOtp(otpJourneyData)) {
                // A successful send or resend sets Success. Resolving the sent code is left to
                // verifyOtp.
                RequestOtpUseCase.RequestOtpResult.SUCCESS -> resetState(OtpState.Success)

                // FAILURE and UNAUTHORIZED are shown the same way, as InvalidOtp.
                RequestOtpUseCase.RequestOtpResult.FAILURE,
                RequestOtpUseCase.RequestOtpResult.UNAUTHORIZED ->
                    resetState(OtpState.InvalidOtp)

                RequestOtpUseCase.RequestOtpResult.RESEND_LIMIT_REACHED -> {
                    resetState(OtpState.ResendLimitReached)
                }

                RequestOtpUseCase.RequestOtpResult.USER_BLOCKED -> {
                    resetState(OtpState.Blocked)
                }

                RequestOtpUseCase.RequestOtpResult.USER_DISABLED -> {
                    resetState(OtpState.Disabled)
                }

                else -> {
                    // No action needed for other cases
                }
            }
        }
    }

    /**
     * Called when the journey data is updated.
     * Tracks journey outcome analytics.
     *
     * @param otpJourneyData The updated OTP journey data.
     */
    fun onJourneyUpdate(otpJourneyData: OtpJourneyData) {
        trackJourneyOutcome(otpJourneyData)
    }

    /**
     * Verifies the entered OTP code against the backend.
     *
     * Performs local validation first, then sends the verification request to the server.
     *
     * @param otp The OTP code entered by the user.
     * @param otpJourneyData The journey data used for this verification.
     */
    fun verifyOtp(otp: String, otpJourneyData: OtpJourneyData) {
        launchJob {
            // Validate input before submitting to backend
            val validationResult = OtpValidator(otp).validate()

            // A locally invalid code never reaches the server. The auth outcome is tracked first,
            // then the state is reset and the job returns.
            if(validationResult.rawError != null) {
                // Update Auth outcome for analytics
                trackAuthOutcome(otpJourneyData.otpFlowTypeValue)
                when(validationResult.rawError) {
                    // Outcome.Found is shown as Expired. Every other validation error is shown as
                    // Failed.
                    Outcome.Found -> resetState(OtpState.Expired)
                    else -> resetState(OtpState.Failed)
                }
            // do not proceed with API call
                return@launchJob
            }
            // Start verification with the server API
            val otpVerificationFlow = verifyOtpUseCase(
                otp = otp,
                journeyData = otpJourneyData,
            )
            // Collect events from the verification flow and handle them
            otpVerificationFlow.collect(OtpEventCollector(this, otpJourneyData))
        }
    }

    /**
     * Tracks the journey outcome for analytics if the journey uses auth events.
     * @param otpJourneyData Contains metadata for the current OTP journey.
     */
    private fun trackJourneyOutcome(otpJourneyData: OtpJourneyData) {
        // Only the Auth.Journey flow type sends analytics. All other flow types send nothing.
        if (otpJourneyData.otpFlowTypeValue == OtpFlowType.Auth.Journey) {
            trackAnalyticsEventUseCase(JourneyOutcomeEvent.Success)
        }
    }

    /**
     * Tracks the authorization outcome for analytics if the flow uses auth events.
     * @param otpFlowType The flow type associated with the OTP process.
     */
    private fun trackAuthOutcome(otpFlowType: OtpFlowType) {
        // Same gate as the journey outcome. Flow types other than Auth.Journey send nothing.
        if (otpFlowType == OtpFlowType.Auth.Journey) {
            trackAnalyticsEventUseCase(AuthOutcomeEvent.Success)
        }
    }
}
