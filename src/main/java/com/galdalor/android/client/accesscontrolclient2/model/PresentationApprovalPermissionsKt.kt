package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Runs initializer on a fresh builder, which must call withItems, or build throws
 * NullPointerException.
 */
inline fun buildPresentationApprovalPermissions(initializer: PresentationApprovalPermissions.Builder.() -> Unit): PresentationApprovalPermissions = PresentationApprovalPermissions.Builder().apply(initializer).build()
