/*
 * Applies the block to a new Currency.Builder and builds, so unset required fields throw.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

public inline fun buildCurrency(initializer: Currency.Builder.() -> Unit): Currency = Currency.Builder().apply(initializer).build()
