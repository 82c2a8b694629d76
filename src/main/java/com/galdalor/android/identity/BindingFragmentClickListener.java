/*
 * Routes a view click to one of two static handlers on BaseViewBindingFragment. The handler is
 * chosen by the action code fixed at construction and receives the stored owner.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class BindingFragmentClickListener implements View.OnClickListener {
   public final int action;
   public final BaseViewBindingFragment owner;

   public BindingFragmentClickListener(BaseViewBindingFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      BaseViewBindingFragment owner = this.owner;
      // Only code 0 selects the primary handler; any other code, such as 1 or -1, goes to the
      // secondary one.
      switch (action) {
         case 0:
            BaseViewBindingFragment.onPrimaryClicked(owner, view);
            return;
         default:
            BaseViewBindingFragment.onSecondaryClicked(owner, view);
            return;
      }
   }
}
