/*
 * Builds a PurposeOfPaymentInfo by applying the initializer to a new Builder, then returning
 * build()'s result.
 */
@file:JvmName("PurposeOfPaymentInfoKt")

package com.galdalor.android.client.paymentorderclient2.model


public inline fun purposeOfPaymentInfo(initializer: PurposeOfPaymentInfo.Builder.() -> Unit):
    PurposeOfPaymentInfo {
  val builder = PurposeOfPaymentInfo.Builder()
  initializer.invoke(builder)
  return builder.build()
}
