/*
 * Supplies the ViewModelStore that a fragment's view models should live in. It walks up the
 * parent-fragment chain to the nearest ContactsJourney and uses that journey's store, so fragments
 * under one journey share view model instances. With no such ancestor, the fragment's own store is
 * used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.contacts.ContactsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsScopeViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public ContactsScopeViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Find the nearest enclosing ContactsJourney; fall back to this fragment
        Fragment parentFragment = this.fragment.getParentFragment();
        // For example, fragment A inside B inside ContactsJourney J stops at J; if no ancestor is
        // a ContactsJourney, the loop runs until the parent is null.
        while (parentFragment != null && !(parentFragment instanceof ContactsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment scopeOwner = (ContactsJourney) parentFragment;
        ViewModelStore viewModelStore = (scopeOwner == null ? this.fragment : scopeOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
