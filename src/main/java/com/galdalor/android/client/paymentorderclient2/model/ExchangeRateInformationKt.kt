/*
 * Lets callers build an ExchangeRateInformation by configuring its Builder inside a lambda.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun ExchangeRateInformation(initializer: ExchangeRateInformation.Builder.() -> Unit):
    ExchangeRateInformation = ExchangeRateInformation.Builder().apply(initializer).build()
