/*
 * Builds a BulkPaymentOrdersApprovalPutResponseStatus by applying initializer to a fresh Builder,
 * then calling build().
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun create(initializer: BulkPaymentOrdersApprovalPutResponseStatus.Builder.() -> Unit):
        BulkPaymentOrdersApprovalPutResponseStatus {
    return BulkPaymentOrdersApprovalPutResponseStatus.Builder().apply(initializer).build()
}
