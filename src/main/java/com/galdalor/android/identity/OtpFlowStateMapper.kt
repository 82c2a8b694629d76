/*
 * Turns an OtpFlowType into the full screen configuration for one OTP step, drawing on one of two
 * optional providers. createFlowState picks the provider and builds either the channel-selection
 * part or the OTP-input part. It hands that part to buildFlowState, which switches on the same
 * flow type again to attach the shared failure and resend-limit alert texts. Forgot-password flows
 * take only colours from flowDataProvider and use fixed string resources for all text.
 * Registration and forgot-passcode flows copy every text and setting from copyProvider. Whichever
 * provider a flow type needs must be non-null, or the call throws.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.otp.OtpFlowType
import com.galdalor.android.identity.journey.authentication.otp.OtpFlowType.FORGOT_PASSCODE_CHOICE_SELECTION
import com.galdalor.android.identity.journey.authentication.otp.OtpFlowType.FORGOT_PASSCODE_OTP_INPUT
import com.galdalor.android.identity.journey.authentication.otp.OtpFlowType.FORGOT_PASSWORD_CHANNEL_SELECTION
import com.galdalor.android.identity.journey.authentication.otp.OtpFlowType.FORGOT_PASSWORD_OTP_INPUT
import com.galdalor.android.identity.journey.authentication.otp.OtpFlowType.REGISTRATION_CHOICE_SELECTION
import com.galdalor.android.identity.journey.authentication.otp.OtpFlowType.REGISTRATION_OTP_INPUT
import com.galdalor.deferredresources.DeferredPlurals
import com.galdalor.deferredresources.DeferredText

/**
 * Both providers default to null, so a mapper can be built with only the one its flow types need;
 * which flow types can be mapped depends on which provider is present.
 */
internal class OtpFlowStateMapper(
    private val copyProvider: OtpConfiguration? = null,
    private val flowDataProvider: ForgotPasswordWithOtpAuthenticationScreensConfiguration? = null,
) {

    /**
     * Takes the same two providers in reverse order and forwards them unchanged to the primary
     * constructor; because the two parameter types differ, callers can pass them positionally in
     * either order.
     */
    constructor(
        flowDataProvider: ForgotPasswordWithOtpAuthenticationScreensConfiguration? = null,
        copyProvider: OtpConfiguration? = null,
    ) : this(copyProvider, flowDataProvider)

    /**
     * The when has no else, so it covers every OtpFlowType value, and each branch fills exactly
     * one of channelSelection and otpInput, leaving the other null. Example: with only
     * copyProvider set, REGISTRATION_OTP_INPUT succeeds, but FORGOT_PASSWORD_OTP_INPUT fails in
     * requireNotNull because flowDataProvider is null, throwing IllegalArgumentException.
     */
    fun createFlowState(flowType: OtpFlowType): CommonOtpScreensConfiguration = when (flowType) {
        // Only background and textColor come from the provider's channel screen; title,
        // description and confirm texts are fixed forgot-password resources that the provider
        // cannot change.
        FORGOT_PASSWORD_CHANNEL_SELECTION -> requireNotNull(flowDataProvider?.otpChannelScreen)
            .let {
                buildFlowState(
                    flowType = flowType,
                    channelSelection = CommonOtpChannelSelectionConfiguration(
                        it.background,
                        it.textColor,
                        DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_channelSelection_labels_title,
                        ),
                        DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_channelSelection_labels_description,
                        ),
                        DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_channelSelection_buttons_confirm,
                        ),
                    ),
                )
            }

        // Only background and textColor come from the provider's input screen. This branch also
        // sets expiredOtpErrorText, which the copyProvider branch does not pass, and sets
        // maxOtpCodeLength to null instead of reading a length from a provider. The resend timer
        // uses a plurals resource, so its wording can vary with a quantity.
        FORGOT_PASSWORD_OTP_INPUT -> requireNotNull(flowDataProvider?.otpInputScreen)
            .let {
                buildFlowState(
                    flowType = flowType,
                    otpInput = CommonOtpInputConfiguration(
                        background = it.background,
                        textColor = it.textColor,
                        titleText = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_labels_title,
                        ),
                        descriptionText = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_labels_description,
                        ),
                        resendButtonText = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_buttons_resend,
                        ),
                        submitButtonText = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_buttons_submit,
                        ),
                        troubleshootButtonText = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_buttons_troubleshoot,
                        ),
                        troubleshootDialogTitle = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_troubleshoot_alerts_title,
                        ),
                        troubleshootDialogMessage = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_troubleshoot_alerts_message,
                        ),
                        troubleshootDialogPositiveButtonText = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_troubleshoot_alerts_buttons_restart,
                        ),
                        troubleshootDialogCancelButtonText = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_troubleshoot_alerts_buttons_cancel,
                        ),
                        invalidOtpErrorText = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_error_invalidOtp,
                        ),
                        expiredOtpErrorText = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_error_expiredOtp,
                        ),
                        emptyOtpErrorText = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_error_emptyOtp,
                        ),
                        maxAttemptsErrorTitle = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_error_maxAttemptsMade_alerts_title,
                        ),
                        maxAttemptsErrorMessage = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_error_maxAttemptsMade_alerts_message,
                        ),
                        maxAttemptsErrorButtonText = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_error_maxAttemptsMade_buttons_close,
                        ),
                        maxResendAttemptsTitle = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input__maxResendAttemptsMade_alerts_title,
                        ),
                        maxResendAttemptsMessage = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input__maxResendAttemptsMade_alerts_message,
                        ),
                        maxResendAttemptsButtonText = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input__maxResendAttemptsMade_buttons_close,
                        ),
                        maxOtpCodeLength = null,
                        resendButtonTimerText = DeferredPlurals.Resource(
                            R.plurals.identity_authentication_forgotPassword_otp_input_buttons_resendTimer,
                        ),
                    ),
                )
            }

        // Registration and forgot-passcode choice screens share one configuration: all five
        // values, colours and texts alike, are copied from copyProvider's method-choice screen, so
        // both flows show the same copy.
        REGISTRATION_CHOICE_SELECTION,
        FORGOT_PASSCODE_CHOICE_SELECTION,
        -> requireNotNull(copyProvider?.otpMethodChoiceScreenConfiguration)
            .let {
                buildFlowState(
                    flowType = flowType,
                    channelSelection = CommonOtpChannelSelectionConfiguration(
                        it.background,
                        it.textColor,
                        it.titleText,
                        it.descriptionText,
                        it.confirmButtonText
                    ),
                )
            }

        // Both input flows copy every field one-to-one from copyProvider's input screen, including
        // maxOtpCodeLength; expiredOtpErrorText is not passed here, so it takes
        // CommonOtpInputConfiguration's default.
        REGISTRATION_OTP_INPUT,
        FORGOT_PASSCODE_OTP_INPUT,
        -> requireNotNull(copyProvider?.otpInputScreenConfiguration)
            .let {
                buildFlowState(
                    flowType = flowType,
                    otpInput = CommonOtpInputConfiguration(
                        background = it.background,
                        textColor = it.textColor,
                        titleText = it.titleText,
                        descriptionText = it.descriptionText,
                        resendButtonText = it.resendButtonText,
                        submitButtonText = it.submitButtonText,
                        troubleshootButtonText = it.troubleshootButtonText,
                        troubleshootDialogTitle = it.troubleshootDialogTitle,
                        troubleshootDialogMessage = it.troubleshootDialogMessage,
                        troubleshootDialogPositiveButtonText = it.troubleshootDialogPositiveButtonText,
                        troubleshootDialogCancelButtonText = it.troubleshootDialogCancelButtonText,
                        invalidOtpErrorText = it.invalidOtpErrorText,
                        emptyOtpErrorText = it.emptyOtpErrorText,
                        maxAttemptsErrorTitle = it.maxAttemptsErrorTitle,
                        maxAttemptsErrorMessage = it.maxAttemptsErrorMessage,
                        maxAttemptsErrorButtonText = it.maxAttemptsErrorButtonText,
                        maxOtpCodeLength = it.maxOtpCodeLength,
                        resendButtonTimerText = it.resendButtonTimerText,
                    ),
                )
            }
    }

    /**
     * Adds the alert texts shared by every screen of a flow to the part built by createFlowState.
     * It switches on flowType, not on which provider is set, so it must receive the same flow type
     * the caller branched on.
     */
    private fun buildFlowState(
        flowType: OtpFlowType,
        channelSelection: CommonOtpChannelSelectionConfiguration? = null,
        otpInput: CommonOtpInputConfiguration? = null,
    ) = when (flowType) {
        // Forgot-password alerts are fixed resources, and the resend-limit timer message is a
        // plurals resource; enableAddressMasking is not passed, so the constructor's default
        // applies.
        FORGOT_PASSWORD_CHANNEL_SELECTION,
        FORGOT_PASSWORD_OTP_INPUT,
        -> CommonOtpScreensConfiguration(
            otpChannelSelection = channelSelection,
            otpInput = otpInput,
            unknownFailureTitle = DeferredText.Resource(
                R.string.identity_authentication_forgotPassword_otp_alerts_unknown_title,
            ),
            unknownFailureDescription = DeferredText.Resource(
                R.string.identity_authentication_forgotPassword_otp_alerts_unknown_description,
            ),
            unknownFailureButtonText = DeferredText.Resource(
                R.string.identity_authentication_forgotPassword_otp_alerts_unknown_button_ok,
            ),
            resendLimitExceededTitle = DeferredText.Resource(
                R.string.identity_authentication_forgotPassword_otp_error_resendLimitExceeded_alerts_title,
            ),
            resendLimitExceededButtonText = DeferredText.Resource(
                R.string.identity_authentication_forgotPassword_otp_error_resendLimitExceeded_buttons_close,
            ),
            resendLimitExceededTimerMessage = DeferredPlurals.Resource(
                R.plurals.identity_authentication_otp_error_resendLimitExceeded_alerts_message,
            ),
        )
        // All alert texts and the enableAddressMasking flag come from copyProvider. Each
        // requireNotNull here cannot fail when called from createFlowState, because these flow
        // types already required a non-null value read through copyProvider there.
        REGISTRATION_CHOICE_SELECTION,
        REGISTRATION_OTP_INPUT,
        FORGOT_PASSCODE_CHOICE_SELECTION,
        FORGOT_PASSCODE_OTP_INPUT,
        -> CommonOtpScreensConfiguration(
            otpChannelSelection = channelSelection,
            otpInput = otpInput,
            unknownFailureTitle = requireNotNull(copyProvider).unknownFailureTitle,
            unknownFailureDescription = requireNotNull(copyProvider)
                .unknownFailureDescription,
            unknownFailureButtonText = requireNotNull(copyProvider)
                .unknownFailureButtonText,
            enableAddressMasking = requireNotNull(copyProvider).enableAddressMasking,
            resendLimitExceededTitle = requireNotNull(copyProvider).resendLimitExceededTitle,
            resendLimitExceededButtonText = requireNotNull(copyProvider).resendLimitExceededButtonText,
            resendLimitExceededTimerMessage = requireNotNull(copyProvider).resendLimitExceededTimerMessage,
        )
    }
}
