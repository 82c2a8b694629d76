/*
 * Builds an AbstractArrangementItemBase by applying the given block to a new Builder and returning
 * build's result.
 */
package com.galdalor.android.client.arrangementclient2.model

inline fun abstractArrangementItemBase(initializer: AbstractArrangementItemBase.Builder.() -> Unit): AbstractArrangementItemBase {
  return AbstractArrangementItemBase.Builder().apply(initializer).build()
}
