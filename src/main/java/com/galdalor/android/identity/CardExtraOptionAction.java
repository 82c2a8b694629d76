package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * The action of a card's extra option: on tap it hands the card to the option's click handler,
 * chosen by index (0 replace card, 1 spend alerts, 2 transaction code, 3 card details), each
 * bound to the router the option was built with.
 */
public final class CardExtraOptionAction implements TravelNoticeNavigator5 {
    private final CardExtraOptionRouter router;
    private final int index;

    public CardExtraOptionAction(@NotNull CardExtraOptionRouter router, int index) {
        this.router = router;
        this.index = index;
    }

    @Override
    public void navigate(@NotNull CardItem2 item, @NotNull NavController navController) {
        switch (this.index) {
            case 0:
                CardReplaceItem.navigate(this.router, item, navController);
                return;
            case 1:
                SpendAlertsCardItem.handleCardClick(this.router, item, navController);
                return;
            case 2:
                CardTransactionCodeItem.routeCardItem(this.router, item, navController);
                return;
            default:
                CardDetailsMenuItem.onCardDetailsAction(this.router, item, navController);
        }
    }
}
