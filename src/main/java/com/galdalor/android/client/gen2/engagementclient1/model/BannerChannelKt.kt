/*
 * Kotlin builder-style factory for BannerChannel via its Builder.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

inline fun buildBannerChannel(initializer: BannerChannel.Builder.() -> Unit) = BannerChannel.Builder().apply(initializer).build()
