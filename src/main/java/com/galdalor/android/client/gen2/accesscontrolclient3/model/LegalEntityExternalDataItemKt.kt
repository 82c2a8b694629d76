package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * create an instance of LegalEntityExternalDataItem
 */
public fun legalEntityExternalDataItem(initializer: LegalEntityExternalDataItem.Builder.() -> kotlin.Unit): LegalEntityExternalDataItem =
    LegalEntityExternalDataItem.Builder().apply(initializer).build()
