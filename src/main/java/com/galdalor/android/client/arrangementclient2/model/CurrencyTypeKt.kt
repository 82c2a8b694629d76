package com.galdalor.android.client.arrangementclient2.model

/**
 * DSL function for constructing a new [CurrencyType].
 *
 * @return [CurrencyType]
 */
public inline fun buildCurrencyType(initializer: CurrencyType.Builder.() -> Unit): CurrencyType =
      CurrencyType.Builder().apply(initializer).build()
