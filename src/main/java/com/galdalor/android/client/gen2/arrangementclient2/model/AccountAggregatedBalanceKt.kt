/*
 * Builds an AccountAggregatedBalance by setting Builder properties in a lambda and then calling
 * build.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun buildAccountAggregatedBalance(initializer: AccountAggregatedBalance.Builder.() ->
    Unit): AccountAggregatedBalance {
        return AccountAggregatedBalance.Builder().also(initializer).build()
    }
