package com.galdalor.android.client.gen2.transactionsclient2.model

/**
 * @see [Item]
 */
public fun buildItem(initializer: Item.Builder.() -> Unit): Item = Item.Builder().apply(initializer).build()
