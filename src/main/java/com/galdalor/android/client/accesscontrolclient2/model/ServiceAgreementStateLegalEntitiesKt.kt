/*
 * Builder-lambda factory: applies the initializer to a fresh Builder, then returns what build()
 * produces.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun ServiceAgreementStateLegalEntities(
    initializer: ServiceAgreementStateLegalEntities.Builder.() -> Unit
) = ServiceAgreementStateLegalEntities.Builder().apply(initializer).build()
