/*
 * Offers a DSL-style way to make a PresentationPolicyItemDto: the lambda configures a fresh
 * Builder, then build() is called.
 */
@file:JvmName("PresentationPolicyItemDtoKt")

package com.galdalor.android.client.paymentorderclient2.model

public inline fun buildPresentationPolicyItem(initializer: PresentationPolicyItemDto.Builder.() -> Unit): PresentationPolicyItemDto {
  val builderInstance = PresentationPolicyItemDto.Builder()
  builderInstance.initializer()
  return builderInstance.build()
}
