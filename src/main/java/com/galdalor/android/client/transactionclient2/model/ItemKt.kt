package com.galdalor.android.client.transactionclient2.model

/**
 * Use this function to create a [Item].
 */
public inline fun item(initializer: Item.Builder.() -> Unit): Item {
    // build throws NullPointerException if the initializer leaves category, totalAmount, trend or
    // portion unset.
    return Item.Builder().also(initializer).build()
}
