package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the edit budget amount screen. [configure] applies changes to a new builder
 * holding this configuration's values and builds a new one.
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
     * Leaves the shared builder as it is, so a later configure call starts from this instance's
     * values again; this instance's own fields stay as they were.
     */
    public fun configure(
        initializer: EditBudgetAmountScreenConfigurationBuilder.() -> Unit
    ): EditBudgetAmountScreenConfiguration = EditBudgetAmountScreenConfigurationBuilder().also {
        it.screenTitle = screenTitle
        it.navigationIcon = navigationIcon
        it.navigationIconContentDescription = navigationIconContentDescription
        it.inputAmountRequiredFieldErrorText = inputAmountRequiredFieldErrorText
        // The default validator reads the text of the builder that made it, so the new builder keeps its own.
        if (inputAmountErrorValidator !== builder.defaultInputAmountErrorValidator) it.inputAmountErrorValidator = inputAmountErrorValidator
        it.errorToUpdateBudgetText = errorToUpdateBudgetText
        it.updateButtonText = updateButtonText
        it.uiDataMapper = uiDataMapper
    }.apply(initializer).build()

    public class EditBudgetAmountScreenConfigurationBuilder internal constructor() {

        public var screenTitle: DeferredText = DeferredText.Resource(FinancialInsightsStrings.instance.editAmountScreenTitle)
        public var navigationIcon: IconResource = IconSources.getCloseIcon()
        public var navigationIconContentDescription: DeferredText? =
            DeferredText.Resource(FinancialInsightsStrings.instance.editAmountBackContentDescription)

        public var inputAmountRequiredFieldErrorText: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.editAmountNoAmountError)
        /**
         * Reads this builder's inputAmountRequiredFieldErrorText when invoked, not at build.
         * configure does not carry this default into its new builder, which keeps its own, so a
         * text changed through configure reaches only the new configuration. Non-blank input passes.
         */
        internal val defaultInputAmountErrorValidator: (String) -> DeferredText? = { amount ->
            if (amount.isBlank()) inputAmountRequiredFieldErrorText else null
        }
        public var inputAmountErrorValidator: (String) -> DeferredText? = defaultInputAmountErrorValidator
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
