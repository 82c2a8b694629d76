/*
 * A navigation listener that, when built with autoConfirm true, answers the two result-producing
 * prompts at once instead of waiting for the user. onTextUpdated passes the arrangement id to the
 * action's onError, and onAmountUpdated passes the product to onResult. Both paths first set
 * confirmed to true, which is what isValid reports. The selection, section, navigation and dialog
 * callbacks only check that their non-null arguments are present and otherwise do nothing.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AutoActionListener implements PaymentsNavigationListener {
   private final boolean autoConfirm;
   /**
    * Starts false and changes only through onLoadingChanged, so it stays false while autoConfirm
    * is false unless onLoadingChanged is called from outside.
    */
   private boolean confirmed;

   public AutoActionListener(boolean autoConfirm) {
      this.autoConfirm = autoConfirm;
   }

   @Override
   public void onSectionChanged(@NotNull TransactionsNavigator3 action, @NotNull AccountsNavigationParams exitParams) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(exitParams, "exitParams");
   }

   @Override
   public void onItemSelected(@NotNull ParamsAction action, @NotNull UnlinkNavigationParams params) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(params, "params");
   }

   @Override
   public void onLoadingChanged(boolean loading) {
      this.confirmed = loading;
   }

   @Override
   public void onTextUpdated(@NotNull ResultListener3 action, @NotNull String arrangementId) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(arrangementId, "arrangementId");
      if (this.autoConfirm) {
         // Marked as confirmed before the result is handed on, so isValid already returns true
         // inside the action's callback.
         this.onLoadingChanged(true);
         action.onError(arrangementId);
      }

   }

   @Override
   public void onAmountUpdated(@NotNull ResultListener3 action, @NotNull ParcelableMarker2 product) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(product, "product");
      if (this.autoConfirm) {
         this.onLoadingChanged(true);
         action.onResult(product);
      }

   }

   @Override
   public void navigate(@NotNull NavController navController, @Nullable NavigationBinder action, @NotNull TransactionsScreenArgs args) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(args, "args");
   }

   @Override
   public void showDialog(@Nullable QualifiedViewDefinition definition, @NotNull View view, @Nullable CharSequence title, @Nullable CharSequence message, @NotNull Function0 onUserAction) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(onUserAction, "onUserAction");
   }

   @Override
   public boolean isValid() {
      return this.confirmed;
   }
}
