package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PocketDetailsEventHandler extends Lambda implements Function1 {

   final PocketDetailsScreen screen;

   final View view;

   public PocketDetailsEventHandler(PocketDetailsScreen pocketDetailsScreen, View view) {
      super(1);
      this.screen = pocketDetailsScreen;
      this.view = view;
   }

   /**
    * Maps each status state to one screen action. NoAction and any state not listed below leave
    * the screen unchanged.
    */
   public final void handleEvent(StatusUiState statusUiState2) {
      if (statusUiState2 instanceof StatusUiState.Loading) {
         PocketDetailsScreen.showLoadingStateListener(this.screen);
      } else if (statusUiState2 instanceof StatusUiState.Content) {
         PocketDetailsScreen.showContentStateListener(this.screen);
      } else if (statusUiState2 instanceof StatusUiState.PocketDetails) {
         PocketDetailsScreen pocketDetailsScreen = this.screen;
         Intrinsics.checkNotNullExpressionValue(statusUiState2, "it");
         PocketDetailsScreen.bindPocketDetailsListener(pocketDetailsScreen, (StatusUiState.PocketDetails) statusUiState2);
      } else if (!(statusUiState2 instanceof StatusUiState.NoAction)) {
         if (statusUiState2 instanceof StatusUiState.MoreActions) {
            PocketDetailsScreen.showMoreActionsListener(this.screen);
         } else if (statusUiState2 instanceof StatusUiState.ShowDialog) {
            // The dialog state opens the binding's bottom sheet directly rather than through a
            // screen helper.
            PocketDetailsScreen.getBinding(this.screen).getBottomSheet().show();
         } else if (statusUiState2 instanceof StatusUiState.OptionsMenu) {
            PocketDetailsScreen.showOptionsMenuListener(this.screen);
         } else if (statusUiState2 instanceof StatusUiState.Initial) {
            // Initial is the only state that passes the root view, which the delete snackbar
            // needs.
            PocketDetailsScreen.showDeleteSnackbarListener(this.screen, this.view);
         } else if (statusUiState2 instanceof StatusUiState.Failed2) {
            PocketDetailsScreen.hideMoreActionsListener(this.screen);
         }
      }
   }

   @Override
   public Object invoke(Object obj) {
      handleEvent((StatusUiState) obj);
      return Unit.INSTANCE;
   }
}
