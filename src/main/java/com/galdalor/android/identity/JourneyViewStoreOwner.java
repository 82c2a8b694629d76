/*
 * Provides the ViewModelStore for a fragment's view models. invoke walks up the parent fragments
 * to the closest FinancialInsightsJourney and returns its store, so view models are shared across
 * every fragment inside that journey.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewStoreOwner extends Lambda implements Function0 {
  public JourneyViewStoreOwner(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  @NotNull
  public final ViewModelStore invoke() {
    // walks up to the closest FinancialInsightsJourney ancestor
    Fragment parentFragment;
    // For example, fragment C nested in B, which is nested in journey A, resolves to A. An inner
    // journey nested in an outer one is chosen over the outer one.
    for (parentFragment = fragment.getParentFragment(); parentFragment != null
        && !(parentFragment instanceof FinancialInsightsJourney); parentFragment = parentFragment.getParentFragment()) {}
    Fragment scopeOwner = (FinancialInsightsJourney) parentFragment;
    // If no ancestor is a journey, the fragment's own store is returned; a detached fragment makes
    // getViewModelStore throw IllegalStateException.
    if (scopeOwner == null) {
      scopeOwner = this.fragment;
    }
    ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
    return viewModelStore;
  }

  final Fragment fragment;
}
