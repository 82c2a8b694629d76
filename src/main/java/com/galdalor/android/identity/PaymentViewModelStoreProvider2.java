/*
 * Returns the ViewModelStore of the nearest PaymentJourney ancestor, so every screen nested in one
 * payment journey shares view models through it. If no ancestor is a PaymentJourney, the
 * fragment's own store is returned.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentViewModelStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    public PaymentViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment;
        Fragment parentFragment = this.$fragment.getParentFragment();
        // walk up to the enclosing journey fragment, falling back to this fragment
        while (true) {
            fragment = parentFragment;
            // The search begins at the parent, so the fragment itself is never tested as a
            // PaymentJourney.
            if (fragment == null || (fragment instanceof PaymentJourney)) {
                break;
            }
            parentFragment = fragment.getParentFragment();
        }
        if (fragment == null) {
            fragment = this.$fragment;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        // Throws if the chosen fragment reports a null store, keeping the @NotNull return honest.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
