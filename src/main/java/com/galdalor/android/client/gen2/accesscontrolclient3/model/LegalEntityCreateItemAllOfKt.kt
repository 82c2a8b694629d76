/*
 * Builds a LegalEntityCreateItemAllOf by applying the initializer to a new Builder and calling
 * build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public fun create(initializer: LegalEntityCreateItemAllOf.Builder.() -> Unit):
        LegalEntityCreateItemAllOf = LegalEntityCreateItemAllOf.Builder().apply { initializer() }.build()
