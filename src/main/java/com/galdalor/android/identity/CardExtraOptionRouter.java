/*
 * Callbacks that card extra-option items use to hand off user actions. Card ids, card items,
 * tokens, statuses and NavControllers are all non-null, and only the status message may be null.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CardExtraOptionRouter {
    void dismissCardOption(@NotNull String cardId);

    void navigateToCardDetails(@NotNull CardItem2 cardItem, @NotNull NavController navController);

    void onCardItemSelected(@NotNull CardItem2 cardItem);

    void onCardTokenSelected(@NotNull String token);

    void showCardStatusMessage(@NotNull String status, @Nullable String message);
}
