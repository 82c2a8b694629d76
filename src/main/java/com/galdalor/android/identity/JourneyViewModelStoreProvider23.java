/*
 * Supplies, on each invoke, the ViewModelStore for a fragment's view models. It uses the store of
 * the nearest ancestor that is an AccountsAndTransactionsJourney, or the fragment's own store when
 * no ancestor is one. Fragments nested under one journey therefore share that journey's store and
 * the view models kept in it.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider23 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Fragment fragment;

  public JourneyViewModelStoreProvider23(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @NotNull
  public final ViewModelStore invoke() {
    // Walk up to the enclosing journey fragment; fall back to this fragment when there is none.
    Fragment scopeOwner;
    // The search starts at the parent, so the fragment itself is never chosen as the journey even
    // when it is one. The loop stops at the first match, or with null once the parent chain runs
    // out.
    for (scopeOwner = fragment.getParentFragment(); scopeOwner != null
        && !(scopeOwner instanceof AccountsAndTransactionsJourney); scopeOwner = scopeOwner.getParentFragment());
    if (scopeOwner == null) {
      scopeOwner = fragment;
    }

    ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
    // Throws, naming the expression, if the chosen owner returns a null store, so callers never
    // receive null.
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
    return viewModelStore;
  }
}
