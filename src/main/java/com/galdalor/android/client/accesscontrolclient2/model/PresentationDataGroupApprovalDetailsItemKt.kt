/*
 * Builds a PresentationDataGroupApprovalDetailsItem by running the given block on a fresh Builder
 * and returning what build() produces.
 */
@file:JvmName("PresentationDataGroupApprovalDetailsItemKt")

package com.galdalor.android.client.accesscontrolclient2.model

public inline fun buildPresentationDataGroupApprovalDetailsItem(initializer: PresentationDataGroupApprovalDetailsItem.Builder.() -> Unit): PresentationDataGroupApprovalDetailsItem {
    val builder = PresentationDataGroupApprovalDetailsItem.Builder()
    initializer(builder)
    return builder.build()
}
