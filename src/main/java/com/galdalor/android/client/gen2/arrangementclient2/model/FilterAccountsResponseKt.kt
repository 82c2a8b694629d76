/*
 * Builds a FilterAccountsResponse by applying initializer to a fresh Builder; build throws if
 * externalId or currency stays unset.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

inline fun buildFilterAccountsResponse(initializer: FilterAccountsResponse.Builder.() ->
    Unit): FilterAccountsResponse {
  val builder = FilterAccountsResponse.Builder()
  builder.initializer()
  return builder.build()
}
