/*
 * Kotlin builder-style factory for BannerChannelAllOf via its Builder.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

inline fun buildBannerChannelAllOf(initializer: BannerChannelAllOf.Builder.() -> Unit) = BannerChannelAllOf.Builder().apply(initializer).build()
