/*
 * Implements a navigation listener whose only state is a handled flag. navigate acts only for a
 * non-interactive handler and showDialog only for an interactive one. Each records through
 * onLoadingChanged whether it had a target to use, and isValid then reports that flag. The other
 * callbacks only reject null arguments.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements PaymentsNavigationListener {

   /**
    * Holds the last value passed to onLoadingChanged. It stays false until a navigate or
    * showDialog call that acts, or a direct call, sets it.
    */
   private boolean handled;
   /**
    * Fixed at construction: true routes work to showDialog and false routes it to navigate, so at
    * most one of the two ever does anything for a given handler.
    */
   private final boolean interactive;
   @NotNull
   private final AppConfiguration configuration;

   public ActionHandler(boolean interactive, @NotNull AppConfiguration configuration) {
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      this.interactive = interactive;
      this.configuration = configuration;
   }

   /**
    * Static accessor for the private configuration field.
    */
   public static final AppConfiguration accessConfiguration(ActionHandler handler) {
      return handler.configuration;
   }

   @Override
   public void onSectionChanged(@NotNull TransactionsNavigatorAction action, @NotNull AccountsNavigationParams exitParams) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(exitParams, "exitParams");
   }

   @Override
   public void onLoadingChanged(boolean status) {
      this.handled = status;
   }

   @Override
   public void onItemSelected(@NotNull ParamsAction action, @NotNull UnlinkNavigationParams params) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(params, "params");
   }

   @Override
   public void onTextUpdated(@NotNull ResultListenerAction action, @NotNull String arrangementId) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(arrangementId, "arrangementId");
   }

   @Override
   public void onAmountUpdated(@NotNull ResultListenerAction action, @NotNull Product product) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(product, "product");
   }

   @Override
   public boolean isValid() {
      return this.handled;
   }

   @Override
   public void navigate(@NotNull NavController navController, @Nullable NavigationBinder navDirections, @NotNull ArrangementArgs arrangementArgs) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(arrangementArgs, "args");
      // Skipped entirely when interactive or when the args carry no product, leaving handled
      // unchanged.
      if (!this.interactive && arrangementArgs.getProduct() != null) {
         if (navDirections != null) {
            navDirections.bind(navController, CallbackFactory.create(new QuickActionNavigationLambda(this, arrangementArgs)));
         }

         // Records false when there were no directions to bind, so isValid reports whether
         // navigation was handed off.
         this.onLoadingChanged(navDirections != null);
      }

   }

   @Override
   public void showDialog(@Nullable QualifiedViewDefinition viewId, @NotNull View anchorView, @Nullable CharSequence message, @Nullable CharSequence errorToast, @NotNull Function0<? extends Object> showDialog) {
      Intrinsics.checkNotNullParameter(anchorView, "view");
      Intrinsics.checkNotNullParameter(showDialog, "onUserAction");
      if (this.interactive) {
         if (viewId != null) {
            viewId.show(anchorView, message, errorToast, showDialog);
         }

         // As in navigate, handled becomes true only if a view definition was there to show the
         // dialog.
         this.onLoadingChanged(viewId != null);
      }

   }
}
