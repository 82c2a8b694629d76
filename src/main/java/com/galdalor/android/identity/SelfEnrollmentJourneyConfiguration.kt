package com.galdalor.android.identity

import android.graphics.Color
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration object for the SelfEnrollmentJourney.
 * Use the [Builder] DSL to configure the look and feel of individual elements of the journey.
 *
 * For the main screen of the journey, there are two configuration formats. The currently default, and deprecated
 * [mainScreenConfiguration], and the newer [showNewSelfEnrollmentScreen] & [selfEnrollmentScreenConfiguration].
 * The new format will become the default in v4.0. See the documentation of the deprecated
 * fields/methods for further info.
 */
@ConsistentCopyVisibility
public data class SelfEnrollmentJourneyConfiguration private constructor(
    val background: IconResource,
    val textColor: TextColor,
    val urlForEnrollment: DeferredText,
    @Deprecated(message = "MainScreenConfiguration is deprecated and will be removed in v4.0 " +
        "at which time SelfEnrollmentScreenConfiguration will be the default screen configuration."
    )
    @Suppress("DEPRECATION")
    val mainScreenConfiguration: MainScreenConfiguration,
    val selfEnrollmentScreenConfiguration: SelfEnrollmentScreenConfiguration,
    @Deprecated(message = "This flag will be removed in  v4.0, at which time the default " +
        "behaviour will be changed to behave as it does when showNewSelfEnrollmentScreen flag is true."
    )
    val showNewSelfEnrollmentScreen: BooleanValueSource,
) {

    /**
     * The builder that produced this configuration, used by [configure].
     */
    private var builder: Builder? = null

    /**
     * Applies [initializer] to a builder holding this configuration's values and builds a new configuration from it.
     */
    public fun configure(initializer: Builder.() -> Unit): SelfEnrollmentJourneyConfiguration {
        // requireNotNull throws IllegalArgumentException when no builder is attached. Only build()
        // attaches one. A copy() result never has it, because builder is not a constructor
        // parameter, so configure on a copied instance fails.
        requireNotNull(this.builder)
        // The initializer changes a new builder that starts from this configuration's values, so
        // later configure calls on this configuration still start from its own values.
        @Suppress("DEPRECATION")
        val builder = Builder().also {
            it.background = background
            it.textColor = textColor
            it.urlForEnrollment = urlForEnrollment
            it.mainScreenConfiguration = mainScreenConfiguration
            it.selfEnrollmentScreenConfiguration = selfEnrollmentScreenConfiguration
            it.showNewSelfEnrollmentScreen = showNewSelfEnrollmentScreen
        }
        builder.initializer()
        // build() attaches the builder to the new instance, so configure can be chained.
        return builder.build()
    }

    /**
     * Limited-scoped builder for configuring a [SelfEnrollmentJourneyConfiguration] instance.
     *
     * It contains all required DeferredText & DeferredDrawable defaults.
     *
     * [build] is performed automatically as part of [SelfEnrollmentJourneyConfiguration.configure]
     */
    public class Builder internal constructor() {

        /**
         * The background color source for the journey's underlying fragments.
         * Initial value: a color drawable of the default background color
         */
        public var background: IconResource = DeferredColorDrawable(defaultBackground)

        /**
         * A Color source for the texts in the journey's fragments.
         *
         * Initial value: Color.WHITE
         */
        public var textColor: TextColor = defaultTextColor

        /**
         * Url for enrollment.
         *
         * Initial value: a placeholder enrollment URL
         */
        public var urlForEnrollment: DeferredText = defaultUrl

        /**
         * Configuration for the Enrollment Main Screen of the journey when the new screen (configurable with
         * [setSelfEnrollmentScreenConfiguration]) is *NOT* shown, i.e. [showNewSelfEnrollmentScreen] is false.
         *
         * Initial value: an empty [MainScreenConfiguration]
         */
        @Deprecated(message = "MainScreenConfiguration is deprecated and will be removed in v4.0 " +
            "at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.",
            replaceWith = ReplaceWith(imports = [], expression = "selfEnrollmentScreenConfiguration")
        )
        /**
         * The empty default lets build() always pass a value, even when the new screen is
         * selected.
         */
        @Suppress("DEPRECATION")
        public var mainScreenConfiguration: MainScreenConfiguration = MainScreenConfiguration { }

        /**
         * Configuration for the "Self Enrollment Main Screen" of the journey when [showNewSelfEnrollmentScreen] is true
         *
         * Initial value: a [SelfEnrollmentScreenConfiguration] with all defaults
         */
        public var selfEnrollmentScreenConfiguration: SelfEnrollmentScreenConfiguration = SelfEnrollmentScreenConfiguration.Builder().build()

        /**
         * When true, indicates the new style SelfEnrollmentScreen will be shown for the journey main screen.
         *
         *  Initial value: false
         */
        @Deprecated(
            message = "This flag will be removed in  v4.0, at which time the default " +
                "behaviour will be changed to behave as it does when showNewSelfEnrollmentScreen flag is true."
        )
        /**
         * This stays false unless replaced, so the deprecated mainScreenConfiguration path remains
         * the default.
         */
        public var showNewSelfEnrollmentScreen: BooleanValueSource = BooleanValueSource.Constant(false)

        /**
         * Sets [background] and returns this builder.
         */
        public fun setBackground(value: IconResource): Builder = apply { background = value }

        /**
         * Sets [mainScreenConfiguration] and returns this builder.
         */
        @Deprecated(
            message = "MainScreenConfiguration is deprecated and will be removed in v4.0 " +
                "at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.",
            replaceWith = ReplaceWith(imports = [], expression = "setSelfEnrollmentScreenConfiguration")
        )
        /**
         * Every setter changes and returns this same builder. Configurations retain it, but their
         * next configure starts from their own values.
         */
        @Suppress("DEPRECATION")
        public fun setMainScreenConfiguration(value: MainScreenConfiguration): Builder = apply { mainScreenConfiguration = value }

        /**
         * Sets [selfEnrollmentScreenConfiguration] and returns this builder.
         */
        public fun setSelfEnrollmentScreenConfiguration(value: SelfEnrollmentScreenConfiguration): Builder =
            apply { selfEnrollmentScreenConfiguration = value }

        /**
         * Sets [showNewSelfEnrollmentScreen] and returns this builder.
         */
        @Deprecated(
            message = "This flag will be removed in  v4.0, at which time the default " +
                "behaviour will be changed to behave as it does when showNewSelfEnrollmentScreen flag is true.",
            replaceWith = ReplaceWith(imports = [], expression = "")
        )
        /**
         * The empty replacement expression makes the IDE quick-fix remove the call entirely.
         */
        @Suppress("DEPRECATION")
        public fun setShowNewSelfEnrollmentScreen(value: BooleanValueSource): Builder = apply { showNewSelfEnrollmentScreen = value }

        /**
         * Sets [textColor] and returns this builder.
         */
        public fun setTextColor(value: TextColor): Builder = apply { textColor = value }

        /**
         * Sets [urlForEnrollment] and returns this builder.
         */
        public fun setUrlForEnrollment(value: DeferredText): Builder = apply { urlForEnrollment = value }

        /**
         * Builds a [SelfEnrollmentJourneyConfiguration]
         */
        internal fun build(): SelfEnrollmentJourneyConfiguration {
            // Covers the deprecated constructor parameters. The builder is attached after
            // construction because it is not a constructor field, so equals, hashCode and copy
            // ignore it.
            @Suppress("DEPRECATION")
            return SelfEnrollmentJourneyConfiguration(
                background = background,
                textColor = textColor,
                urlForEnrollment = urlForEnrollment,
                mainScreenConfiguration = mainScreenConfiguration,
                selfEnrollmentScreenConfiguration = selfEnrollmentScreenConfiguration,
                showNewSelfEnrollmentScreen = showNewSelfEnrollmentScreen,
            ).also { it.builder = this }
        }
    }

    /**
     * These defaults are single shared instances, reused by every Builder.
     */
    internal companion object {
        /**
         * Builders wrap this in a fresh DeferredColorDrawable each, but the underlying TextColor
         * is shared.
         */
        internal val defaultBackground: TextColor = ThemeAwareColorProvider()
        /**
         * White text is fixed here, whatever the theme.
         */
        internal val defaultTextColor = TextColor.Constant(Color.WHITE)
        internal val defaultUrl = DeferredText.Constant("https://enrollment.example")
    }
}
