/*
 * Holds the three texts of an authentication error screen, which can only be created through the
 * nested Builder because the constructor is private. Each Builder setter replaces one text and
 * returns the builder so calls can chain, and build copies the current values into a new
 * configuration. Any text that is never set keeps the R.string.lorem_ipsum default.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.R
import com.galdalor.deferredresources.DeferredText

class AuthenticationErrorConfiguration private constructor(
    val authenticationErrorTitle: DeferredText,
    val authenticationErrorMessage: DeferredText,
    val authenticationErrorRetryButton: DeferredText,
) {

    internal class Builder {

        var authenticationErrorTitle: DeferredText =
            DeferredText.Resource(R.string.lorem_ipsum)
            /**
             * Outside code can read this, but only the matching set function can change it.
             */
            private set

        var authenticationErrorMessage: DeferredText =
            DeferredText.Resource(R.string.lorem_ipsum)
            private set

        var authenticationErrorRetryButton: DeferredText =
            DeferredText.Resource(R.string.lorem_ipsum)
            private set

        fun setAuthenticationErrorTitle(authenticationErrorTitle: DeferredText) =
            apply { this.authenticationErrorTitle = authenticationErrorTitle }

        fun setAuthenticationErrorMessage(authenticationErrorMessage: DeferredText) =
            apply { this.authenticationErrorMessage = authenticationErrorMessage }

        fun setAuthenticationErrorRetryButton(authenticationErrorRetryButton: DeferredText) =
            apply { this.authenticationErrorRetryButton = authenticationErrorRetryButton }

        /**
         * This can be called more than once, and each call makes a new object from the values at
         * that moment.
         */
        fun build() =
            AuthenticationErrorConfiguration(
                authenticationErrorTitle, authenticationErrorMessage, authenticationErrorRetryButton
            )
    }
}
