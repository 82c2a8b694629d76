@file:JvmName("PresentationRecordDtoKt")

package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Each call starts from a fresh Builder, so no state carries over between calls.
 */
public inline fun presentationRecord(initializer: SingleArgBlock<
    PresentationRecordDto.Builder>): PresentationRecordDto {
  val builder = PresentationRecordDto.Builder()
  initializer.invoke(builder)
  return builder.build()
}
