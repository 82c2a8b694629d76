/*
 * Builds a TermDepositProductKinds by running the initializer on a fresh Builder and then calling
 * build().
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

inline fun buildTermDepositProductKinds(initializer: TermDepositProductKinds.Builder.() -> Unit): TermDepositProductKinds {
    return TermDepositProductKinds.Builder().apply(initializer).build()
}
