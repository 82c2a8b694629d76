/*
 * Applies the lambda to a new Builder; build() throws if a required field is unset.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

@JvmSynthetic
public inline fun buildTurnover(initializer: Turnover.Builder.() -> Unit): Turnover =
    Turnover.Builder().apply(initializer).build()
