package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText

/**
 * Used to set a custom background, header, or screen label and content description for screen components.
 *
 * @property background Styling for the current passcode screen background.
 * @property textColor Color for all text on the screen.
 * @property titleText String resource for the current passcode title displayed on the top of the screen.
 * @property descriptionText String resource for the current passcode description displayed on the top of the screen,
 * under the title.
 * @property deleteButtonContentDescription String resource for the current passcode keypad delete button.
 * @property backButtonContentDescription String resource for the current passcode keypad back icon button.
 */
public class ChangePasscodeCurrentPasscodeScreenConfiguration private constructor(
    public val background: IconResource,
    public val textColor: TextColor?,
    public val titleText: DeferredText,
    public val descriptionText: FormatText,
    public val deleteButtonContentDescription: DeferredText,
    public val backButtonContentDescription: DeferredText,
) {

    /**
     * A builder class for constructing instances of [ChangePasscodeCurrentPasscodeScreenConfiguration].
     */
    public class Builder internal constructor() {

        /**
         * Styling for the current passcode screen background.
         */
        public var background: IconResource = backgroundCompanion

        /**
         * Color for all text on the screen.
         */
        public var textColor: TextColor? = nullValue

        /**
         * String resource for the current passcode title displayed on the top of the screen.
         */
        public var titleText: DeferredText = titleTextResource

        /**
         * A string resource for the current passcode description displayed on the top of the screen, under the title.
         */
        public var descriptionText: FormatText = descriptionTextResource

        /**
         * A string resource for the current passcode keypad delete button.
         */
        public var deleteButtonContentDescription: DeferredText = deleteButtonContentDescriptionResource

        /**
         * A string resource for the current passcode keypad back icon button.
         */
        public var backButtonContentDescription: DeferredText = backButtonContentDescriptionResource

        /**
         * Sets the styling for the passcode screen background.
         *
         * @param value A [IconResource] value to set.
         * @return The [Builder] instance for method chaining.
         */
        public fun withBackground(value: IconResource): Builder {
            this.background = value
            return this
        }

        /**
         * Sets the color for all text on the passcode screen
         *
         * @param value A [TextColor] value to set.
         * @return The [Builder] instance for method chaining.
         */
        public fun withTextColor(value: TextColor?): Builder {
            this.textColor = value
            return this
        }

        /**
         * Sets the title text for the passcode screen to be displayed on the header.
         *
         * @param value A [DeferredText] value to set.
         * @return The [Builder] instance for method chaining.
         */
        public fun withTitleText(value: DeferredText): Builder {
            this.titleText = value
            return this
        }

        /**
         * Sets the description text for the passcode screen to be displayed under the header.
         *
         * @param value A [FormatText] value to set.
         * @return The [Builder] instance for method chaining.
         */
        public fun withDescriptionText(value: FormatText): Builder {
            this.descriptionText = value
            return this
        }

        /**
         * Sets the content description for the passcode delete button.
         *
         * @param deleteButtonContentDescription A [DeferredText] value to set.
         * @return The [Builder] instance for method chaining.
         */
        public fun withDeleteButtonContentDescription(deleteButtonContentDescription: DeferredText): Builder {
            this.deleteButtonContentDescription = deleteButtonContentDescription
            return this
        }

        /**
         * Sets the content description for the passcode back button.
         *
         * @param value A [DeferredText] value to set.
         * @return The [Builder] instance for method chaining.
         */
        public fun withBackButtonContentDescription(value: DeferredText): Builder {
            this.backButtonContentDescription = value
            return this
        }

        /**
         * Builds an instance of [ChangePasscodeCurrentPasscodeScreenConfiguration].
         *
         * @return An instance of [ChangePasscodeCurrentPasscodeScreenConfiguration].
         */
        public fun build(): ChangePasscodeCurrentPasscodeScreenConfiguration {
            // The builder is attached after construction.
            return ChangePasscodeCurrentPasscodeScreenConfiguration(
                background = this.background,
                textColor = this.textColor,
                titleText = this.titleText,
                descriptionText = this.descriptionText,
                deleteButtonContentDescription = this.deleteButtonContentDescription,
                backButtonContentDescription = this.backButtonContentDescription,
            ).also { it.builder = this }
        }
    }

    /**
     * Set only in Builder.build, and the constructor is private, so every instance made through
     * build has a builder. It is left out of equals, hashCode and toString.
     */
    private var builder: Builder? = null

    public companion object {

        /**
         * The default background holds a null drawable. Like the defaults below, it is marked
         * JvmSynthetic, so Java source cannot reach these internal values.
         */
        @JvmSynthetic
        internal val backgroundCompanion: IconResource.Constant = IconResource.Constant(null)

        /**
         * Typed as Nothing?, so one null can serve as the default for any nullable builder
         * property. textColor starts as null.
         */
        @JvmSynthetic
        internal val nullValue: Nothing? = null

        /**
         * This and the following resource defaults are single instances shared by every builder.
         */
        @JvmSynthetic
        internal val titleTextResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_changePasscode_currentPasscode_labels_title,
        )

        @JvmSynthetic
        internal val descriptionTextResource: FormatText.ResourceText = FormatText.ResourceText(
            R.string.identity_authentication_changePasscode_currentPasscode_labels_description,
        )

        @JvmSynthetic
        internal val deleteButtonContentDescriptionResource: DeferredText.Resource = DeferredText.Resource(
            R.string.identity_authentication_passcode_buttons_delete,
        )

        @JvmSynthetic
        internal val backButtonContentDescriptionResource: DeferredText.Resource =
            DeferredText.Resource(R.string.identity_authentication_back)
    }

    /**
     * Applies [initializer] to a new builder holding this configuration's values and builds a new configuration from it.
     *
     * @return A new instance of [ChangePasscodeCurrentPasscodeScreenConfiguration].
     */
    public fun configure(initializer: Builder.() -> Unit): ChangePasscodeCurrentPasscodeScreenConfiguration {
        // The initializer mutates a fresh builder that starts from this configuration's values, so
        // changes made here do not show up in any later configure call on this configuration.
        return Builder()
            .withBackground(background)
            .withTextColor(textColor)
            .withTitleText(titleText)
            .withDescriptionText(descriptionText)
            .withDeleteButtonContentDescription(deleteButtonContentDescription)
            .withBackButtonContentDescription(backButtonContentDescription)
            .also(block = initializer)
            .build()
    }

    /**
     * Equality covers the six screen values only. Two configurations from different builders are
     * equal when those values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePasscodeCurrentPasscodeScreenConfiguration) return false

        if (background != other.background) return false
        if (textColor != other.textColor) return false
        if (titleText != other.titleText) return false
        if (descriptionText != other.descriptionText) return false
        if (deleteButtonContentDescription != other.deleteButtonContentDescription) return false
        if (backButtonContentDescription != other.backButtonContentDescription) return false

        return true
    }

    /**
     * Must use the same fields as equals. A null textColor contributes 0, and each step multiplies
     * by 31 before adding the next field's hash.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + titleText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + deleteButtonContentDescription.hashCode()
        result = 31 * result + backButtonContentDescription.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("ChangePasscodeCurrentPasscodeScreenConfiguration(")
            append("background=$background")
            append(", textColor=$textColor")
            append(", titleText=$titleText")
            append(", descriptionText=$descriptionText")
            append(", deleteButtonContentDescription=$deleteButtonContentDescription")
            append(", backButtonContentDescription=$backButtonContentDescription")
            append(')')
        }
    }
}

/**
 * Builds a [ChangePasscodeCurrentPasscodeScreenConfiguration] by applying [initializer] to a new builder.
 */
internal fun ChangePasscodeCurrentPasscodeScreenConfiguration(initializer: ChangePasscodeCurrentPasscodeScreenConfiguration.Builder.() -> Unit): ChangePasscodeCurrentPasscodeScreenConfiguration = ChangePasscodeCurrentPasscodeScreenConfiguration.Builder().apply(initializer).build()
