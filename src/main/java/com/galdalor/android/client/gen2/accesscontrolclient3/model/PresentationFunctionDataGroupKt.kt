/*
 * Builds a PresentationFunctionDataGroup by running the initializer block on a fresh Builder.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public inline fun presentationFunctionDataGroup(initializer: PresentationFunctionDataGroup.Builder.() -> Unit): PresentationFunctionDataGroup {
  return PresentationFunctionDataGroup.Builder().apply(initializer).build()
}
