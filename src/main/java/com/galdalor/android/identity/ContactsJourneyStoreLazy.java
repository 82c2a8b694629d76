/*
 * Supplies the ViewModelStore for a fragment's view models by walking up the parent fragments to
 * the nearest ContactsJourney and using its store, so view models are shared within that journey.
 * Without such an ancestor, the fragment's own store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.contacts.ContactsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsJourneyStoreLazy extends Lambda implements Function0 {
    final Fragment fragment;

    public ContactsJourneyStoreLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final ViewModelStore invoke() {
        Fragment scope = fragment.getParentFragment();
        while (scope != null && !(scope instanceof ContactsJourney)) {
            scope = scope.getParentFragment();
        }
        // If the walk runs past the top, scope is null; the cast of null passes and the fallback
        // below applies.
        Fragment scopeOwner = ((ContactsJourney) scope);
        if (scopeOwner == null)
            scopeOwner = fragment;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
