/*
 * Exposes the US and Netherlands locale currencies as read-only values, each looked up once.
 */
package com.galdalor.android.retail.journey.payments

import java.util.Currency
import java.util.Locale

private val usd = Currency.getInstance(Locale.US)
private val eur = Currency.getInstance(Locale("nl", "NL"))

val USD: Currency
    get() = usd

val EUR: Currency
    get() = eur
