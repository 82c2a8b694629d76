package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PocketDetailsEventHandler extends Lambda implements Function1, androidx.lifecycle.Observer {

   final PocketDetailsScreen screen;

   final View view;

   public PocketDetailsEventHandler(PocketDetailsScreen pocketDetailsScreen, View view) {
      super(1);
      this.screen = pocketDetailsScreen;
      this.view = view;
   }

   /**
    * Maps each status state to one screen action. Initial and any state not listed below leave
    * the screen unchanged.
    */
   public final void handleEvent(StatusUiState statusUiState2) {
      if (statusUiState2 instanceof StatusUiState.Loading) {
         PocketDetailsScreen.showLoadingStateListener(this.screen);
      } else if (statusUiState2 instanceof StatusUiState.Content) {
         Intrinsics.checkNotNullExpressionValue(statusUiState2, "it");
         PocketDetailsScreen.bindPocketDetailsListener(this.screen, (StatusUiState.Content) statusUiState2);
      } else if (statusUiState2 instanceof StatusUiState.Error) {
         PocketDetailsScreen.showErrorStateListener(this.screen);
      } else if (statusUiState2 instanceof StatusUiState.Ready) {
         // The pocket still holds money: the withdraw warning comes from the binding directly
         // rather than through a screen helper.
         PocketDetailsScreen.getBinding(this.screen).getWithdrawWarningDialog().show();
      } else if (statusUiState2 instanceof StatusUiState.Empty) {
         PocketDetailsScreen.showDeleteWarningListener(this.screen);
      } else if (statusUiState2 instanceof StatusUiState.Idle) {
         PocketDetailsScreen.showDeleteLoadingListener(this.screen);
      } else if (statusUiState2 instanceof StatusUiState.Closed) {
         // Closed is the only state that passes the root view, which the delete snackbar
         // needs.
         PocketDetailsScreen.showDeleteSnackbarListener(this.screen, this.view);
      } else if (statusUiState2 instanceof StatusUiState.CloseFailed) {
         PocketDetailsScreen.showDeleteErrorListener(this.screen);
      }
   }

   @Override
   public void onChanged(Object obj) {
      handleEvent((StatusUiState) obj);
   }

   @Override
   public Object invoke(Object obj) {
      handleEvent((StatusUiState) obj);
      return Unit.INSTANCE;
   }
}
