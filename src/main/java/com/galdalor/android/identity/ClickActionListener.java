/*
 * Click listener that picks one of three actions by actionType. Type 0 passes destinationId, the
 * payload cast to Bundle, and the view to Navigation.b. Type 1 hands them to
 * QuickActionsFragment.onItemClick with the payload as the fragment. Any other value goes to
 * PocketsOverviewAdapter.onItemClicked with the payload as the adapter.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

public final class ClickActionListener implements android.view.View.OnClickListener {

   public final int actionType;
   public final int destinationId;
   public final Object payload;

   /**
    * Fixes actionType at 0, so the payload here must be a Bundle or null.
    */
   public ClickActionListener(int destinationId, Bundle payload) {
      this.actionType = 0;
      this.destinationId = destinationId;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      int action = this.actionType;
      int destination = this.destinationId;
      Object payload = this.payload;
      switch (action) {
         case 0:
            Navigation.b(destination, (Bundle) payload, view);
            return;
         case 1:
            QuickActionsFragment.onItemClick((QuickActionsFragment) payload, destination, view);
            return;
         default:
            PocketsOverviewAdapter.onItemClicked((PocketsOverviewAdapter) payload, destination, view);
            return;
      }
   }

   /**
    * The payload's type must match actionType, or the cast in onClick throws ClassCastException.
    */
   public ClickActionListener(Object payload, int destinationId, int actionType) {
      this.actionType = actionType;
      this.payload = payload;
      this.destinationId = destinationId;
   }
}
