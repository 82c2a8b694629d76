/*
 * Configures the screen shown after enrollment completes: background, result image, title,
 * description, done-button text, dismiss-button visibility, an optional title icon and an
 * auto-dismiss timeout. It overrides the properties of FlowCompleteScreenConfiguration, but the
 * Builder uses its own names for several of them, so build maps successImage to resultImage,
 * successTitle to title, successDescription to description and okButtonText to doneButtonText. A
 * Builder begins at the companion defaults, is changed by assignment or by chainable with* calls,
 * and is turned into an instance by build.
 */
package com.galdalor.android.identity.journey.authentication.enroll

import androidx.annotation.VisibleForTesting
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreenConfiguration
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * The JvmName getters make the Java accessor names match the builder's names, e.g. getSuccessImage
 * for resultImage; Kotlin rejects JvmName on overriding members with INAPPLICABLE_JVM_NAME, so
 * that diagnostic is suppressed.
 */
@DataApi
@Suppress("ConstructorParameterNaming", "LongParameterList", "INAPPLICABLE_JVM_NAME")
public class EnrollmentCompleteScreenConfiguration private constructor(
    override val background: DeferredDrawable,
    @get:JvmName("getSuccessImage")
    override val resultImage: DeferredDrawable,
    @get:JvmName("getSuccessTitle")
    override val title: DeferredText,
    @get:JvmName("getSuccessDescription")
    override val description: DeferredText,
    @get:JvmName("getOkButtonText")
    override val doneButtonText: DeferredText,
    override val showDismissButton: DeferredBoolean,
    public val titleIcon: DeferredDrawable?,
    public val autoDismissTimeout: Long,
) : FlowCompleteScreenConfiguration() {

    /**
     * Defaults live in an internal companion that is visible for testing; each Builder field
     * starts from one of them, so tests can check an untouched build against these values.
     */
    @VisibleForTesting
    internal companion object {

        /**
         * The default background wraps null instead of a resource, and the dismiss-button default
         * is the constant true rather than a resource lookup.
         */
        val DEFAULT_BACKGROUND = DeferredDrawable.Constant(null)
        val DEFAULT_RESULT_IMAGE = DeferredDrawable.Resource(R.drawable.identity_ic_success)
        val DEFAULT_TITLE = DeferredText.Resource(R.string.identity_authentication_enrollmentComplete_labels_title)
        val DEFAULT_DESCRIPTION = DeferredText.Resource(R.string.identity_authentication_enrollmentComplete_labels_description)
        val DEFAULT_OK_BUTTON_TEXT = DeferredText.Resource(R.string.identity_authentication_enrollmentComplete_buttons_ok)
        val DEFAULT_SHOW_DISMISS_BUTTON = DeferredBoolean.Constant(true)
        /**
         * The timeout defaults to 0; neither the builder nor build checks its range, so any Long,
         * negative included, passes through unchanged.
         */
        const val DEFAULT_AUTO_DISMISS_TIMEOUT = 0L
    }

    public class Builder {

        public var autoDismissTimeout: Long = DEFAULT_AUTO_DISMISS_TIMEOUT
        public var background: DeferredDrawable = DEFAULT_BACKGROUND
        public var okButtonText: DeferredText = DEFAULT_OK_BUTTON_TEXT
        public var showDismissButton: DeferredBoolean = DEFAULT_SHOW_DISMISS_BUTTON
        public var successDescription: DeferredText = DEFAULT_DESCRIPTION
        public var successImage: DeferredDrawable = DEFAULT_RESULT_IMAGE
        public var successTitle: DeferredText = DEFAULT_TITLE
        /**
         * titleIcon is the only nullable field and defaults to null; withTitleIcon accepts only a
         * non-null drawable, so setting it back to null needs a direct assignment.
         */
        public var titleIcon: DeferredDrawable? = null

        /**
         * Sets auto dismiss timeout.
         */
        public fun withAutoDismissTimeout(
            autoDismissTimeout: Long
        ): Builder = apply {
            this.autoDismissTimeout = autoDismissTimeout
        }

        /**
         * Sets the background for the success confirmation screen.
         */
        public fun withBackground(
            background: DeferredDrawable
        ): Builder = apply {
            this.background = background
        }

        /**
         * Set done button text.
         */
        public fun withOkButtonText(
            okButtonText: DeferredText
        ): Builder = apply {
            this.okButtonText = okButtonText
        }

        /**
         * Sets whether to display a dismiss button.
         *
         * @param showDismissButton if true, a dismiss button is displayed.
         */
        public fun withShowDismissButton(
            showDismissButton: DeferredBoolean
        ): Builder = apply {
            this.showDismissButton = showDismissButton
        }

        /**
         * Sets the success description message.
         */
        public fun withDescription(
            successDescription: DeferredText
        ): Builder = apply {
            this.successDescription = successDescription
        }

        /**
         * Sets the success image.
         */
        public fun withResultImage(
            successImage: DeferredDrawable
        ): Builder = apply {
            this.successImage = successImage
        }

        /**
         * Sets the success title message.
         */
        public fun withTitle(
            successTitle: DeferredText
        ): Builder = apply {
            this.successTitle = successTitle
        }

        /**
         * Sets the title icon.
         */
        public fun withTitleIcon(
            titleIcon: DeferredDrawable
        ): Builder = apply {
            this.titleIcon = titleIcon
        }

        /**
         * build passes the current field values to the private constructor under the inherited
         * property names; the builder can be reused, and later changes do not affect an instance
         * already built.
         */
        public fun build(): EnrollmentCompleteScreenConfiguration {
            return EnrollmentCompleteScreenConfiguration(
                background = background,
                resultImage = successImage,
                title = successTitle,
                description = successDescription,
                doneButtonText = okButtonText,
                showDismissButton = showDismissButton,
                titleIcon = titleIcon,
                autoDismissTimeout = autoDismissTimeout,
            )
        }
    }
}

/**
 * Builds a [EnrollmentCompleteScreenConfiguration] from the defaults of its builder, changed by [initializer].
 */
fun EnrollmentCompleteScreenConfiguration(initializer: EnrollmentCompleteScreenConfiguration.Builder.() -> Unit): EnrollmentCompleteScreenConfiguration =
    EnrollmentCompleteScreenConfiguration.Builder().apply(initializer).build()
