/*
 * Builds an EngagementTemplate by running the lambda on a fresh Builder and calling build().
 */
@file:JvmName("EngagementTemplateKt")

package com.galdalor.android.client.gen2.engagementclient1.model


public inline fun buildEngagementTemplate(initializer: EngagementTemplate.Builder.() -> Unit): EngagementTemplate {
    return EngagementTemplate.Builder()
        .apply { initializer.invoke(this) }
        .build()
}
