package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Settings for an input field. The companion holds the defaults that Builder starts from.
 */
public abstract class InputFieldDefaults {
    @Deprecated(message = "showEmptyFieldErrorFromStringRes configuration is deprecated and will be removed in v7.0 at which time the default behaviour will be changed to " +
        "behave as it does when this flag is true.")
    public abstract val fieldConfig: BooleanValueSource
    public abstract val title: DeferredText
    public abstract val errorText: DeferredText
    public abstract val subtitle: DeferredText
    public abstract val submitText: DeferredText
    public abstract val emptyText: DeferredText
    public abstract val optionalConfig: ColorSpec?
    public abstract val validation: IconResource

    public companion object {
        /**
         * The default validation is a constant drawable holding null.
         */
        public val defaultValidation: IconResource.Constant = IconResource.Constant(null)
        public val emailTitleText: DeferredText.Resource =
            DeferredText.Resource(com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_inputRequired_labels_emailTitle)
        public val emailSubtitleText: DeferredText.Resource =
            DeferredText.Resource(com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_inputRequired_labels_emailSubtitle)
        public val submitButtonText: DeferredText.Resource =
            DeferredText.Resource(com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_inputRequired_buttons_submit)
        /**
         * Used as the default for both emptyText and errorText in Builder.
         */
        public val emptyEmailValue: DeferredText.Constant = DeferredText.Constant("")
        /**
         * fieldConfig defaults to a constant false.
         */
        public val emailFieldConfig: BooleanValueSource.Constant = BooleanValueSource.Constant(false)
    }

    /**
     * Every with-setter assigns its field and returns self(), so calls can be chained.
     */
    public abstract class Builder {
        public var validation: IconResource = defaultValidation
        public var optionalConfig: ColorSpec? = null
        public var emailTitle: DeferredText = emailTitleText
        public var emailSubtitle: DeferredText = emailSubtitleText
        public var submitText: DeferredText = submitButtonText
        public var emptyText: DeferredText = emptyEmailValue

        public var errorText: DeferredText = emptyEmailValue
        @Deprecated(message = "showEmptyFieldErrorFromStringRes configuration is deprecated and will be removed in v7.0 at which time the default behaviour will be changed to " +
            "behave as it does when this flag is true.")
        public var fieldConfig: BooleanValueSource = emailFieldConfig

        /**
         * Subclass builders return themselves here, which keeps chained setters on the subclass
         * builder.
         */
        public abstract fun self(): Builder

        public fun withValidation(value: IconResource): Builder {
            validation = value
            return self()
        }

        public fun withSubmitText(value: DeferredText): Builder {
            submitText = value
            return self()
        }

        public fun withEmailSubtitle(value: DeferredText): Builder {
            emailSubtitle = value
            return self()
        }

        public fun withEmptyText(value: DeferredText): Builder {
            emptyText = value
            return self()
        }

        public fun withErrorText(value: DeferredText): Builder {
            errorText = value
            return self()
        }

        @Deprecated(message = "showEmptyFieldErrorFromStringRes configuration is deprecated and will be removed in v7.0 at which time the default behaviour will be changed to " +
            "behave as it does when this flag is true.")
        public fun withFieldConfig(value: BooleanValueSource): Builder {
            fieldConfig = value
            return self()
        }

        public fun withOptionalConfig(value: ColorSpec?): Builder {
            optionalConfig = value
            return self()
        }

        public fun withEmailTitle(value: DeferredText): Builder {
            emailTitle = value
            return self()
        }

        /**
         * Subclasses decide how the builder fields map onto the abstract properties.
         */
        public abstract fun build(): InputFieldDefaults
    }
}
