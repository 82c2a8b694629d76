package com.galdalor.android.client.accesscontrolclient2.model

/**
* Builds a [PresentationApprovalItemAllOf] by applying [initializer] to a new [PresentationApprovalItemAllOf.Builder].
*/
public fun buildPresentationApprovalItemAllOf(initializer: PresentationApprovalItemAllOf.Builder.() -> Unit): PresentationApprovalItemAllOf  =
    PresentationApprovalItemAllOf.Builder().apply(initializer).build()
