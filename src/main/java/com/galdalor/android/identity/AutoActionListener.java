package com.galdalor.android.identity;

import android.view.View;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * When autoConfirm is set, result callbacks are answered at once. Other events are only
 * null-checked and otherwise ignored.
 */
public final class AutoActionListener implements PaymentsNavigationListener {
   private final boolean autoConfirm;
   private boolean confirmed;

   public AutoActionListener(boolean autoConfirm) {
      this.autoConfirm = autoConfirm;
   }

   @Override
   public void onSectionChanged(@NotNull TransactionsNavigator3 action, @NotNull AccountsNavigationParams exitParams) {
      KotlinChecks.checkNotNullParameter(action, "action");
      KotlinChecks.checkNotNullParameter(exitParams, "exitParams");
   }

   @Override
   public void onItemSelected(@NotNull ParamsAction action, @NotNull UnlinkNavigationParams params) {
      KotlinChecks.checkNotNullParameter(action, "action");
      KotlinChecks.checkNotNullParameter(params, "params");
   }

   @Override
   public void onLoadingChanged(boolean loading) {
      // The loading value becomes the confirmed flag that isValid reports.
      this.confirmed = loading;
   }

   @Override
   public void onTextUpdated(@NotNull ResultListener3 action, @NotNull String arrangementId) {
      KotlinChecks.checkNotNullParameter(action, "action");
      KotlinChecks.checkNotNullParameter(arrangementId, "arrangementId");
      // Without autoConfirm nothing is reported and confirmed stays unchanged.
      if (this.autoConfirm) {
         // The flag is set before the callback, so isValid already returns true if the callback
         // checks it.
         this.onLoadingChanged(true);
         action.onError(arrangementId);
      }

   }

   @Override
   public void onAmountUpdated(@NotNull ResultListener3 action, @NotNull ParcelableMarker2 product) {
      KotlinChecks.checkNotNullParameter(action, "action");
      KotlinChecks.checkNotNullParameter(product, "product");
      if (this.autoConfirm) {
         this.onLoadingChanged(true);
         action.onResult(product);
      }

   }

   @Override
   public void navigate(@NotNull NavController navController, @Nullable NavigationBinder action, @NotNull TransactionsScreenArgs args) {
      KotlinChecks.checkNotNullParameter(navController, "navController");
      KotlinChecks.checkNotNullParameter(args, "args");
   }

   @Override
   public void showDialog(@Nullable QualifiedViewDefinition definition, @NotNull View view, @Nullable CharSequence title, @Nullable CharSequence message, @NotNull NoArgFunction onUserAction) {
      KotlinChecks.checkNotNullParameter(view, "view");
      KotlinChecks.checkNotNullParameter(onUserAction, "onUserAction");
   }

   @Override
   public boolean isValid() {
      // False until onLoadingChanged(true) runs, either directly or through an auto-confirmed
      // callback.
      return this.confirmed;
   }
}
