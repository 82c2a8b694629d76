/*
 * Builds a PresentationDataGroupApprovalDetailsItemAllOf by running the initializer on a fresh
 * Builder, then calling build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

@Suppress("NOTHING_TO_INLINE")
/**
 * Create a new instance of [PresentationDataGroupApprovalDetailsItemAllOf]
 */
inline fun create(initializer: PresentationDataGroupApprovalDetailsItemAllOf.Builder.() -> Unit) = PresentationDataGroupApprovalDetailsItemAllOf.Builder().apply(initializer).build()
