package com.galdalor.android.identity

/**
 * Parameters for retrieving the number of unread notifications.
 *
 * @property cachedTimeInSeconds Represents the caching period in seconds for the response.
 */
data class GetUnreadNotificationsRequest private constructor(
    val cachedTimeInSeconds: Int?,
) {
    /**
     * cachedTimeInSeconds is checked only in build(); the default null is passed to validation
     * too.
     */
    class GetUnreadNotificationsRequestBuilder {
        //Represents the caching period in seconds for the response.
        var cachedTimeInSeconds: Int? = null

        // Builds the parameters for getting the number of unread notifications.
        fun build() =
            GetUnreadNotificationsRequest(cachedTimeInSeconds = CachedTimeValidation.validate(cachedTimeInSeconds))
    }
}
