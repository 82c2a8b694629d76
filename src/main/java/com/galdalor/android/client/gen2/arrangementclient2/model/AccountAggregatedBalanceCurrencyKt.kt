/*
 * Builds an AccountAggregatedBalanceCurrency by setting Builder properties in a lambda and then
 * calling build.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun buildAccountAggregatedBalanceCurrency(initializer: AccountAggregatedBalanceCurrency.Builder.() -> Unit):
    AccountAggregatedBalanceCurrency {
        return AccountAggregatedBalanceCurrency.Builder().also(initializer).build()
    }
