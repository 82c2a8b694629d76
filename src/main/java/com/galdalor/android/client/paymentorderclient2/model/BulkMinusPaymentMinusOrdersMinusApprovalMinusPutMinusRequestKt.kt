package com.galdalor.android.client.paymentorderclient2.model

/**
 * Builds a [BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest] by applying [initializer] to a new builder.
 */
public fun buildBulkPaymentOrderApprovalRequest(
    initializer: BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest.Builder.() -> Unit,
): BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest =
    BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest.Builder().apply(initializer).build()
