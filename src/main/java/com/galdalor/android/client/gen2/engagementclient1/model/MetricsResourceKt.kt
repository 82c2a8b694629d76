/*
 * Gives Kotlin callers a builder block that fills MetricsResource.Builder and returns its build
 * result.
 */
@file:JvmName("MetricsResourceKt")

package com.galdalor.android.client.gen2.engagementclient1.model

inline fun buildMetricsResource(initializer: MetricsResource.Builder.() -> Unit): MetricsResource {
  val builder = MetricsResource.Builder()
  initializer(builder)
  return builder.build()
}
