package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [PresentationFunctionGroupApprovalDetailsItemAllOf] by applying [initializer] to a new
 * [PresentationFunctionGroupApprovalDetailsItemAllOf.Builder].
 */
public inline fun PresentationFunctionGroupApprovalDetailsItemAllOf(
  initializer: PresentationFunctionGroupApprovalDetailsItemAllOf.Builder.() -> Unit
): PresentationFunctionGroupApprovalDetailsItemAllOf =
    PresentationFunctionGroupApprovalDetailsItemAllOf.Builder().apply(initializer).build()
