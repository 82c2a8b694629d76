package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Builds the response by configuring a fresh Builder, then calling build().
 */
public fun AbstractSearchAccountsResponse(initializer: SingleArgBlock<AbstractSearchAccountsResponse.Builder>): AbstractSearchAccountsResponse {
  val builder = AbstractSearchAccountsResponse.Builder()
  initializer.invoke(builder)
  return builder.build()
}
