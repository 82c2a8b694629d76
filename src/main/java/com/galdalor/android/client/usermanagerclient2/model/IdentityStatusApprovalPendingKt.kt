/*
 * Runs the block on a new Builder; build() throws if the block leaves approvalId unset.
 */
package com.galdalor.android.client.usermanagerclient2.model

inline fun identityStatusApprovalPending(initializer: IdentityStatusApprovalPending.Builder.() -> Unit): IdentityStatusApprovalPending = IdentityStatusApprovalPending.Builder().apply(initializer).build()
