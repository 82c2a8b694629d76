/*
 * Builds the legal entity model by passing a fresh Builder to the caller's lambda and then calling
 * build on it.
 */
@file:JvmName("ServiceAgreementStateLegalEntitiesAllOfKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

public fun buildServiceAgreementStateLegalEntitiesAllOf(initializer:
    (ServiceAgreementStateLegalEntitiesAllOf.Builder) -> Unit, ): ServiceAgreementStateLegalEntitiesAllOf {
  val builder = ServiceAgreementStateLegalEntitiesAllOf.Builder()
  initializer(builder)
  return builder.build()
}
