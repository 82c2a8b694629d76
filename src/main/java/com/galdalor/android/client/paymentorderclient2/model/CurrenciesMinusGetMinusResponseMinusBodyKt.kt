package com.galdalor.android.client.paymentorderclient2.model

/**
 * Builds a [CurrenciesMinusGetMinusResponseMinusBody] by applying [initializer] to a new builder.
 */
public fun buildCurrenciesMinusGetMinusResponseMinusBody(initializer: CurrenciesMinusGetMinusResponseMinusBody.Builder.() -> Unit) : CurrenciesMinusGetMinusResponseMinusBody {
  val builder = CurrenciesMinusGetMinusResponseMinusBody.Builder()
  // The initializer must set code, otherwise build() throws NullPointerException.
  initializer(builder)
  return builder.build()
}
