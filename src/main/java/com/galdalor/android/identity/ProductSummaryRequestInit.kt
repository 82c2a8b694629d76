/*
 * Fills the product-summary request builder with fixed values. The object is passed as the
 * initializer function, and invoke delegates to configure, so both entry points apply the same
 * settings.
 */
package com.galdalor.android.identity

import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApiParams

object ProductSummaryRequestInit : (ProductSummaryApiParams.GetArrangementsByBusinessFunction.Builder) -> Unit {
    fun configure(builder: ProductSummaryApiParams.GetArrangementsByBusinessFunction.Builder) {
        builder.A("Product Summary")
        builder.T("Product Summary")
        builder.Q("view")
    }

    override fun invoke(
        getArrangementsByBusinessFunctionA: ProductSummaryApiParams.GetArrangementsByBusinessFunction.Builder
    ) {
        configure(getArrangementsByBusinessFunctionA)
    }
}
