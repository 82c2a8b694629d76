@file:JvmName("PresentationPermissionsApprovalDetailsItemAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [PresentationPermissionsApprovalDetailsItemAllOf] by applying [initializer] to a new builder.
 * @param initializer DSL block using [PresentationPermissionsApprovalDetailsItemAllOf.Builder] as receiver.
 */
public inline fun buildApprovalDetailsItemAllOf(initializer: PresentationPermissionsApprovalDetailsItemAllOf.Builder.() -> Unit): PresentationPermissionsApprovalDetailsItemAllOf = PresentationPermissionsApprovalDetailsItemAllOf.Builder().apply(initializer).build()
