/*
 * Builds WizardApprovalDetails by running a lambda on a new Builder, then calling build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public inline fun WizardApprovalDetails(initializer: WizardApprovalDetails.Builder.() -> Unit):
    WizardApprovalDetails = WizardApprovalDetails.Builder().apply(initializer).build()
