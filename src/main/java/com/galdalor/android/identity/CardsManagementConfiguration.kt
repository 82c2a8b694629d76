/*
 * Holds the journey's settings as read-only properties, set once through a private constructor
 * from a mutable Builder whose vars all start at defaults. Callers either set Builder vars and
 * call build, or pass a block to the top-level CardsManagementConfiguration function, which
 * applies it to a fresh Builder and builds. build hands each var to the constructor by name and
 * checks only the navigation graph for null. Reassigning a Builder var after build leaves the
 * built configuration unchanged, since its properties are vals assigned at construction. The same
 * Builder can be built again to get another configuration.
 */
package com.galdalor.android.identity

import androidx.annotation.NavigationRes
import androidx.annotation.StyleRes
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredInteger
import com.galdalor.deferredresources.DeferredText

/**
 * Settings of the cards management journey that its screens share: the navigation graph the
 * journey hosts, the toolbar look (AppBarBindings), the edge case views (EdgeCaseViewConfigKt),
 * the CVV and PIN lengths the journey module binds, the formatters of amounts, dates and addresses,
 * and the configurations of its screens (the card details screen's with its card options).
 * Instances come only from [Builder.build].
 */
public class CardsManagementConfiguration private constructor(
    @NavigationRes public val navigationGraphRes: Int,
    public val toolbarBackgroundColor: TextColor,
    public val toolbarScrolledBackgroundColor: TextColor,
    public val toolbarTitleColor: TextColor,
    public val toolbarScrolledTitleColor: TextColor,
    public val toolbarTitleMarginStart: DeferredDimension?,
    public val toolbarTitleMarginEnd: DeferredDimension?,
    @StyleRes public val toolbarTitleTextAppearance: Int,
    @StyleRes public val toolbarExpandedTitleTextAppearance: Int,
    public val toolbarElevation: DeferredDimension?,
    public val edgeCaseIconSize: DeferredDimension?,
    public val emptyListTitle: DeferredText,
    public val emptyListSubtitle: DeferredText,
    public val emptyListDrawable: IconResource,
    public val loadingFailedTitle: DeferredText,
    public val loadingFailedSubtitle: DeferredText,
    public val loadingFailedDrawable: IconResource,
    public val loadingFailedRetryButtonTitle: DeferredText,
    public val notConnectedTitle: DeferredText,
    public val notConnectedSubtitle: DeferredText,
    public val notConnectedDrawable: IconResource,
    public val notConnectedRetryButtonTitle: DeferredText,
    public val passcodeKeyboardDeleteButtonTalkBackText: DeferredText,
    public val cvvLength: DeferredInteger,
    public val pinLength: DeferredInteger,
    public val amountCurrencyFormatter: AmountCurrencyFormatter,
    public val dateFormatter: TemporalFormatter,
    public val postalAddressFormatter: PostalAddressFormatter,
    public val activateCardSuccessScreen: ActivateCardSuccessScreenConfiguration,
    public val changePinSuccessScreen: ChangePinSuccessConfiguration,
    public val requestPinSuccessScreen: RequestPinSuccessConfiguration,
    public val replaceCardSuccessScreen: ReplaceCardSuccessScreenConfiguration,
    public val travelNoticeSuccessScreen: TravelNoticeSuccessScreenConfiguration,
    public val requestPinScreen: RequestPinScreenConfiguration,
    public val confirmPinScreen: ConfirmPinScreenConfiguration,
    public val activateCardCvvScreen: ActivateCardCvvScreenConfiguration,
    public val changePinScreen: ChangePinScreenConfiguration,
    public val travelNoticeVisualizationScreen: TravelNoticeVisualizationScreenConfiguration,
    public val travelNoticeOverview: TravelNoticeOverviewScreenConfiguration,
    public val cardDetailsScreen: CardDetailsScreenConfiguration,
    public val replaceCardAddressConfirmationScreen: ReplaceCardAddressConfirmationScreenConfiguration,
    public val replaceCardSelectReasonScreen: ReplaceCardSelectReasonConfiguration,
    public val cardsManagementUiDataMapper: CardItemConfiguration,
    public val styleResolver: CardStyleResolver,
    public val changePin: EnterCvvChangePinConfiguration,
    public val enterCvv: EnterCvvConfiguration,
    public val spendingLimitsEditLimitScreen: SpendingLimitsEditLimitScreenConfiguration,
    public val spendingLimitsSelectChannelScreen: SpendingLimitsSelectChannelScreenConfiguration,
    public val spendingLimitsSelectFrequencyScreen: SpendingLimitsSelectFrequencyScreenConfiguration,
    public val travelNoticeDetailsScreenConfiguration: TravelNoticeDetailsScreenConfiguration,
    public val travelDestinationSelection: TravelDestinationSelectionScreenConfiguration,
    public val travelNoticeCardSelectionScreen: TravelNoticeCardSelectionScreenConfiguration,
    public val travelNoticeReviewScreen: TravelNoticeReviewScreenConfiguration,
) {

    /**
     * Everything starts from the journey's defaults, the graph too (the journey's own graph).
     */
    public class Builder {
        @NavigationRes
        public var navigationGraphRes: Int? = R.navigation.cards_management_journey_graph
        /**
         * Colors default to theme attributes rather than fixed colors, so they follow the theme of
         * whatever reads them. Both the resting and the scrolled background use colorSurface, so
         * by default the toolbar does not change color when scrolled.
         */
        public var toolbarBackgroundColor: TextColor = TextColor.AttributeColor(R.attr.colorSurface)
        public var toolbarScrolledBackgroundColor: TextColor = TextColor.AttributeColor(R.attr.colorSurface)
        /**
         * Both title colors likewise default to colorOnSurface, so the resting and scrolled titles
         * also look the same unless one of them is replaced.
         */
        public var toolbarTitleColor: TextColor = TextColor.AttributeColor(R.attr.colorOnSurface)
        public var toolbarScrolledTitleColor: TextColor = TextColor.AttributeColor(R.attr.colorOnSurface)
        /** Null keeps the toolbar's own margin. */
        public var toolbarTitleMarginStart: DeferredDimension? = null
        public var toolbarTitleMarginEnd: DeferredDimension? = null
        @StyleRes
        public var toolbarTitleTextAppearance: Int = R.style.TextAppearance_Backbase_H6
        @StyleRes
        public var toolbarExpandedTitleTextAppearance: Int = R.style.TextAppearance_MaterialComponents_Headline4
        /** Null keeps the app bar's own elevation. */
        public var toolbarElevation: DeferredDimension? = null
        /** Null keeps the edge case view's own icon size. */
        public var edgeCaseIconSize: DeferredDimension? = null
        /**
         * Edge case texts and icons are stored as resource references (DeferredText.Resource,
         * IconResource.Resource), not resolved strings or drawables, so filling the builder needs
         * no Context. The empty-list set has a title, subtitle and drawable but no button title.
         */
        public var emptyListTitle: DeferredText = DeferredText.Resource(R.string.cardsManagement_edgeCase_labels_emptyList_title)
        public var emptyListSubtitle: DeferredText = DeferredText.Resource(R.string.cardsManagement_edgeCase_labels_emptyList_subtitle)
        public var emptyListDrawable: IconResource = IconResource.Resource(R.drawable.card_management_journey_ic_empty_list)
        /**
         * The loading-failed set adds a retry button title to its title, subtitle and drawable;
         * the not-connected set below has the same four parts.
         */
        public var loadingFailedTitle: DeferredText = DeferredText.Resource(R.string.cardsManagement_edgeCase_labels_loadingFailed_title)
        public var loadingFailedSubtitle: DeferredText = DeferredText.Resource(R.string.cardsManagement_edgeCase_labels_loadingFailed_subtitle)
        public var loadingFailedDrawable: IconResource = IconResource.Resource(R.drawable.ic_loading_failed)
        public var loadingFailedRetryButtonTitle: DeferredText = DeferredText.Resource(R.string.cardsManagement_edgeCase_buttons_loadingFailed_retry)
        public var notConnectedTitle: DeferredText = DeferredText.Resource(R.string.cardsManagement_edgeCase_labels_notConnected_title)
        public var notConnectedSubtitle: DeferredText = DeferredText.Resource(R.string.cardsManagement_edgeCase_labels_notConnected_subtitle)
        public var notConnectedDrawable: IconResource = IconResource.Resource(R.drawable.ic_no_internet)
        public var notConnectedRetryButtonTitle: DeferredText = DeferredText.Resource(R.string.cardsManagement_edgeCase_buttons_notConnected_retry)
        /**
         * The accessibility (TalkBack) text for the passcode keyboard's delete button, also held
         * as a resource reference.
         */
        public var passcodeKeyboardDeleteButtonTalkBackText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_common_views_passcodeKeyboard_deleteButton_contentDescription)
        /**
         * Entry lengths default to fixed constants: 3 for the CVV and 4 for the PIN. Because they
         * are DeferredInteger, a caller can supply another value, for example
         * DeferredInteger.Constant(6) for pinLength, and the built configuration carries that
         * length instead.
         */
        public var cvvLength: DeferredInteger = DeferredInteger.Constant(3)
        public var pinLength: DeferredInteger = DeferredInteger.Constant(4)
        /**
         * An anonymous object that overrides nothing compiles only because every member of
         * AmountCurrencyFormatter has a default body. The default formatter therefore behaves
         * exactly as the interface itself does.
         */
        public var amountCurrencyFormatter: AmountCurrencyFormatter = object : AmountCurrencyFormatter {}
        /**
         * Property initializers run once per Builder, so each Builder creates its own formatters
         * and screen configurations below. Configurations from separate builders do not share
         * these objects, while one Builder built twice passes the same ones to both.
         */
        public var dateFormatter: TemporalFormatter = LocalizedDateFormatter()
        public var postalAddressFormatter: PostalAddressFormatter = PostalAddressFormatter()
        /**
         * Each screen configuration defaults to what its own builder produces. To change one
         * setting of a screen, build that screen's configuration with the change and assign the
         * whole object here; replacing one var affects only that screen.
         */
        public var activateCardSuccessScreen: ActivateCardSuccessScreenConfiguration = ActivateCardSuccessScreenConfiguration.Builder().build()
        public var changePinSuccessScreen: ChangePinSuccessConfiguration = ChangePinSuccessConfiguration.Builder().build()
        public var requestPinSuccessScreen: RequestPinSuccessConfiguration = RequestPinSuccessConfiguration.Builder().build()
        public var replaceCardSuccessScreen: ReplaceCardSuccessScreenConfiguration = ReplaceCardSuccessScreenConfiguration.Builder().build()
        public var travelNoticeSuccessScreen: TravelNoticeSuccessScreenConfiguration = TravelNoticeSuccessScreenConfiguration.Builder().build()
        public var requestPinScreen: RequestPinScreenConfiguration = RequestPinScreenConfiguration.Builder().build()
        public var confirmPinScreen: ConfirmPinScreenConfiguration = ConfirmPinScreenConfiguration.Builder().build()
        public var activateCardCvvScreen: ActivateCardCvvScreenConfiguration = ActivateCardCvvScreenConfiguration.Builder().build()
        public var changePinScreen: ChangePinScreenConfiguration = ChangePinScreenConfiguration.Builder().build()
        /**
         * This screen is built through TravelNoticeVisualizationScreenConfigurationBuilder, whose
         * name differs from the other screens' Builder classes.
         */
        public var travelNoticeVisualizationScreen: TravelNoticeVisualizationScreenConfiguration =
            TravelNoticeVisualizationScreenConfiguration.TravelNoticeVisualizationScreenConfigurationBuilder().build()
        public var travelNoticeOverview: TravelNoticeOverviewScreenConfiguration = TravelNoticeOverviewScreenConfiguration.Builder().build()
        public var cardDetailsScreen: CardDetailsScreenConfiguration = CardDetailsScreenConfiguration.Builder().build()
        public var replaceCardAddressConfirmationScreen: ReplaceCardAddressConfirmationScreenConfiguration =
            ReplaceCardAddressConfirmationScreenConfiguration.Builder().build()
        public var replaceCardSelectReasonScreen: ReplaceCardSelectReasonConfiguration =
            ReplaceCardSelectReasonConfiguration.Builder().build()
        /** How the journey's cards are drawn: the provider of a card's content (CardModel, the PIN screens). */
        public var cardsManagementUiDataMapper: CardItemConfiguration = CardItemConfiguration.Builder().build()
        /** The default provider's look of each card: its front as the app draws it (PaymentCardFrontContent). */
        public var styleResolver: CardStyleResolver = CardStyleResolver.DEFAULT
        /** The enter CVV screens' texts: before change PIN and before request PIN. */
        public var changePin: EnterCvvChangePinConfiguration = EnterCvvChangePinConfiguration()
        /**
         * enterCvv, like changePin above and travelDestinationSelection below, comes from a plain
         * constructor call instead of a builder, so its defaults are its constructor's.
         */
        public var enterCvv: EnterCvvConfiguration = EnterCvvConfiguration()
        /**
         * The edit limit, select channel and select frequency screens of spending limits each
         * default to their builder's output and can be replaced independently.
         */
        public var spendingLimitsEditLimitScreen: SpendingLimitsEditLimitScreenConfiguration =
            SpendingLimitsEditLimitScreenConfiguration.Builder().build()
        public var spendingLimitsSelectChannelScreen: SpendingLimitsSelectChannelScreenConfiguration =
            SpendingLimitsSelectChannelScreenConfiguration.Builder().build()
        public var spendingLimitsSelectFrequencyScreen: SpendingLimitsSelectFrequencyScreenConfiguration =
            SpendingLimitsSelectFrequencyScreenConfiguration.Builder().build()
        /** The travel notice create screens' configurations: details, destinations, cards, review. */
        public var travelNoticeDetailsScreenConfiguration: TravelNoticeDetailsScreenConfiguration =
            TravelNoticeDetailsScreenConfiguration.Builder().build()
        public var travelDestinationSelection: TravelDestinationSelectionScreenConfiguration = TravelDestinationSelectionScreenConfiguration()
        /**
         * The card selection step of travel notice creation, between destination selection and
         * review.
         */
        public var travelNoticeCardSelectionScreen: TravelNoticeCardSelectionScreenConfiguration =
            TravelNoticeCardSelectionScreenConfiguration.Builder().build()
        /**
         * Last Builder var; a setting added after it must also be added to the constructor and to
         * build below.
         */
        public var travelNoticeReviewScreen: TravelNoticeReviewScreenConfiguration = TravelNoticeReviewScreenConfiguration.Builder().build()

        /**
         * Passes every var to the constructor by name. Constructor parameters have no defaults, so
         * a new parameter fails to compile until it gets an argument here, and a new Builder var
         * has no effect until it is passed here. Only navigationGraphRes is checked:
         * Builder().apply { navigationGraphRes = null }.build() throws IllegalArgumentException
         * with the message navigationGraphRes must be set, and every other var reaches the
         * configuration as set.
         */
        public fun build(): CardsManagementConfiguration = CardsManagementConfiguration(
            navigationGraphRes = requireNotNull(navigationGraphRes) { "navigationGraphRes must be set" },
            toolbarBackgroundColor = toolbarBackgroundColor,
            toolbarScrolledBackgroundColor = toolbarScrolledBackgroundColor,
            toolbarTitleColor = toolbarTitleColor,
            toolbarScrolledTitleColor = toolbarScrolledTitleColor,
            toolbarTitleMarginStart = toolbarTitleMarginStart,
            toolbarTitleMarginEnd = toolbarTitleMarginEnd,
            toolbarTitleTextAppearance = toolbarTitleTextAppearance,
            toolbarExpandedTitleTextAppearance = toolbarExpandedTitleTextAppearance,
            toolbarElevation = toolbarElevation,
            edgeCaseIconSize = edgeCaseIconSize,
            emptyListTitle = emptyListTitle,
            emptyListSubtitle = emptyListSubtitle,
            emptyListDrawable = emptyListDrawable,
            loadingFailedTitle = loadingFailedTitle,
            loadingFailedSubtitle = loadingFailedSubtitle,
            loadingFailedDrawable = loadingFailedDrawable,
            loadingFailedRetryButtonTitle = loadingFailedRetryButtonTitle,
            notConnectedTitle = notConnectedTitle,
            notConnectedSubtitle = notConnectedSubtitle,
            notConnectedDrawable = notConnectedDrawable,
            notConnectedRetryButtonTitle = notConnectedRetryButtonTitle,
            passcodeKeyboardDeleteButtonTalkBackText = passcodeKeyboardDeleteButtonTalkBackText,
            cvvLength = cvvLength,
            pinLength = pinLength,
            amountCurrencyFormatter = amountCurrencyFormatter,
            dateFormatter = dateFormatter,
            postalAddressFormatter = postalAddressFormatter,
            activateCardSuccessScreen = activateCardSuccessScreen,
            changePinSuccessScreen = changePinSuccessScreen,
            requestPinSuccessScreen = requestPinSuccessScreen,
            replaceCardSuccessScreen = replaceCardSuccessScreen,
            travelNoticeSuccessScreen = travelNoticeSuccessScreen,
            requestPinScreen = requestPinScreen,
            confirmPinScreen = confirmPinScreen,
            activateCardCvvScreen = activateCardCvvScreen,
            changePinScreen = changePinScreen,
            travelNoticeVisualizationScreen = travelNoticeVisualizationScreen,
            travelNoticeOverview = travelNoticeOverview,
            cardDetailsScreen = cardDetailsScreen,
            replaceCardAddressConfirmationScreen = replaceCardAddressConfirmationScreen,
            replaceCardSelectReasonScreen = replaceCardSelectReasonScreen,
            cardsManagementUiDataMapper = cardsManagementUiDataMapper,
            styleResolver = styleResolver,
            changePin = changePin,
            enterCvv = enterCvv,
            spendingLimitsEditLimitScreen = spendingLimitsEditLimitScreen,
            spendingLimitsSelectChannelScreen = spendingLimitsSelectChannelScreen,
            spendingLimitsSelectFrequencyScreen = spendingLimitsSelectFrequencyScreen,
            travelNoticeDetailsScreenConfiguration = travelNoticeDetailsScreenConfiguration,
            travelDestinationSelection = travelDestinationSelection,
            travelNoticeCardSelectionScreen = travelNoticeCardSelectionScreen,
            travelNoticeReviewScreen = travelNoticeReviewScreen,
        )
    }
}

/**
 * Builds a [CardsManagementConfiguration] from a new builder changed by [initializer].
 */
public fun CardsManagementConfiguration(initializer: CardsManagementConfiguration.Builder.() -> Unit): CardsManagementConfiguration =
    CardsManagementConfiguration.Builder().apply(initializer).build()
