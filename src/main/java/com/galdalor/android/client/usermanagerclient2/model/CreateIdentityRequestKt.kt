/*
 * Builds a request in one expression: the lambda runs against a fresh Builder, then build enforces
 * both required fields.
 */
package com.galdalor.android.client.usermanagerclient2.model

inline fun buildCreateIdentityRequest(
    initializer: CreateIdentityRequest.Builder.() -> Unit
): CreateIdentityRequest {
    val builder = CreateIdentityRequest.Builder()
    builder.initializer()
    return builder.build()
}
