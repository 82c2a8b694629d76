/*
 * Builds a ServiceAgreementSave by applying the block to a fresh Builder, then calling build().
 */
@file:JvmName("ServiceAgreementSaveKt")

package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildServiceAgreementSave(initializer: ServiceAgreementSave.Builder.() -> Unit): ServiceAgreementSave {
  return ServiceAgreementSave.Builder().apply(initializer).build()
}
