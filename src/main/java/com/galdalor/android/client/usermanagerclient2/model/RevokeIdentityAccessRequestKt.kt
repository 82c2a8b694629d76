/*
 * Creates a RevokeIdentityAccessRequest by applying initializer to a new Builder; build() requires
 * comment to be set.
 */
@file:JvmName("RevokeIdentityAccessRequestKt")

package com.galdalor.android.client.usermanagerclient2.model

fun buildRevokeIdentityAccessRequest(initializer: RevokeIdentityAccessRequest.Builder.() -> Unit): RevokeIdentityAccessRequest =
    RevokeIdentityAccessRequest.Builder().apply(initializer).build()
