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
 * Maps an OTP flow type to its screen configuration. Forgot-password types need flowDataProvider
 * and use fixed string resources. Registration and forgot-passcode types need copyProvider and
 * take their copy from it. A required provider that is null throws IllegalArgumentException from
 * requireNotNull.
 */
internal class OtpFlowStateMapper(
    private val copyProvider: OtpConfiguration? = null,
    private val flowDataProvider: ForgotPasswordWithOtpAuthenticationScreensConfiguration? = null,
) {

    /**
     * Same two providers in the opposite order, so callers can pass flowDataProvider positionally
     * first.
     */
    constructor(
        flowDataProvider: ForgotPasswordWithOtpAuthenticationScreensConfiguration? = null,
        copyProvider: OtpConfiguration? = null,
    ) : this(copyProvider, flowDataProvider)

    /**
     * Each branch fills only one of channelSelection or otpInput. The other screen stays null in
     * the result.
     */
    fun createFlowState(flowType: OtpFlowType): CommonOtpScreensConfiguration = when (flowType) {
        // Throws if flowDataProvider is null or returns no channel screen. The colors come from
        // that screen and all text from fixed resources.
        FORGOT_PASSWORD_CHANNEL_SELECTION -> requireNotNull(flowDataProvider?.getOtpChannelScreen())
            .let {
                buildFlowState(
                    flowType = flowType,
                    channelSelection = CommonOtpChannelSelectionConfiguration(
                        backgroundOtpChoiceListRowColor = it.getBackground(),
                        textColorOtpChoiceListRowItem = it.getTextColor(),
                        otpChoiceTitle = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_channelSelection_labels_title,
                        ),
                        otpChoiceDescription = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_channelSelection_labels_description,
                        ),
                        otpChoiceButton = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_channelSelection_buttons_confirm,
                        ),
                    ),
                )
            }

        // Throws if flowDataProvider is null or returns no input screen.
        FORGOT_PASSWORD_OTP_INPUT -> requireNotNull(flowDataProvider?.getOtpInputScreen())
            .let {
                buildFlowState(
                    flowType = flowType,
                    otpInput = CommonOtpInputConfiguration(
                        backgroundColor = it.getBackground(),
                        textColor = it.getBorder(),
                        title = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input_labels_title,
                        ),
                        description = DeferredText.Resource(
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
                        maxResendAttemptsErrorTitle = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input__maxResendAttemptsMade_alerts_title,
                        ),
                        maxResendAttemptsErrorMessage = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input__maxResendAttemptsMade_alerts_message,
                        ),
                        maxResendAttemptsErrorButtonText = DeferredText.Resource(
                            R.string.identity_authentication_forgotPassword_otp_input__maxResendAttemptsMade_buttons_close,
                        ),
                        maxOtpCodeLength = null,
                        resendButtonTimerText = DeferredPlurals.Resource(
                            R.plurals.identity_authentication_forgotPassword_otp_input_buttons_resendTimer,
                        ),
                    ),
                )
            }

        // Both flow types share the choice-screen copy from copyProvider. flowType is still passed
        // on so buildFlowState picks the matching alert copy.
        REGISTRATION_CHOICE_SELECTION,
        FORGOT_PASSCODE_CHOICE_SELECTION,
        -> requireNotNull(copyProvider?.getOtpMethodChoiceScreenConfiguration())
            .let {
                buildFlowState(
                    flowType = flowType,
                    channelSelection = CommonOtpChannelSelectionConfiguration(
                        backgroundOtpChoiceListRowColor = it.getBackground(),
                        textColorOtpChoiceListRowItem = it.getTextColor(),
                        otpChoiceTitle = it.getTitleText(),
                        otpChoiceDescription = it.getDescriptionText(),
                        otpChoiceButton = it.getConfirmButtonText()
                    ),
                )
            }

        // expiredOtpErrorText and the maxResendAttempts texts are not passed here, so they keep
        // the constructor defaults. The forgot-password branch sets all of them.
        REGISTRATION_OTP_INPUT,
        FORGOT_PASSCODE_OTP_INPUT,
        -> requireNotNull(copyProvider?.getOtpInputScreenConfiguration())
            .let {
                buildFlowState(
                    flowType = flowType,
                    otpInput = CommonOtpInputConfiguration(
                        backgroundColor = it.getBackground(),
                        textColor = it.getTextColor(),
                        title = it.getTitleText(),
                        description = it.getDescriptionText(),
                        resendButtonText = it.getResendButtonText(),
                        submitButtonText = it.getSubmitButtonText(),
                        troubleshootButtonText = it.getTroubleshootButtonText(),
                        troubleshootDialogTitle = it.getTroubleshootDialogTitle(),
                        troubleshootDialogMessage = it.getTroubleshootDialogMessage(),
                        troubleshootDialogPositiveButtonText = it.getTroubleshootDialogPositiveButtonText(),
                        troubleshootDialogCancelButtonText = it.getTroubleshootDialogCancelButtonText(),
                        invalidOtpErrorText = it.getInvalidOtpErrorText(),
                        emptyOtpErrorText = it.getEmptyOtpErrorText(),
                        maxAttemptsErrorTitle = it.getMaxAttemptsErrorTitle(),
                        maxAttemptsErrorMessage = it.getMaxAttemptsErrorMessage(),
                        maxAttemptsErrorButtonText = it.getMaxAttemptsErrorButtonText(),
                        maxOtpCodeLength = it.getMaxOtpCodeLength(),
                        resendButtonTimerText = it.getResendButtonTimerText(),
                    ),
                )
            }
    }

    /**
     * Adds the alert copy shared by both screens of a flow to whichever screen the caller built.
     * Forgot-password types use fixed resources and leave maskEmailAndPhoneNumber at its default.
     * Only the other types read masking from copyProvider.
     */
    private fun buildFlowState(
        flowType: OtpFlowType,
        channelSelection: CommonOtpChannelSelectionConfiguration? = null,
        otpInput: CommonOtpInputConfiguration? = null,
    ) = when (flowType) {
        FORGOT_PASSWORD_CHANNEL_SELECTION,
        FORGOT_PASSWORD_OTP_INPUT,
        -> CommonOtpScreensConfiguration(
            channelSelectionScreen = channelSelection,
            otpInputScreen = otpInput,
            unknownFailureAlertTitle = DeferredText.Resource(
                R.string.identity_authentication_forgotPassword_otp_alerts_unknown_title,
            ),
            unknownFailureAlertDescription = DeferredText.Resource(
                R.string.identity_authentication_forgotPassword_otp_alerts_unknown_description,
            ),
            unknownFailureAlertButtonOk = DeferredText.Resource(
                R.string.identity_authentication_forgotPassword_otp_alerts_unknown_button_ok,
            ),
            resendLimitExceededErrorTitle = DeferredText.Resource(
                R.string.identity_authentication_forgotPassword_otp_error_resendLimitExceeded_alerts_title,
            ),
            resendLimitExceededErrorButtonText = DeferredText.Resource(
                R.string.identity_authentication_forgotPassword_otp_error_resendLimitExceeded_buttons_close,
            ),
            resendLimitExceededTimerMessage = DeferredPlurals.Resource(
                R.plurals.identity_authentication_otp_error_resendLimitExceeded_alerts_message,
            ),
        )
        // When reached from createFlowState, copyProvider is already known to be non-null for
        // these types. So these requireNotNull calls cannot throw on that path.
        REGISTRATION_CHOICE_SELECTION,
        REGISTRATION_OTP_INPUT,
        FORGOT_PASSCODE_CHOICE_SELECTION,
        FORGOT_PASSCODE_OTP_INPUT,
        -> CommonOtpScreensConfiguration(
            channelSelectionScreen = channelSelection,
            otpInputScreen = otpInput,
            unknownFailureAlertTitle = requireNotNull(copyProvider).getUnknownFailureTitle(),
            unknownFailureAlertDescription = requireNotNull(copyProvider)
                .getUnknownFailureDescription(),
            unknownFailureAlertButtonOk = requireNotNull(copyProvider)
                .getUnknownFailureButtonText(),
            maskEmailAndPhoneNumber = requireNotNull(copyProvider).getEnableAddressMasking(),
            resendLimitExceededErrorTitle = requireNotNull(copyProvider).getResendLimitExceededTitle(),
            resendLimitExceededErrorButtonText = requireNotNull(copyProvider).getResendLimitExceededButtonText(),
            resendLimitExceededTimerMessage = requireNotNull(copyProvider).getResendLimitExceededTimerMessage(),
        )
    }
}
