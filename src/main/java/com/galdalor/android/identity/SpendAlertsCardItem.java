/*
 * Describes the spend alerts entry in a card's extra options. Title and subtitle come from string
 * resources, the icon is a drawable tinted by SpendAlertsTintLambda, and the badge is an action
 * built on the shared router. Clicking a card goes through handleCardClick, which hands the card's
 * id to the router. Each getter builds a new object on every call.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SpendAlertsCardItem implements CardOptionsProvider2 {
    final CardExtraOptionRouter router;

    public SpendAlertsCardItem(CardExtraOptionRouter router) {
        this.router = router;
    }

    public static void handleCardClick(CardExtraOptionRouter router, CardItem2 cardItem, NavController navController) {
        navigateExtraOption(router, cardItem, navController);
    }

    /**
     * The NavController is only null-checked; the router alone decides where the selection leads.
     */
    private static final void navigateExtraOption(CardExtraOptionRouter cardExtraOptionRouter, CardItem2 cardItem, NavController navController) {
        Intrinsics.checkNotNullParameter(cardExtraOptionRouter, "$cardExtraOptionRouter");
        Intrinsics.checkNotNullParameter(cardItem, "cardItem");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 1>");
        cardExtraOptionRouter.onCardTokenSelected(cardItem.getId());
    }

    @Override
    @NotNull
    public TravelNoticeNavigator5 getBadge() {
        // Passes the router with code 1; what that code means is decided inside
        // CardExtraOptionAction.
        return new CardExtraOptionAction(this.router, 1);
    }

    @Override
    @NotNull
    public IconResource getIcon() {
        return new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_spend_alerts, SpendAlertsTintLambda.INSTANCE);
    }

    @Override
    @NotNull
    public DeferredText getSubtitle() {
        return new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_spendAlerts_subtitle);
    }

    @Override
    @NotNull
    public DeferredText getTitle() {
        return new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_spendAlerts_title);
    }
}
