/*
 * Holds the settings for the budget category selection screen. Its default title and content
 * description come from string resources, and its default navigation icon is the back arrow. The
 * top-level function applies an initializer to a fresh Builder. The configure method first copies
 * an existing configuration's values into a new Builder, so only the fields that the initializer
 * sets will change. Each built configuration keeps a reference to the Builder it came from, and
 * that Builder takes part in equals, hashCode and toString.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredText

/**
 * The private constructor means instances come only from Builder.build, reached through the
 * top-level function or through configure.
 */
class SelectBudgetCategoryScreenConfiguration private constructor(
    private val builder: Builder,
    val screenTitle: DeferredText,
    val navigationIcon: IconResource,
    val navigationIconContentDescription: DeferredText?,
    val shimmeringCategoriesIconAmount: Int,
) {

    // Applies the initializer to a new builder holding this configuration's values and builds a new configuration from it.
    fun configure(
        initializer: Builder.() -> Unit,
    ): SelectBudgetCategoryScreenConfiguration = Builder().apply {
        // Because every current value is copied first, untouched fields keep this instance's
        // values rather than the Builder defaults. For example, configure {
        // shimmeringCategoriesIconAmount = 5 } keeps the current title and icon.
        screenTitle = this@SelectBudgetCategoryScreenConfiguration.screenTitle
        navigationIcon = this@SelectBudgetCategoryScreenConfiguration.navigationIcon
        navigationIconContentDescription = this@SelectBudgetCategoryScreenConfiguration.navigationIconContentDescription
        shimmeringCategoriesIconAmount = this@SelectBudgetCategoryScreenConfiguration.shimmeringCategoriesIconAmount
    }.apply(initializer).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectBudgetCategoryScreenConfiguration) return false
        // Compares the stored builder before the individual fields, so the builder must match as
        // well as every value.
        if (builder != other.builder) return false
        if (screenTitle != other.screenTitle) return false
        if (navigationIcon != other.navigationIcon) return false
        if (navigationIconContentDescription != other.navigationIconContentDescription) return false
        return shimmeringCategoriesIconAmount == other.shimmeringCategoriesIconAmount
    }

    override fun hashCode(): Int {
        // Combines the same five values that equals compares, with a null content description
        // contributing 0, so equal configurations produce equal hash codes.
        var result = builder.hashCode()
        result = 31 * result + screenTitle.hashCode()
        result = 31 * result + navigationIcon.hashCode()
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + shimmeringCategoriesIconAmount.hashCode()
        return result
    }

    override fun toString(): String =
        "SelectBudgetCategoryScreenConfiguration(builder=$builder, screenTitle=$screenTitle, " +
            "navigationIcon=$navigationIcon, navigationIconContentDescription=$navigationIconContentDescription, " +
            "shimmeringCategoriesIconAmount=$shimmeringCategoriesIconAmount)"

    /**
     * A mutable holder whose properties start at their defaults, so calling build() with nothing
     * set produces the default configuration.
     */
    class Builder {
        var screenTitle: DeferredText = DeferredText.Resource(
            R.string.financialInsights_budget_selectBudgetCategoryScreen_labels_screenTitle,
        )
        var navigationIcon: IconResource = IconSources.getBackArrowIcon()
        var navigationIconContentDescription: DeferredText? = DeferredText.Resource(
            R.string.financialInsights_budget_selectBudgetCategoryScreen_navigation_back_contentDescription
        )
        var shimmeringCategoriesIconAmount: Int = 15

        /**
         * The built instance copies each current property value and also holds this Builder
         * itself.
         */
        fun build(): SelectBudgetCategoryScreenConfiguration {
            return SelectBudgetCategoryScreenConfiguration(
                builder = this,
                screenTitle = screenTitle,
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                shimmeringCategoriesIconAmount = shimmeringCategoriesIconAmount
            )
        }
    }
}

/** Builds a [SelectBudgetCategoryScreenConfiguration] from the defaults, changed by [initializer]. */
fun SelectBudgetCategoryScreenConfiguration(initializer: SelectBudgetCategoryScreenConfiguration.Builder.() -> Unit): SelectBudgetCategoryScreenConfiguration =
    SelectBudgetCategoryScreenConfiguration.Builder().apply(initializer).build()
