/*
 * Routes a click to one of three FavoriteScreen actions, chosen by the index fixed at
 * construction, so one listener class can serve several views.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavoriteScreen;

public final class FavoriteClickListener implements android.view.View.OnClickListener{

   public final int index;
   public final FavoriteScreen screen;


   public FavoriteClickListener(FavoriteScreen fragment, int index) {
      this.index = index;
      this.screen = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Index 0 selects the first action and 1 the second; any other value, such as -1 or 5, falls
      // through to the third action instead of failing.
      switch(this.index) {
         case 0: {
            FavoriteScreen.onFirstActionClicked(this.screen, view);
            return;
         }
         case 1: {
            FavoriteScreen.onSecondActionClicked(this.screen, view);
            return;
         }
         default: {
            FavoriteScreen.onThirdActionClicked(this.screen, view);
            return;
         }
      }
   }
}
