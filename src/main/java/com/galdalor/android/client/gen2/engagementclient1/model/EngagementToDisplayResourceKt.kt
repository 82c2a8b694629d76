/*
 * Top-level shortcut that creates a Builder, runs the initializer on it and returns build().
 */
@file:JvmName("EngagementToDisplayResourceKt")

package com.galdalor.android.client.gen2.engagementclient1.model

inline fun buildEngagementToDisplayResource(initializer: EngagementToDisplayResource.Builder.() -> Unit) = EngagementToDisplayResource.Builder().apply(initializer).build()
