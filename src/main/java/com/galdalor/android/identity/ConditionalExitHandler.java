/*
 * Navigation listener that reacts only to section changes, and only when built with exit enabled:
 * it marks itself consumed, then navigates with the given exit parameters. The consumed flag is
 * shared state written through onLoadingChanged and read back by isValid. Every other callback
 * checks its non-null arguments and otherwise does nothing.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalExitHandler implements PaymentsNavigationListener {

    /**
     * Fixed at construction; when false, onSectionChanged leaves both the flag and navigation
     * untouched.
     */
    private final boolean exitOnAction;

    /**
     * Starts false and holds whatever onLoadingChanged last set, including the true written by an
     * enabled section change.
     */
    private boolean consumed;

    public ConditionalExitHandler(boolean exitOnAction) {
        this.exitOnAction = exitOnAction;
    }

    @Override
    public void onSectionChanged(@NotNull ExitAction action, @NotNull AccountsNavigationParams exitParams) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        if (this.exitOnAction) {
            // The flag is set before navigating, so it already reads true even if navigateToScreen
            // throws.
            this.onLoadingChanged(true);
            action.navigateToScreen(exitParams);
        }

    }

    @Override
    public void onLoadingChanged(boolean loading) {
        this.consumed = loading;
    }

    @Override
    public boolean isValid() {
        return this.consumed;
    }

    /**
     * Only argument checks here; the remaining callbacks are likewise no-ops.
     */
    @Override
    public void onItemSelected(@NotNull ParamsAction action, @NotNull UnlinkNavigationParams params) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public void onTextUpdated(@NotNull ArrangementAction action, @NotNull String arrangementId) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(arrangementId, "arrangementId");
    }

    @Override
    public void onAmountUpdated(@NotNull ArrangementAction action, @NotNull Product product) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(product, "product");
    }

    @Override
    public void navigate(@NotNull NavController navController, @Nullable NavigationBinder navigationBinder, @NotNull TransactionsScreenArgs args) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(args, "args");
    }

    @Override
    public void showDialog(@Nullable QualifiedViewDefinition qualifier, @NotNull View view, @Nullable CharSequence title, @Nullable CharSequence message, @NotNull Function0 onUserAction) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onUserAction, "onUserAction");
    }
}
