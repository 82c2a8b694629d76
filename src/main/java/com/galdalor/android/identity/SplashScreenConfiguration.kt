/*
 * Holds splash screen settings: minimum display time, background, logo, text and text color. The
 * constructor is private, so new instances come from the mutable builder. You can chain the with*
 * setters and end with build(), or use the top-level function that applies an initializer to a
 * fresh builder.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.common.R
import com.galdalor.deferredresources.DeferredText
import java.time.Duration
import java.time.temporal.ChronoUnit

public data class SplashScreenConfiguration private constructor(
    public val minimumDuration: Duration,
    public val background: IconResource,
    public val logo: IconResource,
    public val text: DeferredText,
    public val textColor: TextColor,
) {
    public class SplashScreenConfigurationBuilder {
        /**
         * Defaults to two seconds, since Duration.of(2, SECONDS) gives PT2S.
         */
        public var minimumDuration: Duration = Duration.of(2, ChronoUnit.SECONDS)
        /**
         * Background and logo both default to a constant holding null, so no image resource is set
         * unless one is supplied.
         */
        public var background: IconResource = IconResource.Constant(null)
        public var logo: IconResource = IconResource.Constant(null)
        public var text: DeferredText = DeferredText.Constant("")
        /**
         * Defaults to the theme's colorOnBackground attribute rather than a fixed color.
         */
        public var textColor: TextColor = TextColor.AttributeColor(R.attr.colorOnBackground)

        /**
         * Copies the fields' current values. Later setter calls on the same builder do not affect
         * configurations already built, and the builder can be reused.
         */
        public fun build(): SplashScreenConfiguration {
            return SplashScreenConfiguration(
                minimumDuration = minimumDuration,
                background = background,
                logo = logo,
                text = text,
                textColor = textColor,
            )
        }

        /**
         * Each with* method sets one field and returns this, so calls chain. For example,
         * withLogo(a).withText(b).build() keeps the default duration, background and text color.
         */
        public fun withBackground(background: IconResource): SplashScreenConfigurationBuilder {
            this.background = background
            return this
        }

        public fun withLogo(logo: IconResource): SplashScreenConfigurationBuilder {
            this.logo = logo
            return this
        }

        public fun withMinimumDuration(duration: Duration): SplashScreenConfigurationBuilder {
            this.minimumDuration = duration
            return this
        }

        public fun withText(text: DeferredText): SplashScreenConfigurationBuilder {
            this.text = text
            return this
        }

        public fun withTextColor(textColor: TextColor): SplashScreenConfigurationBuilder {
            this.textColor = textColor
            return this
        }
    }
}

/**
 * Builds a [SplashScreenConfiguration] from the builder defaults changed by [initializer].
 */
public fun SplashScreenConfiguration(
    initializer: SplashScreenConfiguration.SplashScreenConfigurationBuilder.() -> Unit,
): SplashScreenConfiguration = SplashScreenConfiguration.SplashScreenConfigurationBuilder().apply(initializer).build()
