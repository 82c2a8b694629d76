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

public final class ListStoreProviderOne
extends Lambda
implements Function0 {
    final AccountStatementListScreen.ListScreenFragmentCaptureOne capture;

    public ListStoreProviderOne(AccountStatementListScreen.ListScreenFragmentCaptureOne listScreenFragmentCaptureOne) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.capture = listScreenFragmentCaptureOne;
    }

    // Uses the store of the nearest enclosing journey fragment, or the host fragment's own store.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.capture.hostFragment.getParentFragment();
        // Example: a host nested two levels below the journey stops after two parent steps; with
        // no journey ancestor the walk ends at null.
        while (fragment != null && !(fragment instanceof AccountStatementsJourney)) {
            fragment = fragment.getParentFragment();
        }
        Fragment scopeOwner = (AccountStatementsJourney) fragment;
        // Null means no journey ancestor, so the host's own store scopes the view models to the
        // host alone.
        if (scopeOwner == null) {
            scopeOwner = this.capture.hostFragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        return viewModelStore;
    }
}
