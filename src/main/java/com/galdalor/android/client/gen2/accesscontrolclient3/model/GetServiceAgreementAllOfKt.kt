package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Runs block on a fresh Builder, then returns Builder.build().
 */
inline fun build(block: SingleArgBlock<GetServiceAgreementAllOf.Builder>): GetServiceAgreementAllOf{
  val builder = GetServiceAgreementAllOf.Builder()
  block(builder)
  return builder.build()
}
