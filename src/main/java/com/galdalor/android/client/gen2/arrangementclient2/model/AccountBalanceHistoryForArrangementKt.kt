/*
 * Builds the model inside a Builder block; build() throws when arrangementId or balanceHistory is
 * unset.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun AccountBalanceHistoryForArrangement(
    initializer: AccountBalanceHistoryForArrangement.Builder.() -> Unit,
): AccountBalanceHistoryForArrangement = AccountBalanceHistoryForArrangement.Builder().apply(initializer).build()
