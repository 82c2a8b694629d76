/*
 * Creates a ServiceAgreementApprovalDetailsItem by running the initializer on a new Builder and
 * calling build, which throws if any required field is unset.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public inline fun buildServiceAgreementApprovalDetailsItem(initializer: ServiceAgreementApprovalDetailsItem . Builder . () -> Unit): ServiceAgreementApprovalDetailsItem =
            ServiceAgreementApprovalDetailsItem.Builder().apply(initializer).build()
