/*
 * Fills a fresh LegalEntityExternalDataItem.Builder through a lambda and builds it, throwing if
 * externalId or name stays unset.
 */
package com.galdalor.android.client.accesscontrolclient2.model

@JvmName("-initializeLegalEntityExternalDataItem")
inline fun buildLegalEntityExternalDataItem(initializer: LegalEntityExternalDataItem.Builder.() -> Unit): LegalEntityExternalDataItem = LegalEntityExternalDataItem.Builder().apply(initializer).build()
