package com.galdalor.android.client.paymentorderclient2.model


/**
 * Returns a new [IdentifiedPaymentOrder].
 *
 * @param initializer initialization lambda for [IdentifiedPaymentOrder.Builder]
 * @return an Instance of [IdentifiedPaymentOrder].
 */
public fun identifiedPaymentOrder(initializer: IdentifiedPaymentOrder.Builder.() -> Unit):
    IdentifiedPaymentOrder {
  // The initializer receives a new Builder, and build runs only after the initializer returns.
  val builder = IdentifiedPaymentOrder.Builder()
  initializer.invoke(builder)
  return builder.build()
}
