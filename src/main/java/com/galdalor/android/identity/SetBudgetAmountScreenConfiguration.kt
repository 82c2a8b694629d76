/*
 * Holds the texts, icon, amount validator and UI data mapper parameters for the set-budget-amount
 * screen. Instances come only from Builder.build, whose fields start from FinancialInsightsStrings
 * and IconSources defaults. copy seeds a new builder with the current values and runs the caller's
 * changes on it. Each configuration keeps a reference to the builder that made it, so the builder
 * takes part in copy, equals, hashCode and toString.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal

class SetBudgetAmountScreenConfiguration private constructor(
    private val builder: Builder,
    val screenTitle: DeferredText,
    val navigationIcon: IconResource,
    val navigationIconContentDescription: DeferredText?,
    val inputAmountRequiredFieldErrorText: DeferredText,
    val inputAmountErrorValidator: Function1<BigDecimal?, DeferredText?>,
    val errorToCreateBudgetText: DeferredText,
    val continueButtonText: DeferredText,
    val uiDataMapper: SetBudgetAmountUiDataMapperParams
) {

    /** Applies [initializer] to a new builder holding this configuration's values and builds a new configuration. */
    fun copy(initializer: Builder.() -> Unit): SetBudgetAmountScreenConfiguration = Builder().also {
        it.screenTitle = screenTitle
        it.navigationIcon = navigationIcon
        it.navigationIconContentDescription = navigationIconContentDescription
        it.inputAmountRequiredFieldErrorText = inputAmountRequiredFieldErrorText
        // The default validator reads the text of the builder that made it, so the new builder keeps its own.
        if (inputAmountErrorValidator !== builder.defaultInputAmountErrorValidator) it.inputAmountErrorValidator = inputAmountErrorValidator
        it.errorToCreateBudgetText = errorToCreateBudgetText
        it.continueButtonText = continueButtonText
        it.uiDataMapper = uiDataMapper
    }.apply(initializer).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SetBudgetAmountScreenConfiguration) {
            return false
        }
        return (this.builder == other.builder) &&
                (this.screenTitle == other.screenTitle) &&
                (this.navigationIcon == other.navigationIcon) &&
                (this.navigationIconContentDescription == other.navigationIconContentDescription) &&
                (this.inputAmountRequiredFieldErrorText == other.inputAmountRequiredFieldErrorText) &&
                (this.inputAmountErrorValidator == other.inputAmountErrorValidator) &&
                (this.errorToCreateBudgetText == other.errorToCreateBudgetText) &&
                (this.continueButtonText == other.continueButtonText) &&
                (this.uiDataMapper == other.uiDataMapper)
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, and a null content description contributes 0.
        var result = builder.hashCode()
        result = 31 * result + screenTitle.hashCode()
        result = 31 * result + navigationIcon.hashCode()
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + inputAmountRequiredFieldErrorText.hashCode()
        result = 31 * result + inputAmountErrorValidator.hashCode()
        result = 31 * result + errorToCreateBudgetText.hashCode()
        result = 31 * result + continueButtonText.hashCode()
        result = 31 * result + uiDataMapper.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetBudgetAmountScreenConfiguration(builder=$builder, " +
                "screenTitle=$screenTitle, " +
                "navigationIcon=$navigationIcon, " +
                "navigationIconContentDescription=$navigationIconContentDescription, " +
                "inputAmountRequiredFieldErrorText=$inputAmountRequiredFieldErrorText, " +
                "inputAmountErrorValidator=$inputAmountErrorValidator, " +
                "errorToCreateBudgetText=$errorToCreateBudgetText, " +
                "continueButtonText=$continueButtonText, " +
                "uiDataMapper=$uiDataMapper)"
    }

    class Builder {
        /**
         * Defaults are read each time a Builder is created, so they reflect
         * FinancialInsightsStrings.instance at that moment.
         */
        var screenTitle: DeferredText = DeferredText.Resource(FinancialInsightsStrings.instance.setAmountScreenTitle)
        var navigationIcon: IconResource = IconSources.getHomeAsUpIcon()
        var navigationIconContentDescription: DeferredText? =
            DeferredText.Resource(FinancialInsightsStrings.instance.setAmountBackContentDescription)
        var inputAmountRequiredFieldErrorText: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.setAmountNoAmountError)
        /**
         * Reads this builder's inputAmountRequiredFieldErrorText when called, not when built. copy
         * does not carry this default into its new builder, which keeps its own, so a text changed
         * through copy reaches only the new configuration.
         */
        internal val defaultInputAmountErrorValidator: Function1<BigDecimal?, DeferredText?> = { amount ->
            if (amount == null) inputAmountRequiredFieldErrorText else null
        }
        /**
         * With the default validator, a null amount yields inputAmountRequiredFieldErrorText,
         * while BigDecimal("0") yields null, meaning no error.
         */
        var inputAmountErrorValidator: Function1<BigDecimal?, DeferredText?> = defaultInputAmountErrorValidator
        var errorToCreateBudgetText: DeferredText = DeferredText.Resource(
            FinancialInsightsStrings.instance.setAmountCreateBudgetError
        )
        var continueButtonText: DeferredText = DeferredText.Resource(
            FinancialInsightsStrings.instance.setAmountContinueLabel
        )
        var uiDataMapper: SetBudgetAmountUiDataMapperParams =
            SetBudgetAmountUiDataMapperParams.Builder().build()

        /**
         * Field values are copied at build time, so later builder changes leave the
         * configuration's properties as they are. The default validator still reads the builder's
         * current required-field text whenever it is called.
         */
        fun build(): SetBudgetAmountScreenConfiguration {
            return SetBudgetAmountScreenConfiguration(
                builder = this,
                screenTitle = this.screenTitle,
                navigationIcon = this.navigationIcon,
                navigationIconContentDescription = this.navigationIconContentDescription,
                inputAmountRequiredFieldErrorText = this.inputAmountRequiredFieldErrorText,
                inputAmountErrorValidator = this.inputAmountErrorValidator,
                errorToCreateBudgetText = this.errorToCreateBudgetText,
                continueButtonText = this.continueButtonText,
                uiDataMapper = this.uiDataMapper
            )
        }
    }
}

/** Builds a [SetBudgetAmountScreenConfiguration] from the defaults, changed by [initializer]. */
fun SetBudgetAmountScreenConfiguration(initializer: SetBudgetAmountScreenConfiguration.Builder.() -> Unit): SetBudgetAmountScreenConfiguration =
    SetBudgetAmountScreenConfiguration.Builder().apply(initializer).build()
