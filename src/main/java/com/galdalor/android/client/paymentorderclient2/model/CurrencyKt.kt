package com.galdalor.android.client.paymentorderclient2.model

/**
 * A builder for constructing instances of [Currency].
 * Access this by invoking [buildCurrency].
 */
public typealias CurrencyBuilder = Currency.Builder

/**
 * Inline, so the initializer lambda is not allocated. build() runs only after the initializer
 * returns.
 */
public inline fun buildCurrency(initializer: CurrencyBuilder.() -> Unit): Currency = CurrencyBuilder().apply(initializer).build()
