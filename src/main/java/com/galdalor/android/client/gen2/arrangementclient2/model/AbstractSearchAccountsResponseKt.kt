/*
 * Builds an AbstractSearchAccountsResponse by letting the initializer set fields on a fresh
 * Builder and then calling build().
 */
@file:JvmName("AbstractSearchAccountsResponseKt")

package com.galdalor.android.client.gen2.arrangementclient2.model


fun buildAbstractSearchAccountsResponse(initializer: Function1<AbstractSearchAccountsResponse.Builder, Unit>): AbstractSearchAccountsResponse {
  val builder = AbstractSearchAccountsResponse.Builder()
  initializer.invoke(builder)
  return builder.build()
}
