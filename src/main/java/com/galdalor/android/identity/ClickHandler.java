/*
 * One click listener type serves three views of an EndingSelectorDialog; the action code fixed at
 * construction picks which of the dialog's static handlers runs.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
   public final int action;
   public final EndingSelectorDialog owner;

   public ClickHandler(EndingSelectorDialog owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         EndingSelectorDialog.onDismissClick(this.owner, view);
         break;
      case 1:
         EndingSelectorDialog.onOnDateClick(this.owner, view);
         break;
      // Any code other than 0 or 1, negatives included, reaches the close handler.
      default:
         EndingSelectorDialog.onCloseClick(this.owner, view);
      }

   }
}
