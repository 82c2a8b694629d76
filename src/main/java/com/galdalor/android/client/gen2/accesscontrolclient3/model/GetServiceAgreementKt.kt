/*
 * Runs the block on a new GetServiceAgreement.Builder and returns its build result.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model


inline fun build(block: GetServiceAgreement.Builder.() -> Unit): GetServiceAgreement{
  val builder = GetServiceAgreement.Builder()
  block(builder)
  return builder.build()
}
