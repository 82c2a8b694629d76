/*
 * Supplies the ViewModelStore that scopes pockets view models. It uses the store of the nearest
 * ancestor fragment that is a PocketsJourney, or the fragment's own store when there is none.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PocketsViewModelStoreProvider4 extends Lambda implements Function0 {
   final Fragment fragment;

   public PocketsViewModelStoreProvider4(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // Walk up to the closest PocketsJourney parent, falling back to this fragment
      Fragment p0;
      // The search starts at the parent, so an ancestor journey wins even when the fragment is
      // itself a PocketsJourney; a null parent ends the loop.
      for(p0 = this.fragment.getParentFragment(); p0 != null && !(p0 instanceof PocketsJourney); p0 = p0.getParentFragment()) {
         ;
      }

      // The loop exits only with p0 null or a PocketsJourney, so this cast cannot throw.
      Fragment journey = (PocketsJourney) p0;
      Fragment scopeOwner = journey == null ? this.fragment : journey;

      return scopeOwner.getViewModelStore();
   }
}
