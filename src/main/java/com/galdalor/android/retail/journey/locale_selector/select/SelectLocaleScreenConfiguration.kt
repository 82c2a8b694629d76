package com.galdalor.android.retail.journey.locale_selector.select

import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.DeferredModeColorAttribute2
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.DeferredColorDrawable
import com.galdalor.android.retail.journey.locale_selector.ObservabilityConfiguration
import com.galdalor.android.retail.journey.locale_selector.R
import com.galdalor.deferredresources.DeferredText

/**
 * Builds a [SelectLocaleScreenConfiguration] with [initializer] applied to a new [SelectLocaleScreenConfiguration.Builder].
 */
public fun SelectLocaleScreenConfiguration(
    initializer: SelectLocaleScreenConfiguration.Builder.() -> Unit
): SelectLocaleScreenConfiguration = SelectLocaleScreenConfiguration.Builder().apply(initializer).build()

/**
 * This is the configuration facility for configuring the [SelectLocaleScreen]. Use the
 * [Builder] class to instantiate a configuration to pass to [SelectLocaleScreen].
 *
 * @property background The [IconResource] used for the screen background.
 * @property colorOnBackground The [TextColor] for text etc.
 * @property title The title [DeferredText] for the Screen.
 * @property description The description [DeferredText] shown on the screen.
 * @property continueText The text [DeferredText] for the Continue Button.
 * @property continueButtonStyle The [ButtonStyle] for the `Continue` button.
 * @property observabilityConfiguration The screen observability configuration.
 */

public class SelectLocaleScreenConfiguration private constructor(
    public val background: IconResource,
    public val colorOnBackground: TextColor,
    public val title: DeferredText,
    public val description: DeferredText,
    public val continueText: DeferredText,
    public val continueButtonStyle: ButtonStyle,
    public val observabilityConfiguration: ObservabilityConfiguration,
) {
    /**
     * This holds the live builder, not a copy. Values changed on it after build() show up through
     * requireBuilder but not in this configuration. It is left out of equals, hashCode and
     * toString.
     */
    private var builder: Builder? = null

    /**
     * Throws IllegalStateException when no builder has been attached.
     */
    public fun requireBuilder(): Builder = checkNotNull(builder) {
        "A builder must be provided to this class during build function"
    }


    /**
     * [ButtonStyle] defines how the continue button is colored.
     */
    public enum class ButtonStyle {
        /**
         * Keeps the button's default colors.
         */
        PRIMARY,

        /**
         * When the theme is not dark, it uses [R.color.rlsj_surface_button_background] for the background,
         * [R.color.rlsj_surface_button_ripple] for the ripple effect and [R.color.rlsj_surface_button_text]
         * for the text color.
         *
         * In a dark theme, it keeps the button's default colors.
         */
        SURFACE_PRIMARY
    }

    /**
     * Uses the same seven fields as equals, in a 31-multiplier chain, so equal configurations hash
     * alike. A field added to one method must be added to the other.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + colorOnBackground.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + continueText.hashCode()
        result = 31 * result + continueButtonStyle.hashCode()
        result = 31 * result + observabilityConfiguration.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectLocaleScreenConfiguration) return false

        if (background != other.background) return false
        if (colorOnBackground != other.colorOnBackground) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (continueText != other.continueText) return false
        if (continueButtonStyle != other.continueButtonStyle) return false
        if (observabilityConfiguration != other.observabilityConfiguration) return false

        return true
    }

    override fun toString(): String {
        return "SelectLocaleScreenConfiguration(" +
            "background=$background, " +
            "colorOnBackground=$colorOnBackground, " +
            "title=$title, " +
            "description=$description, " +
            "continueText=$continueText, " +
            "continueButtonStyle=$continueButtonStyle, " +
            "observabilityConfiguration=$observabilityConfiguration" +
            ")"
    }

    /**
     * The [SelectLocaleScreenConfiguration] builder.
     */
    public class Builder {
        /**
         * The default background is a day/night color (DeferredModeColorAttribute2) of the theme's colorPrimary and the platform
         * colorBackground.
         */
        public var background: IconResource = DeferredColorDrawable(
            DeferredModeColorAttribute2(
                TextColor.AttributeColor(R.attr.colorPrimary),
                TextColor.AttributeColor(android.R.attr.colorBackground)
            )
        )

        /**
         * Each default text color pairs with the matching background above: colorOnPrimary goes
         * with colorPrimary and colorOnBackground with colorBackground. Changing one side alone
         * can leave text hard to read.
         */
        public var colorOnBackground: TextColor = DeferredModeColorAttribute2(
            TextColor.AttributeColor(R.attr.colorOnPrimary),
            TextColor.AttributeColor(R.attr.colorOnBackground)
        )

        public var title: DeferredText = DeferredText.Resource(R.string.localeSelector_select_labels_title)

        public var description: DeferredText = DeferredText.Resource(R.string.localeSelector_select_labels_subtitle)

        public var continueText: DeferredText = DeferredText.Resource(R.string.localeSelector_select_buttons_continue)

        /**
         * With the default SURFACE_PRIMARY, a light theme gets the surface button colors, while a
         * dark theme keeps the button's defaults.
         */
        public var continueButtonStyle: ButtonStyle = ButtonStyle.SURFACE_PRIMARY

        /**
         * These default names identify this screen and its completed action to observability.
         */
        public var observabilityConfiguration: ObservabilityConfiguration = ObservabilityConfiguration {
            screenName = "locale_select"
            actionName = "locale_select_performed"
        }

        /**
         * @return [SelectLocaleScreenConfiguration] This returns the [SelectLocaleScreenConfiguration] object.
         */
        public fun build(): SelectLocaleScreenConfiguration {
            // Every instance is made here, because the constructor is private, so requireBuilder
            // never fails on a built configuration.
            return SelectLocaleScreenConfiguration(
                background = background,
                colorOnBackground = colorOnBackground,
                title = title,
                description = description,
                continueText = continueText,
                continueButtonStyle = continueButtonStyle,
                observabilityConfiguration = observabilityConfiguration
            ).also { it.builder = this }
        }
    }
}
