/*
 * Supplies the ViewModelStore that scopes view models for a fragment. It uses the store of the
 * nearest ancestor fragment that is a SelfEnrollmentJourney, or the fragment's own store when no
 * such ancestor exists. Fragments under one journey therefore share that journey's view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.identity.journey.self_enrollment.screens.SelfEnrollmentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopeOwnerStoreProvider2 extends Lambda implements Function0 {

   final Fragment $this_scopeOwnerStoreProvider;

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // walk up to the closest SelfEnrollmentJourney parent, falling back to the fragment itself
      Fragment scopeOwner;
      // The walk starts at the parent, not at the fragment itself, and the header does all the
      // work so the body is empty. A fragment with no parents gets null at once.
      for(scopeOwner = this.$this_scopeOwnerStoreProvider.getParentFragment(); scopeOwner != null && !(scopeOwner instanceof SelfEnrollmentJourney); scopeOwner = scopeOwner.getParentFragment()) {
      }

      // The loop exits only on null or on a SelfEnrollmentJourney, so this cast always holds.
      Fragment journey = (SelfEnrollmentJourney)scopeOwner;
      // Falling back to the fragment itself means a fragment outside any journey keeps its own
      // private store.
      Fragment fragment = journey != null?journey:this.$this_scopeOwnerStoreProvider;
      ViewModelStore viewModelStore = fragment.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }

   public ScopeOwnerStoreProvider2(Fragment fragment) {
      super(0);
      this.$this_scopeOwnerStoreProvider = fragment;
   }
}
