/*
 * Holds every setting for a passcode entry screen in one immutable value: the background, text
 * color, title, description and button labels, plus troubleshooting dialog texts, error messages
 * and an optional blocked-screen setup. Texts are DeferredText or FormatText values, so they are
 * resolved later rather than when the object is built. The visibility switches are
 * BooleanValueSource values. Callers must supply the five parameters that have no defaults and
 * override only the rest they need.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * As a data class it gets equals, hashCode and copy over all parameters, so copy can build a
 * variant with one field changed. The visibility flags default to
 * BooleanValueSource.Constant(false). Optional texts default to null, while the reset, error and
 * unexpected-state texts default to a DeferredText constant and are therefore never null.
 */
data class CommonPasscodeScreenConfig(
    val background: IconResource,
    val textColor: TextColor?,
    val titleText: DeferredText,
    val descriptionText: FormatText,
    val deleteButtonContentDescription: DeferredText,
    val backButtonContentDescription: DeferredText? = null,
    val tipText: DeferredText? = null,
    val troubleshootButtonText: DeferredText? = null,
    val showTroubleshootButton: BooleanValueSource = BooleanValueSource.Constant(false),
    val showDismissButton: BooleanValueSource = BooleanValueSource.Constant(false),
    val showResetButton: BooleanValueSource = BooleanValueSource.Constant(false),
    val resetButtonTitle: DeferredText = DeferredText.Constant(""),
    val showMultiplePasscodeRuleErrors: BooleanValueSource = BooleanValueSource.Constant(false),
    val troubleshootDialogTitle: DeferredText? = null,
    val troubleshootDialogMessage: DeferredText? = null,
    val troubleshootDialogPositiveButtonText: DeferredText? = null,
    val troubleshootDialogCancelButtonText: DeferredText? = null,
    val passcodePolicyErrorTitle: DeferredText? = null,
    val blockedScreenConfiguration: BlockedScreenConfiguration? = null,
    val incorrectCurrentPasscodeError: DeferredText = DeferredText.Constant(""),
    val usedOldPasscodeError: DeferredText = DeferredText.Constant(""),
    val errorIcon: IconResource? = null,
    val passcodeTooManyRepeatingNumbersError: DeferredText? = null,
    val passcodeTooManyConsecutiveNumbersError: DeferredText? = null,
    val passcodeFailedText: DeferredText? = null,
    val unexpectedErrorTitle: DeferredText = DeferredText.Constant(""),
    val unexpectedErrorText: DeferredText = DeferredText.Constant(""),
    val unexpectedErrorButtonText: DeferredText = DeferredText.Constant(""),
    val deviceDisabledErrorTitle: DeferredText = DeferredText.Constant(""),
    val deviceDisabledErrorText: DeferredText = DeferredText.Constant(""),
    val deviceDisabledErrorButtonText: DeferredText = DeferredText.Constant(""),
    val deviceRemovedErrorTitle: DeferredText = DeferredText.Constant(""),
    val deviceRemovedErrorText: DeferredText = DeferredText.Constant(""),
    val deviceRemovedErrorButtonText: DeferredText = DeferredText.Constant("")
)
