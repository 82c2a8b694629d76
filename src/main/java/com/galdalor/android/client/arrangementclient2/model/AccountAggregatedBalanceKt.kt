@file:JvmName("AccountAggregatedBalanceKt")

package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Applies initializer to a new Builder and returns the result of build().
 */
inline fun buildAccountAggregatedBalance(initializer: SingleArgBlock<AccountAggregatedBalance.Builder>): AccountAggregatedBalance {
    val builder = AccountAggregatedBalance.Builder()
    initializer.invoke(builder)
    return builder.build()
}
