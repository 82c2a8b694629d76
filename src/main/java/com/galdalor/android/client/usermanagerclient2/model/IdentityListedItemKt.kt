/*
 * Builds an IdentityListedItem by running the block on a new Builder; build() throws unless all
 * five required fields were set.
 */
@file:JvmName("IdentityListedItemKt")

package com.galdalor.android.client.usermanagerclient2.model

public inline fun identityListedItem(initializer: IdentityListedItem.Builder.() -> kotlin.Unit): IdentityListedItem =
    IdentityListedItem.Builder().apply(initializer).build()
