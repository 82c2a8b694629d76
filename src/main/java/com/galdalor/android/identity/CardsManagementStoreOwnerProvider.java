/*
 * Supplies the ViewModelStore of the nearest ancestor fragment that is a CardsManagementJourney,
 * or of the captured fragment itself when no such ancestor exists, so every screen under the same
 * journey gets the same store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementStoreOwnerProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment scopeOwner;

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The search starts at the parent, so the captured fragment is never matched even if it is
        // a journey itself.
        Fragment viewModelStoreOwner = this.scopeOwner.getParentFragment();

        while(viewModelStoreOwner != null && !(viewModelStoreOwner instanceof CardsManagementJourney)) {
            viewModelStoreOwner = viewModelStoreOwner.getParentFragment();
        }

        CardsManagementJourney journey = (CardsManagementJourney)viewModelStoreOwner;
        Fragment storeOwner;
        if (journey != null) {
            storeOwner = (Fragment)journey;
        } else {
            // Reached when the walk ran off the root without finding a journey.
            storeOwner = this.scopeOwner;
        }
        Fragment scopeFragment = storeOwner;
        return scopeFragment.getViewModelStore();
    }
    public CardsManagementStoreOwnerProvider(Fragment $receiver) {
        super(0);
        this.scopeOwner = $receiver;
    }

}
