@file:JvmName("ForbiddenErrorKt")

package com.galdalor.android.client.gen2.engagementclient1.model

import com.galdalor.android.identity.SingleArgBlock

public inline fun buildForbiddenError(initializer: SingleArgBlock<ForbiddenError.Builder>):
    ForbiddenError {
  // The initializer fills this fresh builder before build() runs.
  val builder = ForbiddenError.Builder()
  initializer.invoke(builder)
  return builder.build()
}
