package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Runs initializer on a new Builder and returns the item that Builder.build() produces.
 */
inline fun build(initializer: SingleArgBlock<PresentationFunctionGroupApprovalDetailsItem.Builder>): PresentationFunctionGroupApprovalDetailsItem {
    val builder = PresentationFunctionGroupApprovalDetailsItem.Builder()
    initializer.invoke(builder)
    return builder.build()
}
