/*
 * Supplies a ViewModelStore as a no-argument Kotlin function, recomputed on every invoke from
 * capture's hostFragment, so view models made with it live in the enclosing
 * AccountStatementsJourney when there is one.
 */
package com.galdalor.android.retail.journey.accountstatements.filter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterStoreProviderTwo
extends Lambda
implements Function0 {
    /**
     * Read on each invoke, so hostFragment is resolved at call time rather than at construction.
     */
    final AccountStatementsFilterScreen.LabelsProvider capture;

    public FilterStoreProviderTwo(AccountStatementsFilterScreen.LabelsProvider labelsProvider) {
        super(0);
        this.capture = labelsProvider;
    }

    // Uses the store of the nearest enclosing journey fragment, or the host fragment's own store.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.capture.hostFragment.getParentFragment();
        // Climbs parents until a journey is found or the chain ends at null.
        while (fragment != null && !(fragment instanceof AccountStatementsJourney)) {
            fragment = fragment.getParentFragment();
        }
        Fragment scopeOwner = (AccountStatementsJourney) fragment;
        // Without a journey ancestor, the view models are scoped to the host fragment alone
        // instead of being shared.
        if (scopeOwner == null) {
            scopeOwner = this.capture.hostFragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        return viewModelStore;
    }
}
