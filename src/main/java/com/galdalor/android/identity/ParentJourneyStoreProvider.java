/*
 * Supplies the ViewModelStore for a fragment, scoped to its nearest FinancialInsightsJourney
 * ancestor, so fragments under the same journey share one store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentJourneyStoreProvider extends Lambda  implements Function0 {
  final Fragment fragment;

  public ParentJourneyStoreProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  @NotNull
  public final ViewModelStore invoke() {
    Fragment parent;
    // Walk up to the nearest enclosing FinancialInsightsJourney, if any
    for (parent = fragment.getParentFragment(); parent != null && !(parent instanceof FinancialInsightsJourney); parent = parent.getParentFragment()) {
    }

    // The loop stops only at null or at a FinancialInsightsJourney, so this cast cannot fail.
    Fragment journey = (FinancialInsightsJourney) parent;
    // Example: a fragment nested anywhere under a journey gets the journey's store; with no such
    // ancestor the fragment's own store is used.
    ViewModelStore viewModelStore = (journey == null ? fragment : journey).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
    return viewModelStore;
  }
}
