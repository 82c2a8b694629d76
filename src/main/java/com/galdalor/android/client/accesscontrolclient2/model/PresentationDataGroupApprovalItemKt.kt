/*
 * Lets callers build a PresentationDataGroupApprovalItem with a lambda that configures its
 * Builder, then calls build().
 */
package com.galdalor.android.client.accesscontrolclient2.model

public inline fun PresentationDataGroupApprovalItem(
    initializer: PresentationDataGroupApprovalItem.Builder.() -> kotlin.Unit
): PresentationDataGroupApprovalItem {
    return PresentationDataGroupApprovalItem.Builder().apply(initializer).build()
}
