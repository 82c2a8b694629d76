/*
 * Holds the three query values needed to select a banner. They are set through a lambda run on a
 * builder, and build throws IllegalArgumentException if spaceId, dimensions or locale is left
 * null.
 */
package com.galdalor.android.client.gen2.engagementclient1.api

import dev.drewhamilton.extracare.DataApi

object SelectBannerApiParams {
    fun selectBanner(initialize: SelectBanner.Builder.() -> Unit) =
        SelectBanner.Builder().also(initialize).build()

    @DataApi
    class SelectBanner(
        val spaceId: String,
        val dimensions: String,
        val locale: String,
    ) {
        // The @DataApi stand-in generates nothing, so the equality by value that it stands for is written here.
        override fun equals(other: Any?) = other is SelectBanner &&
            spaceId == other.spaceId && dimensions == other.dimensions && locale == other.locale

        // Hashes the same three fields, in the same order, that equals compares, so equal
        // instances give equal hash codes.
        override fun hashCode() = listOf(spaceId, dimensions, locale).hashCode()

        class Builder {

            var spaceId: String? = null
            var dimensions: String? = null
            var locale: String? = null

            fun build() = SelectBanner(
                requireNotNull(spaceId),
                requireNotNull(dimensions),
                requireNotNull(locale),
            )
        }
    }
}
