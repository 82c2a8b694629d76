/*
 * Builds a BulkPaymentOrdersApprovalPutResponsePaymentOrders by running initializer on a new
 * Builder, then calling build().
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun create(initializer: BulkPaymentOrdersApprovalPutResponsePaymentOrders.Builder.() -> Unit):
        BulkPaymentOrdersApprovalPutResponsePaymentOrders {
    return BulkPaymentOrdersApprovalPutResponsePaymentOrders.Builder().apply(initializer).build()
}
