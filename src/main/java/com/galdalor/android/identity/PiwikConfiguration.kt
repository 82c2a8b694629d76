package com.galdalor.android.identity

/**
 * Where the analytics events go: the Piwik server, the site (app) they are counted under and the
 * name of the tracker sending them.
 */
class PiwikConfiguration private constructor(
    val apiUrl: String,
    val siteId: String,
    val trackerName: String,
) {
    class Builder {
        private var apiUrl: String? = null
        private var siteId: String? = null
        private var trackerName: String? = null

        fun apiUrl(value: String) = apply { apiUrl = value }

        fun siteId(value: String) = apply { siteId = value }

        fun trackerName(value: String) = apply { trackerName = value }

        /** @throws IllegalArgumentException when a value was not set. */
        fun build() = PiwikConfiguration(requireNotNull(apiUrl), requireNotNull(siteId), requireNotNull(trackerName))
    }
}
