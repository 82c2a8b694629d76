package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the edit budget amount screen. [configure] applies changes through the builder
 * that produced this configuration and builds a new one.
 */
public data class EditBudgetAmountScreenConfiguration private constructor(
    private val builder: EditBudgetAmountScreenConfigurationBuilder,

    public val screenTitle: DeferredText,
    public val navigationIcon: IconResource,
    public val navigationIconContentDescription: DeferredText?,
    public val inputAmountRequiredFieldErrorText: DeferredText,
    public val inputAmountErrorValidator: (String) -> DeferredText?,
    public val errorToUpdateBudgetText: DeferredText,
    public val updateButtonText: DeferredText,
    public val uiDataMapper: EditBudgetAmountUiDataMapper
) {

    /**
     * Mutates the shared builder in place, so changes carry into every later configure call on any
     * configuration built from it; this instance's own fields stay as they were.
     */
    public fun configure(
        initializer: EditBudgetAmountScreenConfigurationBuilder.() -> Unit
    ): EditBudgetAmountScreenConfiguration {
        builder.initializer()
        return builder.build()
    }

    public class EditBudgetAmountScreenConfigurationBuilder internal constructor() {

        public var screenTitle: DeferredText = DeferredText.Resource(FinancialInsightsStrings.instance.editAmountScreenTitle)
        public var navigationIcon: IconResource = IconSources.getCloseIcon()
        public var navigationIconContentDescription: DeferredText? =
            DeferredText.Resource(FinancialInsightsStrings.instance.editAmountBackContentDescription)

        public var inputAmountRequiredFieldErrorText: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.editAmountNoAmountError)
        /**
         * Reads inputAmountRequiredFieldErrorText when invoked, not at build, so changing that
         * text later also reaches configurations already built with this default. Non-blank input
         * passes.
         */
        public var inputAmountErrorValidator: (String) -> DeferredText? = { amount ->
            if (amount.isBlank()) inputAmountRequiredFieldErrorText else null
        }
        public var errorToUpdateBudgetText: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.editAmountUpdateError)
        public var updateButtonText: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.editAmountUpdateButton)
        public var uiDataMapper: EditBudgetAmountUiDataMapper =
            EditBudgetAmountUiDataMapper { }

        public fun build(): EditBudgetAmountScreenConfiguration {
            // Passes this builder itself rather than a copy; as a constructor property it also
            // takes part in equals and hashCode, by identity.
            return EditBudgetAmountScreenConfiguration(
                builder = this,

                screenTitle = screenTitle,
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                inputAmountRequiredFieldErrorText = inputAmountRequiredFieldErrorText,
                inputAmountErrorValidator = inputAmountErrorValidator,
                errorToUpdateBudgetText = errorToUpdateBudgetText,
                updateButtonText = updateButtonText,
                uiDataMapper = uiDataMapper
            )
        }

    }

}

/** Builds a [EditBudgetAmountScreenConfiguration] from the defaults, changed by [initializer]. */
fun EditBudgetAmountScreenConfiguration(initializer: EditBudgetAmountScreenConfiguration.EditBudgetAmountScreenConfigurationBuilder.() -> Unit): EditBudgetAmountScreenConfiguration =
    EditBudgetAmountScreenConfiguration.EditBudgetAmountScreenConfigurationBuilder().apply(initializer).build()
