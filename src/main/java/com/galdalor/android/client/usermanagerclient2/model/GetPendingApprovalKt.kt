/*
 * Builds a GetPendingApproval by configuring a Builder inside the lambda.
 */
package com.galdalor.android.client.usermanagerclient2.model

inline fun buildGetPendingApproval(initializer: GetPendingApproval.Builder.() -> Unit) = GetPendingApproval.Builder().apply {initializer()}.build()
