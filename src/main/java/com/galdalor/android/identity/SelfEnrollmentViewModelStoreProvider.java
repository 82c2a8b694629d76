/*
 * Returns the ViewModelStore of the nearest ancestor that is a SelfEnrollmentJourney, or of the
 * owning fragment when there is none, so view models can be scoped to the whole journey.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.identity.journey.self_enrollment.screens.SelfEnrollmentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelfEnrollmentViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment ownerFragment;

    public SelfEnrollmentViewModelStoreProvider(Fragment fragment) {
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
            if (parentFragment instanceof SelfEnrollmentJourney) {
                break;
            }
        }
        // After a full walk with no match, parentFragment is null; casting null succeeds and hands
        // control to the fallback.
        scopeOwner = (SelfEnrollmentJourney) parentFragment;
        if (scopeOwner == null) {
            scopeOwner = this.ownerFragment;
        }
        // Example: a screen nested two levels under the journey gets the journey's store.
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        return viewModelStore;
    }
}
