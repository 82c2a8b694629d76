package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Status shown over the front of a payment card (for example the "locked" banner).
 *
 * @property disabledText text shown on the banner
 * @property disabledImage icon shown beside the text
 * @property disabledTextColor color of the text and tint of the icon; null keeps the view's color
 * @property notchImage background of the banner
 */
class PaymentCardDisabledState private constructor(
    val disabledText: DeferredText?,
    val disabledImage: IconResource?,
    val disabledTextColor: TextColor?,
    val notchImage: IconResource?,
) {

    /**
     * Every field defaults to null; title, icon and background become the disabled text, the
     * disabled image and the notch image.
     */
    class Builder {
        var title: DeferredText? = null
        var icon: IconResource? = null
        var background: IconResource? = null

        fun build(): PaymentCardDisabledState = PaymentCardDisabledState(
            disabledText = title,
            disabledImage = icon,
            disabledTextColor = null,
            notchImage = background
        )
    }
}
