/*
 * Builds a Currency from a Builder initializer that must set amount and currencyCode.
 */
@file:JvmName("CurrencyKt")

package com.galdalor.android.client.transactionclient2.model

internal inline fun buildCurrency(initializer: Currency.Builder.() -> Unit): Currency =
        Currency.Builder().apply(initializer).build()
