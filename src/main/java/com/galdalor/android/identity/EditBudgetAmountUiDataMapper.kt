package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

data class EditBudgetAmountUiDataMapper private constructor(
    private val builder: Builder,
    val periodAmountTitle: (String) -> DeferredText.Resource,
) {

    /**
     * Applies [initializer] to a new builder holding this instance's values, so later calls on
     * this instance start from its own values.
     */
    fun configure(initializer: Builder.() -> Unit): EditBudgetAmountUiDataMapper {
        val builder = Builder().also { it.periodAmountTitle = periodAmountTitle }
        builder.initializer()
        return builder.build()
    }

    class Builder {
        var periodAmountTitle: (String) -> DeferredText.Resource = { _ ->
            DeferredText.Resource(FinancialInsightsStrings.instance.editAmountPeriodTitle)
        }

        fun build(): EditBudgetAmountUiDataMapper {
            return EditBudgetAmountUiDataMapper(
                builder = this,
                periodAmountTitle = periodAmountTitle
            )
        }
    }
}

/** Builds a [EditBudgetAmountUiDataMapper] from the defaults, changed by [initializer]. */
fun EditBudgetAmountUiDataMapper(initializer: EditBudgetAmountUiDataMapper.Builder.() -> Unit): EditBudgetAmountUiDataMapper =
    EditBudgetAmountUiDataMapper.Builder().apply(initializer).build()
