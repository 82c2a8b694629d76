@file:JvmName("DataGroupItemBaseKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Builds a [DataGroupItemBase] with the given builder initializer.
 */
public inline fun buildDataGroupItemBase(initializer: DataGroupItemBase.Builder.() -> Unit): DataGroupItemBase =
        DataGroupItemBase.Builder().apply(initializer).build()
