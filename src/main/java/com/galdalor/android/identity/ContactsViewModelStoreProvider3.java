/*
 * Supplies the ViewModelStore to use for a fragment. It walks up the parent-fragment chain to the
 * nearest ContactsJourney, so view models are shared across that journey. If there is no such
 * ancestor, it uses the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.contacts.ContactsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsViewModelStoreProvider3 extends Lambda implements Function0 {
    final Fragment $this_findContactsJourney;

    public ContactsViewModelStoreProvider3(Fragment fragment) {
        super(0);
        this.$this_findContactsJourney = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.$this_findContactsJourney.getParentFragment();
        // The loop stops at the first ContactsJourney ancestor or when the chain runs out. For
        // example, a fragment nested two levels under a ContactsJourney gets that journey's store.
        while (((parentFragment != null) && (!(parentFragment instanceof ContactsJourney)))) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment scopeOwner = (ContactsJourney) parentFragment;
        // A null here means no ancestor matched, so the starting fragment becomes the scope owner.
        if (scopeOwner == null) {
            scopeOwner = this.$this_findContactsJourney;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
