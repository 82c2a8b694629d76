/*
 * Creates a ChangePasswordRequest from a builder block and throws if a password stays unset.
 */
@file:JvmName("ChangePasswordRequestKt")

package com.galdalor.android.client.usermanagerclient2.model

fun buildChangePasswordRequest(initializer: ChangePasswordRequest.Builder.() -> Unit):
        ChangePasswordRequest {
    return ChangePasswordRequest.Builder().apply(initializer).build()
}
