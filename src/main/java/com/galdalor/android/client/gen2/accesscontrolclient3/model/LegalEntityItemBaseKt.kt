@file:JvmName("LegalEntityItemBaseKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Minimal legal entity information.
 *
 * @param id Identifier of legal entity.
 * @param externalId Identifier of legal entity in external system.
 * @param name Name of legal entity.
 * @param type Type of legal entity.
 * @param additions customer's additions properties
 * @param customerCategory Customer category information.
 */
public inline fun LegalEntityItemBase(initializer: LegalEntityItemBase.Builder.() -> kotlin.Unit): LegalEntityItemBase =
  LegalEntityItemBase.Builder().apply(initializer).build()
