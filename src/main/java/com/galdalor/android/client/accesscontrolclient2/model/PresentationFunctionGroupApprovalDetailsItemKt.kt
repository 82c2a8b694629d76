package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [PresentationFunctionGroupApprovalDetailsItem] by applying [initializer] to a new
 * [PresentationFunctionGroupApprovalDetailsItem.Builder].
 */
public inline fun PresentationFunctionGroupApprovalDetailsItem(
  initializer: PresentationFunctionGroupApprovalDetailsItem.Builder.() -> Unit
): PresentationFunctionGroupApprovalDetailsItem =
    PresentationFunctionGroupApprovalDetailsItem.Builder().apply(initializer).build()
