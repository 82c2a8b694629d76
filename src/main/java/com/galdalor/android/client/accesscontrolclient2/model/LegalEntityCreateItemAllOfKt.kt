/*
 * Runs the initializer on a fresh Builder and returns the result of build(), so unset properties
 * stay null.
 */
@file:JvmName("LegalEntityCreateItemAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

public fun buildLegalEntityCreateItemAllOf(initializer: LegalEntityCreateItemAllOf.Builder.() -> Unit):
    LegalEntityCreateItemAllOf = LegalEntityCreateItemAllOf.Builder().apply { initializer() }.build()
