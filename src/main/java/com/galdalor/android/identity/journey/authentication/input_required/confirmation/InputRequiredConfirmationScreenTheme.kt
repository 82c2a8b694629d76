package com.galdalor.android.identity.journey.authentication.input_required.confirmation

import androidx.fragment.app.Fragment
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.journey.authentication.AuthenticationConfiguration
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText
import org.koin.android.ext.android.getKoin

/*
 * The confirmation screen's theme, read under the names the screen calls: the screen's configuration
 * from the authentication configuration the host gives, or its defaults.
 */

internal fun Fragment.inputRequiredConfirmationScreenTheme(): InputRequiredConfirmationScreenConfiguration =
    getKoin().getOrNull<AuthenticationConfiguration>()?.inputRequiredConfirmationScreen
        ?: InputRequiredConfirmationScreenConfiguration { }

internal fun InputRequiredConfirmationScreenConfiguration.background() = background

internal fun InputRequiredConfirmationScreenConfiguration.icon() = titleIcon

internal fun InputRequiredConfirmationScreenConfiguration.title() = titleText

internal fun InputRequiredConfirmationScreenConfiguration.description() = descriptionText

internal fun InputRequiredConfirmationScreenConfiguration.confirmButtonText() = confirmButtonText

internal fun InputRequiredConfirmationScreenConfiguration.dismissContentDescription(): DeferredText =
    DeferredText.Resource(R.string.identity_authentication_close)

/** The configuration holds no text colour: the journey's, else one that contrasts with the background. */
internal fun InputRequiredConfirmationScreenConfiguration.textColor(): TextColor? = null
