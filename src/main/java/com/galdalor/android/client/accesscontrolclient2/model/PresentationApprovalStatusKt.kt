/*
 * Builds a PresentationApprovalStatus by applying a lambda to a fresh Builder.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildPresentationApprovalStatus(initializer: PresentationApprovalStatus.Builder.() -> Unit): PresentationApprovalStatus =
    PresentationApprovalStatus.Builder().apply(initializer).build()
