/*
 * Builds an InvestmentAccountProductKinds by running the lambda on a fresh Builder; products must
 * be set.
 */
package com.galdalor.android.client.arrangementclient2.model

public inline fun build(
    initializer: (InvestmentAccountProductKinds.Builder.() -> Unit),
): InvestmentAccountProductKinds {
    val builder = InvestmentAccountProductKinds.Builder()
    builder.initializer()
    return builder.build()
}
