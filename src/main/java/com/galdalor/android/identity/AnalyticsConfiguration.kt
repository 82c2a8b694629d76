/*
 * Gathers the settings that analytics needs into one immutable object: the app context, a source
 * for the brand, the tracking and crash-reporting switches, a user-id salt and a Piwik
 * configuration. The constructor is private, so Builder is the only way to make one. Callers chain
 * the with… methods, each of which stores one value and returns the same builder, and then call
 * build, which checks that all six values are present. The builder's property setters are private,
 * so the with… methods are the only way to fill it.
 */
package com.galdalor.android.identity

import android.content.Context
import com.galdalor.android.analytics.domain.model.AnalyticsAppBrand

/**
 * Holds Piwik analytics configuration data.
 */
internal class AnalyticsConfiguration private constructor(
    val context: Context,
    val appBrandProvider: AppBrandProvider,
    val trackingEnabled: Boolean,
    val crashReportingEnabled: Boolean,
    val userIdSalt: String,
    val piwikConfiguration: PiwikConfiguration,
) {

    /**
     * Defines the App Brand Provider
     */
    interface AppBrandProvider {
        /**
         * Provider for the [AnalyticsAppBrand].
         */
        val appBrand: AnalyticsAppBrand
    }

    /**
     * Builder class used to create [AnalyticsConfiguration].
     */
    class Builder {

        /**
         * Each builder property stays null until its with… method runs, and build rejects any that
         * are still null.
         */
        var context: Context? = null
            private set

        var appBrandProvider: AppBrandProvider? = null
            private set

        var trackingEnabled: Boolean? = null
            private set

        var crashReportingEnabled: Boolean? = null
            private set

        var userIdSalt: String? = null
            private set

        var piwikConfiguration: PiwikConfiguration? = null
            private set

        /**
         * Builds the [AnalyticsConfiguration].
         * @return the built instance.
         * @throws IllegalArgumentException if any of the required properties are missing.
         */
        @Throws(IllegalArgumentException::class)
        fun build(): AnalyticsConfiguration {
            // requireNotNull throws IllegalArgumentException for whichever of the six values is
            // missing, with no field-specific message; false counts as set for the two switches.
            return AnalyticsConfiguration(
                context = requireNotNull(context),
                appBrandProvider = requireNotNull(appBrandProvider),
                trackingEnabled = requireNotNull(trackingEnabled),
                crashReportingEnabled = requireNotNull(crashReportingEnabled),
                piwikConfiguration = requireNotNull(piwikConfiguration),
                userIdSalt = requireNotNull(userIdSalt),
            )
        }

        /**
         * apply returns this builder, so calls chain in any order and a repeated call overwrites
         * the earlier value.
         */
        fun withAppBrandProvider(appBrandProvider: AppBrandProvider) = apply {
            this.appBrandProvider = appBrandProvider
        }

        /**
         * The Context reference passed in is stored as given and kept by the built configuration.
         */
        fun withContext(contextReference: Context) = apply {
            this.context = contextReference
        }

        fun withCrashReportingEnabled(value: Boolean) = apply {
            this.crashReportingEnabled = value
        }

        fun withTrackingEnabled(value: Boolean) = apply {
            this.trackingEnabled = value
        }

        fun withPiwikConfiguration(piwikConfiguration: PiwikConfiguration) = apply {
            this.piwikConfiguration = piwikConfiguration
        }

        fun withUserIdSalt(userIdSalt: String) = apply {
            this.userIdSalt = userIdSalt
        }
    }
}
