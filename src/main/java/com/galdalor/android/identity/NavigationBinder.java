package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * A quick action of an account screen (pay, transfer, cash advance, pay loan, loan advance). The
 * configurer registers one per action, qualified by the button it serves.
 */
public interface NavigationBinder {

    /**
     * Starts the action for the given product alone.
     */
    void navigateToPayment(@NotNull ParcelableMarker2 product);

    /**
     * Starts the action from a quick action button; the params carry the product it acts on.
     */
    void navigate(@NotNull NavController navController, @NotNull QuickActionNavigationParams params);
}
