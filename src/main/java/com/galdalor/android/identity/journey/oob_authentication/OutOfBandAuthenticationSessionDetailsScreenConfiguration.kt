/*
 * Holds the images, texts and visibility flags for the screen that shows an out-of-band
 * authentication session's details, with approve and reject buttons and an alert for unknown
 * errors. The constructor is private, so instances come only from Builder.build, which copies
 * whatever the builder holds at that moment. Each builder field starts from a default in the
 * companion object. Kotlin callers replace a default by assigning the property, and Java callers
 * by chaining the with-methods. Every value is kept as a deferred drawable, text or boolean rather
 * than a resolved resource.
 */
package com.galdalor.android.identity.journey.oob_authentication

import androidx.annotation.VisibleForTesting
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Configuration class for Out of Band Authentication details Ui Screen.
 */
@DataApi
public class OutOfBandAuthenticationSessionDetailsScreenConfiguration private constructor(
    public val background: DeferredDrawable,
    public val titleLogo: DeferredDrawable,
    public val title: DeferredText,
    public val description: DeferredText,
    public val authenticationIdSubtitle: DeferredText,
    public val showOperatingSystemInfo: DeferredBoolean,
    public val operatingSystemTitle: DeferredText,
    public val showBrowserInfo: DeferredBoolean,
    public val browserTitle: DeferredText,
    public val showLocationInfo: DeferredBoolean,
    public val locationTitle: DeferredText,
    public val showDateTimeInfo: DeferredBoolean,
    public val dateTimeTitle: DeferredText,
    public val approveButtonText: DeferredText,
    public val rejectButtonText: DeferredText,
    public val unknownErrorTitle: DeferredText,
    public val unknownErrorDescription: DeferredText,
    public val unknownErrorOkButton: DeferredText,
) {

    /**
     * These are the defaults that seed every new Builder. They are internal, and VisibleForTesting
     * marks the companion's wider visibility as meant for tests, which can compare a built
     * configuration against these exact instances.
     */
    @VisibleForTesting
    public companion object {

        /**
         * A Constant holding null, so by default no background drawable is supplied; the title
         * logo default below works the same way.
         */
        internal val defaultBackground: DeferredDrawable.Constant =
            DeferredDrawable.Constant(null)

        internal val defaultTitleLogo: DeferredDrawable.Constant =
            DeferredDrawable.Constant(null)

        /**
         * The names of these defaults do not match their Builder fields one to one: the title uses
         * titleText, while the description defaults to subtitleText, so check this mapping before
         * changing either.
         */
        internal val titleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_session_title)

        internal val subtitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_session_subtitle)

        internal val authenticationIdSubtitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_session_authenticationId_subtitle)

        /**
         * Of the four info rows, operating system and browser are hidden by default, while
         * location and date/time below are shown. Each row's title text is set regardless of its
         * flag.
         */
        internal val defaultShowOperatingSystemInfo: DeferredBoolean.Constant =
            DeferredBoolean.Constant(false)

        internal val operatingSystemTitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_session_info_os)

        internal val defaultShowBrowserInfo: DeferredBoolean.Constant =
            DeferredBoolean.Constant(false)

        internal val browserTitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_session_info_browser)

        internal val defaultShowLocationInfo: DeferredBoolean.Constant =
            DeferredBoolean.Constant(true)

        internal val locationTitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_session_info_location)

        internal val defaultShowDateTimeInfo: DeferredBoolean.Constant =
            DeferredBoolean.Constant(true)

        internal val dateTimeTitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_session_info_timestamp)

        internal val approveButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_session_button_approve)

        internal val rejectButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_session_button_reject)

        internal val unknownErrorTitleText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_session_alerts_unknown_title)

        internal val unknownErrorDescriptionText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_auth_oob_session_alerts_unknown_message)

        /**
         * Unlike the other alert texts, the confirm button reuses a general alerts string rather
         * than one specific to this session screen.
         */
        internal val unknownErrorOkButtonText: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm)
    }

    /**
     * Mutable, with no validation or required fields: every property already holds a default, so
     * Builder().build() succeeds at once and gives the default configuration. Each property has
     * JvmSynthetic accessors, which hide them from Java, so Java callers set values only through
     * the with-methods.
     */
    public class Builder {

        /**
         * Kotlin callers may assign this directly, for example background = x, and the result is
         * the same as calling withBackground(x).
         */
        @set:JvmSynthetic
        @get:JvmSynthetic
        public var background: DeferredDrawable = defaultBackground

        /**
         * apply runs the assignment and returns this same Builder, so calls chain. For example,
         * Builder().withBackground(x).withTitle(y).build() changes only those two fields and keeps
         * the other sixteen at their defaults.
         */
        public fun withBackground(drawable: DeferredDrawable): Builder = apply {
            this.background = drawable
        }

        @set:JvmSynthetic
        @get:JvmSynthetic
        public var titleLogo: DeferredDrawable = defaultTitleLogo

        public fun withTitleLogo(drawable: DeferredDrawable): Builder = apply {
            this.titleLogo = drawable
        }

        @set:JvmSynthetic
        @get:JvmSynthetic
        public var title: DeferredText = titleText

        public fun withTitle(text: DeferredText): Builder = apply {
            this.title = text
        }

        @set:JvmSynthetic
        @get:JvmSynthetic
        public var description: DeferredText = subtitleText

        public fun withDescription(text: DeferredText): Builder = apply {
            this.description = text
        }

        @set:JvmSynthetic
        @get:JvmSynthetic
        public var authenticationIdSubtitle: DeferredText = authenticationIdSubtitleText

        /**
         * Follows the same pattern as the other with-methods. Because it is written on two lines,
         * the body sits after the expression-body equals sign.
         */
        public fun withAuthenticationIdSubtitle(text: DeferredText): Builder =
            apply { this.authenticationIdSubtitle = text }

        @set:JvmSynthetic
        @get:JvmSynthetic
        public var showOperatingSystemInfo: DeferredBoolean = defaultShowOperatingSystemInfo

        public fun withShowOperatingSystemInfo(value: DeferredBoolean): Builder = apply {
            this.showOperatingSystemInfo = value
        }

        @set:JvmSynthetic
        @get:JvmSynthetic
        public var operatingSystemTitle: DeferredText = operatingSystemTitleText

        public fun withOperatingSystemTitle(text: DeferredText): Builder = apply {
            this.operatingSystemTitle = text
        }

        @set:JvmSynthetic
        @get:JvmSynthetic
        public var showBrowserInfo: DeferredBoolean = defaultShowBrowserInfo

        public fun withShowBrowserInfo(value: DeferredBoolean): Builder = apply {
            this.showBrowserInfo = value
        }

        @set:JvmSynthetic
        @get:JvmSynthetic
        public var browserTitle: DeferredText = browserTitleText

        public fun withBrowserTitle(text: DeferredText): Builder = apply {
            this.browserTitle = text
        }

        /**
         * Location info starts enabled, so the row is hidden only if the caller passes a
         * DeferredBoolean that resolves to false.
         */
        @set:JvmSynthetic
        @get:JvmSynthetic
        public var showLocationInfo: DeferredBoolean = defaultShowLocationInfo

        public fun withShowLocationInfo(value: DeferredBoolean): Builder = apply {
            this.showLocationInfo = value
        }

        @set:JvmSynthetic
        @get:JvmSynthetic
        public var locationTitle: DeferredText = locationTitleText

        public fun withLocationTitle(text: DeferredText): Builder = apply {
            this.locationTitle = text
        }

        @set:JvmSynthetic
        @get:JvmSynthetic
        public var showDateTimeInfo: DeferredBoolean = defaultShowDateTimeInfo

        public fun withShowDateTimeInfo(value: DeferredBoolean): Builder = apply {
            this.showDateTimeInfo = value
        }

        @set:JvmSynthetic
        @get:JvmSynthetic
        public var dateTimeTitle: DeferredText = dateTimeTitleText

        public fun withDateTimeTitle(text: DeferredText): Builder = apply {
            this.dateTimeTitle = text
        }

        /**
         * The name is fully qualified because an unqualified approveButtonText here would resolve
         * to this Builder's own property of the same name, not the companion default.
         */
        @set:JvmSynthetic
        @get:JvmSynthetic
        public var approveButtonText: DeferredText = com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthenticationSessionDetailsScreenConfiguration.Companion.approveButtonText

        public fun withApproveButtonText(text: DeferredText): Builder = apply {
            this.approveButtonText = text
        }

        /**
         * The name is qualified for the same reason as approveButtonText above, since this
         * property shares its name with the companion default.
         */
        @set:JvmSynthetic
        @get:JvmSynthetic
        public var rejectButtonText: DeferredText = com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthenticationSessionDetailsScreenConfiguration.Companion.rejectButtonText

        public fun withRejectButtonText(text: DeferredText): Builder = apply {
            this.rejectButtonText = text
        }

        /**
         * The three unknownError fields together describe the alert for an unexpected failure: its
         * title, its message and its confirm button.
         */
        @set:JvmSynthetic
        @get:JvmSynthetic
        public var unknownErrorTitle: DeferredText = unknownErrorTitleText

        public fun withUnknownErrorTitle(text: DeferredText): Builder = apply {
            this.unknownErrorTitle = text
        }

        @set:JvmSynthetic
        @get:JvmSynthetic
        public var unknownErrorDescription: DeferredText = unknownErrorDescriptionText

        public fun withUnknownErrorDescription(text: DeferredText): Builder = apply {
            this.unknownErrorDescription = text
        }

        @set:JvmSynthetic
        @get:JvmSynthetic
        public var unknownErrorOkButton: DeferredText = unknownErrorOkButtonText

        public fun withUnknownErrorOkButton(text: DeferredText): Builder = apply {
            this.unknownErrorOkButton = text
        }

        /**
         * Copies each current builder value into a new read-only configuration, in the same order
         * as the constructor parameters. Later changes to this builder do not affect
         * configurations already built, so one builder can produce several variants. The deferred
         * objects themselves are passed by reference and stay shared between those configurations.
         */
        public fun build(): OutOfBandAuthenticationSessionDetailsScreenConfiguration =
            OutOfBandAuthenticationSessionDetailsScreenConfiguration(
                background = background,
                titleLogo = titleLogo,
                title = title,
                description = description,
                authenticationIdSubtitle = authenticationIdSubtitle,
                showOperatingSystemInfo = showOperatingSystemInfo,
                operatingSystemTitle = operatingSystemTitle,
                showBrowserInfo = showBrowserInfo,
                browserTitle = browserTitle,
                showLocationInfo = showLocationInfo,
                locationTitle = locationTitle,
                showDateTimeInfo = showDateTimeInfo,
                dateTimeTitle = dateTimeTitle,
                approveButtonText = approveButtonText,
                rejectButtonText = rejectButtonText,
                unknownErrorTitle = unknownErrorTitle,
                unknownErrorDescription = unknownErrorDescription,
                unknownErrorOkButton = unknownErrorOkButton,
            )
    }
}
