/*
 * Configures a fresh Builder with the initializer and builds it; build throws if targetUrl or
 * creative is left unset.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

public fun buildSelectedBannerResource(
    initializer: SelectedBannerResource.Builder.() -> Unit,
): SelectedBannerResource {
    val builder = SelectedBannerResource.Builder()
    initializer.invoke(builder)
    return builder.build()
}
