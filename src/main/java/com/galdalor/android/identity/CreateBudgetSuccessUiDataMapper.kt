package com.galdalor.android.identity

/**
 * Mapper of the create-budget success screen. No caller reads a mapping from it yet, so it holds
 * none; it keeps its builder so configure can rebuild from it like the other budget mappers.
 */
class CreateBudgetSuccessUiDataMapper private constructor(private val builder: Builder) {

    fun configure(initializer: Builder.() -> Unit): CreateBudgetSuccessUiDataMapper =
        builder.apply(initializer).build()

    class Builder {
        fun build(): CreateBudgetSuccessUiDataMapper = CreateBudgetSuccessUiDataMapper(this)
    }
}

/** Builds a [CreateBudgetSuccessUiDataMapper] from the defaults, changed by [initializer]. */
fun CreateBudgetSuccessUiDataMapper(initializer: CreateBudgetSuccessUiDataMapper.Builder.() -> Unit): CreateBudgetSuccessUiDataMapper =
    CreateBudgetSuccessUiDataMapper.Builder().apply(initializer).build()
