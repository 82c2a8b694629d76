package com.galdalor.android.client.accesscontrolclient2.model

/**
* Builds a [PresentationApprovalItem] by applying [initializer] to a new [PresentationApprovalItem.Builder].
*/
public fun buildPresentationApprovalItem(initializer: PresentationApprovalItem.Builder.() -> Unit): PresentationApprovalItem  =
    PresentationApprovalItem.Builder().apply(initializer).build()
