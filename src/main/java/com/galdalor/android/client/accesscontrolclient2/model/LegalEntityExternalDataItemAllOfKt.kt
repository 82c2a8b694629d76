/*
 * Provides a function that configures a fresh LegalEntityExternalDataItemAllOf.Builder inside a
 * lambda and returns the built item.
 */
package com.galdalor.android.client.accesscontrolclient2.model

@JvmName("-initializeLegalEntityExternalDataItemAllOf")
inline fun buildLegalEntityExternalDataItemAllOf(initializer: LegalEntityExternalDataItemAllOf.Builder.() -> Unit): LegalEntityExternalDataItemAllOf = LegalEntityExternalDataItemAllOf.Builder().apply(initializer).build()
