package com.galdalor.android.client.paymentorderclient2.model

/**
 * DSL builder method for building [PaymentOrdersPostResponse] instances.
 *
 * @param initializer Block with builder's setter methods.
 * @return [PaymentOrdersPostResponse] instance.
 */
public inline fun buildPaymentOrdersPostResponse(
  initializer: PaymentOrdersPostResponse.Builder.() -> Unit
): PaymentOrdersPostResponse {
  val builder = PaymentOrdersPostResponse.Builder()
  builder.initializer()
  // build() runs after the whole block, so the last value set for each property wins.
  return builder.build()
}
