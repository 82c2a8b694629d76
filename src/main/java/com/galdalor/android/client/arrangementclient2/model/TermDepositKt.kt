/*
 * Builds a TermDeposit by running the block on a fresh Builder, then calling build().
 */
package com.galdalor.android.client.arrangementclient2.model

public fun TermDeposit(initializer: TermDeposit.Builder.() -> Unit): TermDeposit {
    val builder = TermDeposit.Builder()
    builder.initializer()
    return builder.build()
}
