package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * create an instance of LegalEntityExternalDataItemAllOf
 */
public fun legalEntityExternalDataItemAllOf(initializer: LegalEntityExternalDataItemAllOf.Builder.() -> kotlin.Unit): LegalEntityExternalDataItemAllOf =
    LegalEntityExternalDataItemAllOf.Builder().apply(initializer).build()
