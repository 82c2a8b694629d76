package com.galdalor.android.client.gen2.arrangementclient2.model

import com.galdalor.android.identity.SingleArgBlock

public fun productSummaryFilterResult(initializer: SingleArgBlock<ProductSummaryFilterResult.Builder>): ProductSummaryFilterResult {
    val builder = ProductSummaryFilterResult.Builder()
    // Fills a new Builder, then returns the result of build().
    initializer(builder)
    return builder.build()
}
