package com.galdalor.android.client.gen2.transactionsclient2.model

/** @see CategoryTotalsGetResponseBody */
fun CategoryTotalsGetResponseBody(initializer: CategoryTotalsGetResponseBody.Builder.() -> Unit) = 
    CategoryTotalsGetResponseBody.Builder().apply(initializer).build()
