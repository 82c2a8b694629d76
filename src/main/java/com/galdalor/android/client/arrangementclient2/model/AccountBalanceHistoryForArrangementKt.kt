/*
 * Offers a builder-style function that configures AccountBalanceHistoryForArrangement.Builder in a
 * lambda and returns the built instance.
 */
package com.galdalor.android.client.arrangementclient2.model

public fun buildArrangement(initializer: AccountBalanceHistoryForArrangement.Builder.() -> Unit): AccountBalanceHistoryForArrangement {
    return AccountBalanceHistoryForArrangement.Builder().apply(initializer).build()
}
