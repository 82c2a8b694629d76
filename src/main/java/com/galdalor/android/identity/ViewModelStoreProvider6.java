/*
 * Supplies the ViewModelStore used for a fragment. It walks up the parent chain to the nearest
 * MessagesJourney and returns that journey's store, or the fragment's own store when no ancestor
 * is one. Each invoke walks the chain again, so the result follows the current hierarchy.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider6 extends Lambda implements Function0 {
  final Fragment fragment;

  public ViewModelStoreProvider6(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @NotNull
  @Override
  public final ViewModelStore invoke() {
    // The search starts at the parent, so a fragment that is itself a MessagesJourney uses an
    // enclosing journey's store if there is one.
    Fragment fragment = this.fragment;
    Fragment parent = fragment.getParentFragment();
    // Walk up the fragment hierarchy to the enclosing journey, if any
    while (true) {
      if (parent == null) {
        break;
      } else if (parent instanceof MessagesJourney) {
        break;
      } else {
        parent = parent.getParentFragment();
      }
    }
    MessagesJourney journey = (MessagesJourney) parent;
    if (journey != null) {
      fragment = journey;
    }
    ViewModelStore viewModelStore = fragment.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
    return viewModelStore;
  }
}
