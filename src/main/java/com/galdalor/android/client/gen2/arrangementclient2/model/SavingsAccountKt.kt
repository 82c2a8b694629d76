/*
 * Runs the block on a new SavingsAccount.Builder and returns its build result.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model


public fun savingsAccount(initializer: SavingsAccount.Builder.() -> Unit): SavingsAccount {
    val builder = SavingsAccount.Builder()
    initializer(builder)
    return builder.build()
}
