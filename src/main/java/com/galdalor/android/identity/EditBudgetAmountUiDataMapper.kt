package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

data class EditBudgetAmountUiDataMapper private constructor(
    private val builder: Builder,
    val periodAmountTitle: (String) -> DeferredText.Resource,
) {

    /**
     * Mutates the builder this instance was built from, so later calls start from the current
     * settings and return a new instance sharing that builder.
     */
    fun configure(initializer: Builder.() -> Unit): EditBudgetAmountUiDataMapper {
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
