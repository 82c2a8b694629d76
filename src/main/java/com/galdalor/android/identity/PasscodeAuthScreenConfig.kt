package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * The configuration of the passcode authentication screen, including the customization values of the blocked screen.
 *
 *  @param background The background of the passcode authentication screen.
 *  @param textColor The text color to be used on the passcode authentication screen, if any.
 *  @param titleText A [DeferredText] object that represents the title of the passcode authentication screen.
 *  @param failedText A [DeferredText] object that represents the message to be displayed when the passcode authentication fails.
 *  @param blockedScreenConfiguration A [BlockedScreenConfiguration] object that defines the customization values for the blocked screen.
 *  @param descriptionText A [DeferredText] object that represents the description of the passcode authentication screen.
 *  @param dismissButtonContentDescriptionText A [DeferredText] object that represents the `contentDescription` of the dismiss button.
 *  @param expiredTokenErrorTitle A [DeferredText] object that represents the title to be displayed when the token is expired.
 *  @param expiredTokenErrorMessage A [DeferredText] object that represents the message to be displayed when the token is expired.
 *  @param expiredTokenErrorButtonText A [DeferredText] object that represents the button label to be used when the token is expired.
 */
data class PasscodeAuthScreenConfig(
    val background: IconResource,
    val textColor: TextColor?,
    val titleText: DeferredText,
    val failedText: DeferredText,
    val blockedScreenConfiguration: BlockedScreenConfiguration,
    val descriptionText: DeferredText = DeferredText.Constant(""),
    val dismissButtonContentDescriptionText: DeferredText,
    val expiredTokenErrorTitle: DeferredText = DeferredText.Constant(""),
    val expiredTokenErrorMessage: DeferredText = DeferredText.Constant(""),
    val expiredTokenErrorButtonText: DeferredText = DeferredText.Constant("")
)
