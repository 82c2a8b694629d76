package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Builder-style factory: fields the initializer leaves unset stay null.
 */
inline fun PresentationServiceAgreementAllOf(initializer: SingleArgBlock<PresentationServiceAgreementAllOf.Builder>): PresentationServiceAgreementAllOf {
  val builder = PresentationServiceAgreementAllOf.Builder()
  initializer(builder)
  return builder.build()
}
