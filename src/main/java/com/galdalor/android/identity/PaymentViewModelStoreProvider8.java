/*
 * Supplies a ViewModelStore by walking up the fragment's parent chain to the nearest
 * PaymentJourney ancestor and returning that ancestor's store, or the fragment's own store when
 * none exists. View models created against it are therefore shared by every fragment nested under
 * the same journey.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A function that provides the [ViewModelStore] of the nearest [PaymentJourney] parent, or of the
 * fragment itself when there is no such parent.
 */
public final class PaymentViewModelStoreProvider8 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;


    public PaymentViewModelStoreProvider8(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment topParentFragment = this.fragment;
        Fragment f = topParentFragment;
        // The search starts at the parent, so the fragment itself is never tested; if it is a
        // PaymentJourney without such an ancestor, its own store is used anyway.
        Fragment parentFragment = f.getParentFragment();
        Fragment candidateParent = parentFragment;
        while (candidateParent != null) {
            if (candidateParent instanceof PaymentJourney) {
                break;
            }
            Fragment nextParent = candidateParent.getParentFragment();
            candidateParent = nextParent;
        }
        Fragment fragmentTopParent = (PaymentJourney) candidateParent;
        if (fragmentTopParent != null) {
            topParentFragment = fragmentTopParent;
        }
        ViewModelStore viewModelStore = topParentFragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
