/*
 * One click-listener class shared by several actions on the transaction-details screen. The action
 * code fixed at construction picks the handler. 0 and 1 go to static methods on
 * TransactionDetailsScreen, 2 goes to the refresh handler, and any other value goes to the reload
 * handler; each receives the screen and the clicked view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;

public final class TransactionDetailsClickListener implements View.OnClickListener {
   public final int clickAction;
   public final TransactionDetailsScreen screen;

   public TransactionDetailsClickListener(TransactionDetailsScreen screen, int clickAction) {
      this.clickAction = clickAction;
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      int clickAction = this.clickAction;
      TransactionDetailsScreen screen = this.screen;
      switch(clickAction) {
      case 0:
         TransactionDetailsScreen.Z(screen, view);
         break;
      case 1:
         TransactionDetailsScreen.h0(screen, view);
         break;
      case 2:
         TransactionDetailsStateHandler.onRefreshClicked(screen, view);
         break;
      default:
         TransactionDetailsStateHandler.onReloadClicked(screen, view);
      }

   }
}
