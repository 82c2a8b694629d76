package com.galdalor.android.client.gen2.transactionsclient2.model

/** @see CategoryPeriodTotalsGetResponseBody */
fun CategoryPeriodTotalsGetResponseBody(initializer: CategoryPeriodTotalsGetResponseBody.Builder.() -> Unit) = 
    CategoryPeriodTotalsGetResponseBody.Builder().apply(initializer).build()
