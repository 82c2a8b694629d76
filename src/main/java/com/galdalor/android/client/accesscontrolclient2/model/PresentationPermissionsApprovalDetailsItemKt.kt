@file:JvmName("PresentationPermissionsApprovalDetailsItemKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [PresentationPermissionsApprovalDetailsItem] by applying [initializer] to a new builder.
 * @param initializer DSL block using [PresentationPermissionsApprovalDetailsItem.Builder] as receiver.
 */
public inline fun buildApprovalDetailsItem(initializer: PresentationPermissionsApprovalDetailsItem.Builder.() -> Unit): PresentationPermissionsApprovalDetailsItem = PresentationPermissionsApprovalDetailsItem.Builder().apply(initializer).build()
