@file:JvmName("AdditionalPropertiesAwareKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

/** Create an instance of [AdditionalPropertiesAware]. */
public fun createAdditionalPropertiesAware(
    initializer: AdditionalPropertiesAware.Builder.() -> Unit,
): AdditionalPropertiesAware = AdditionalPropertiesAware.Builder().apply(initializer).build()
