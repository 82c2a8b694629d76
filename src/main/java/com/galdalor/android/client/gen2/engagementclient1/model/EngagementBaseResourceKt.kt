/*
 * Builds an EngagementBaseResource by running the given block on a fresh Builder; this fails when
 * a required field is left unset.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

public fun buildEngagementBaseResource(initializer: EngagementBaseResource.Builder.() -> Unit) :
    EngagementBaseResource = EngagementBaseResource.Builder().apply(initializer).build()
