/*
 * Builds a NewCustomServiceAgreementAllOf by running the given block on a new Builder and then
 * calling build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public inline fun buildNewCustomServiceAgreementAllOf(initializer: NewCustomServiceAgreementAllOf.Builder.() -> Unit,
  ): NewCustomServiceAgreementAllOf = NewCustomServiceAgreementAllOf.Builder().apply(initializer).build()
