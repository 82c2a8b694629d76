package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Construct a [ServiceAgreeementApprovalDetailsItem] either with a [ServiceAgreeementApprovalDetailsItem.Builder] or with a builder block.
 */
public inline fun ServiceAgreeementApprovalDetailsItem(
    initializer: ServiceAgreeementApprovalDetailsItem.Builder.() -> Unit,
): ServiceAgreeementApprovalDetailsItem = ServiceAgreeementApprovalDetailsItem.Builder().apply(initializer).build()
