/*
 * Holds the icon, texts, visibility switches and UI data mapper for the replace-card address
 * confirmation screen as an immutable data class. Because the constructor is private, callers
 * create it through the nested Builder. Every Builder field starts from a default, mostly string
 * resources wrapped in DeferredText, so a caller overrides only what it needs and then calls
 * build. The two visibility fields are BooleanValueSource values rather than plain booleans, and
 * by default the delivery time is shown and the replacement fee is hidden.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

public data class ReplaceCardAddressConfirmationScreenConfiguration private constructor(
    public val navigationIcon: IconResource,
    public val navigationIconContentDescription: DeferredText,
    public val deliveryAddressTitle: DeferredText,
    public val deliveryInfoTitle: DeferredText,
    public val deliveryInfoSubtitle: DeferredText,
    public val orderNewCardButtonText: DeferredText,
    public val noAddressFoundTitle: DeferredText,
    public val noAddressFoundSubtitle: DeferredText,
    public val noAddressFoundLinkText: DeferredText,
    public val failedToReplaceCardText: DeferredText,
    public val isDeliveryTimeVisible: BooleanValueSource,
    public val isReplacementFeeVisible: BooleanValueSource,
    public val replacementFeeTitle : DeferredText,
    public val replacementFeeNoChargeText : DeferredText,
    public val replacementFeePossibleChargeText : DeferredText,
    public val uiDataMapper: ReplaceCardAddressConfirmationUiDataMapper,
) {
    /**
     * Mutable holder for the configuration. Each property can be reassigned any number of times
     * before build, and build copies the current values into a new immutable instance.
     */
    public class Builder {
        /**
         * Defaults to the home-as-up navigation action supplied by NavigationIconsKt.
         */
        public var navigationIcon: IconResource =
            NavigationIconsKt.getHomeAsUpAction()
        public var navigationIconContentDescription: DeferredText =
                DeferredText.Resource(R.string.cardsManagement_replacecard_addressconfirmation_navigation_back_contentDescription)
        public var deliveryAddressTitle: DeferredText =
                DeferredText.Resource(R.string.cardsManagement_replacecard_addressconfirmation_deliveryaddress_labels_title)

        public var deliveryInfoTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_replacecard_addressconfirmation_deliverytime_labels_title)

        public var deliveryInfoSubtitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_replacecard_addressconfirmation_deliverytime_labels_subtitle)

        public var orderNewCardButtonText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_replacecard_addressconfirmation_buttons_orderNewCard)
        public var noAddressFoundTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_replacecard_addressconfirmation_labels_noAddressTitle)
        public var noAddressFoundSubtitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_replacecard_addressconfirmation_labels_noAddressSubtitle)
        public var noAddressFoundLinkText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_replacecard_addressconfirmation_labels_noAddressLinkText)
        public var failedToReplaceCardText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_replacecard_addressconfirmation_labels_failedToReplaceCard)
        /**
         * Shown by default through a constant true source. Assign another BooleanValueSource to
         * decide visibility some other way.
         */
        public var isDeliveryTimeVisible: BooleanValueSource = BooleanValueSource.Constant(true)
        /**
         * Hidden by default, so the three replacement fee texts below are only relevant once this
         * is set to a source that yields true.
         */
        public var isReplacementFeeVisible: BooleanValueSource = BooleanValueSource.Constant(false)
        /**
         * Unlike the texts above, these resource ids are read from the CardsManagementResourceIds
         * singleton instead of the R class, when the Builder is created.
         */
        public var replacementFeeTitle: DeferredText = DeferredText.Resource(CardsManagementResourceIds.instance.replaceCardAddressConfirmationReplacementFeeLabelsTitle)
        public var replacementFeeNoChargeText: DeferredText = DeferredText.Resource(CardsManagementResourceIds.instance.replaceCardAddressConfirmationReplacementFeeLabelsNoCharge)
        public var replacementFeePossibleChargeText: DeferredText = DeferredText.Resource(CardsManagementResourceIds.instance.replaceCardAddressConfirmationReplacementFeeLabelsPossibleCharge)

        /**
         * Defaults to a mapper produced by ConfigBuilders.buildConfig with an empty setup block.
         */
        public var uiDataMapper: ReplaceCardAddressConfirmationUiDataMapper = ConfigBuilders.buildConfig { }
        /**
         * Arguments are passed by position, so they must stay in the exact order of the
         * constructor parameters. The many DeferredText fields would still compile if two were
         * swapped, silently mixing up texts.
         */
        public fun build(): ReplaceCardAddressConfirmationScreenConfiguration =
            ReplaceCardAddressConfirmationScreenConfiguration(
                navigationIcon,
                navigationIconContentDescription,
                deliveryAddressTitle,
                deliveryInfoTitle,
                deliveryInfoSubtitle,
                orderNewCardButtonText,
                noAddressFoundTitle,
                noAddressFoundSubtitle,
                noAddressFoundLinkText,
                failedToReplaceCardText,
                isDeliveryTimeVisible,
                isReplacementFeeVisible,
                replacementFeeTitle,
                replacementFeeNoChargeText,
                replacementFeePossibleChargeText,
                uiDataMapper
            )
    }
}
