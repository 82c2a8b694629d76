package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * DSL function for constructing a new [DataGroupItemBaseAllOf].
 */
public inline fun buildDataGroupItemBaseAllOf(initializer: DataGroupItemBaseAllOf.Builder.() -> Unit): DataGroupItemBaseAllOf =
    DataGroupItemBaseAllOf.Builder().apply(initializer).build()
