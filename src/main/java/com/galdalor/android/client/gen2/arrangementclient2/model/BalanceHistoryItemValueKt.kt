/*
 * Builds a BalanceHistoryItemValue by applying the initializer to a new Builder, and any field
 * left unset stays null.
 */
@file:JvmName("BalanceHistoryItemValueKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

@Suppress("DuplicatedCode")
public inline fun BalanceHistoryItemValue(initializer: BalanceHistoryItemValue.Builder.() -> Unit): BalanceHistoryItemValue {
    val builder = BalanceHistoryItemValue.Builder()
    builder.initializer()
    return builder.build()
}
