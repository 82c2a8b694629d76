/*
 * Holds a nullable number and currency as a serializable value; amount runs a block on a fresh
 * Builder, whose build passes both values through unchecked.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

import java.io.Serializable
import java.util.Currency

class Amount(val value: Number?, val currency: Currency?) : Serializable {

    class Builder {
        var value: Number? = null
        var currency: Currency? = null

        fun withValue(value: Number) = apply { this.value = value }
        fun withCurrency(currency: Currency) = apply { this.currency = currency }

        /**
         * Never fails: any value left unset stays null in the resulting Amount.
         */
        fun build() = Amount(value, currency)
    }
}

/**
 * Builds an [Amount] with the [Amount.Builder] block.
 */
fun amount(block: Amount.Builder.() -> Unit): Amount = Amount.Builder().apply(block).build()
