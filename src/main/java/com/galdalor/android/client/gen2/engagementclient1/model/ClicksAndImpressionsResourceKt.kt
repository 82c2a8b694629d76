/*
 * Configures a fresh Builder through the lambda and builds it; counts left unset stay null.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

public inline fun buildClicksAndImpressionsResource(
    initializer: ClicksAndImpressionsResource.Builder.() -> Unit,
): ClicksAndImpressionsResource = ClicksAndImpressionsResource.Builder().apply(initializer).build()
