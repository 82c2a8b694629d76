@file:JvmName("PurposeOfPaymentInfoKt")

package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Applies the initializer to a new Builder and returns the result of its build().
 */
public inline fun purposeOfPaymentInfo(initializer: SingleArgBlock<PurposeOfPaymentInfo.Builder>):
    PurposeOfPaymentInfo {
  val builder = PurposeOfPaymentInfo.Builder()
  initializer.invoke(builder)
  return builder.build()
}
