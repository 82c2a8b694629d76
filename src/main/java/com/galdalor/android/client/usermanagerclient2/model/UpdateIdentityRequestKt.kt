/*
 * Builds an UpdateIdentityRequest by running a lambda that sets fields on a fresh Builder, then
 * returns the result.
 */
@file:JvmName("UpdateIdentityRequestKt")

package com.galdalor.android.client.usermanagerclient2.model


public inline fun updateIdentityRequest(initializer: UpdateIdentityRequest.Builder.() -> Unit): UpdateIdentityRequest {
  val builder = UpdateIdentityRequest.Builder()
  initializer(builder)
  return builder.build()
}
