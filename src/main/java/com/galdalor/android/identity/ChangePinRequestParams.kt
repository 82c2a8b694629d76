/*
 * Holds the card, entered CVV and new PIN for a PIN change. The private constructor allows
 * creation only through the builder, whose build throws IllegalArgumentException if any field is
 * still null.
 */
package com.galdalor.android.identity

data class ChangePinRequestParams private constructor(
    val card: CardItem2,
    val enteredCvv: CharArray,
    val newPin: CharArray
) {
    class ChangePinRequestParamsBuilder {
        var card: CardItem2? = null
        var enteredCvv: CharArray? = null
        var newPin: CharArray? = null
        fun build(): ChangePinRequestParams {
            return ChangePinRequestParams(
                card = requireNotNull(card),
                enteredCvv = requireNotNull(enteredCvv),
                newPin = requireNotNull(newPin)
            )
        }
    }
}
