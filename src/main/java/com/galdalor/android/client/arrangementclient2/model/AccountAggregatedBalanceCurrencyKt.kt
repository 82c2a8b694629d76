/*
 * Builds an AccountAggregatedBalanceCurrency by running the caller's lambda on a fresh Builder,
 * then calling build(); inline, so no lambda object is allocated.
 */
@file:JvmName("AccountAggregatedBalanceCurrencyKt")

package com.galdalor.android.client.arrangementclient2.model


inline fun buildAccountAggregatedBalanceCurrency(initializer: AccountAggregatedBalanceCurrency.Builder.() -> Unit): AccountAggregatedBalanceCurrency {
    val builder = AccountAggregatedBalanceCurrency.Builder()
    initializer.invoke(builder)
    return builder.build()
}
