@file:JvmName("AccountAggregatedBalanceCurrencyKt")

package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Runs initializer on a fresh Builder, then returns what build() produces.
 */
inline fun buildAccountAggregatedBalanceCurrency(initializer: SingleArgBlock<AccountAggregatedBalanceCurrency.Builder>): AccountAggregatedBalanceCurrency {
    val builder = AccountAggregatedBalanceCurrency.Builder()
    initializer.invoke(builder)
    return builder.build()
}
