/*
 * Holds three functions that each turn a CardItem2 into card-details content: an optional inline
 * alert, an optional support section and an added-to-wallet block. Instances come only from the
 * nested builder, whose mutable function properties start with defaults; callers replace any of
 * them and then call build, which copies the current values. Equality and hashing compare the
 * function objects, so the result depends on which functions are held, not on the content they
 * produce.
 */
package com.galdalor.android.identity

import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

class CardDetailsUiData private constructor(
    val inlineAlertContent: (CardItem2) -> InlineAlertContent?,
    val supportSectionContent: (CardItem2) -> SupportSectionContent?,
    val addedToWalletContent: (CardItem2) -> AddedToWalletContent,
) {

    class CardDetailsUiDataBuilder {
        /**
         * The default ignores the card and always yields an INFO alert keyed by the report-card
         * alert id, with no button text. It calls a builder member, so this lambda belongs to its
         * builder; defaults from two builders are different objects and give unequal instances.
         */
        var inlineAlertContent: (CardItem2) -> InlineAlertContent? = {
            createInlineAlert(
                alertId = DashboardConfiguration.InlineAlerts.REPORT_CARD_ALERT_ID,
                title = DeferredText.Resource(CardsManagementResourceIds.instance.detailsInlineAlertsReportTitle),
                description = DeferredText.Resource(CardsManagementResourceIds.instance.detailsInlineAlertsReportMessage),
            )
        }
        /**
         * The default returns null for every card, so no support section is produced.
         */
        var supportSectionContent: (CardItem2) -> SupportSectionContent? = NoSupportSectionFactory
        var addedToWalletContent: (CardItem2) -> AddedToWalletContent = AddedToWalletContentFactory

        /**
         * Reassigning a builder property after build leaves the built instance unchanged.
         */
        fun build(): CardDetailsUiData =
            CardDetailsUiData(
                inlineAlertContent = inlineAlertContent,
                supportSectionContent = supportSectionContent,
                addedToWalletContent = addedToWalletContent,
            )

        private fun createInlineAlert(
            alertId: String? = null,
            title: DeferredText,
            description: DeferredText,
            actionText: DeferredText? = null,
            type: InlineAlert.Type = InlineAlert.Type.INFO,
        ) = InlineAlertContent {
            // The alert id becomes the action id, the description the subtitle and the action text
            // the button title.
            this.actionId = alertId
            this.title = title
            this.subtitle = description
            this.buttonTitle = actionText
            this.type = type
        }

        private object NoSupportSectionFactory : (CardItem2) -> SupportSectionContent? {
            override fun invoke(cardItem: CardItem2): SupportSectionContent? {
                return null
            }
        }

        private object AddedToWalletContentFactory : (CardItem2) -> AddedToWalletContent {
            override fun invoke(cardItem: CardItem2): AddedToWalletContent {
                // Each call makes a new content object, but all share one configurer, so every
                // card gets the same label, icon and accessibility text.
                return AddedToWalletContent(AddedToWalletContentConfigurer)
            }

            private object AddedToWalletContentConfigurer : (AddedToWalletContent.Builder) -> Unit {
                override fun invoke(builder: AddedToWalletContent.Builder) {
                    with(builder) {
                        setLabel(DeferredText.Resource(CardsManagementResourceIds.instance.detailsAddedToWalletLabelsLabel))
                        setIcon(IconResource.Resource(R.drawable.added_to_googleplay_wallet_icon))
                        // The separator is always shown, and no background is set.
                        setShowSeparator(BooleanValueSource.Constant(true))
                        setBackground(null)
                        setAccessibilityLabel(
                            DeferredText.Resource(CardsManagementResourceIds.instance.detailsAddedToWalletLabelsContentDescription)
                        )
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardDetailsUiData) return false

        if (inlineAlertContent != other.inlineAlertContent) return false
        if (supportSectionContent != other.supportSectionContent) return false
        if (addedToWalletContent != other.addedToWalletContent) return false

        return true
    }

    /**
     * Folds the three function hashes with multiplier 31, matching the fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = inlineAlertContent.hashCode()
        result = result * 31 + supportSectionContent.hashCode()
        result = result * 31 + addedToWalletContent.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardDetailsUiDataMapper(" +
            "inlineAlertContent=$inlineAlertContent, " +
            "supportSectionContent=$supportSectionContent, " +
            "addedToWalletContent=$addedToWalletContent" +
            ")"
    }
}
