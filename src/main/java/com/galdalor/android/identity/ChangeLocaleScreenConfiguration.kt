package com.galdalor.android.identity

import com.galdalor.android.retail.journey.locale_selector.ObservabilityConfiguration
import com.galdalor.android.retail.journey.locale_selector.R
import com.galdalor.deferredresources.DeferredText

/**
 * Builds a [ChangeLocaleScreenConfiguration] with [initializer] applied to a new [ChangeLocaleScreenConfiguration.Builder].
 */
fun ChangeLocaleScreenConfiguration(
    initializer: ChangeLocaleScreenConfiguration.Builder.() -> Unit
): ChangeLocaleScreenConfiguration = ChangeLocaleScreenConfiguration.Builder().apply(initializer).build()

/**
 * Configuration object for the change locale screen, filled via [Builder].
 *
 * @param background Background for the screen
 * @param colorOnBackground Color of the content shown on the background
 * @param description Description text
 * @param dismissButtonContentDescription Content description for the dismiss button
 * @param title Title of the screen
 * @param observabilityConfiguration Observability configuration
 */
class ChangeLocaleScreenConfiguration private constructor(
    val background: IconResource,
    val colorOnBackground: TextColor,
    val description: DeferredText,
    val dismissButtonContentDescription: DeferredText,
    val title: DeferredText,
    val observabilityConfiguration: ObservabilityConfiguration,
) {
    /**
     * The builder this configuration was built with; set by [Builder.build].
     */
    private var builder: Builder? = null

    /** The screen's names: the background under the status bar and the navigation icon's description. */
    val icon: IconResource get() = background
    val navigationContentDescription: DeferredText get() = dismissButtonContentDescription

    /**
     * Builder for [ChangeLocaleScreenConfiguration].
     */
    class Builder {
        var background: IconResource =
            DeferredColorDrawable(TextColor.AttributeColor(android.R.attr.colorBackground))

        var colorOnBackground: TextColor = TextColor.AttributeColor(R.attr.colorOnBackground)

        var description: DeferredText = DeferredText.Constant("")

        var dismissButtonContentDescription: DeferredText =
            DeferredText.Resource(R.string.localeSelector_change_contentDescription_dismiss)

        var title: DeferredText = DeferredText.Resource(R.string.localeSelector_change_labels_title)

        /**
         * These default screen and action names apply unless a caller assigns a new observability
         * configuration.
         */
        var observabilityConfiguration: ObservabilityConfiguration = ObservabilityConfiguration {
            screenName = "locale_change"
            actionName = "locale_change_performed"
        }

        /**
         * Each call creates a new configuration and records this builder on it. Later changes to
         * the builder show through getBuilder but not in the built fields.
         */
        fun build(): ChangeLocaleScreenConfiguration = ChangeLocaleScreenConfiguration(
            background = background,
            colorOnBackground = colorOnBackground,
            description = description,
            dismissButtonContentDescription = dismissButtonContentDescription,
            title = title,
            observabilityConfiguration = observabilityConfiguration,
        ).also { it.builder = this }
    }

    /**
     * Throws IllegalStateException when no builder was recorded. The constructor is private and
     * build always records one, so this holds for every built instance.
     */
    internal val getBuilder: Builder
        get() = checkNotNull(this.builder) { "A builder must be provided to this class during build function" }

    /**
     * Compares only the six public fields. The recorded builder is ignored, so configurations from
     * different builders with equal values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeLocaleScreenConfiguration) return false
        return background == other.background &&
            colorOnBackground == other.colorOnBackground &&
            description == other.description &&
            dismissButtonContentDescription == other.dismissButtonContentDescription &&
            title == other.title &&
            observabilityConfiguration == other.observabilityConfiguration
    }

    /**
     * Uses the same six fields as equals, in the same order, so equal configurations always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + colorOnBackground.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + dismissButtonContentDescription.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + observabilityConfiguration.hashCode()
        return result
    }

    override fun toString(): String =
        "ChangeLocaleScreenConfiguration(background=$background, colorOnBackground=$colorOnBackground, " +
            "description=$description, dismissButtonContentDescription=$dismissButtonContentDescription, " +
            "title=$title, observabilityConfiguration=$observabilityConfiguration)"
}
