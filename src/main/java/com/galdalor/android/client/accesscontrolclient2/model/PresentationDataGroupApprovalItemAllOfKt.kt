/*
 * Creates a PresentationDataGroupApprovalItemAllOf by applying the given block to a new Builder
 * and returning the result of build().
 */
@file:JvmName("PresentationDataGroupApprovalItemAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

public inline fun buildPresentationDataGroupApprovalItemAllOf(initializer: PresentationDataGroupApprovalItemAllOf.Builder.() -> Unit): PresentationDataGroupApprovalItemAllOf {
    val builder = PresentationDataGroupApprovalItemAllOf.Builder()
    initializer(builder)
    return builder.build()
}
