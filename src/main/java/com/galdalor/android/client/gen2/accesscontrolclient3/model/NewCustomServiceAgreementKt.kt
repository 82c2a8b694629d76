/*
 * Builds a NewCustomServiceAgreement by applying the block to a fresh Builder and then calling
 * build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public inline fun buildNewCustomServiceAgreement(initializer: NewCustomServiceAgreement.Builder.() -> Unit,
  ): NewCustomServiceAgreement = NewCustomServiceAgreement.Builder().apply(initializer).build()
