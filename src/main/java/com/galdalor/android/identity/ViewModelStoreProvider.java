/*
 * Returns the view model store that scopes payment view models for a fragment. It uses the nearest
 * ancestor fragment that is a payment journey, or the fragment itself when no such ancestor
 * exists.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   final Fragment this$0;

   public ViewModelStoreProvider(Fragment $receiver) {
      super(0);
      this.this$0 = $receiver;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      Fragment parentFragment;
      // The walk starts at the parent and stops at the first payment journey or when the chain
      // ends.
      for(parentFragment = this.this$0.getParentFragment(); parentFragment != null && !(parentFragment instanceof PaymentJourney); parentFragment = parentFragment.getParentFragment()) {
      }

      // parentFragment is here either null or a payment journey, so this cast never fails.
      Fragment scopeOwner = (PaymentJourney)parentFragment;
      if (scopeOwner == null) {
         scopeOwner = this.this$0;
      }

      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
