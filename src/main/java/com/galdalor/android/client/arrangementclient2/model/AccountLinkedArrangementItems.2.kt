package com.galdalor.android.client.arrangementclient2.model

/**
 * Runs the initializer on a fresh Builder, then returns the result of build().
 */
public fun buildAccountLinkedArrangementItems(initializer:
        AccountLinkedArrangementItems.Builder.() -> Unit): AccountLinkedArrangementItems {
    return AccountLinkedArrangementItems
        .Builder()
        .apply(initializer)
        .build()
}
