/*
 * Immutable settings for the passcode auth screen: background, title, failure text, blocked-screen
 * configuration, and an optional description that falls back to a constant default.
 */
package com.galdalor.android.identity.journey.authentication.passcode.auth

import com.galdalor.android.identity.journey.authentication.block.BlockedScreenConfiguration
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

@DataApi
internal data class PasscodeAuthScreenConfig(
    val background: DeferredDrawable,
    val titleText: DeferredText,
    val failedText: DeferredText,
    val blockedScreenConfiguration: BlockedScreenConfiguration,
    val descriptionText: DeferredText = DeferredText.Constant("")
)
