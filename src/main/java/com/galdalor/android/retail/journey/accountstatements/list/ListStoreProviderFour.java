/*
 * Supplies a ViewModelStore as a no-argument Kotlin function, recomputed on every invoke from
 * capture's hostFragment, so view models made with it live in the enclosing
 * AccountStatementsJourney when there is one.
 */
package com.galdalor.android.retail.journey.accountstatements.list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListStoreProviderFour
extends Lambda
implements Function0 {
    /**
     * Read on each invoke, so hostFragment is resolved at call time rather than at construction.
     */
    final AccountStatementListScreen.ListScreenFragmentCaptureFour capture;

    public ListStoreProviderFour(AccountStatementListScreen.ListScreenFragmentCaptureFour listScreenFragmentCaptureFour) {
        super(0);
        this.capture = listScreenFragmentCaptureFour;
    }

    // Uses the store of the nearest enclosing journey fragment, or the host fragment's own store.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.capture.hostFragment.getParentFragment();
        // The search starts above the host; if no journey ancestor is found, fragment ends as
        // null.
        while (fragment != null && !(fragment instanceof AccountStatementsJourney)) {
            fragment = fragment.getParentFragment();
        }
        // A non-null result here is always an AccountStatementsJourney, so this cast cannot throw.
        Fragment scopeOwner = (AccountStatementsJourney) fragment;
        if (scopeOwner == null) {
            scopeOwner = this.capture.hostFragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        return viewModelStore;
    }
}
