/*
 * Builds a LegalEntityItemAllOf by setting Builder properties inside a lambda.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public inline fun LegalEntityItemAllOf(initializer: LegalEntityItemAllOf.Builder.() -> Unit): LegalEntityItemAllOf {
    return LegalEntityItemAllOf.Builder().apply(initializer).build()
}
