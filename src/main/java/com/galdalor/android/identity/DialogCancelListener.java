/*
 * One cancel listener class serves two dialogs of the travel-notice overview screen, and kind
 * selects which handler runs.
 */
package com.galdalor.android.identity;

import android.content.DialogInterface;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final int kind;
   public final TravelNoticeOverviewScreen screen;

   public DialogCancelListener(TravelNoticeOverviewScreen screen, int kind) {
      this.kind = kind;
      this.screen = screen;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      // Kind 0 goes to TravelNoticeDialogFactory.onCancelled; every other value, not only 1, falls
      // through to TravelNoticeDialog.onCancel. Both receive the screen and the cancelled dialog.
      switch(this.kind) {
         case 0:
            TravelNoticeDialogFactory.onCancelled(this.screen, dialog);
            break;
         default:
            TravelNoticeDialog.onCancel(this.screen, dialog);
      }

   }
}
