/*
 * Holds the texts, icons, card filtering and grouping rules and UI data mapper that configure a
 * travel notice card selection screen. Callers set values on the mutable Builder, which starts
 * from resource-backed defaults. build() then copies them into an immutable configuration. Because
 * the constructor is private, code outside the class goes through the Builder. Equality, hashing
 * and toString each cover all sixteen properties.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * Every property is a val, so a built configuration cannot change. Mutable objects held by these
 * properties are still shared with the Builder that produced it.
 */
class TravelNoticeCardSelectionScreenConfiguration private constructor(
    val screenTitle: DeferredText,
    val navigationIcon: IconResource?,
    val navigationIconContentDescription: DeferredText?,
    val selectAllTitle: DeferredText,
    val shouldShowSelectAll: (cards: List<CardItem2>) -> Boolean,
    val shouldStartAllSelected: Boolean,
    val cardItemsFilterPredicate: (card: CardItem2) -> Boolean,
    val cardItemsGroupBy: (card: CardItem2) -> String,
    val reviewTravelNoticeButtonText: DeferredText,
    val noCardsSelectedAlertText: DeferredText,
    val sectionTitleCardTypeCredit: DeferredText,
    val sectionTitleCardTypeDebit: DeferredText,
    val cardSubtitleWithPlaceholder: FormatText,
    val cardSelectedContentDescriptionWithPlaceholders: FormatText,
    val cardUnselectedContentDescriptionWithPlaceholders: FormatText,
    val uiDataMapper: TravelNoticeCardSelectionUiDataMapper,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelNoticeCardSelectionScreenConfiguration) return false
        // For the function-typed fields, == relies on the function objects' own equals, which for
        // ordinary lambdas is identity. Two configurations given separately created lambdas with
        // identical bodies therefore compare unequal.
        return screenTitle == other.screenTitle &&
            navigationIcon == other.navigationIcon &&
            navigationIconContentDescription == other.navigationIconContentDescription &&
            selectAllTitle == other.selectAllTitle &&
            shouldShowSelectAll == other.shouldShowSelectAll &&
            shouldStartAllSelected == other.shouldStartAllSelected &&
            cardItemsFilterPredicate == other.cardItemsFilterPredicate &&
            cardItemsGroupBy == other.cardItemsGroupBy &&
            reviewTravelNoticeButtonText == other.reviewTravelNoticeButtonText &&
            noCardsSelectedAlertText == other.noCardsSelectedAlertText &&
            sectionTitleCardTypeCredit == other.sectionTitleCardTypeCredit &&
            sectionTitleCardTypeDebit == other.sectionTitleCardTypeDebit &&
            cardSubtitleWithPlaceholder == other.cardSubtitleWithPlaceholder &&
            cardSelectedContentDescriptionWithPlaceholders == other.cardSelectedContentDescriptionWithPlaceholders &&
            cardUnselectedContentDescriptionWithPlaceholders == other.cardUnselectedContentDescriptionWithPlaceholders &&
            uiDataMapper == other.uiDataMapper
    }

    /**
     * Hashes the same sixteen fields that equals compares, so equal configurations get equal
     * hashes. Each step multiplies by 31 and adds the next field's hash, and a null nullable field
     * adds 0; for example, a null navigationIcon leaves result at 31 times the screenTitle hash.
     */
    override fun hashCode(): Int {
        var result = screenTitle.hashCode()
        result = 31 * result + (navigationIcon?.hashCode() ?: 0)
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + selectAllTitle.hashCode()
        result = 31 * result + shouldShowSelectAll.hashCode()
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        result = 31 * result + shouldStartAllSelected.hashCode()
        result = 31 * result + cardItemsFilterPredicate.hashCode()
        result = 31 * result + cardItemsGroupBy.hashCode()
        result = 31 * result + reviewTravelNoticeButtonText.hashCode()
        result = 31 * result + noCardsSelectedAlertText.hashCode()
        result = 31 * result + sectionTitleCardTypeCredit.hashCode()
        result = 31 * result + sectionTitleCardTypeDebit.hashCode()
        result = 31 * result + cardSubtitleWithPlaceholder.hashCode()
        result = 31 * result + cardSelectedContentDescriptionWithPlaceholders.hashCode()
        result = 31 * result + cardUnselectedContentDescriptionWithPlaceholders.hashCode()
        result = 31 * result + uiDataMapper.hashCode()
        return result
    }

    /**
     * Function-typed fields print as their objects' default string, so this output cannot show
     * what the predicate, grouping or select-all rule actually does.
     */
    override fun toString(): String =
        "TravelNoticeCardSelectionScreenConfiguration(screenTitle=$screenTitle, " +
            "navigationIcon=$navigationIcon, " +
            "navigationIconContentDescription=$navigationIconContentDescription, " +
            "selectAllTitle=$selectAllTitle, " +
            "shouldShowSelectAll=$shouldShowSelectAll, " +
            "shouldStartAllSelected=$shouldStartAllSelected, " +
            "cardItemsFilterPredicate=$cardItemsFilterPredicate, " +
            "cardItemsGroupBy=$cardItemsGroupBy, " +
            "reviewTravelNoticeButtonText=$reviewTravelNoticeButtonText, " +
            "noCardsSelectedAlertText=$noCardsSelectedAlertText, " +
            "sectionTitleCardTypeCredit=$sectionTitleCardTypeCredit, " +
            "sectionTitleCardTypeDebit=$sectionTitleCardTypeDebit, " +
            "cardSubtitleWithPlaceholder=$cardSubtitleWithPlaceholder, " +
            "cardSelectedContentDescriptionWithPlaceholders=$cardSelectedContentDescriptionWithPlaceholders, " +
            "cardUnselectedContentDescriptionWithPlaceholders=$cardUnselectedContentDescriptionWithPlaceholders, " +
            "uiDataMapper=$uiDataMapper)"

    /**
     * Each var starts at a default and can be reassigned any number of times before build. Every
     * build call captures the values current at that moment, so later assignments do not alter
     * configurations already built.
     */
    class Builder() {

        var screenTitle: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_screenTitle
        )
        var navigationIcon: IconResource? = DefaultIcons.navigationBackIcon()
        var navigationIconContentDescription: DeferredText? = DeferredText.Resource(
            R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_navigation_back_contentDescription
        )
        var selectAllTitle: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_selectAllTitle
        )
        /**
         * The default shows the select-all row for any list, including an empty one.
         */
        var shouldShowSelectAll: (cards: List<CardItem2>) -> Boolean = { true }
        var shouldStartAllSelected: Boolean = true
        /**
         * The default keeps only cards whose status equals "active" ignoring case: "ACTIVE" and
         * "Active" pass, while "inactive" and "blocked" are dropped.
         */
        var cardItemsFilterPredicate: (card: CardItem2) -> Boolean = {
            it.status.equals("active", ignoreCase = true)
        }
        /**
         * Groups by the raw type string with exact matching, so "credit" and "Credit" would land
         * in two separate groups.
         */
        var cardItemsGroupBy: (card: CardItem2) -> String = { it.type }
        var reviewTravelNoticeButtonText: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_reviewTravelNotice
        )
        var noCardsSelectedAlertText: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_noCardsSelected
        )
        var sectionTitleCardTypeCredit: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_cardTypeCredit
        )
        var sectionTitleCardTypeDebit: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_cardTypeDebit
        )
        var cardSubtitleWithPlaceholder: FormatText = FormatText.ResourceText(
            R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_endingIn
        )
        var cardSelectedContentDescriptionWithPlaceholders: FormatText = FormatText.ResourceText(
            R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_contentDescription_cardSelected
        )
        var cardUnselectedContentDescriptionWithPlaceholders: FormatText = FormatText.ResourceText(
            R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_contentDescription_cardNotSelected
        )
        /**
         * Built with an empty configuration block, so the mapper carries whatever defaults
         * buildUiDataMapper applies on its own.
         */
        var uiDataMapper: TravelNoticeCardSelectionUiDataMapper = UiDataMapperBuildersKt.buildUiDataMapper { }

        /**
         * Passes each current Builder value by name to the private constructor. Reference values
         * such as the text objects and mapper are handed over as they are, not copied.
         */
        fun build(): TravelNoticeCardSelectionScreenConfiguration = TravelNoticeCardSelectionScreenConfiguration(
            screenTitle = screenTitle,
            navigationIcon = navigationIcon,
            navigationIconContentDescription = navigationIconContentDescription,
            selectAllTitle = selectAllTitle,
            shouldShowSelectAll = shouldShowSelectAll,
            shouldStartAllSelected = shouldStartAllSelected,
            cardItemsFilterPredicate = cardItemsFilterPredicate,
            cardItemsGroupBy = cardItemsGroupBy,
            reviewTravelNoticeButtonText = reviewTravelNoticeButtonText,
            noCardsSelectedAlertText = noCardsSelectedAlertText,
            sectionTitleCardTypeCredit = sectionTitleCardTypeCredit,
            sectionTitleCardTypeDebit = sectionTitleCardTypeDebit,
            cardSubtitleWithPlaceholder = cardSubtitleWithPlaceholder,
            cardSelectedContentDescriptionWithPlaceholders = cardSelectedContentDescriptionWithPlaceholders,
            cardUnselectedContentDescriptionWithPlaceholders = cardUnselectedContentDescriptionWithPlaceholders,
            uiDataMapper = uiDataMapper
        )
    }
}
