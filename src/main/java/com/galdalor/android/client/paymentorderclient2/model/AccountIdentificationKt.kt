/*
 * Builds an AccountIdentification by running a configuration block on a fresh Builder.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun AccountIdentification(initializer: AccountIdentification.Builder.() -> Unit): AccountIdentification = AccountIdentification.Builder().apply(initializer).build()
