package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Runs initializer on a fresh builder and returns the built object; no property is required.
 */
inline fun buildPresentationApprovalPermissionsAllOf(initializer: PresentationApprovalPermissionsAllOf.Builder.() -> Unit): PresentationApprovalPermissionsAllOf = PresentationApprovalPermissionsAllOf.Builder().apply(initializer).build()
