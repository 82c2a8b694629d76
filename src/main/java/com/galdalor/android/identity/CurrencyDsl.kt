package com.galdalor.android.identity

/** Builds a [CurrencyAmount] with its builder DSL. */
object CurrencyDsl {

    @JvmStatic
    fun buildCurrency(block: CurrencyAmount.Builder.() -> Unit): CurrencyAmount = CurrencyAmount.Builder().apply(block).build()
}
