/*
 * Builds an instance by running the given lambda on a fresh Builder, then calling build.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model


inline fun PresentationServiceAgreementAllOf(initializer: PresentationServiceAgreementAllOf.Builder.() -> Unit): PresentationServiceAgreementAllOf {
  val builder = PresentationServiceAgreementAllOf.Builder()
  initializer(builder)
  return builder.build()
}
