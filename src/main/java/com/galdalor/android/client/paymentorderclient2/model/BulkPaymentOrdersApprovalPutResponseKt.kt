/*
 * Builds a BulkPaymentOrdersApprovalPutResponse by running the given lambda on a new Builder and
 * then returning the result of build().
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun create(initializer:
        BulkPaymentOrdersApprovalPutResponse.Builder.() -> Unit): BulkPaymentOrdersApprovalPutResponse {
    val builder = BulkPaymentOrdersApprovalPutResponse.Builder()
    builder.initializer()
    return builder.build()
}
