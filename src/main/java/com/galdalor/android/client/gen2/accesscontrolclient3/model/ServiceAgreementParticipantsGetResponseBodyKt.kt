/*
 * Creates a fresh Builder, applies the caller's block to it, and returns what build produces from
 * the values the block set.
 */
@file:JvmName("ServiceAgreementParticipantsGetResponseBodyKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

fun buildParticipantsGetResponseBody(initializer: ServiceAgreementParticipantsGetResponseBody.Builder.() -> Unit):
    ServiceAgreementParticipantsGetResponseBody {
  val builder = ServiceAgreementParticipantsGetResponseBody.Builder()
  builder.initializer()
  return builder.build()
}
