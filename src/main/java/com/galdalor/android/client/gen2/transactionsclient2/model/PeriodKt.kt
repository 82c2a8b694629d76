/*
 * Lets code in this module build a Period with a lambda that sets Builder fields.
 */
@file:JvmName("PeriodKt")

package com.galdalor.android.client.gen2.transactionsclient2.model

internal inline fun Period(initializer: Period.Builder.() -> Unit): Period {
    return Period.Builder().apply(initializer).build()
}
