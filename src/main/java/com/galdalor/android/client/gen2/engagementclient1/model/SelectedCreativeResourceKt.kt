/*
 * Builds a SelectedCreativeResource by applying the initializer to a fresh Builder, then calling
 * build.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

public inline fun buildSelectedCreativeResource(initializer:
    SelectedCreativeResource.Builder.() -> Unit): SelectedCreativeResource {
  val builder = SelectedCreativeResource.Builder()
  builder.apply(initializer)
  return builder.build()
}
