/*
 * A Kotlin no-argument function that finds a ViewModelStore for the wrapped fragment again on
 * every call. Every fragment under the same journey ancestor therefore gets the same store, so
 * view models obtained through it are shared across them.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.rtc.RTCJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreOwner extends Lambda implements Function0 {
   final Fragment fragment;

   public FragmentStoreOwner(Fragment fragment) {
      // Arity 0 matches Function0.
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // The nearest RTCJourney ancestor owns the store; without one, this fragment does.
      Fragment parent;
      // The walk starts at the parent, so the fragment itself is never checked here. The loop body
      // is empty because the header does all the walking.
      for(parent = this.fragment.getParentFragment(); parent != null && !(parent instanceof RTCJourney); parent = parent.getParentFragment()) {
      }

      // The loop stops only on null or an RTCJourney, so this cast cannot fail. A null result
      // carries into the fallback.
      Fragment scopeOwner = (RTCJourney)parent;
      if (scopeOwner == null) {
         scopeOwner = this.fragment;
      }

      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      // Throws if the store is null, with the expression text in the message.
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
