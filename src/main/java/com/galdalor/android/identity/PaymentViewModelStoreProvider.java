/*
 * Supplies the ViewModelStore for a fragment in the payment journey. View models obtained through
 * it are scoped to the nearest enclosing PaymentJourney and shared by that journey's child
 * fragments.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public PaymentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The search starts at the parent, not the fragment itself, and stops at the first
        // PaymentJourney ancestor.
        Fragment parentFragment = this.fragment.getParentFragment();
        while(parentFragment != null) {
            if((parentFragment instanceof PaymentJourney)) {
                break;
            }
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment fragment = parentFragment instanceof PaymentJourney ? parentFragment : null;
        // With no such ancestor the fragment's own store is used, so the call does not fail for
        // lack of a journey.
        if(fragment == null) {
            fragment = this.fragment;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
