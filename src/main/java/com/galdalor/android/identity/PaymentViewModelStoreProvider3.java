/*
 * Supplies the ViewModelStore for a fragment: the store of its nearest PaymentJourney ancestor
 * when one exists, so screens in that journey share view models, else the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentViewModelStoreProvider3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment ownerFragment;

    public PaymentViewModelStoreProvider3(Fragment fragment) {
        super(0);
        this.ownerFragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        Fragment scopeOwner;
        // Walk up to the nearest enclosing journey; fall back to the owner fragment itself.
        for (parentFragment = this.ownerFragment.getParentFragment(); parentFragment != null; parentFragment = parentFragment.getParentFragment()) {
            if (parentFragment instanceof PaymentJourney) {
                break;
            }
        }
        // When no ancestor matched, the loop leaves parentFragment null; casting null succeeds and
        // the fallback below applies.
        scopeOwner = (PaymentJourney) parentFragment;
        if (scopeOwner == null) {
            scopeOwner = this.ownerFragment;
        }
        // Example: an owner inside fragment A inside PaymentJourney J gets J's store; an owner
        // with no such ancestor gets its own.
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        return viewModelStore;
    }
}
