/*
 * Builds a GetServiceAgreementAllOf by running the block on a fresh Builder and then calling
 * build.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model


inline fun build(block: GetServiceAgreementAllOf.Builder.() -> Unit): GetServiceAgreementAllOf{
  val builder = GetServiceAgreementAllOf.Builder()
  block(builder)
  return builder.build()
}
