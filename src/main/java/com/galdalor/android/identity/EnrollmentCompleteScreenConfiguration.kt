/*
 * Holds the images, texts, sizes and flags for the screen shown once enrollment completes, as an
 * immutable data class that only its nested builder can construct. The builder starts every field
 * at a value from the Defaults companion. Each with* method replaces one field and returns the
 * same builder for chaining, and build copies the current fields into a new instance. The
 * top-level function of the same name creates a builder, runs the caller's block on it and then
 * builds. Several builder names differ from the properties they fill.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

/**
 * JvmName on overriding getters is normally reported as INAPPLICABLE_JVM_NAME; the suppression
 * lets these overrides keep Java getter names such as getSuccessImage and getOkButtonText.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
data class EnrollmentCompleteScreenConfiguration private constructor(
    override val background: IconResource,
    override val textColor: TextColor?,
    @get:JvmName("getSuccessImage")
    override val resultImage: IconResource,
    @get:JvmName("getSuccessTitle")
    override val title: DeferredText,
    @get:JvmName("getSuccessDescription")
    override val description: DeferredText,
    @get:JvmName("getOkButtonText")
    override val doneButtonText: DeferredText,
    override val showDismissButton: BooleanValueSource,
    @get:JvmName("getSuccessImageSize")
    override val resultImageSize: DeferredDimension?,
    internal val titleIcon: IconResource?,
    internal val titleIconSize: DeferredDimension?,
    internal val autoDismissTimeout: Long,
    override val dismissButtonContentDescriptionText: DeferredText,
) : OobSuccessScreen() {

    /**
     * Each property can be set directly or through its with* method, and both write the same
     * field, so whichever write comes last before build wins.
     */
    class EnrollmentCompleteScreenConfigurationBuilder {
        var background: IconResource = defaultBackground
        var textColor: TextColor? = null
        /**
         * Stays null unless set, and build passes the null straight through to titleIcon.
         */
        var titleIcon: IconResource? = null
        var titleIconSize: DeferredDimension? = null
        var successImage: IconResource = defaultSuccessImage
        var successTitle: DeferredText = defaultSuccessTitle
        var successDescription: DeferredText = defaultSuccessDescription
        /**
         * Despite its name, this is the value build passes as the screen's doneButtonText; the
         * builder's own doneButtonText fills dismissButtonContentDescriptionText instead.
         */
        var okButtonText: DeferredText = defaultOkButtonText
        var showDismissButton: BooleanValueSource = defaultShowDismissButton
        /**
         * Starts at the Defaults value of 0 and reaches the built screen unchanged, with no range
         * check here.
         */
        var autoDismissTimeout: Long = Defaults.autoDismissTimeout
        var successImageSize: DeferredDimension? = null

        // Used as the dismiss button's content description.
        var doneButtonText: DeferredText = defaultDoneButtonText

        fun withSuccessTitle(successTitle: DeferredText): EnrollmentCompleteScreenConfigurationBuilder {
            this.successTitle = successTitle
            return this
        }

        fun withTextColor(textColor: TextColor?): EnrollmentCompleteScreenConfigurationBuilder {
            this.textColor = textColor
            return this
        }

        fun withTitleIcon(titleIcon: IconResource): EnrollmentCompleteScreenConfigurationBuilder {
            this.titleIcon = titleIcon
            return this
        }

        fun withTitleIconSize(titleIconSize: DeferredDimension?): EnrollmentCompleteScreenConfigurationBuilder {
            this.titleIconSize = titleIconSize
            return this
        }

        fun withSuccessImageSize(successImageSize: DeferredDimension?): EnrollmentCompleteScreenConfigurationBuilder {
            this.successImageSize = successImageSize
            return this
        }

        fun withAutoDismissTimeout(autoDismissTimeout: Long): EnrollmentCompleteScreenConfigurationBuilder {
            this.autoDismissTimeout = autoDismissTimeout
            return this
        }

        fun withBackground(background: IconResource): EnrollmentCompleteScreenConfigurationBuilder {
            this.background = background
            return this
        }

        /**
         * Sets the dismiss button's content description, not the built screen's doneButtonText
         * property; withOkButtonText sets that one.
         */
        fun withDoneButtonText(value: DeferredText): EnrollmentCompleteScreenConfigurationBuilder {
            this.doneButtonText = value
            return this
        }

        fun withOkButtonText(okButtonText: DeferredText): EnrollmentCompleteScreenConfigurationBuilder {
            this.okButtonText = okButtonText
            return this
        }

        fun withShowDismissButton(showDismissButton: BooleanValueSource): EnrollmentCompleteScreenConfigurationBuilder {
            this.showDismissButton = showDismissButton
            return this
        }

        fun withSuccessDescription(successDescription: DeferredText): EnrollmentCompleteScreenConfigurationBuilder {
            this.successDescription = successDescription
            return this
        }

        fun withSuccessImage(successImage: IconResource): EnrollmentCompleteScreenConfigurationBuilder {
            this.successImage = successImage
            return this
        }

        /**
         * Arguments are positional and follow the constructor order, so successImage becomes
         * resultImage, successTitle becomes title, okButtonText becomes doneButtonText and
         * doneButtonText becomes dismissButtonContentDescriptionText; reordering either list would
         * silently swap values of the same type.
         */
        fun build(): EnrollmentCompleteScreenConfiguration {
            return EnrollmentCompleteScreenConfiguration(
                background,
                textColor,
                successImage,
                successTitle,
                successDescription,
                okButtonText,
                showDismissButton,
                successImageSize,
                titleIcon,
                titleIconSize,
                autoDismissTimeout,
                doneButtonText,
            )
        }
    }

    /**
     * Named companion holding the builder's starting values; since it is internal, code outside
     * the module only meets these values through a fresh builder.
     */
    internal companion object Defaults {
        const val autoDismissTimeout: Long = 0
        val defaultTextColor: TextColor? = null
        /**
         * The default background wraps null in IconResource.Constant, so the background field
         * itself is never null.
         */
        val defaultBackground = IconResource.Constant(null)
        val defaultSuccessImage =
            IconResource.Resource(com.galdalor.android.identity.journey.authentication.R.drawable.identity_ic_success)
        val defaultSuccessTitle =
            DeferredText.Resource(com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_enrollmentComplete_labels_title)
        val defaultSuccessDescription =
            DeferredText.Resource(com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_enrollmentComplete_labels_description)
        val defaultOkButtonText =
            DeferredText.Resource(com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_enrollmentComplete_buttons_ok)
        /**
         * The dismiss button is shown unless a builder replaces this constant source.
         */
        val defaultShowDismissButton = BooleanValueSource.Constant(true)
        val defaultDoneButtonText =
            DeferredText.Resource(com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_ts_oob_button_done)
    }
}

/**
 * Builds a [EnrollmentCompleteScreenConfiguration] by applying [initializer] to a new builder.
 */
fun EnrollmentCompleteScreenConfiguration(initializer: EnrollmentCompleteScreenConfiguration.EnrollmentCompleteScreenConfigurationBuilder.() -> Unit): EnrollmentCompleteScreenConfiguration = EnrollmentCompleteScreenConfiguration.EnrollmentCompleteScreenConfigurationBuilder().apply(initializer).build()
