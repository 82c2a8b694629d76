package com.galdalor.android.client.paymentorderclient2.model

/**
 * Builds a [BreachReportItem] by applying [initializer] to a new builder.
 */
public fun buildBreachReportItem(initializer: BreachReportItem.Builder.() -> Unit): BreachReportItem =
    BreachReportItem.Builder().apply(initializer).build()
