/*
 * Builds a CurrencyType from a new Builder; build() throws if amount or currencyCode is unset.
 */
@file:JvmName("CurrencyTypeKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun buildCurrencyType(initializer: CurrencyType.Builder.() -> Unit): CurrencyType =
        CurrencyType.Builder().apply(initializer).build()
