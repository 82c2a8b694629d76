/*
 * Builds an UpdateIdentityStatusRequest from a lambda over its Builder, and throws if the lambda
 * never sets enabled.
 */
@file:JvmName("UpdateIdentityStatusRequestKt")

package com.galdalor.android.client.usermanagerclient2.model


public inline fun updateIdentityStatusRequest(initializer:
    UpdateIdentityStatusRequest.Builder.() -> Unit): UpdateIdentityStatusRequest {
  val builder = UpdateIdentityStatusRequest.Builder()
  initializer(builder)
  return builder.build()
}
