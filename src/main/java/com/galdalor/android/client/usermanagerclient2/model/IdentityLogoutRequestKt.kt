/*
 * Builds an IdentityLogoutRequest by running the block on a new Builder; build() throws if the
 * block never set sessionIds.
 */
@file:JvmName("IdentityLogoutRequestKt")

package com.galdalor.android.client.usermanagerclient2.model

public inline fun
    identityLogoutRequest(initializer: IdentityLogoutRequest.Builder.() -> kotlin.Unit):
    IdentityLogoutRequest = IdentityLogoutRequest.Builder().apply(initializer).build()
