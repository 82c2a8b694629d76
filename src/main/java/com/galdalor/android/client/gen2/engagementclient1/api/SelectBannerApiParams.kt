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
        class Builder {

            var spaceId: String? = null
            var dimensions: String? = null
            var locale: String? = null

            /**
             * All three values are required; the first null in order spaceId, dimensions, locale
             * throws IllegalArgumentException.
             */
            fun build() = SelectBanner(
                requireNotNull(spaceId),
                requireNotNull(dimensions),
                requireNotNull(locale),
            )
        }
    }
}
