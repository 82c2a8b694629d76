/*
 * Builds an IdentityRequiredActionsRequest by running the given block on a fresh Builder, then
 * calling build().
 */
package com.galdalor.android.client.usermanagerclient2.model

inline fun identityRequiredActionsRequest(initializer: IdentityRequiredActionsRequest.Builder.() -> Unit): IdentityRequiredActionsRequest = IdentityRequiredActionsRequest.Builder().apply(initializer).build()
