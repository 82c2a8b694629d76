@file:JvmName("EngagementResourceKt")

package com.galdalor.android.client.gen2.engagementclient1.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Runs initializer against a new Builder and returns what build() produces.
 */
public inline fun buildEngagementResource(initializer: SingleArgBlock<EngagementResource.Builder>): EngagementResource {
    return EngagementResource.Builder()
        .apply { initializer.invoke(this) }
        .build()
}
