/*
 * Builds an AbstractCardDetails by applying the block to a new Builder, and build throws if
 * cardProvider stays unset.
 */
package com.galdalor.android.client.arrangementclient2.model

inline fun abstractCardDetails(initializer: AbstractCardDetails.Builder.() -> Unit): AbstractCardDetails {
  return AbstractCardDetails.Builder().apply(initializer).build()
}
