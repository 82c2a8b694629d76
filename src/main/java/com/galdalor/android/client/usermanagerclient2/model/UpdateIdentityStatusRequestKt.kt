@file:JvmName("UpdateIdentityStatusRequestKt")

package com.galdalor.android.client.usermanagerclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * The initializer must call enabled. Otherwise build throws NullPointerException.
 */
public inline fun updateIdentityStatusRequest(initializer:
    SingleArgBlock<UpdateIdentityStatusRequest.Builder>): UpdateIdentityStatusRequest {
  val builder = UpdateIdentityStatusRequest.Builder()
  initializer(builder)
  return builder.build()
}
