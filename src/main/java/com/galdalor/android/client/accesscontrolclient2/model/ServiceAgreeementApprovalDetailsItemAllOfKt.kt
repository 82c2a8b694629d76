/*
 * Builds an instance by applying the given block to a fresh Builder, then calling build().
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun serviceAgreeementApprovalDetailsItemAllOf(initializer: ServiceAgreeementApprovalDetailsItemAllOf.Builder.() -> Unit) =
    ServiceAgreeementApprovalDetailsItemAllOf.Builder().apply(initializer).build()
