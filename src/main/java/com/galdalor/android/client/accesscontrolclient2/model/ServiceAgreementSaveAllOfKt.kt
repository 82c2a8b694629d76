/*
 * Builds a ServiceAgreementSaveAllOf by running the given block on a new Builder and then calling
 * build().
 */
@file:JvmName("ServiceAgreementSaveAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildServiceAgreementSaveAllOf(initializer: ServiceAgreementSaveAllOf.Builder.() -> Unit): ServiceAgreementSaveAllOf {
  return ServiceAgreementSaveAllOf.Builder().apply(initializer).build()
}
