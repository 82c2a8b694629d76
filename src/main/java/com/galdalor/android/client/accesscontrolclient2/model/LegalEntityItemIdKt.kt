@file:JvmName("LegalEntityItemIdKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [LegalEntityItemId] object by applying [initializer] to a new [LegalEntityItemId.Builder].
 */
public inline fun buildLegalEntityItemId(initializer: LegalEntityItemId.Builder.() -> Unit):
        LegalEntityItemId = LegalEntityItemId.Builder().apply(initializer).build()
