/*
 * Creates a CategoryPeriodTotalsGetResponseBody by applying the initializer to a new Builder, then
 * calling build.
 */
package com.galdalor.android.client.transactionclient2.model

public inline fun buildCategoryPeriodTotalsGetResponseBody(initializer:
    CategoryPeriodTotalsGetResponseBody.Builder.() -> Unit): CategoryPeriodTotalsGetResponseBody =
    CategoryPeriodTotalsGetResponseBody.Builder().apply(initializer).build()
