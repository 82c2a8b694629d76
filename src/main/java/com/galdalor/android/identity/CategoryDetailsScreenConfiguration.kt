/*
 * Holds the texts, icons and data mapper for a category details screen with budget remove and edit
 * actions, as a fixed snapshot taken from a mutable Builder. Callers get one through the top-level
 * factory function, which runs an initializer on a Builder that carries defaults, or derive one
 * with copy, which loads the current values into a fresh Builder before running the initializer.
 * Each public val is read once from the builder at construction. Equality and hashing cover every
 * value plus the builder itself, whose own equals and hashCode check the same eighteen settings.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so instances come only from Builder.build(), which both copy and the
 * top-level factory function end in.
 */
public class CategoryDetailsScreenConfiguration private constructor(private val builder: Builder) {

    /**
     * Each val is read from the builder once, when the constructor runs, so later assignments to
     * that Builder do not change these values.
     */
    public val navigationIcon: IconResource = builder.navigationIcon
    public val navigationIconContentDescription: DeferredText? = builder.navigationIconContentDescription
    public val removeBudgetButtonTitle: DeferredText = builder.removeBudgetButtonTitle
    public val removeBudgetConfirmationAlertText: DeferredText = builder.removeBudgetConfirmationAlertText
    public val removeBudgetConfirmationAlertTitle: DeferredText = builder.removeBudgetConfirmationAlertTitle
    public val removeBudgetConfirmationAlertPositiveButtonTitle: DeferredText = builder.removeBudgetConfirmationAlertPositiveButtonTitle
    public val removeBudgetConfirmationAlertNegativeButtonTitle: DeferredText = builder.removeBudgetConfirmationAlertNegativeButtonTitle
    public val removeBudgetLoadingText: DeferredText = builder.removeBudgetLoadingText
    public val removeBudgetSuccessText: DeferredText = builder.removeBudgetSuccessText
    public val removeBudgetFailureText: DeferredText = builder.removeBudgetFailureText
    public val removeBudgetFailureRetryButtonTitle: DeferredText = builder.removeBudgetFailureRetryButtonTitle
    public val removeBudgetButtonIcon: IconResource? = builder.removeBudgetButtonIcon
    public val budgetSectionTitle: DeferredText = builder.budgetSectionTitle
    public val manageBudgetActionTitle: DeferredText = builder.manageBudgetActionTitle
    public val createBudgetSubtitle: DeferredText? = builder.createBudgetSubtitle
    public val editBudgetButtonTitle: DeferredText = builder.editBudgetButtonTitle
    public val editBudgetButtonIcon: IconResource? = builder.editBudgetButtonIcon
    public val uiDataMapper: CategoryDetailsUiDataMapper = builder.uiDataMapper

    // Copies this configuration's settings into a new builder, applies the initializer and builds a new configuration.
    public fun copy(
        initializer: Builder.() -> Unit
    ): CategoryDetailsScreenConfiguration = Builder().also {
        // The values are written before apply(initializer) runs, so the initializer sees them and
        // anything it assigns wins. For example, setting editBudgetButtonIcon = null there gives a
        // copy with no edit icon and every other value unchanged.
        it.navigationIcon = navigationIcon
        it.navigationIconContentDescription = navigationIconContentDescription
        it.removeBudgetButtonTitle = removeBudgetButtonTitle
        it.removeBudgetConfirmationAlertText = removeBudgetConfirmationAlertText
        it.removeBudgetConfirmationAlertTitle = removeBudgetConfirmationAlertTitle
        it.removeBudgetConfirmationAlertPositiveButtonTitle = removeBudgetConfirmationAlertPositiveButtonTitle
        it.removeBudgetConfirmationAlertNegativeButtonTitle = removeBudgetConfirmationAlertNegativeButtonTitle
        it.removeBudgetLoadingText = removeBudgetLoadingText
        it.removeBudgetSuccessText = removeBudgetSuccessText
        it.removeBudgetFailureText = removeBudgetFailureText
        it.removeBudgetFailureRetryButtonTitle = removeBudgetFailureRetryButtonTitle
        it.removeBudgetButtonIcon = removeBudgetButtonIcon
        it.budgetSectionTitle = budgetSectionTitle
        it.manageBudgetActionTitle = manageBudgetActionTitle
        it.createBudgetSubtitle = createBudgetSubtitle
        it.editBudgetButtonTitle = editBudgetButtonTitle
        it.editBudgetButtonIcon = editBudgetButtonIcon
        // Assignment passes the same mapper reference on; no new mapper is created.
        it.uiDataMapper = uiDataMapper
    }.apply(initializer).build()

    /**
     * Returns false at the first value that differs. Nullable fields compare with ==, so two nulls
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryDetailsScreenConfiguration) return false

        // Builders are compared with Builder.equals, which checks the same eighteen settings as
        // the lines below, so both the builder and the copied fields must match.
        if (builder != other.builder) return false
        if (navigationIcon != other.navigationIcon) return false
        if (navigationIconContentDescription != other.navigationIconContentDescription) return false
        if (removeBudgetButtonTitle != other.removeBudgetButtonTitle) return false
        if (removeBudgetConfirmationAlertText != other.removeBudgetConfirmationAlertText) return false
        if (removeBudgetConfirmationAlertTitle != other.removeBudgetConfirmationAlertTitle) return false
        if (removeBudgetConfirmationAlertPositiveButtonTitle != other.removeBudgetConfirmationAlertPositiveButtonTitle) return false
        if (removeBudgetConfirmationAlertNegativeButtonTitle != other.removeBudgetConfirmationAlertNegativeButtonTitle) return false
        if (removeBudgetLoadingText != other.removeBudgetLoadingText) return false
        if (removeBudgetSuccessText != other.removeBudgetSuccessText) return false
        if (removeBudgetFailureText != other.removeBudgetFailureText) return false
        if (removeBudgetFailureRetryButtonTitle != other.removeBudgetFailureRetryButtonTitle) return false
        if (removeBudgetButtonIcon != other.removeBudgetButtonIcon) return false
        if (budgetSectionTitle != other.budgetSectionTitle) return false
        if (manageBudgetActionTitle != other.manageBudgetActionTitle) return false
        if (createBudgetSubtitle != other.createBudgetSubtitle) return false
        if (editBudgetButtonTitle != other.editBudgetButtonTitle) return false
        if (editBudgetButtonIcon != other.editBudgetButtonIcon) return false
        if (uiDataMapper != other.uiDataMapper) return false

        return true
    }

    /**
     * Folds each value in with result = 31 * result + h, starting from the builder's hash and
     * using 0 for a null nullable field; Int arithmetic wraps silently on overflow. For example,
     * with a builder hash of 1 and a navigationIcon hash of 2, the first step gives 31 * 1 + 2 =
     * 33.
     */
    override fun hashCode(): Int {
        var result = builder.hashCode()
        result = 31 * result + navigationIcon.hashCode()
        // A null description adds 0, so it hashes the same as a value whose hash is 0, while
        // equals still tells the two apart.
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + removeBudgetButtonTitle.hashCode()
        result = 31 * result + removeBudgetConfirmationAlertText.hashCode()
        result = 31 * result + removeBudgetConfirmationAlertTitle.hashCode()
        result = 31 * result + removeBudgetConfirmationAlertPositiveButtonTitle.hashCode()
        result = 31 * result + removeBudgetConfirmationAlertNegativeButtonTitle.hashCode()
        result = 31 * result + removeBudgetLoadingText.hashCode()
        result = 31 * result + removeBudgetSuccessText.hashCode()
        result = 31 * result + removeBudgetFailureText.hashCode()
        result = 31 * result + removeBudgetFailureRetryButtonTitle.hashCode()
        result = 31 * result + (removeBudgetButtonIcon?.hashCode() ?: 0)
        result = 31 * result + budgetSectionTitle.hashCode()
        result = 31 * result + manageBudgetActionTitle.hashCode()
        result = 31 * result + (createBudgetSubtitle?.hashCode() ?: 0)
        result = 31 * result + editBudgetButtonTitle.hashCode()
        result = 31 * result + (editBudgetButtonIcon?.hashCode() ?: 0)
        result = 31 * result + uiDataMapper.hashCode()
        return result
    }

    override fun toString(): String {
        // Builder does not override toString, so the builder part prints the inherited identity
        // string rather than its settings.
        return "CategoryDetailsScreenConfiguration(" +
            "builder=$builder, " +
            "navigationIcon=$navigationIcon, " +
            "navigationIconContentDescription=$navigationIconContentDescription, " +
            "removeBudgetButtonTitle=$removeBudgetButtonTitle, " +
            "removeBudgetConfirmationAlertText=$removeBudgetConfirmationAlertText, " +
            "removeBudgetConfirmationAlertTitle=$removeBudgetConfirmationAlertTitle, " +
            "removeBudgetConfirmationAlertPositiveButtonTitle=$removeBudgetConfirmationAlertPositiveButtonTitle, " +
            "removeBudgetConfirmationAlertNegativeButtonTitle=$removeBudgetConfirmationAlertNegativeButtonTitle, " +
            "removeBudgetLoadingText=$removeBudgetLoadingText, " +
            "removeBudgetSuccessText=$removeBudgetSuccessText, " +
            "removeBudgetFailureText=$removeBudgetFailureText, " +
            "removeBudgetFailureRetryButtonTitle=$removeBudgetFailureRetryButtonTitle, " +
            "removeBudgetButtonIcon=$removeBudgetButtonIcon, " +
            "budgetSectionTitle=$budgetSectionTitle, " +
            "manageBudgetActionTitle=$manageBudgetActionTitle, " +
            "createBudgetSubtitle=$createBudgetSubtitle, " +
            "editBudgetButtonTitle=$editBudgetButtonTitle, " +
            "editBudgetButtonIcon=$editBudgetButtonIcon, " +
            "uiDataMapper=$uiDataMapper" +
            ")"
    }

    /**
     * Mutable holder for every setting, each starting at the default shown. The defaults are
     * evaluated again for each new Builder instance.
     */
    public class Builder {

        /**
         * Evaluated by a call when the Builder is created, so each Builder gets the icon returned
         * at that moment.
         */
        public var navigationIcon: IconResource =
            IconSources.getHomeAsUpIcon()

        /**
         * Nullable, so a caller can clear it by assigning null.
         */
        public var navigationIconContentDescription: DeferredText? = DeferredText.Resource(
            R.string.financialInsights_budget_categoryDetailsScreen_navigation_back_contentDescription
        )

        /**
         * Like the other texts below, this reads FinancialInsightsStrings.instance when the
         * Builder is created and wraps the resource it returns at that point.
         */
        public var removeBudgetButtonTitle: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryDetailsRemoveBudgetButton)

        public var removeBudgetConfirmationAlertText: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryDetailsRemovePopupBody)

        public var removeBudgetConfirmationAlertTitle: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryDetailsRemovePopupTitle)

        public var removeBudgetConfirmationAlertPositiveButtonTitle: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryDetailsRemovePositiveButtonTitle)

        public var removeBudgetConfirmationAlertNegativeButtonTitle: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryDetailsRemoveNegativeButtonTitle)

        public var removeBudgetLoadingText: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryDetailsRemoveLoadingLabel)

        public var removeBudgetSuccessText: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryDetailsRemoveSuccessLabel)

        public var removeBudgetFailureText: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryDetailsRemoveFailedLabel)

        public var removeBudgetFailureRetryButtonTitle: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryDetailsRemoveFailedButtonTitle)

        // Delete icon tinted with the theme's danger color.
        public var removeBudgetButtonIcon: IconResource? =
            IconResource.Resource(R.drawable.backbase_ic_delete) {
                // The block body runs only when it is invoked, so the color is looked up through
                // `it` at that time, not when the Builder is made.
                setTint(TextColor.AttributeColor(R.attr.colorDanger).resolveColor(it))
            }

        public var budgetSectionTitle: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryBudgetSectionTitle)

        public var manageBudgetActionTitle: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryBudgetManageTitle)

        /**
         * Nullable, unlike budgetSectionTitle and manageBudgetActionTitle, so this subtitle can be
         * set to null.
         */
        public var createBudgetSubtitle: DeferredText? =
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryBudgetCreateSubtitle)

        public var editBudgetButtonTitle: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryDetailsEditBudgetButton)

        /**
         * Carries no tint block, unlike removeBudgetButtonIcon.
         */
        public var editBudgetButtonIcon: IconResource? =
            IconResource.Resource(R.drawable.backbase_ic_edit)

        /**
         * The default mapper's body is empty.
         */
        public var uiDataMapper: CategoryDetailsUiDataMapper = CategoryDetailsUiDataMapper { }

        /**
         * Passes this Builder itself. The new configuration copies its current values into vals
         * and keeps the reference for equals, hashCode and toString, so configurations built from
         * one reused Builder share it.
         */
        public fun build(): CategoryDetailsScreenConfiguration = CategoryDetailsScreenConfiguration(this)

        /**
         * Compares the same eighteen settings as the outer class, in a different order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // When other is null, other?.javaClass is null and the check returns false.
            if (javaClass != other?.javaClass) return false

            // The cast cannot fail here because the classes were just found equal.
            other as Builder

            if (navigationIcon != other.navigationIcon) return false
            if (navigationIconContentDescription != other.navigationIconContentDescription) return false
            if (budgetSectionTitle != other.budgetSectionTitle) return false
            if (manageBudgetActionTitle != other.manageBudgetActionTitle) return false
            if (createBudgetSubtitle != other.createBudgetSubtitle) return false
            if (removeBudgetButtonTitle != other.removeBudgetButtonTitle) return false
            if (removeBudgetConfirmationAlertText != other.removeBudgetConfirmationAlertText) return false
            if (removeBudgetConfirmationAlertTitle != other.removeBudgetConfirmationAlertTitle) return false
            if (removeBudgetConfirmationAlertPositiveButtonTitle != other.removeBudgetConfirmationAlertPositiveButtonTitle) return false
            if (removeBudgetConfirmationAlertNegativeButtonTitle != other.removeBudgetConfirmationAlertNegativeButtonTitle) return false
            if (removeBudgetLoadingText != other.removeBudgetLoadingText) return false
            if (removeBudgetSuccessText != other.removeBudgetSuccessText) return false
            if (removeBudgetFailureText != other.removeBudgetFailureText) return false
            if (removeBudgetFailureRetryButtonTitle != other.removeBudgetFailureRetryButtonTitle) return false
            if (removeBudgetButtonIcon != other.removeBudgetButtonIcon) return false
            if (editBudgetButtonTitle != other.editBudgetButtonTitle) return false
            if (editBudgetButtonIcon != other.editBudgetButtonIcon) return false
            if (uiDataMapper != other.uiDataMapper) return false

            return true
        }

        /**
         * Uses the same 31-multiplier folding as the outer hashCode, but starts from
         * navigationIcon and has no builder term, so a Builder and the configuration built from it
         * hash differently.
         */
        override fun hashCode(): Int {
            var result = navigationIcon.hashCode()
            result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
            result = 31 * result + budgetSectionTitle.hashCode()
            result = 31 * result + manageBudgetActionTitle.hashCode()
            result = 31 * result + (createBudgetSubtitle?.hashCode() ?: 0)
            result = 31 * result + removeBudgetButtonTitle.hashCode()
            result = 31 * result + removeBudgetConfirmationAlertText.hashCode()
            result = 31 * result + removeBudgetConfirmationAlertTitle.hashCode()
            result = 31 * result + removeBudgetConfirmationAlertPositiveButtonTitle.hashCode()
            result = 31 * result + removeBudgetConfirmationAlertNegativeButtonTitle.hashCode()
            result = 31 * result + removeBudgetLoadingText.hashCode()
            result = 31 * result + removeBudgetSuccessText.hashCode()
            result = 31 * result + removeBudgetFailureText.hashCode()
            result = 31 * result + removeBudgetFailureRetryButtonTitle.hashCode()
            result = 31 * result + (removeBudgetButtonIcon?.hashCode() ?: 0)
            result = 31 * result + editBudgetButtonTitle.hashCode()
            result = 31 * result + (editBudgetButtonIcon?.hashCode() ?: 0)
            result = 31 * result + uiDataMapper.hashCode()
            return result
        }
    }
}

/** Builds a [CategoryDetailsScreenConfiguration] with the defaults changed by [initializer]. */
public fun CategoryDetailsScreenConfiguration(
    initializer: CategoryDetailsScreenConfiguration.Builder.() -> Unit
): CategoryDetailsScreenConfiguration = CategoryDetailsScreenConfiguration.Builder().apply(initializer).build()
