/*
 * Applies the initializer to a new LegalEntityCreateItem.Builder and returns what its build()
 * produces.
 */
@file:JvmName("LegalEntityCreateItemKt")

package com.galdalor.android.client.accesscontrolclient2.model

public fun buildLegalEntityCreateItem(initializer: LegalEntityCreateItem.Builder.() -> Unit): LegalEntityCreateItem =
    LegalEntityCreateItem.Builder().apply { initializer() }.build()
