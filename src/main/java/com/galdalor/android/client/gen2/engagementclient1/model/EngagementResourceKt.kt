/*
 * Builds an EngagementResource by running a lambda that sets fields on a fresh Builder, then
 * calling build().
 */
@file:JvmName("EngagementResourceKt")

package com.galdalor.android.client.gen2.engagementclient1.model


public inline fun buildEngagementResource(initializer: EngagementResource.Builder.() -> Unit): EngagementResource {
    return EngagementResource.Builder()
        .apply { initializer.invoke(this) }
        .build()
}
