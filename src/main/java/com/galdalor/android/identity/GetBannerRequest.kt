package com.galdalor.android.identity

import java.util.Locale

/**
 * Data class representing all required attributes used to fetch a banner campaign.
 *
 * @property appName The application name required to fetch a banner campaign from the server.
 * @property screenName The location name required to fetch a banner campaign from the server.
 * @property campaignSpaceName The campaign space name required to fetch a banner campaign from the server.
 * @property campaignSpaceDimensions Preferred display area size for the banner campaign.
 * @property appLocale Language required to fetch a banner campaign from the server.
 */

data class GetBannerRequest private constructor(
    public val appName: String,
    public val screenName: String,
    public val campaignSpaceName: String,
    public val campaignSpaceDimensions: String,
    public val appLocale: Locale,
) {

    /**
     * Use this builder class to generate a [GetBannerRequest] instance.
     */
    public class Builder {

        public var appName: String? = null
        public var screenName: String? = null
        public var campaignSpaceName: String? = null
        public var campaignSpaceDimensions: String? = null
        /**
         * The default locale is read when the Builder is created, not when build() runs, so a
         * later locale change is not picked up.
         */
        public var appLocale: Locale = Locale.getDefault()

        /**
         * build() throws IllegalStateException if appName, screenName, campaignSpaceName or
         * campaignSpaceDimensions is still null. appLocale never blocks a build.
         */
        public fun build(): GetBannerRequest {
            return GetBannerRequest(
                appName = checkNotNull(appName),
                screenName = checkNotNull(screenName),
                campaignSpaceName = checkNotNull(campaignSpaceName),
                campaignSpaceDimensions = checkNotNull(campaignSpaceDimensions),
                appLocale = appLocale,
            )
        }
    }
}
