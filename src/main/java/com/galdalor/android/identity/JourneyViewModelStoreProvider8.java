/*
 * Supplies the ViewModelStore of the nearest enclosing PocketsJourney fragment, so view models
 * obtained through it are shared by every screen inside one journey.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider8 extends Lambda implements Function0 {
  final Fragment fragment;

  public JourneyViewModelStoreProvider8(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  @NotNull
  public final ViewModelStore invoke() {
    Fragment scopeOwner = fragment;
    Fragment parentFragment;
    // Walks up the parent fragments and stops at the first PocketsJourney or at the top; e.g. a
    // fragment inside a child fragment inside a journey yields the journey, while a fragment with
    // no journey ancestor leaves parentFragment null.
    for(parentFragment = scopeOwner.getParentFragment(); parentFragment != null && !(parentFragment instanceof PocketsJourney); parentFragment = parentFragment.getParentFragment()) {
    }

    Fragment journey = (PocketsJourney)parentFragment;
    // With no journey ancestor, the fragment's own store is used instead.
    if (journey == null) {
      journey = scopeOwner;
    }

    ViewModelStore viewModelStore = journey.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
    return viewModelStore;
  }
}
