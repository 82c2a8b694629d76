/*
 * Holds the parameter objects for two engagement-metrics calls: one keyed by an engagement UUID
 * and a channel UUID, the other by a UTM content string and a UTM banner UUID. Each parameter
 * class is made through a nested mutable Builder whose fields start as null. The build functions
 * on the object apply the caller's lambda to a fresh Builder and then call build. build rejects
 * any required field still null with IllegalArgumentException, so a built object always holds
 * non-null values.
 */
package com.galdalor.android.client.gen2.engagementclient1.api

import dev.drewhamilton.extracare.DataApi
import java.util.UUID

object EngagementMetricsApiParams {
    /**
     * Example: buildGetEngagementMetrics { engagementId = a; channelId = c } returns an object
     * holding both ids, while leaving channelId unset makes the call throw.
     */
    fun buildGetEngagementMetrics(initializer: GetEngagementMetrics.Builder.() -> Unit): GetEngagementMetrics = GetEngagementMetrics.Builder().apply(initializer).build()

    fun buildRedirectBanner(initializer: RedirectBanner.Builder.() -> Unit): RedirectBanner = RedirectBanner.Builder().apply(initializer).build()

    /**
     * Parameters for getEngagementMetrics
     * @param engagementId The engagement unique ID.
     * @param channelId The channel unique ID.
     */
    @DataApi
    class GetEngagementMetrics(
            val engagementId: UUID,

            val channelId: UUID
    ) {
        class Builder {
            /**
             * The engagement unique ID.
             */
            var engagementId: UUID? = null

            /**
             * The channel unique ID.
             */
            var channelId: UUID? = null

            /**
             * Each property is copied into a local val before the null check so the value can be
             * smart-cast to its non-null type. engagementId is checked before channelId, and both
             * share one message, so the error does not name the missing field.
             */
            fun build(): GetEngagementMetrics {
                val engagementId = this.engagementId
                if (engagementId == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                val channelId = this.channelId
                if (channelId == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                return GetEngagementMetrics(
                        engagementId = engagementId,
                        channelId = channelId
                )
            }
        }
    }
    /**
     * Parameters for redirectBanner
     * @param utmContent UTM content
     * @param utmBanner UTM banner
     */
    @DataApi
    class RedirectBanner(
            val utmContent: String,

            val utmBanner: UUID
    ) {
        class Builder {
            /**
             * UTM content
             */
            var utmContent: String? = null

            /**
             * UTM banner
             */
            var utmBanner: UUID? = null

            /**
             * Only null is rejected here, so an empty utmContent string passes and is kept as is.
             */
            fun build(): RedirectBanner {
                val utmContent = this.utmContent
                if (utmContent == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                val utmBanner = this.utmBanner
                if (utmBanner == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                return RedirectBanner(
                        utmContent = utmContent,
                        utmBanner = utmBanner
                )
            }
        }
    }
}
