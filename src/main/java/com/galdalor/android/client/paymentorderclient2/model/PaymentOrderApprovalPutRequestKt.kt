/*
 * Runs the block on a new Builder and returns build(), which requires approvalStatus to be set.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun buildPaymentOrderApprovalPutRequest(initializer: PaymentOrderApprovalPutRequest.Builder.() -> Unit): PaymentOrderApprovalPutRequest = PaymentOrderApprovalPutRequest.Builder().apply(initializer).build()
