/*
 * Builds ServiceAgreementStateLegalEntities by handing a new Builder to the caller's lambda, then
 * returning build().
 */
@file:JvmName("ServiceAgreementStateLegalEntitiesKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

public fun buildServiceAgreementStateLegalEntities(initializer:
    (ServiceAgreementStateLegalEntities.Builder) -> Unit, ): ServiceAgreementStateLegalEntities {
  val builder = ServiceAgreementStateLegalEntities.Builder()
  initializer(builder)
  return builder.build()
}
