/*
 * Holds a card and its entered CVV for a PIN request; the builder's build throws
 * IllegalArgumentException when either is still null.
 */
package com.galdalor.android.identity

data class RequestPinRequestParams private constructor(
    val card: CardItem2,
    val enteredCvv: CharArray
) {
    class RequestPinRequestParamsBuilder {
        var card: CardItem2? = null
        var enteredCvv: CharArray? = null
        fun build(): RequestPinRequestParams {
            return RequestPinRequestParams(
                card = card ?: throw IllegalArgumentException("Required value was null."),
                enteredCvv = enteredCvv ?: throw IllegalArgumentException("Required value was null.")
            )
        }
    }
}
