package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Builds a [PresentationPermissionsApprovalDetailsItem] by applying [initializer] to a new builder.
 */
public inline fun PresentationPermissionsApprovalDetailsItem(initializer: PresentationPermissionsApprovalDetailsItem.Builder.() -> Unit):
        PresentationPermissionsApprovalDetailsItem =
    PresentationPermissionsApprovalDetailsItem.Builder().apply(initializer).build()
