/*
 * Holds the texts, icons, colours and data mapper of the create-budget success screen, made only
 * through the nested builder, whose properties start at the defaults shown. Each configuration
 * keeps the builder that made it, so configure applies more changes to that builder and builds a
 * new configuration from its current values.
 */
package com.galdalor.android.identity

import androidx.annotation.ColorRes
import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredText

data class CreateBudgetSuccessScreenConfiguration private constructor(
    private val builder: CreateBudgetSuccessScreenConfigurationBuilder,
    val screenTitle: DeferredText,
    val navigationIcon: IconResource,
    val navigationIconContentDescription: DeferredText,
    val successIcon: IconResource,
    @ColorRes val successIconColor: Int?,
    val successIconBackgroundColor: TextColor,
    val continueButton: DeferredText,
    val uiDataMapper: CreateBudgetSuccessUiDataMapper
) {

    /**
     * Changes land in the retained builder itself, so they also carry into any later configure
     * call on this configuration or on the one returned.
     */
    fun configure(
        initializer: CreateBudgetSuccessScreenConfigurationBuilder.() -> Unit,
    ) = builder.apply {
        initializer.invoke(this)
    }
        .build()

    class CreateBudgetSuccessScreenConfigurationBuilder internal constructor() {
        var screenTitle: DeferredText =
            DeferredText.Resource(R.string.financialInsights_budget_createBudgetSuccess_labels_screenTitle)
        var navigationIcon: IconResource = IconSources.getCloseIcon()
        var navigationIconContentDescription: DeferredText =
            DeferredText.Resource(R.string.financialInsights_budget_createBudgetSuccess_navigation_close_contentDescription)

        var successIcon: IconResource = IconSources.getCheckCircleIcon()
        // The icon colour is a colour resource id and may be set to null, while the background is
        // given as a theme attribute.
        @ColorRes
        var successIconColor: Int? = R.color.bds_foundation
        var successIconBackgroundColor: TextColor = TextColor.AttributeColor(R.attr.colorSuccess)
        var continueButton: DeferredText =
            DeferredText.Resource(R.string.financialInsights_budget_createBudgetSuccess_button_done)
        var uiDataMapper: CreateBudgetSuccessUiDataMapper = CreateBudgetSuccessUiDataMapper {}
        // Copies the builder's current values into a new configuration and hands it the builder
        // itself for configure.
        internal fun build() = CreateBudgetSuccessScreenConfiguration(
            this,
            screenTitle,
            navigationIcon,
            navigationIconContentDescription,
            successIcon,
            successIconColor,
            successIconBackgroundColor,
            continueButton,
            uiDataMapper,
        )
    }
}

/** Builds a [CreateBudgetSuccessScreenConfiguration] from the defaults, changed by [initializer]. */
fun CreateBudgetSuccessScreenConfiguration(initializer: CreateBudgetSuccessScreenConfiguration.CreateBudgetSuccessScreenConfigurationBuilder.() -> Unit): CreateBudgetSuccessScreenConfiguration =
    CreateBudgetSuccessScreenConfiguration.CreateBudgetSuccessScreenConfigurationBuilder().apply(initializer).build()
