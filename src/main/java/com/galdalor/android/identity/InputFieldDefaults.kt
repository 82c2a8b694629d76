/*
 * Declares the settings an input field screen is configured with: title, input title, description,
 * confirm and dismiss texts, an optional text colour, a background and a deprecated
 * empty-field-error flag. A self-typed Builder holds a mutable copy of each value. Each copy
 * starts from a companion constant, except the text colour, which starts null. Concrete subclasses
 * turn the builder into their own type in build(). The default texts come from the authentication
 * journey's email input strings.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

public abstract class InputFieldDefaults {
    @Deprecated(message = "showEmptyFieldErrorFromStringRes configuration is deprecated and will be removed in v7.0 at which time the default behaviour will be changed to " +
        "behave as it does when this flag is true.")
    public abstract val showEmptyFieldErrorFromStringRes: BooleanValueSource
    public abstract val titleText: DeferredText
    public abstract val inputFieldTitle: DeferredText
    public abstract val descriptionText: DeferredText
    public abstract val confirmButtonText: DeferredText
    public abstract val dismissButtonContentDescriptionText: DeferredText
    public abstract val textColor: TextColor?
    public abstract val background: IconResource

    public companion object {
        /**
         * A constant icon wrapping null, used as the builder's default background.
         */
        public val defaultValidation: IconResource.Constant = IconResource.Constant(null)
        public val emailTitleText: DeferredText.Resource =
            DeferredText.Resource(com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_inputRequired_labels_emailTitle)
        public val emailSubtitleText: DeferredText.Resource =
            DeferredText.Resource(com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_inputRequired_labels_emailSubtitle)
        public val submitButtonText: DeferredText.Resource =
            DeferredText.Resource(com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_inputRequired_buttons_submit)
        /**
         * An empty text used as the default for both the dismiss-button content description and
         * the input field title.
         */
        public val emptyEmailValue: DeferredText.Constant = DeferredText.Constant("")
        /**
         * A constant false, used as the builder's default for the deprecated
         * showEmptyFieldErrorFromStringRes flag.
         */
        public val emailFieldConfig: BooleanValueSource.Constant = BooleanValueSource.Constant(false)
    }

    /**
     * B names the concrete builder itself, so each with... setter returns the subclass type and
     * chained calls keep access to the subclass's own members.
     */
    public abstract class Builder<T : InputFieldDefaults, B : Builder<T, B>> {
        public var background: IconResource = defaultValidation
        public var textColor: TextColor? = null
        public var titleText: DeferredText = emailTitleText
        public var descriptionText: DeferredText = emailSubtitleText
        public var confirmButtonText: DeferredText = submitButtonText
        public var dismissButtonContentDescriptionText: DeferredText = emptyEmailValue

        public var inputFieldTitle: DeferredText = emptyEmailValue
        @Deprecated(message = "showEmptyFieldErrorFromStringRes configuration is deprecated and will be removed in v7.0 at which time the default behaviour will be changed to " +
            "behave as it does when this flag is true.")
        public var showEmptyFieldErrorFromStringRes: BooleanValueSource = emailFieldConfig

        /**
         * Must return this same builder cast as B. Every setter returns its result, so returning
         * another instance would send later chained calls to that other builder.
         */
        public abstract fun self(): B

        /**
         * Each with... setter only assigns its public var and returns self(); setting the var
         * directly has the same effect without chaining.
         */
        public fun withBackground(value: IconResource): B {
            background = value
            return self()
        }

        public fun withConfirmButtonText(value: DeferredText): B {
            confirmButtonText = value
            return self()
        }

        public fun withDescriptionText(value: DeferredText): B {
            descriptionText = value
            return self()
        }

        public fun withDismissButtonContentDescriptionText(value: DeferredText): B {
            dismissButtonContentDescriptionText = value
            return self()
        }

        public fun withInputFieldTitle(value: DeferredText): B {
            inputFieldTitle = value
            return self()
        }

        @Deprecated(message = "showEmptyFieldErrorFromStringRes configuration is deprecated and will be removed in v7.0 at which time the default behaviour will be changed to " +
            "behave as it does when this flag is true.")
        public fun withShowEmptyFieldErrorFromStringRes(value: BooleanValueSource): B {
            showEmptyFieldErrorFromStringRes = value
            return self()
        }

        public fun withTextColor(value: TextColor?): B {
            textColor = value
            return self()
        }

        public fun withTitleText(value: DeferredText): B {
            titleText = value
            return self()
        }

        /**
         * Subclasses read the builder's current vars here, and nothing in this class checks them
         * before build.
         */
        public abstract fun build(): T
    }
}
