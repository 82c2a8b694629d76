/*
 * Builds a BalanceHistoryItemValue by running the initializer on a fresh Builder.
 */
package com.galdalor.android.client.arrangementclient2.model

inline fun buildBalanceHistoryItemValue(initializer: BalanceHistoryItemValue.Builder.() -> Unit):
    BalanceHistoryItemValue = BalanceHistoryItemValue.Builder().apply(initializer).build()
