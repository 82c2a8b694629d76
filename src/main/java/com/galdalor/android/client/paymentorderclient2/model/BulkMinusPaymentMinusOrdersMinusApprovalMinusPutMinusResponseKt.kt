/*
 * Runs the block on a new Builder and returns build(), which throws when required values are
 * unset.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.client.paymentorderclient2.model.BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse.Builder

 inline fun build(initializer: Builder.() -> Unit): BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse = Builder().apply(initializer).build()
