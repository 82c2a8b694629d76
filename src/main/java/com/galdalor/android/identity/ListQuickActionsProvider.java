package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * The action of a card's own option (CardActionOptions): on tap it hands the card to that
 * option's navigation, chosen by index (14 change PIN, 15 replace card, 16 request PIN, 17
 * spending limits).
 */
public final class ListQuickActionsProvider implements TravelNoticeNavigator5 {
    private final int index;

    public ListQuickActionsProvider(int index) {
        this.index = index;
    }

    @Override
    public void navigate(@NotNull CardItem2 item, @NotNull NavController navController) {
        switch (this.index) {
            case 14:
                DebitCardAction.navigate(item, navController);
                return;
            case 15:
                ReplaceCardAction.navigate(item, navController);
                return;
            case 16:
                CreditCardAction.navigate(item, navController);
                return;
            default:
                SpendingLimitAction.navigate(item, navController);
        }
    }
}
