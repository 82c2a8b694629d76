/*
 * Builder-lambda factory; the initializer must set state or build() throws.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun ServiceAgreementStatePut(
    initializer: ServiceAgreementStatePut.Builder.() -> Unit
) = ServiceAgreementStatePut.Builder().apply(initializer).build()
