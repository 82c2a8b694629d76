package com.galdalor.android.identity

import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredText

/**
 * Mapper of the create-budget success screen: the title and the subtitle shown for the budget that was created.
 * configure builds a new one from a builder holding its values.
 */
class CreateBudgetSuccessUiDataMapper private constructor(
    private val builder: Builder,
    val title: (BudgetItem) -> DeferredText,
    val subtitle: (BudgetItem) -> DeferredText?,
) {
    fun configure(initializer: Builder.() -> Unit): CreateBudgetSuccessUiDataMapper = Builder().also {
        it.title = title
        it.subtitle = subtitle
    }.apply(initializer).build()

    class Builder {
        var title: (BudgetItem) -> DeferredText =
            { DeferredText.Resource(R.string.financialInsights_budget_createBudgetSuccess_labels_title) }
        var subtitle: (BudgetItem) -> DeferredText? =
            { DeferredText.Resource(R.string.financialInsights_budget_createBudgetSuccess_labels_subtitle) }

        fun build(): CreateBudgetSuccessUiDataMapper = CreateBudgetSuccessUiDataMapper(this, title, subtitle)
    }
}

/** Builds a [CreateBudgetSuccessUiDataMapper] from the defaults, changed by [initializer]. */
fun CreateBudgetSuccessUiDataMapper(initializer: CreateBudgetSuccessUiDataMapper.Builder.() -> Unit): CreateBudgetSuccessUiDataMapper =
    CreateBudgetSuccessUiDataMapper.Builder().apply(initializer).build()
