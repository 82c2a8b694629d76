/*
 * Builds ServiceAgreementStatePut through its Builder; build throws if the lambda never sets a
 * non-null state.
 */
@file:JvmName("ServiceAgreementStatePutKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

public fun buildServiceAgreementStatePut(initializer: (ServiceAgreementStatePut.Builder) -> Unit, ):
    ServiceAgreementStatePut {
  val builder = ServiceAgreementStatePut.Builder()
  initializer(builder)
  return builder.build()
}
