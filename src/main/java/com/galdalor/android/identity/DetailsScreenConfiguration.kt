/*
 * Collects every icon, text, action item and transactions setting shown on a details screen into
 * one immutable value. The top-level DSL function creates a Builder whose properties already hold
 * defaults, runs the caller's block on it, and then calls build(). build() copies each builder
 * property into the data class's private constructor. Because that constructor is private and the
 * Builder's constructor is internal, code outside the module can only obtain a configuration
 * through the DSL function. Since the block runs after all property initializers, any property it
 * assigns replaces the default, and every untouched property keeps its default.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.IconResource.Resource as ResourceIcon
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredText

/**
 * [DetailsScreenConfiguration] contains various elements displayed on `Pockets Details Screen`
 * and can be customised using the available setters.
 */
data class DetailsScreenConfiguration private constructor(
    val navigationIcon: IconResource,
    val navigationIconContentDescription: DeferredText?,
    val goalAmountText: FormatText,
    val goalDeadlineIcon: IconResource,
    val goalDeadlineTitle: FormatText,
    val progressValueDescription: FormatText,
    val progressCompleteIcon: IconResource,
    val moreActionToolbarIcon: IconResource,
    val moreActionToolbarTooltipText: DeferredText,
    val deleteActionIcon: IconResource,
    val deleteActionTitle: DeferredText,
    val deleteActionLoadingText: DeferredText,
    val deleteActionWarningAlertTitle: DeferredText,
    val deleteActionWarningAlertDescription: DeferredText,
    val deleteActionWarningAlertPositiveButtonText: DeferredText,
    val deleteActionWarningAlertNegativeButtonText: DeferredText,
    val deleteActionWithdrawWarningAlertTitle: DeferredText,
    val deleteActionWithdrawWarningAlertDescription: DeferredText,
    val deleteActionWithdrawWarningAlertPositiveButtonText: DeferredText,
    val deleteActionWithdrawWarningAlertNegativeButtonText: DeferredText,
    val deleteActionErrorAlertTitle: DeferredText,
    val deleteActionErrorAlertDescription: DeferredText,
    val deleteActionErrorAlertPositiveButtonText: DeferredText,
    val deleteSuccessAlertText: DeferredText,
    val firstActionItem: DetailsScreenActionItem?,
    val secondActionItem: DetailsScreenActionItem?,
    val transactions: TransactionsConfiguration2
) {

    /**
     * Builder class for [DetailsScreenConfiguration]
     */
    class Builder internal constructor() {
        /**
         * Each default here is evaluated when a Builder is created, so every builder starts with
         * fresh default objects; build() then reads the current values, so the last assignment
         * made in the DSL block wins.
         */
        var navigationIcon: IconResource = DefaultIcons.navigationBackIcon()
        /**
         * Nullable, unlike most text fields, so a caller may assign null here; this class passes
         * null through to the configuration unchanged.
         */
        var navigationIconContentDescription: DeferredText? = DeferredText.Resource(R.string.pockets_details_labels_navigation_back_contentDescription)
        /**
         * A FormatText rather than a DeferredText, like the goal deadline title and the progress
         * description, so the referenced string is handled as a format pattern instead of fixed
         * text.
         */
        var goalAmountText: FormatText = FormatText.ResourceText(R.string.pockets_details_labels_goal_total)
        var goalDeadlineIcon: IconResource = ResourceIcon(R.drawable.backbase_pockets_journey_ic_outline_calendar_today_24)
        /**
         * The default title reuses a string key from the create review labels rather than a key
         * under the details labels.
         */
        var goalDeadlineTitle: FormatText = FormatText.ResourceText(R.string.pockets_create_review_labels_goal_date)
        var progressValueDescription: FormatText = FormatText.ResourceText(R.string.pockets_details_labels_completion)
        var progressCompleteIcon: IconResource = ResourceIcon(R.drawable.backbase_pockets_journey_ic_completed_check)
        var moreActionToolbarIcon: IconResource = ResourceIcon(R.drawable.backbase_pockets_journey_ic_baseline_more_vert_24)
        var moreActionToolbarTooltipText: DeferredText = DeferredText.Resource(R.string.pockets_details_action_more)
        var deleteActionIcon: IconResource = ResourceIcon(R.drawable.backbase_pockets_journey_ic_baseline_delete_24)
        var deleteActionTitle: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete)
        var deleteActionLoadingText: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete_labels_deleting)
        /**
         * The first of four texts for the plain delete warning alert: title, description, positive
         * button and negative button.
         */
        var deleteActionWarningAlertTitle: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete_warning_title)
        var deleteActionWarningAlertDescription: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete_warning_description)
        var deleteActionWarningAlertPositiveButtonText: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete_warning_positiveButtonText)
        var deleteActionWarningAlertNegativeButtonText: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete_warning_negativeButtonText)
        /**
         * A second, separate set of four texts for a withdraw variant of the delete warning. This
         * class only carries both sets and does not choose between them.
         */
        var deleteActionWithdrawWarningAlertTitle: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete_warning_withdraw_title)
        var deleteActionWithdrawWarningAlertDescription: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete_warning_withdraw_description)
        var deleteActionWithdrawWarningAlertPositiveButtonText: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete_warning_withdraw_positiveButtonText)
        var deleteActionWithdrawWarningAlertNegativeButtonText: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete_warning_withdraw_negativeButtonText)
        /**
         * The error alert has a title, a description and a positive button text only; no negative
         * button text is configurable for it.
         */
        var deleteActionErrorAlertTitle: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete_error_title)
        var deleteActionErrorAlertDescription: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete_error_description)
        var deleteActionErrorAlertPositiveButtonText: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete_error_positiveButtonText)
        /**
         * Text for the confirmation after a successful delete, kept separate from the loading text
         * used while the delete is in progress.
         */
        var deleteSuccessAlertText: DeferredText = DeferredText.Resource(R.string.pockets_details_action_delete_labels_success)
        /**
         * Nullable, so a caller can assign null to drop this slot, or assign another
         * DetailsScreenActionItem. The default is built with DetailsScreenActionItemConfiguration,
         * using a block that sets only an icon and a title.
         */
        var firstActionItem: DetailsScreenActionItem? = DetailsScreenActionItemConfiguration {
            icon = ResourceIcon(R.drawable.backbase_pockets_journey_ic_baseline_add_24)
            title = DeferredText.Resource(R.string.pockets_details_action_addMoney)
        }
        /**
         * Same pattern as the first action item, with its own icon and title. The two slots are
         * independent, so either one, both or neither can be set to null.
         */
        var secondActionItem: DetailsScreenActionItem? = DetailsScreenActionItemConfiguration {
            icon = ResourceIcon(R.drawable.backbase_pockets_journey_ic_baseline_call_made_24)
            title = DeferredText.Resource(R.string.pockets_details_action_withdraw)
        }

        /**
         * Called with an empty block, so this default carries whatever that builder produces
         * without any overrides. A caller can replace the whole object by assigning a new one
         * here.
         */
        var transactions: TransactionsConfiguration2 = TransactionsConfigurationDsl.buildTransactionsConfiguration {}

        /**
         * Returns an [DetailsScreenConfiguration] instance containing configurations of pockets `Details Screen` declared
         * using [DetailsScreenConfiguration.Builder].
         */
        fun build() = DetailsScreenConfiguration(
            navigationIcon = navigationIcon,
            navigationIconContentDescription = navigationIconContentDescription,
            goalAmountText = goalAmountText,
            goalDeadlineIcon = goalDeadlineIcon,
            goalDeadlineTitle = goalDeadlineTitle,
            progressValueDescription = progressValueDescription,
            progressCompleteIcon = progressCompleteIcon,
            moreActionToolbarIcon = moreActionToolbarIcon,
            moreActionToolbarTooltipText = moreActionToolbarTooltipText,
            deleteActionIcon = deleteActionIcon,
            deleteActionTitle = deleteActionTitle,
            deleteActionLoadingText = deleteActionLoadingText,
            deleteActionWarningAlertTitle = deleteActionWarningAlertTitle,
            deleteActionWarningAlertDescription = deleteActionWarningAlertDescription,
            deleteActionWarningAlertPositiveButtonText = deleteActionWarningAlertPositiveButtonText,
            deleteActionWarningAlertNegativeButtonText = deleteActionWarningAlertNegativeButtonText,
            deleteActionWithdrawWarningAlertTitle = deleteActionWithdrawWarningAlertTitle,
            deleteActionWithdrawWarningAlertDescription = deleteActionWithdrawWarningAlertDescription,
            deleteActionWithdrawWarningAlertPositiveButtonText = deleteActionWithdrawWarningAlertPositiveButtonText,
            deleteActionWithdrawWarningAlertNegativeButtonText = deleteActionWithdrawWarningAlertNegativeButtonText,
            deleteActionErrorAlertTitle = deleteActionErrorAlertTitle,
            deleteActionErrorAlertDescription = deleteActionErrorAlertDescription,
            deleteActionErrorAlertPositiveButtonText = deleteActionErrorAlertPositiveButtonText,
            deleteSuccessAlertText = deleteSuccessAlertText,
            firstActionItem = firstActionItem,
            secondActionItem = secondActionItem,
            transactions = transactions

        )
    }
}

/**
 * Builds a [DetailsScreenConfiguration] with the [DetailsScreenConfiguration.Builder] DSL.
 */
fun DetailsScreenConfiguration(initializer: DetailsScreenConfiguration.Builder.() -> Unit): DetailsScreenConfiguration = DetailsScreenConfiguration.Builder().apply(initializer).build()
