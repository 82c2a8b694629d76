package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The journey's default ReviewNavigation when the host binds none (AccountsAndTransactionsJourneyScopeImpl.ReviewNavigatorFactory): built around the journey's NavController; ReviewNavigation declares no members.
 */
public final class ReviewNavigator implements ReviewNavigation {
    @NotNull
    private final NavController navController;

    public ReviewNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
}
