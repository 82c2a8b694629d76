/*
 * Creates a Builder, runs the caller's initializer on it as receiver, and returns the result of
 * build.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

public inline fun buildSelectedCreativeResourceAllOf(initializer:
    SelectedCreativeResourceAllOf.Builder.() -> Unit): SelectedCreativeResourceAllOf {
  val builder = SelectedCreativeResourceAllOf.Builder()
  builder.apply(initializer)
  return builder.build()
}
