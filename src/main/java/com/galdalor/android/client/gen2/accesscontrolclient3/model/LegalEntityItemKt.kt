@file:JvmName("LegalEntityItemKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Model that provides basic legal entity information.
 *
 * @param id Identifier of legal entity.
 * @param externalId Identifier of legal entity in external system.
 * @param name Name of legal entity.
 * @param type Type of legal entity.
 * @param additions customer's additions properties
 * @param parentId Legal Entity Identifier
 * @param isParent Indicates if legal entity has direct parent child relationship
 * @param customerCategory Customer category information.
 */
public inline fun LegalEntityItem(initializer: LegalEntityItem.Builder.() -> kotlin.Unit): LegalEntityItem =
  LegalEntityItem.Builder().apply(initializer).build()
