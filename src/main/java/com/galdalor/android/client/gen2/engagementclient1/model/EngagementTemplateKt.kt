@file:JvmName("EngagementTemplateKt")

package com.galdalor.android.client.gen2.engagementclient1.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Applies initializer to a new Builder. build() throws if any field stayed null.
 */
public inline fun buildEngagementTemplate(initializer: SingleArgBlock<EngagementTemplate.Builder>): EngagementTemplate {
    return EngagementTemplate.Builder()
        .apply { initializer.invoke(this) }
        .build()
}
