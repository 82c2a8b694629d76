/*
 * Resolves the ViewModelStore for a fragment: the store of its closest CardsManagementJourney
 * ancestor, found by following getParentFragment links, or the fragment's own store when there is
 * none. Its steps match CardsManagementStoreOwnerProvider one for one.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment scopeOwner;

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Starting at the parent means a fragment that is itself a CardsManagementJourney is not
        // chosen; only ancestors are.
        Fragment viewModelStoreOwner = scopeOwner.getParentFragment();
        // Walk up to the enclosing journey fragment, if any
        while(viewModelStoreOwner != null && !(viewModelStoreOwner instanceof CardsManagementJourney)) {
            viewModelStoreOwner = viewModelStoreOwner.getParentFragment();
        }
        CardsManagementJourney journey = (CardsManagementJourney)viewModelStoreOwner;
        Fragment storeOwner;
        if (journey != null) {
            storeOwner = (Fragment)journey;
        } else {
            // Taken when the parent chain ended in null.
            storeOwner = scopeOwner;
        }
        Fragment scopeFragment = storeOwner;
        return scopeFragment.getViewModelStore();
    }
    public CardsManagementStoreProvider2(Fragment fragment) {
        super(0);
        this.scopeOwner = fragment;
    }

}
