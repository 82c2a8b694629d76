/*
 * Holds the texts and switches shared by the OTP channel-selection and OTP-input screens: both
 * per-screen configurations are optional, and the fields cover the unknown-failure texts, an
 * address-masking switch and the texts for the resend-limit-exceeded failure.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredPlurals
import com.galdalor.deferredresources.DeferredText

/**
 * As a data class, equality and copy() cover every field; fields without a default (the failure
 * titles, descriptions, button texts and the timer plurals) must always be passed.
 */
data class CommonOtpScreensConfiguration(
    val otpChannelSelection: CommonOtpChannelSelectionConfiguration? = null,
    val otpInput: CommonOtpInputConfiguration? = null,

    // Common failure configuration
    val unknownFailureTitle: DeferredText,
    val unknownFailureDescription: DeferredText,
    val unknownFailureButtonText: DeferredText,

    val enableAddressMasking: BooleanValueSource = BooleanValueSource.Constant(false),

    // Resend limited exceeded failure configuration
    val resendLimitExceededTitle: DeferredText,
    val resendLimitExceededMessage: DeferredText = DeferredText.Constant(""),
    val resendLimitExceededButtonText: DeferredText,
    val resendLimitExceededTimerMessage: DeferredPlurals,
)
