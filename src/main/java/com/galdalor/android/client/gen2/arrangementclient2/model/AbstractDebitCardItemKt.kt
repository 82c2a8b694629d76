/*
 * Builds an item by running the caller's block on a fresh Builder and then calling build().
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

fun abstractDebitCardItem(initialize: AbstractDebitCardItem.Builder.() -> kotlin.Unit): AbstractDebitCardItem =
        AbstractDebitCardItem.Builder().apply(initialize).build()
