/*
 * Lets callers build a PresentationApprovalStatusAllOf by setting Builder properties inside a
 * lambda.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildPresentationApprovalStatusAllOf(initializer: PresentationApprovalStatusAllOf.Builder.() -> Unit): PresentationApprovalStatusAllOf =
    PresentationApprovalStatusAllOf.Builder().apply(initializer).build()
