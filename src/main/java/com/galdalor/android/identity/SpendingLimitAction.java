/*
 * Provides the spending-limit option for a card's detail list and the navigation to the
 * spending-limits channel selection. buildSpendingLimitOption is reached through invoke. It
 * returns a builder only when the card is not active-without-limits and has a non-empty currency.
 * navigate turns the card, its id and its currency into entry parameters through
 * SpendingLimitsConfigurer, stores them in a Bundle and navigates with the
 * card-details-to-select-channel action.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import android.os.Bundle;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitAction extends Lambda implements Function1 {

    public static final SpendingLimitAction INSTANCE = new SpendingLimitAction();

    public SpendingLimitAction() {
        super(1);
    }

    public static void navigate(CardItem2 card, NavController navController) {
        navigateToSpendingLimits(card, navController);
    }

    private static final void navigateToSpendingLimits(CardItem2 card, NavController navController) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(navController, "navController");
        String currency = card.getCurrency();
        // Throws NullPointerException for a card with no currency. The option built below is
        // offered only when the currency is non-empty.
        Intrinsics.checkNotNull(currency);
        String id = card.getId();
        // The action id picks the destination, and the Bundle delivers its entry parameters in the
        // same navigate call.
        navController.navigate(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_action_cardDetails_to_spendingLimitsSelectChannel, selectChannelArguments(ScreenConfigBuilders.buildConfig(new SpendingLimitsConfigurer(card, id, currency))));
    }

    /**
     * The select-channel screen's arguments, under the key SpendingLimitsSelectChannelScreen reads (its
     * EXTRA_KEY, as its build stores them).
     */
    private static Bundle selectChannelArguments(@NotNull SpendingLimitsEntryParams entryParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("cardsmanagement_journey_spending_limits_select_channel_screen_extra_key", entryParams);
        return bundle;
    }

    /**
     * For example, a card with currency "EUR" that is not active-without-limits gets the option,
     * while the same card with a null or empty currency gets null.
     */
    @Nullable
    public final CardOption.CardOptionBuilder buildSpendingLimitOption(@NotNull CardItem2 cardItem) {
        Intrinsics.checkNotNullParameter(cardItem, "cardItem");
        CardOption.CardOptionBuilder cardOptionBuilder = null;
        if (!CardLimitUtilsKt.isActiveWithoutLimits(cardItem)) {
            CharSequence currency = cardItem.getCurrency();
            if (!(currency == null || currency.length() == 0)) {
                cardOptionBuilder = new CardOption.CardOptionBuilder();
                cardOptionBuilder.withTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_spendingLimitOption_labels_title));
                cardOptionBuilder.withSubtitle(new DeferredText.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_spendingLimitOption_labels_subtitle));
                cardOptionBuilder.withLeftAccessoryIcon(new IconResource.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_ic_bar_chart, SpendingLimitIconTint.INSTANCE));
                // Action code 17 differs from the codes the other card options use.
                cardOptionBuilder.withAction(new ListQuickActionsProvider(17));
            }
        }
        return cardOptionBuilder;
    }

    /**
     * A non-CardItem2 argument fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object cardItem) {
        return buildSpendingLimitOption((CardItem2) cardItem);
    }
}
