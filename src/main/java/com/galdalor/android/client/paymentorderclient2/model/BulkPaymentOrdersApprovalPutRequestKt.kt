/*
 * Lets callers fill a Builder inside a lambda, then returns the result of build.
 */
@file:JvmName("BulkPaymentOrdersApprovalPutRequestKt")

package com.galdalor.android.client.paymentorderclient2.model

inline fun buildRequest(initializer: BulkPaymentOrdersApprovalPutRequest.Builder.() -> Unit): BulkPaymentOrdersApprovalPutRequest =
    BulkPaymentOrdersApprovalPutRequest.Builder().apply(initializer).build()
