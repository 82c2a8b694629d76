/*
 * Bundles the display settings for one input screen into a single immutable value: a background
 * icon, an optional text colour, many texts held as DeferredText, an optional DeferredInteger
 * length limit and a DeferredPlurals timer text. It holds no logic, so callers build one instance
 * and read its fields.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredInteger
import com.galdalor.deferredresources.DeferredPlurals
import com.galdalor.deferredresources.DeferredText

/**
 * Only expiredOtpErrorText and the three maxResendAttempts texts have defaults
 * (DeferredText.Constant("")), so callers may omit them. Every other argument must be passed, and
 * the nullable textColor and maxOtpCodeLength need an explicit null. Being a data class, equals,
 * hashCode and copy cover all fields.
 */
data class CommonOtpInputConfiguration(
    val background: IconResource,
    val textColor: TextColor?,
    val titleText: DeferredText,
    val descriptionText: DeferredText,
    val resendButtonText: DeferredText,
    val submitButtonText: DeferredText,
    val troubleshootButtonText: DeferredText,
    val troubleshootDialogTitle: DeferredText,
    val troubleshootDialogMessage: DeferredText,
    val troubleshootDialogPositiveButtonText: DeferredText,
    val troubleshootDialogCancelButtonText: DeferredText,
    val invalidOtpErrorText: DeferredText,
    val expiredOtpErrorText: DeferredText = DeferredText.Constant(""),
    val emptyOtpErrorText: DeferredText,
    val maxAttemptsErrorTitle: DeferredText,
    val maxAttemptsErrorMessage: DeferredText,
    val maxAttemptsErrorButtonText: DeferredText,
    val maxResendAttemptsTitle: DeferredText = DeferredText.Constant(""),
    val maxResendAttemptsMessage: DeferredText = DeferredText.Constant(""),
    val maxResendAttemptsButtonText: DeferredText = DeferredText.Constant(""),
    val maxOtpCodeLength: DeferredInteger?,
    val resendButtonTimerText: DeferredPlurals
)
