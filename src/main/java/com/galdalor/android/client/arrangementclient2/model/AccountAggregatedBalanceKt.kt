/*
 * Builds an AccountAggregatedBalance by running the caller's lambda on a fresh Builder, then
 * returning build(); inline, so no lambda object is created.
 */
@file:JvmName("AccountAggregatedBalanceKt")

package com.galdalor.android.client.arrangementclient2.model


inline fun buildAccountAggregatedBalance(initializer: AccountAggregatedBalance.Builder.() -> Unit): AccountAggregatedBalance {
    val builder = AccountAggregatedBalance.Builder()
    initializer.invoke(builder)
    return builder.build()
}
