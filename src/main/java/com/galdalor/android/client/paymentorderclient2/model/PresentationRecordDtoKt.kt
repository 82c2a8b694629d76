/*
 * Builds a PresentationRecordDto by running the initializer on a fresh Builder, then calling
 * build() once.
 */
@file:JvmName("PresentationRecordDtoKt")

package com.galdalor.android.client.paymentorderclient2.model


public inline fun presentationRecord(initializer: PresentationRecordDto.Builder.() -> Unit): PresentationRecordDto {
  val builder = PresentationRecordDto.Builder()
  initializer.invoke(builder)
  return builder.build()
}
