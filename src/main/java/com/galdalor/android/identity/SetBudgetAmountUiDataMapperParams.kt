package com.galdalor.android.identity

import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredText

/**
 * Parameters used to construct an instance of the default [SetBudgetAmountUiDataMapper].
 *
 * @param periodAmountTitle A mapper function that returns the title displayed above the period amount.
 */
public class SetBudgetAmountUiDataMapperParams private constructor(
    private val builder: Builder,
    public val periodAmountTitle: (String) -> DeferredText.Resource
) {

    /**
     * A builder for [SetBudgetAmountUiDataMapperParams].
     */
    public class Builder {
        /**
         * The default ignores its String argument and always returns the same period-title
         * resource.
         */
        public var periodAmountTitle: ((String) -> DeferredText.Resource) =
            { _ -> DeferredText.Resource(R.string.financialInsights_budget_setAmountScreen_labels_periodTitle) }

        /**
         * The result keeps this same Builder, so later changes to it show up in builds made from
         * the result.
         */
        public fun build(): SetBudgetAmountUiDataMapperParams =
            SetBudgetAmountUiDataMapperParams(this, periodAmountTitle)
    }

    /**
     * Creates a [SetBudgetAmountUiDataMapperParams] from this instance's builder, updated by [initializer].
     *
     * @param initializer Initializes a [Builder] to specify the parameters.
     * @return A new [SetBudgetAmountUiDataMapperParams].
     */
    public fun build(initializer: SetBudgetAmountUiDataMapperParams.Builder.() -> Unit): SetBudgetAmountUiDataMapperParams =
        builder.also(initializer).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetBudgetAmountUiDataMapperParams) return false

        // Builder has no equals of its own, so two params are equal only when they share one
        // Builder instance; lambdas also compare by identity.
        if (builder != other.builder) return false
        if (periodAmountTitle != other.periodAmountTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = builder.hashCode()
        result = 31 * result + periodAmountTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetBudgetAmountUiDataMapper(builder=$builder, periodAmountTitle=$periodAmountTitle)"
    }
}
