@file:JvmName("LegalEntityBaseKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Creates a new [LegalEntityBase] and applies the given [initializer].
 */
public inline fun buildLegalEntityBase(initializer: LegalEntityBase.Builder.() -> Unit): LegalEntityBase = LegalEntityBase.Builder().apply(initializer).build()
