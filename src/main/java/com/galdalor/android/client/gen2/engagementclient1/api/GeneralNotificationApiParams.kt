package com.galdalor.android.client.gen2.engagementclient1.api

import dev.drewhamilton.extracare.DataApi

object GeneralNotificationApiParams {
    fun buildGetGeneralNotificationById(initializer: GetGeneralNotificationById.Builder.() -> Unit): GetGeneralNotificationById = GetGeneralNotificationById.Builder().apply(initializer).build()

    fun buildGetGeneralNotifications(initializer: GetGeneralNotifications.Builder.() -> Unit): GetGeneralNotifications = GetGeneralNotifications.Builder().apply(initializer).build()

    /**
     * Parameters for getGeneralNotificationById
     * @param id Unique ID of the general notification
     */
    @DataApi
    class GetGeneralNotificationById(
            val id: String
    ) {
        class Builder {
            /**
             * Unique ID of the general notification
             */
            var id: String? = null

            /**
             * Only null is rejected. An empty id passes here and becomes an empty path segment
             * when the request is built.
             */
            fun build(): GetGeneralNotificationById {
                val id = this.id
                if (id == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                return GetGeneralNotificationById(
                        id = id
                )
            }
        }
    }
    /**
     * Parameters for getGeneralNotifications
     * @param from Index of the first notification in the returned list
     * @param size Maximum number of notifications to be returned
     */
    @DataApi
    class GetGeneralNotifications(
            val from: Int? = null,

            val size: Int? = null
    ) {
        class Builder {
            /**
             * Index of the first notification in the returned list
             */
            var from: Int? = null

            /**
             * Maximum number of notifications to be returned
             */
            var size: Int? = null

            /**
             * Both paging values are optional, and no range is checked here. For example, a
             * negative from is passed through unchanged. Unset values are left out of the query
             * string entirely.
             */
            fun build(): GetGeneralNotifications {
                return GetGeneralNotifications(
                        from = from,
                        size = size
                )
            }
        }
    }
}
