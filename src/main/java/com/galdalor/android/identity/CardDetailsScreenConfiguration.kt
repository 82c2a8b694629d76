package com.galdalor.android.identity

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration parameters for the Card Management's [CardDetailsScreen].
 *
 * @property screenTitle The title to be displayed in the toolbar of the Card Details Screen.
 * @property navigationIcon The icon to be used for the [CardDetailsScreen] toolbar navigation button.
 * @property navigationIconContentDescription The [DeferredText] to be used for the [CardDetailsScreen] toolbar
 * navigation button's [contentDescription][android.view.View.getContentDescription].
 * @property moreActionToolbarIcon The icon to be used for the Card Details Screen toolbar's more action.
 * @property moreActionToolbarTooltipText The text to be used as tooltip for the Card Details Screen toolbar's more
 * action.
 * @property travelNoticeActionIcon The icon to be used for the Card Details Screen's Travel Notice action.
 * @property travelNoticeActionTitle The title to be used for the Card Details Screen's Travel Notice action.
 * @property customerServicePhoneNumber The phone number to be used for making a call
 * @property lockUnlockViewIcon The icon to be used for [LockUnlockView].
 * @property lockUnlockTitle The title to be used for [LockUnlockView].
 * @property lockUnlockSubtitle The subtitle to be used for [LockUnlockView].
 * @property failedToLockErrorMessage The error message used for displaying in [CardStatusErrorView] when a card can't
 * be locked.
 * @property failedToUnlockErrorMessage The error message used for displaying in [CardStatusErrorView] when a card
 * can't be unlocked.
 * @property failedToLockOrUnlockCallUsMessage The message used for displaying in [CardStatusErrorView] when a card
 * can't be locked or unlocked.
 * @property failedToLockOrUnlockCallUsButtonTitle The button title used for displaying in [CardStatusErrorView] when a
 * card can't be locked or unlocked.
 * @property failedToCallMessage The error message used for displaying in [CardStatusErrorView] when a call can't be
 * initiated.
 * @property failedToPushCardToGoogleWalletMessage The error message shown when a card can't be added to Google Wallet.
 * @property lockUnlockSpinnerTitle The text to be used for indicating lock/unlock of a card is in progress.
 * @property cardOptionsProvider The provider used for deciding the card options available for a particular [CardItem2].
 * @property cardOptionsProviderV2 The Card Options Provider used for resolving the available card options.
 * @property preselectedCardNotFoundErrorMessage The text to be used for indicating that the pre-selected [CardItem2]
 * was not found during a refresh.
 * @property failedToRefreshCardListErrorMessage The text shown when the card list could not be refreshed.
 * @property isPullToRefreshEnabled predicate to check if pull-to-refresh can be enabled, default is false.
 * @property uiDataMapper A Mapper used for updating all UI texts associated with Card Details.
 * @property showWalletButtonPredicate Decides whether the Google Wallet button is shown for a card.
 * @property showAddedToWalletPredicate Decides whether a card is shown as added to a wallet.
 */
public class CardDetailsScreenConfiguration private constructor(
    public val screenTitle: DeferredText,
    public val navigationIcon: IconResource?,
    public val navigationIconContentDescription: DeferredText?,
    public val moreActionToolbarIcon: IconResource?,
    public val moreActionToolbarTooltipText: DeferredText?,
    public val travelNoticeActionIcon: IconResource?,
    public val travelNoticeActionTitle: DeferredText,
    public val customerServicePhoneNumber: DeferredText?,
    public val lockUnlockViewIcon: IconResource?,
    public val lockUnlockTitle: DeferredText?,
    public val lockUnlockSubtitle: DeferredText?,
    public val failedToLockErrorMessage: DeferredText,
    public val failedToUnlockErrorMessage: DeferredText,
    public val failedToLockOrUnlockCallUsMessage: DeferredText?,
    public val failedToLockOrUnlockCallUsButtonTitle: DeferredText?,
    public val failedToCallMessage: DeferredText,
    public val failedToPushCardToGoogleWalletMessage: DeferredText,
    public val lockUnlockSpinnerTitle: DeferredText?,
    @Deprecated("Deprecated in favour of cardOptionsProviderV2")
    public val cardOptionsProvider: CardOptionsProvider,
    public val cardOptionsProviderV2: ActionResolver2,
    public val preselectedCardNotFoundErrorMessage: DeferredText?,
    public val failedToRefreshCardListErrorMessage: DeferredText,
    public val isPullToRefreshEnabled: BooleanValueSource,
    public val uiDataMapper: CardDetailsUiData,
    public val showWalletButtonPredicate: (CardItem2) -> Boolean,
    public val showAddedToWalletPredicate: (CardItem2) -> Boolean,
) {

    // Every one of the 26 properties takes part, so two configurations differ if any single
    // property does. The two predicates are function values and compare by identity unless their
    // class overrides equals. Configurations given separately written but identical lambdas are
    // therefore not equal. Any property added to the constructor has to be added here, in hashCode
    // and in toString.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check matches only CardDetailsScreenConfiguration itself and
        // keeps equals symmetric.
        if (other !is CardDetailsScreenConfiguration) return false
        if (screenTitle != other.screenTitle) return false
        if (navigationIcon != other.navigationIcon) return false
        if (navigationIconContentDescription != other.navigationIconContentDescription) return false
        if (moreActionToolbarIcon != other.moreActionToolbarIcon) return false
        if (moreActionToolbarTooltipText != other.moreActionToolbarTooltipText) return false
        if (travelNoticeActionIcon != other.travelNoticeActionIcon) return false
        if (travelNoticeActionTitle != other.travelNoticeActionTitle) return false
        if (customerServicePhoneNumber != other.customerServicePhoneNumber) return false
        if (lockUnlockViewIcon != other.lockUnlockViewIcon) return false
        if (lockUnlockTitle != other.lockUnlockTitle) return false
        if (lockUnlockSubtitle != other.lockUnlockSubtitle) return false
        if (failedToLockErrorMessage != other.failedToLockErrorMessage) return false
        if (failedToUnlockErrorMessage != other.failedToUnlockErrorMessage) return false
        if (failedToLockOrUnlockCallUsMessage != other.failedToLockOrUnlockCallUsMessage) return false
        if (failedToLockOrUnlockCallUsButtonTitle != other.failedToLockOrUnlockCallUsButtonTitle) return false
        if (failedToCallMessage != other.failedToCallMessage) return false
        if (failedToPushCardToGoogleWalletMessage != other.failedToPushCardToGoogleWalletMessage) return false
        if (lockUnlockSpinnerTitle != other.lockUnlockSpinnerTitle) return false
        if (cardOptionsProvider != other.cardOptionsProvider) return false
        if (cardOptionsProviderV2 != other.cardOptionsProviderV2) return false
        if (preselectedCardNotFoundErrorMessage != other.preselectedCardNotFoundErrorMessage) return false
        if (failedToRefreshCardListErrorMessage != other.failedToRefreshCardListErrorMessage) return false
        if (isPullToRefreshEnabled != other.isPullToRefreshEnabled) return false
        if (uiDataMapper != other.uiDataMapper) return false
        if (showWalletButtonPredicate != other.showWalletButtonPredicate) return false
        if (showAddedToWalletPredicate != other.showAddedToWalletPredicate) return false
        // This is reached only after all 26 comparisons have matched.
        return true
    }

    // This must hash exactly the properties that equals compares, so that equal configurations
    // hash equally. Each step multiplies by 31 and adds the next hash, using 0 for a null nullable
    // property. Int overflow wraps silently, which is harmless for a hash. Order matters: swapping
    // two lines changes the value, though not correctness.
    override fun hashCode(): Int {
        // Example: with a screenTitle hash of h and navigationIcon null, the next line leaves
        // result at 31 * h + 0.
        var result = screenTitle.hashCode()
        result = 31 * result + (navigationIcon?.hashCode() ?: 0)
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + (moreActionToolbarIcon?.hashCode() ?: 0)
        result = 31 * result + (moreActionToolbarTooltipText?.hashCode() ?: 0)
        result = 31 * result + (travelNoticeActionIcon?.hashCode() ?: 0)
        result = 31 * result + travelNoticeActionTitle.hashCode()
        result = 31 * result + (customerServicePhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (lockUnlockViewIcon?.hashCode() ?: 0)
        result = 31 * result + (lockUnlockTitle?.hashCode() ?: 0)
        result = 31 * result + (lockUnlockSubtitle?.hashCode() ?: 0)
        result = 31 * result + failedToLockErrorMessage.hashCode()
        result = 31 * result + failedToUnlockErrorMessage.hashCode()
        result = 31 * result + (failedToLockOrUnlockCallUsMessage?.hashCode() ?: 0)
        result = 31 * result + (failedToLockOrUnlockCallUsButtonTitle?.hashCode() ?: 0)
        result = 31 * result + failedToCallMessage.hashCode()
        result = 31 * result + failedToPushCardToGoogleWalletMessage.hashCode()
        result = 31 * result + (lockUnlockSpinnerTitle?.hashCode() ?: 0)
        result = 31 * result + cardOptionsProvider.hashCode()
        result = 31 * result + cardOptionsProviderV2.hashCode()
        result = 31 * result + (preselectedCardNotFoundErrorMessage?.hashCode() ?: 0)
        result = 31 * result + failedToRefreshCardListErrorMessage.hashCode()
        result = 31 * result + isPullToRefreshEnabled.hashCode()
        result = 31 * result + uiDataMapper.hashCode()
        result = 31 * result + showWalletButtonPredicate.hashCode()
        result = 31 * result + showAddedToWalletPredicate.hashCode()
        return result
    }

    // This lists every property in constructor order. The predicates print as whatever their
    // function objects' toString returns, which does not describe their logic.
    override fun toString(): String =
        "CardDetailsScreenConfiguration(screenTitle=$screenTitle, navigationIcon=$navigationIcon, " +
            "navigationIconContentDescription=$navigationIconContentDescription, " +
            "moreActionToolbarIcon=$moreActionToolbarIcon, " +
            "moreActionToolbarTooltipText=$moreActionToolbarTooltipText, " +
            "travelNoticeActionIcon=$travelNoticeActionIcon, " +
            "travelNoticeActionTitle=$travelNoticeActionTitle, " +
            "customerServicePhoneNumber=$customerServicePhoneNumber, " +
            "lockUnlockViewIcon=$lockUnlockViewIcon, " +
            "lockUnlockTitle=$lockUnlockTitle, " +
            "lockUnlockSubtitle=$lockUnlockSubtitle, " +
            "failedToLockErrorMessage=$failedToLockErrorMessage, " +
            "failedToUnlockErrorMessage=$failedToUnlockErrorMessage, " +
            "failedToLockOrUnlockCallUsMessage=$failedToLockOrUnlockCallUsMessage, " +
            "failedToLockOrUnlockCallUsButtonTitle=$failedToLockOrUnlockCallUsButtonTitle, " +
            "failedToCallMessage=$failedToCallMessage, " +
            "failedToPushCardToGoogleWalletMessage=$failedToPushCardToGoogleWalletMessage, " +
            "lockUnlockSpinnerTitle=$lockUnlockSpinnerTitle, " +
            "cardOptionsProvider=$cardOptionsProvider, " +
            "cardOptionsProviderV2=$cardOptionsProviderV2, " +
            "preselectedCardNotFoundErrorMessage=$preselectedCardNotFoundErrorMessage, " +
            "failedToRefreshCardListErrorMessage=$failedToRefreshCardListErrorMessage, " +
            "isPullToRefreshEnabled=$isPullToRefreshEnabled, " +
            "uiDataMapper=$uiDataMapper, " +
            "showWalletButtonPredicate=$showWalletButtonPredicate, " +
            "showAddedToWalletPredicate=$showAddedToWalletPredicate)"

    /**
     * A builder for the [CardDetailsScreenConfiguration].
     */
    public class Builder {

        /**
         * The initial values below are what build() passes for any property that is not set. All
         * properties are public vars, so callers may assign them directly or use the with...
         * setters, which return this same Builder for chaining. The constructor is private, so
         * build() is the way a configuration gets created.
         */
        public var screenTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_details_labels_title)
        /**
         * The default reads the theme's homeAsUpIndicator and tints it, before drawing, with the
         * color resource that textColorPrimary resolves to. Only typedValue.resourceId is read, so
         * this relies on the theme pointing that attribute at a color resource rather than an
         * inline color.
         */
        public var navigationIcon: IconResource? =
            IconResource.Attribute(resId = android.R.attr.homeAsUpIndicator,
                mutate = true,
                transformations = { context ->
                    // Tint with the theme's primary text color
                    val typedValue = TypedValue()
                    context.theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)
                    setTint(ContextCompat.getColor(context, typedValue.resourceId))
                }
            )
        public var navigationIconContentDescription: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_details_navigation_back_contentDescription)
        /**
         * This uses the same tinting approach as navigationIcon, with the theme's
         * colorOnBackground. It has the same need for that attribute to resolve to a color
         * resource.
         */
        public var moreActionToolbarIcon: IconResource? =
            IconResource.Resource(
                R.drawable.backbase_card_management_journey_ic_baseline_more_vert_24,
                mutate = true,
                transformations = { context ->
                    // Tint with the theme's colorOnBackground
                    val typedValue = TypedValue()
                    context.theme.resolveAttribute(R.attr.colorOnBackground, typedValue, true)
                    setTint(ContextCompat.getColor(context, typedValue.resourceId))
                }
            )
        public var moreActionToolbarTooltipText: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_details_labels_more)
        public var travelNoticeActionIcon: IconResource? = IconResource.Resource(
            R.drawable.backbase_card_management_journey_ic_airplanemode_active_24
        )
        public var travelNoticeActionTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_details_labels_travelNotice)
        /**
         * There is no number by default. Null is an accepted value here, unlike the non-null
         * message properties.
         */
        public var customerServicePhoneNumber: DeferredText? = null
        /**
         * The tint is resolved from colorTextDefault through TextColor on each pre-draw, so it
         * follows the theme of the context it is drawn in.
         */
        public var lockUnlockViewIcon: IconResource? = IconResource.Resource(
            R.drawable.card_management_journey_ic_lock,
            mutate = true,
            transformations = { context -> setTint(TextColor.AttributeColor(R.attr.colorTextDefault).resolveColor(context)) }
        )
        public var lockUnlockTitle: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_details_lockUnlockView_labels_title)
        public var lockUnlockSubtitle: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_details_lockUnlockView_labels_subtitle)
        public var failedToLockErrorMessage: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_details_lockUnlockView_errorView_labels_failedToLockTitle)
        public var failedToUnlockErrorMessage: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_details_lockUnlockView_errorView_labels_failedToUnlockTitle)
        public var failedToLockOrUnlockCallUsMessage: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_details_lockUnlockView_errorView_labels_callUsMessage)
        public var failedToLockOrUnlockCallUsButtonTitle: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_details_lockUnlockView_errorView_buttons_call)
        public var failedToCallMessage: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_details_lockUnlockView_errorView_labels_failedCallUs_title)
        public var failedToPushCardToGoogleWalletMessage: DeferredText =
            DeferredText.Resource(CardsManagementResourceIds.instance.edgeCaseLabelsPushCardToGoogleWalletFailedMessage)
        public var lockUnlockSpinnerTitle: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_details_lockUnlockView_spinnerView_labels_title)
        /**
         * Although deprecated, this provider is still read by buildCardOptions, both for legacy
         * options and as the gate for child options. Replacing it changes what the details screen
         * offers. The default combines the replace-card, debit, credit and spending-limit actions.
         */
        @Deprecated("Use cardOptionsProviderV2 instead", ReplaceWith("cardOptionsProviderV2"))
        public var cardOptionsProvider: CardOptionsProvider =
            CardPredicateCombiner.combine(
                CardActionOptions.INSTANCE.replaceCardAction,
                CardActionOptions.INSTANCE.debitAction,
                CardActionOptions.INSTANCE.creditAction,
                CardActionOptions.INSTANCE.spendingLimitAction
            )
        /**
         * This is the resolver the built configuration exposes as cardOptionsProviderV2. It is
         * independent of the deprecated provider above, which keeps its own default.
         */
        public var cardOptionsProviderV2: ActionResolver2 = CardComponentFactory.INSTANCE
        public var preselectedCardNotFoundErrorMessage: DeferredText? =
            DeferredText.Resource(CardsManagementResourceIds.instance.detailsPreselectedCardLabelsCardNotFound)
        public var failedToRefreshCardListErrorMessage: DeferredText =
            DeferredText.Resource(CardsManagementResourceIds.instance.detailsRefreshCardListLabelsRefreshCardListFailed)
        /**
         * Pull-to-refresh stays off unless a different source is supplied.
         */
        public var isPullToRefreshEnabled: BooleanValueSource = BooleanValueSource.Constant(false)
        /**
         * The configuration block is empty, so the mapper keeps whatever UiDataMapperFactory
         * produces by default.
         */
        public var uiDataMapper: CardDetailsUiData = UiDataMapperFactory.create { }
        /**
         * The button is shown only for cards whose status equals "active" ignoring case and whose
         * lock status is anything but Locked. Example: "ACTIVE" and unlocked gives true, "Active"
         * and Locked gives false, and "inactive" gives false whatever the lock status.
         */
        public var showWalletButtonPredicate: (CardItem2) -> Boolean = {
            it.status.equals(
                "active",
                ignoreCase = true
            ) && it.lockStatus != LockStatus.Locked
        }
        /**
         * The default returns false for every card, so no card is shown as added to a wallet
         * unless a predicate is supplied.
         */
        public var showAddedToWalletPredicate: (CardItem2) -> Boolean = {
            false
        }

        /**
         * Sets the [screenTitle] to be used.
         *
         * @see [CardDetailsScreenConfiguration.screenTitle]
         */
        public fun withScreenTitle(screenTitle: DeferredText): Builder =
            apply { this.screenTitle = screenTitle }

        /**
         * Sets the [navigationIcon] to be used.
         *
         * @see [CardDetailsScreenConfiguration.navigationIcon]
         */
        public fun withNavigationIcon(navigationIcon: IconResource?): Builder =
            apply { this.navigationIcon = navigationIcon }

        /**
         * Sets the [navigationIconContentDescription] to be used.
         *
         * @see [CardDetailsScreenConfiguration.navigationIconContentDescription]
         */
        public fun withNavigationIconContentDescription(navigationIconContentDescription: DeferredText?): Builder =
            apply { this.navigationIconContentDescription = navigationIconContentDescription }

        /**
         * Sets the [moreActionToolbarIcon] to be used.
         *
         * @see [CardDetailsScreenConfiguration.moreActionToolbarIcon]
         */
        public fun withMoreActionToolbarIcon(moreActionToolbarIcon: IconResource?): Builder =
            apply { this.moreActionToolbarIcon = moreActionToolbarIcon }

        /**
         * Sets the [moreActionToolbarTooltipText] to be used.
         *
         * @see [CardDetailsScreenConfiguration.moreActionToolbarTooltipText]
         */
        public fun withMoreActionToolbarTooltipText(moreActionToolbarTooltipText: DeferredText?): Builder =
            apply { this.moreActionToolbarTooltipText = moreActionToolbarTooltipText }

        /**
         * Sets the [travelNoticeActionIcon] to be used.
         *
         * @see [CardDetailsScreenConfiguration.travelNoticeActionIcon]
         */
        public fun withTravelNoticeActionIcon(travelNoticeActionIcon: IconResource?): Builder =
            apply { this.travelNoticeActionIcon = travelNoticeActionIcon }

        /**
         * Sets the [travelNoticeActionTitle] to be used.
         *
         * @see [CardDetailsScreenConfiguration.travelNoticeActionTitle]
         */
        public fun withTravelNoticeActionTitle(travelNoticeActionTitle: DeferredText): Builder =
            apply { this.travelNoticeActionTitle = travelNoticeActionTitle }

        /**
         * Sets the [customerServicePhoneNumber] to be used for dialing
         *
         * @see [CardDetailsScreenConfiguration.customerServicePhoneNumber]
         */
        public fun withCustomerServicePhoneNumber(customerServicePhoneNumber: DeferredText?): Builder =
            apply { this.customerServicePhoneNumber = customerServicePhoneNumber }

        /**
         * Sets the [lockUnlockViewIcon] to be used.
         *
         * @see [CardDetailsScreenConfiguration.lockUnlockViewIcon]
         */
        public fun withLockUnlockViewIcon(lockUnlockViewIcon: IconResource?): Builder =
            apply { this.lockUnlockViewIcon = lockUnlockViewIcon }

        /**
         * Sets the [lockUnlockTitle] to be used.
         *
         * @see [CardDetailsScreenConfiguration.lockUnlockTitle]
         */
        public fun withLockUnlockTitle(lockUnlockTitle: DeferredText?): Builder =
            apply { this.lockUnlockTitle = lockUnlockTitle }

        /**
         * Sets the [lockUnlockSubtitle] to be used.
         *
         * @see [CardDetailsScreenConfiguration.lockUnlockSubtitle]
         */
        public fun withLockUnlockSubtitle(lockUnlockSubtitle: DeferredText?): Builder =
            apply { this.lockUnlockSubtitle = lockUnlockSubtitle }

        /**
         * Sets the [failedToLockErrorMessage] to be used.
         *
         * @see [CardDetailsScreenConfiguration.failedToLockErrorMessage]
         */
        public fun withFailedToLockErrorMessage(failedToLockErrorMessage: DeferredText): Builder =
            apply { this.failedToLockErrorMessage = failedToLockErrorMessage }

        /**
         * Sets the [failedToUnlockErrorMessage] to be used.
         *
         * @see [CardDetailsScreenConfiguration.failedToUnlockErrorMessage]
         */
        public fun withFailedToUnlockErrorMessage(failedToUnlockErrorMessage: DeferredText): Builder =
            apply { this.failedToUnlockErrorMessage = failedToUnlockErrorMessage }

        /**
         * Sets the [failedToLockOrUnlockCallUsMessage] to be used.
         *
         * @see [CardDetailsScreenConfiguration.failedToLockOrUnlockCallUsMessage]
         */
        public fun withFailedToLockOrUnlockCallUsMessage(failedToLockOrUnlockCallUsMessage: DeferredText?): Builder =
            apply { this.failedToLockOrUnlockCallUsMessage = failedToLockOrUnlockCallUsMessage }

        /**
         * Sets the [failedToLockOrUnlockCallUsButtonTitle] to be used.
         *
         * @see [CardDetailsScreenConfiguration.failedToLockOrUnlockCallUsButtonTitle]
         */
        public fun withFailedToLockOrUnlockCallUsButtonTitle(failedToLockOrUnlockCallUsButtonTitle: DeferredText?): Builder =
            apply { this.failedToLockOrUnlockCallUsButtonTitle = failedToLockOrUnlockCallUsButtonTitle }

        /**
         * Sets the [failedToCallMessage] to be used.
         *
         * @see [CardDetailsScreenConfiguration.failedToCallMessage]
         */
        public fun withFailedToCallMessage(failedToCallMessage: DeferredText): Builder =
            apply { this.failedToCallMessage = failedToCallMessage }

        /**
         * Sets the [failedToPushCardToGoogleWalletMessage] to be used.
         *
         * @see [CardDetailsScreenConfiguration.failedToPushCardToGoogleWalletMessage]
         */
        public fun withFailedToPushCardToGoogleWalletMessage(message: DeferredText): Builder =
            apply { this.failedToPushCardToGoogleWalletMessage = message }

        /**
         * Sets the [lockUnlockSpinnerTitle] to be used.
         *
         * @see [CardDetailsScreenConfiguration.lockUnlockSpinnerTitle]
         */
        public fun withLockUnlockSpinnerTitle(lockUnlockSpinnerTitle: DeferredText?): Builder =
            apply { this.lockUnlockSpinnerTitle = lockUnlockSpinnerTitle }

        /**
         * Sets the [cardOptionsProvider] to be used for deciding the card options available for a particular [CardItem2].
         *
         * @see [CardDetailsScreenConfiguration.cardOptionsProvider]
         */
        @Deprecated("Use setCardOptionsProviderV2 instead. ")
        public fun withCardOptionsProvider(cardOptionsProvider: CardOptionsProvider): Builder =
            apply { this.cardOptionsProvider = cardOptionsProvider }

        /**
         * Sets the [cardOptionsProviderV2] to be used for deciding the card options available for a
         * particular [CardItem2].
         *
         * @see [CardDetailsScreenConfiguration.cardOptionsProviderV2]
         */
        public fun withCardOptionsProviderV2(cardOptionsProvider: ActionResolver2): Builder =
            apply { this.cardOptionsProviderV2 = cardOptionsProvider }

        /**
         * Sets the [preselectedCardNotFoundErrorMessage] to be used for indicating that the pre-selected [CardItem2]
         * was not found during a refresh.
         *
         * @see [CardDetailsScreenConfiguration.preselectedCardNotFoundErrorMessage]
         */
        public fun withPreselectedCardNotFoundErrorMessage(preselectedCardNotFoundErrorMessage: DeferredText?): Builder =
            apply { this.preselectedCardNotFoundErrorMessage = preselectedCardNotFoundErrorMessage }

        /**
         * Sets the [failedToRefreshCardListErrorMessage] to be used for indicating that the card list could not
         * be refreshed
         *
         * @see [CardDetailsScreenConfiguration.failedToRefreshCardListErrorMessage]
         */
        public fun withFailedToRefreshCardListErrorMessage(failedToRefreshCardListErrorMessage: DeferredText): Builder =
            apply { this.failedToRefreshCardListErrorMessage = failedToRefreshCardListErrorMessage }

        /**
         * Sets the [isPullToRefreshEnabled] which allows to enable pull to refresh to be enabled within the card details screen
         *
         * @see [CardDetailsScreenConfiguration.isPullToRefreshEnabled]
         */
        public fun withIsPullToRefreshEnabled(isPullToRefreshEnabled: BooleanValueSource): Builder =
            apply { this.isPullToRefreshEnabled = isPullToRefreshEnabled }

        /**
         * Sets the [uiDataMapper] to be used to customise UI components of Card Details.
         *
         * @see [CardDetailsScreenConfiguration.uiDataMapper]
         */
        public fun withUiDataMapper(uiDataMapper: CardDetailsUiData): Builder =
            apply { this.uiDataMapper = uiDataMapper }

        /**
         * Sets the [showWalletButtonPredicate] to be used to show/hide the Google Wallet button
         *
         * @see [CardDetailsScreenConfiguration.showWalletButtonPredicate]
         */
        public fun withShowWalletButtonPredicate(predicate: (CardItem2) -> Boolean): Builder =
            apply { this.showWalletButtonPredicate = predicate }

        /**
         * Sets the [showAddedToWalletPredicate] to be used to show/hide the Google Wallet label for cards added to a wallet
         *
         * @see [CardDetailsScreenConfiguration.showAddedToWalletPredicate]
         */
        public fun withShowAddedToWalletPredicate(predicate: (CardItem2) -> Boolean): Builder =
            apply { this.showAddedToWalletPredicate = predicate }

        /**
         * Creates a [CardDetailsScreenConfiguration] object.
         */
        public fun build(): CardDetailsScreenConfiguration =
            CardDetailsScreenConfiguration(
                screenTitle,
                navigationIcon,
                navigationIconContentDescription,
                moreActionToolbarIcon,
                moreActionToolbarTooltipText,
                travelNoticeActionIcon,
                travelNoticeActionTitle,
                customerServicePhoneNumber,
                lockUnlockViewIcon,
                lockUnlockTitle,
                lockUnlockSubtitle,
                failedToLockErrorMessage,
                failedToUnlockErrorMessage,
                failedToLockOrUnlockCallUsMessage,
                failedToLockOrUnlockCallUsButtonTitle,
                failedToCallMessage,
                failedToPushCardToGoogleWalletMessage,
                lockUnlockSpinnerTitle,
                cardOptionsProvider,
                cardOptionsProviderV2,
                preselectedCardNotFoundErrorMessage,
                failedToRefreshCardListErrorMessage,
                isPullToRefreshEnabled,
                uiDataMapper,
                showWalletButtonPredicate,
                showAddedToWalletPredicate,
            )

        /**
         * This companion is internal, so only this module can build card options through it.
         * createOptionsProvider does nothing but forward to buildCardOptions.
         */
        internal companion object {

            /**
             * @suppress
             */
            fun createOptionsProvider(
                card: CardItem2,
                configuration: CardsManagementConfiguration,
            ): CardOptionsV2? = buildCardOptions(card, configuration)

            /**
             * Combines the legacy card options of the card details screen's card options provider with the child
             * card options, which are only created when that provider allows them for the card.
             * If neither is available, null is returned.
             *
             * @param [card] the card for which card options should be provided.
             * @param [configuration] contains the configuration which contains the card options provider.
             * Returns the new card options or null if none are found or provided.
             */
            @Suppress("DEPRECATION")
            private fun buildCardOptions(
                card: CardItem2,
                configuration: CardsManagementConfiguration
            ): CardOptionsV2? {
                // The safe call turns a null result from provideOptions into a null value here
                // rather than a thrown exception.
                val legacyCardOptions = configuration.cardDetailsScreen.cardOptionsProvider
                    .provideOptions(card)?.options

                // Child options are created only when the deprecated provider's shouldProvide
                // allows them for this card and configuration. When it returns false, the result
                // holds legacy options alone or is null. Both reads go through
                // configuration.cardDetailsScreen, so the built configuration decides, not the
                // fields of any Builder.
                val childCardOptions = if (configuration.cardDetailsScreen.cardOptionsProvider.shouldProvide(card, configuration)) {
                    CardOptionsProvider2.Companion.createLegacyLockUnlockCardOption(card, configuration)
                } else {
                    null
                }

                // There are four cases: both present, only legacy, only child, or neither. In the
                // first three, the configurer receives both values, one of which may be null, and
                // CardOptionsDsl builds the result. Only when both are null does the method return
                // null, rather than an empty set of options.
                return if (legacyCardOptions != null || childCardOptions != null) {
                    CardOptionsDsl.build(CardOptionsConfigurer(childCardOptions, legacyCardOptions))
                } else {
                    null
                }
            }
        }
    }
}
