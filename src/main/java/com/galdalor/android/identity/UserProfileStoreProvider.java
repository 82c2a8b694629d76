/*
 * Lets a fragment's view models share a store with the nearest UserProfileJourney ancestor, so the
 * journey's screens see the same instances. The ancestor walk is repeated on each call.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.zaldedor.mobile.userprofile.UserProfileJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileStoreProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public UserProfileStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // Use the store of the closest enclosing journey, or the fragment's own store if there is none
      Fragment parent;
      // The loop body is empty. The header moves up one parent at a time until it reaches a
      // UserProfileJourney or null.
      for(parent = this.fragment.getParentFragment(); parent != null && !(parent instanceof UserProfileJourney); parent = parent.getParentFragment()) {
      }

      // The cast cannot fail: parent is null or a UserProfileJourney at this point.
      Fragment scopeOwner = (UserProfileJourney)parent;
      if (scopeOwner == null) {
         scopeOwner = this.fragment;
      }

      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
