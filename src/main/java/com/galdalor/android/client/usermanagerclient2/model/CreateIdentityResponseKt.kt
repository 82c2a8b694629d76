/*
 * Builds a CreateIdentityResponse by running the given block on a fresh Builder, then calling
 * build.
 */
package com.galdalor.android.client.usermanagerclient2.model

inline fun buildCreateIdentityResponse(initializer: CreateIdentityResponse.Builder.() -> Unit): CreateIdentityResponse = CreateIdentityResponse.Builder().apply(initializer).build()
