/*
 * Assembles the card-management and card-replacement configuration: the card details screen with
 * its options and alerts, the three replacement reason items, and the reason-selection,
 * address-confirmation and success screens. One stateless INSTANCE holds private builders. The
 * static access$ bridges expose them to the function objects in this package, such as the reason
 * option and alert mappers. The public createCardManagementScreen wraps brand storage, router,
 * postal address formatter and app bar elevation in a CardsManagementConfigurationInitializer. The
 * card options provider built here captures the router and rebuilds the option list on each call.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.galdalor.android.card_management_extension.utils.ReplaceReason;
import com.galdalor.deferredresources.DeferredText;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class ReplaceCardScreens {
    @NotNull
    public static final ReplaceCardScreens INSTANCE = new ReplaceCardScreens();

    /**
     * Private so INSTANCE is the only object; the class holds no fields, so its builders share no
     * state between calls.
     */
    private ReplaceCardScreens() {}

    /**
     * Returns a SpendAlertsCardItem bound to the router; createCardOptions adds it third in the
     * options list.
     */
    private final CardOptionsProvider2 createAddressOption(CardExtraOptionRouter cardExtraOptionRouter) {
        return new SpendAlertsCardItem(cardExtraOptionRouter);
    }

    /**
     * Returns a CardTransactionCodeItem bound to the router; createCardOptions places it second,
     * right after lock/unlock.
     */
    private final CardOptionsProvider2 createWalletOption(CardExtraOptionRouter cardExtraOptionRouter) {
        return new CardTransactionCodeItem(cardExtraOptionRouter);
    }

    private final CardOptionsProvider2 createLockOption(CardExtraOptionRouter cardExtraOptionRouter) {
        return new CardDetailsMenuItem(cardExtraOptionRouter);
    }

    /**
     * Static bridges such as this one let the function classes in this package call the private
     * builders; each simply forwards to the instance passed in, which callers here always give as
     * INSTANCE.
     */
    public static final ReplaceCardReasonItem access$damagedReasonOption(ReplaceCardScreens screens) {
        return screens.damagedReasonOption();
    }

    public static final ReplaceCardReasonItem access$lostReasonOption(ReplaceCardScreens screens) {
        return screens.lostReasonOption();
    }

    public static final ReplaceCardReasonItem access$stolenReasonOption(ReplaceCardScreens screens) {
        return screens.stolenReasonOption();
    }

    public static final InlineAlertContent access$cancelledCardAlert(ReplaceCardScreens screens) {
        return screens.cancelledCardAlert();
    }

    /**
     * Hands back the details builder unbuilt, so the caller can still adjust it before building.
     */
    public static final CardDetailsScreenConfiguration.Builder access$createCardDetailsScreen(ReplaceCardScreens screens,
            CardExtraOptionRouter cardExtraOptionRouter) {
        return screens.createCardDetailsScreen(cardExtraOptionRouter);
    }

    public static final InlineAlertContent access$activeCardAlert(ReplaceCardScreens screens) {
        return screens.activeCardAlert();
    }

    public static final ReplaceCardAddressConfirmationScreenConfiguration access$addressConfirmationScreen(
            ReplaceCardScreens screens) {
        return screens.addressConfirmationScreen();
    }

    public static final ReplaceCardSelectReasonConfiguration access$selectReasonScreen(ReplaceCardScreens screens) {
        return screens.selectReasonScreen();
    }

    public static final ReplaceCardSuccessScreenConfiguration access$successScreen(ReplaceCardScreens screens) {
        return screens.successScreen();
    }

    public static final DeferredText access$withSubtitleFormat(ReplaceCardScreens screens, DeferredText text) {
        return screens.withSubtitleFormat(text);
    }

    /**
     * Provides the card options shown for a card.
     */
    private final ActionResolver2 createCardOptionsProvider(CardExtraOptionRouter cardExtraOptionRouter) {
        // The lambda captures only the router. Each call rebuilds the options for the card and
        // configuration it receives, so the lock/unlock option is created from the card being
        // shown.
        return (card, configuration) -> createCardOptions(cardExtraOptionRouter, card, configuration);
    }

    private static final CardOptionsV2 createCardOptions(CardExtraOptionRouter cardExtraOptionRouter, CardItem2 card,
            CardsManagementConfiguration configuration) {
        // Providers are added in a fixed order: lock/unlock, CardTransactionCodeItem,
        // SpendAlertsCardItem, then CardReplaceItem. The list reaches CardOptionsInitializer in
        // that order.
        List<CardOptionsProvider2> list = new ArrayList<>();
        list.add(CardOptionsProvider2.Companion.createLockUnlockCardOption(card, configuration));
        ReplaceCardScreens screens = ReplaceCardScreens.INSTANCE;
        list.add(screens.createWalletOption(cardExtraOptionRouter));
        list.add(screens.createAddressOption(cardExtraOptionRouter));
        CardOptionsProvider2 extraOption = screens.createExtraOption(cardExtraOptionRouter);
        if (extraOption != null) {
            list.add(extraOption);
        }
        return CardOptionsDsl.build(new CardOptionsInitializer(list));
    }

    /**
     * Each reason item pairs title and subtitle resources with a tinted icon and stores the reason
     * as its ReplaceReason string value. ReplacementReasonTitleMapper and
     * ReplacementReasonActionMapper turn such strings back into ReplaceReason with fromValue.
     */
    private final ReplaceCardReasonItem damagedReasonOption() {
        ReplaceCardReasonItem.Builder builder = new ReplaceCardReasonItem.Builder();
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_select_reason_damaged_card_labels_title));
        builder.setSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_select_reason_damaged_card_labels_subtitle));
        // The tint action takes a drawable and a context, so the grigetto color is resolved later
        // from that context, not while this item is built.
        builder.setIcon(new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.vector_icon_damaged_card, DamagedIconTintAction.INSTANCE));
        builder.setReplaceCardReason(ReplaceReason.DAMAGED.getStringValue());
        return builder.build();
    }

    private final ReplaceCardReasonItem lostReasonOption() {
        ReplaceCardReasonItem.Builder builder = new ReplaceCardReasonItem.Builder();
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_select_reason_lost_card_labels_title));
        builder.setSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_select_reason_lost_card_labels_subtitle));
        builder.setIcon(new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.vector_icon_questionmark, LostIconTintAction.INSTANCE));
        builder.setReplaceCardReason(ReplaceReason.LOST.getStringValue());
        return builder.build();
    }

    private final ReplaceCardReasonItem stolenReasonOption() {
        ReplaceCardReasonItem.Builder builder = new ReplaceCardReasonItem.Builder();
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_select_reason_stolen_card_labels_title));
        builder.setSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_select_reason_stolen_card_labels_subtitle));
        // Stolen uses StolenIconTintAction, which resolves the same grigetto resource through
        // DeferredColor instead of TextColor.
        builder.setIcon(new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.vector_icon_hand, StolenIconTintAction.INSTANCE));
        builder.setReplaceCardReason(ReplaceReason.STOLEN.getStringValue());
        return builder.build();
    }

    /**
     * A new content object is built from CancelledCardInlineAlert on every call; nothing is
     * cached.
     */
    private final InlineAlertContent cancelledCardAlert() {
        return InlineAlertContentKt.InlineAlertContent(CancelledCardInlineAlert.INSTANCE);
    }

    /**
     * Sets up card details. It adds the router-based options provider, the lock/unlock texts and
     * icon, and the lock and unlock failure messages. It also adds a UI data mapper whose inline
     * alert comes from CardReplacementInlineAlertMapper, which checks for a new card first and
     * then for a locked one, and whose added-to-wallet content is the fixed badge.
     */
    private final CardDetailsScreenConfiguration.Builder createCardDetailsScreen(CardExtraOptionRouter cardExtraOptionRouter) {
        CardDetailsScreenConfiguration.Builder builder = new CardDetailsScreenConfiguration.Builder();
        builder.setCardOptionsProviderV2(INSTANCE.createCardOptionsProvider(cardExtraOptionRouter));
        builder.setScreenTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_labels_title));
        builder.setLockUnlockTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_lockUnlockView_labels_title));
        builder.setLockUnlockSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_lockUnlockView_labels_subtitle));
        // The spinner title reuses the account statements loading string.
        builder.setLockUnlockSpinnerTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_loading_title));
        builder.setFailedToLockErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_failedToLockTitle));
        builder.setFailedToUnlockErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_failedToUnlockTitle));
        builder.setLockUnlockViewIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_lock_card));
        builder.setNavigationIcon(null);
        CardDetailsUiData.CardDetailsUiDataBuilder uiDataMapper = new CardDetailsUiData.CardDetailsUiDataBuilder();
        uiDataMapper.setInlineAlertContent(CardReplacementInlineAlertMapper.INSTANCE);
        uiDataMapper.setAddedToWalletContent(AddedToWalletBadgeMapper.INSTANCE);
        builder.setUiDataMapper(uiDataMapper.build());
        builder.setFailedToPushCardToGoogleWalletMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_pushCardToWalletFailed_message));
        // The wallet push failure message is set, but both wallet predicates answer false for
        // every card, so the show-wallet-button and show-added-to-wallet checks never pass.
        builder.setShowWalletButtonPredicate(NeverVisiblePredicate.INSTANCE);
        builder.setShowAddedToWalletPredicate(NeverEnabledPredicate.INSTANCE);
        // Returned unbuilt; access$createCardDetailsScreen passes the builder on as is.
        return builder;
    }

    private final InlineAlertContent activeCardAlert() {
        return InlineAlertContentKt.InlineAlertContent(ActiveCardInlineAlert.INSTANCE);
    }

    /**
     * Applies the default formatter when bit 0x10 of defaultsMask is set. That bit is the fifth
     * value parameter, after 0x01 elevation, 0x02 brand storage, 0x04 router and 0x08 wallet
     * provider. With a mask of 0x10 a new PostalAddressFormatter replaces the given one; with a
     * mask of 0 the passed formatter is used. No other bit is checked.
     */
    public static CardsManagementConfiguration createCardManagementScreen$default(ReplaceCardScreens screens, float appBarElevation,
            BrandStorage brandHandler, CardExtraOptionRouter cardExtraOptionRouter, Function1 walletUseCaseProvider,
            PostalAddressFormatter customCardManagementPostalAddressFormatter, int defaultsMask, Object marker) {
        return screens.createCardManagementScreen(appBarElevation, brandHandler, cardExtraOptionRouter, walletUseCaseProvider,
                (defaultsMask & 0x10) != 0 ? new PostalAddressFormatter() : customCardManagementPostalAddressFormatter);
    }

    /**
     * Runs ReplaceCardAddressConfirmationScreen on the builder that StateDsl.buildState provides
     * and returns the built configuration.
     */
    private final ReplaceCardAddressConfirmationScreenConfiguration addressConfirmationScreen() {
        return StateDsl.buildState(
                ReplaceCardAddressConfirmationScreen.INSTANCE);
    }

    /**
     * Runs ReplaceCardSelectReasonScreen through SettingsDsl2.buildSettings to produce the
     * reason-selection configuration.
     */
    private final ReplaceCardSelectReasonConfiguration selectReasonScreen() {
        return SettingsDsl2.buildSettings(
                ReplaceCardSelectReasonScreen.INSTANCE);
    }

    /**
     * The success screen uses fixed texts and the common success icon and, like the details
     * screen, sets no navigation icon.
     */
    private final ReplaceCardSuccessScreenConfiguration successScreen() {
        ReplaceCardSuccessScreenConfiguration.Builder builder = new ReplaceCardSuccessScreenConfiguration.Builder();
        builder.setTitleText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_success_labels_title));
        builder.setSubtitleText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_success_labels_subtitle));
        builder.setButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_success_buttons_done));
        builder.setSuccessIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_success_common));
        builder.setNavigationIcon(null);
        return builder.build();
    }

    /**
     * Pairs the text with SubtitleSpanFormatter in a StyledDeferredText; the address-confirmation
     * screen uses it for the delivery info subtitle.
     */
    private final DeferredText withSubtitleFormat(DeferredText text) {
        return new StyledDeferredText(text, SubtitleSpanFormatter.INSTANCE);
    }

    /**
     * Returns a CardReplaceItem bound to the router, which becomes the last entry of the card
     * options list.
     */
    private final CardOptionsProvider2 createExtraOption(CardExtraOptionRouter cardExtraOptionRouter) {
        return new CardReplaceItem(cardExtraOptionRouter);
    }

    @NotNull
    public final CardsManagementConfiguration createCardManagementScreen(float appBarElevation, @NotNull BrandStorage brandHandler,
            @NotNull CardExtraOptionRouter cardExtraOptionRouter, @NotNull Function1 walletUseCaseProvider,
            @NotNull PostalAddressFormatter customCardManagementPostalAddressFormatter) {
        // Brand storage, router, formatter and elevation reach
        // CardsManagementConfigurationInitializer in that order, and the
        // CardsManagementConfiguration factory builds the result from it.
        return CardsManagementConfigurationKt.CardsManagementConfiguration(new CardsManagementConfigurationInitializer(brandHandler,
                cardExtraOptionRouter, customCardManagementPostalAddressFormatter, appBarElevation));
    }
}
