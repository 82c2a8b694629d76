package com.galdalor.android.retail.journey.app.common

import com.galdalor.android.clients.auth.AuthClient
import com.galdalor.android.retail.journey.app.common.menu.BottomMenuConfiguration
import dev.drewhamilton.extracare.DataApi

@Deprecated("Use NetworkingConfiguration, etc.")
@DataApi
data class AppConfiguration private constructor(
    val authClient: AuthClient,
    val bottomMenuConfiguration: BottomMenuConfiguration?,
) {
    /**
     * Fields are public vars, so they can also be assigned directly instead of through the
     * with-methods.
     */
    class Builder {
        var authClient: AuthClient? = null
        var bottomMenuConfiguration: BottomMenuConfiguration? = null

        /**
         * Supply an instance of [AuthClient] that is capable of supplying valid, renewed access tokens to the SDK
         */
        fun withAuthClient(authClient: AuthClient) = apply { this.authClient = authClient }

        /**
         * Provide a custom configuration for the bottom menu
         */
        fun withBottomMenuConfiguration(bottomMenuConfiguration: BottomMenuConfiguration?) = apply {
            this.bottomMenuConfiguration = bottomMenuConfiguration
        }

        /**
         * Throws IllegalStateException when no AuthClient was set, whether through withAuthClient
         * or the public property. The bottom menu may stay null.
         */
        fun build() = AppConfiguration(
            authClient = checkNotNull(authClient) { "AuthClient must be supplied" },
            bottomMenuConfiguration = bottomMenuConfiguration
        )
    }
}
