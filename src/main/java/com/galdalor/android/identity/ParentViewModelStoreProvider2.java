/*
 * Supplies the ViewModelStore for a fragment. The store is scoped to the fragment's nearest
 * MessagesJourney ancestor when there is one, so every fragment inside that journey shares its
 * view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment ownerFragment;

   public ParentViewModelStoreProvider2(Fragment fragment) {
      super(0);
      this.ownerFragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // Use the closest MessagesJourney ancestor as scope owner, else the fragment itself.
      Fragment parent = this.ownerFragment.getParentFragment();
      // Walks up the parent chain. For C inside B inside journey A, the walk stops at A; with no
      // journey ancestor, it ends at null.
      while (parent != null && !(parent instanceof MessagesJourney)) {
         parent = parent.getParentFragment();
      }
      // The cast cannot fail, because the loop stops only on null or on a MessagesJourney. Null
      // falls back to the fragment's own store.
      Fragment journey = (MessagesJourney) parent;
      ViewModelStore viewModelStore = (journey == null ? this.ownerFragment : journey).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
