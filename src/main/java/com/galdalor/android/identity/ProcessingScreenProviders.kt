package com.galdalor.android.identity

import android.content.res.ColorStateList
import com.galdalor.android.identity.journey.authentication.AuthenticationReasonType
import com.galdalor.android.identity.journey.common.ui.ProcessingScreen
import org.koin.android.ext.android.getKoin

/**
 * The processing screen's configuration for the flow in progress: the out-of-band authentication
 * or transaction signing configuration's processing screen when one is registered, the default
 * configuration otherwise.
 */
class ProgressBarConfigProvider(private val screen: ProcessingScreen) : () -> ProcessingScreenConfiguration {
    override fun invoke(): ProcessingScreenConfiguration {
        val koin = screen.getKoin()
        val configured = when (AuthenticationReasonMapper().getReasonType()) {
            AuthenticationReasonType.OUT_OF_BAND_AUTHENTICATION ->
                koin.getOrNull<OutOfBandAuthenticationConfiguration>()?.processingScreen
            AuthenticationReasonType.OUT_OF_BAND_TRANSACTION_SIGNING ->
                koin.getOrNull<OutOfBandTransactionSigningConfiguration>()?.processingScreen
            else -> null
        }
        return configured ?: ProcessingScreenConfiguration {}
    }
}

/**
 * The background the processing screen shows: its configuration's.
 */
class ContentConfigProvider(private val screen: ProcessingScreen) : () -> IconResource {
    override fun invoke(): IconResource = ProgressBarConfigProvider(screen).invoke().background
}

/**
 * The progress bar's tint: the identity journey's text colour, as the other styled screens use it.
 */
class IndeterminateTintProvider(private val screen: ProcessingScreen) : () -> ColorStateList? {
    override fun invoke(): ColorStateList? =
        (screen.binding ?: screen.getResolver().textColor)?.resolveColorStateList(screen.requireContext())
}
