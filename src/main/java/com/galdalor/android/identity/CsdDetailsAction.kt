package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * The secondary action of a CSD details screen (copying the card number): its button, the title of the alert shown
 * once it has succeeded, and the message shown when it fails, which depends on whether the device is online.
 */
class CsdDetailsAction private constructor(
    val text: DeferredText,
    val icon: IconResource,
    val title: DeferredText,
    val connectedMessage: DeferredText,
    val disconnectedMessage: DeferredText,
) {
    /** Every value is required; build throws IllegalArgumentException for one left unset. */
    class Builder {
        var buttonText: DeferredText? = null
        var icon: IconResource? = null
        var errorTitle: DeferredText? = null
        var successMessage: DeferredText? = null
        var failureMessage: DeferredText? = null

        fun build() = CsdDetailsAction(
            text = requireNotNull(buttonText),
            icon = requireNotNull(icon),
            title = requireNotNull(successMessage),
            connectedMessage = requireNotNull(failureMessage),
            disconnectedMessage = requireNotNull(errorTitle),
        )
    }
}
