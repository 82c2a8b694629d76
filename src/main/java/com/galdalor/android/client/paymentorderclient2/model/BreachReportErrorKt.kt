package com.galdalor.android.client.paymentorderclient2.model

/**
 * Creates a BreachReportError by running the initializer on a new Builder and then calling
 * build(), which throws if message was left unset.
 */
public inline fun buildBreachReportError(initializer: BreachReportError.Builder.() -> Unit): BreachReportError =
    BreachReportError.Builder()
            .apply(initializer)
            .build()
