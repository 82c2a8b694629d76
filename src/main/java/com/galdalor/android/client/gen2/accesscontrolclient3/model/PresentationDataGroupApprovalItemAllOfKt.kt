/*
 * Builds a PresentationDataGroupApprovalItemAllOf by running the given block on a new Builder,
 * then calling build on it.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

@Suppress("DEPRECATION")
public inline fun create(initializer:
        PresentationDataGroupApprovalItemAllOf.Builder.() -> Unit): PresentationDataGroupApprovalItemAllOf =
        PresentationDataGroupApprovalItemAllOf.Builder().apply(initializer).build()
