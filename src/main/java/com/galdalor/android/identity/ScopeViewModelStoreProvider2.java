/*
 * Supplies the ViewModelStore that scoped view models use. It returns the store of the nearest
 * ancestor fragment that is an AccountsAndTransactionsJourney, or the fragment's own store when
 * there is none. All fragments under one journey therefore share its store. Example: fragment C
 * inside B inside journey A gets A's store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopeViewModelStoreProvider2 extends Lambda implements Function0 {
      final Fragment $this_accountsAndTransactionsModule;

      public ScopeViewModelStoreProvider2(Fragment fragment) {
         super(0);
         this.$this_accountsAndTransactionsModule = fragment;
      }

      @Override
      @NotNull
      public final ViewModelStore invoke() {
         Fragment parentFragment;
         // Walk up the parent chain to the nearest enclosing accounts and transactions journey
         for(parentFragment = this.$this_accountsAndTransactionsModule.getParentFragment(); parentFragment != null && !(parentFragment instanceof AccountsAndTransactionsJourney); parentFragment = parentFragment.getParentFragment()) {
         }

         // The loop stops on either a journey or null, so this cast cannot fail; null means no
         // journey ancestor exists.
         AccountsAndTransactionsJourney parentJourney = (AccountsAndTransactionsJourney)parentFragment;
         // Only parents are tested, never the fragment itself. The fragment's own store is used
         // only when no ancestor is a journey.
         Fragment scopeOwner = parentJourney != null ? parentJourney : this.$this_accountsAndTransactionsModule;
         ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
         Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
         return viewModelStore;
      }
   }
