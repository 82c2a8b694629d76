/*
 * Supplies the ViewModelStore that should own this fragment's view models. It walks up the
 * parent-fragment chain to the nearest ContactsJourney, so view models are shared across that
 * journey. If there is no such ancestor, the fragment's own store is used instead.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.contacts.ContactsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsViewModelStoreProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public ContactsViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // The search starts at the parent, so the fragment is never matched against itself; it stops
      // at the first ContactsJourney or at the top of the chain (null).
      Fragment findScope;
      for (findScope = fragment.getParentFragment();
           findScope != null && !(findScope instanceof ContactsJourney);
           findScope = findScope.getParentFragment());

      // The cast never fails: the loop only exits on a ContactsJourney or on null.
      Fragment scopeFragment = (ContactsJourney)findScope;
      // if scope fragment not found, use fragment itself
      scopeFragment = scopeFragment == null ? this.fragment : scopeFragment;
      ViewModelStore viewModelStore = scopeFragment.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");

      return viewModelStore;
   }
}
