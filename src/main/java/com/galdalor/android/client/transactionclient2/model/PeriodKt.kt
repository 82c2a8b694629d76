/*
 * Applies the lambda to a fresh Period.Builder and returns what its build produces.
 */
package com.galdalor.android.client.transactionclient2.model

fun period(initializer: Period.Builder.() -> Unit) = Period.Builder().apply(initializer).build()
