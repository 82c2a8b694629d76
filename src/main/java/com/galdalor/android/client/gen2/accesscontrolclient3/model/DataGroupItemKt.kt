@file:JvmName("DataGroupItemKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Builds a [DataGroupItem] with the given builder initializer.
 */
public inline fun buildDataGroupItem(initializer: DataGroupItem.Builder.() -> Unit): DataGroupItem =
        DataGroupItem.Builder().apply(initializer).build()
