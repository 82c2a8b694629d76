package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Creates a new instance of PersistenceDataGroupStateAllOf with named arguments.
 */
inline fun buildPersistenceDataGroupStateAllOf(
    initializer: PersistenceDataGroupStateAllOf.Builder.() -> Unit
) = PersistenceDataGroupStateAllOf.Builder()
        .apply(initializer)
        .build()
