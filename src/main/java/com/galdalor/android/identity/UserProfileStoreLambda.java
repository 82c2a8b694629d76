/*
 * Supplies the ViewModelStore of the nearest UserProfileJourney ancestor, or the given fragment's
 * own store when no ancestor is one.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.zaldedor.mobile.userprofile.UserProfileJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileStoreLambda extends Lambda implements Function0 {
    final Fragment fragment;

    public UserProfileStoreLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // Find the nearest UserProfileJourney ancestor; fall back to this fragment when there is none.
        for (parentFragment = this.fragment.getParentFragment();
             parentFragment != null && !(parentFragment instanceof UserProfileJourney);
             parentFragment = parentFragment.getParentFragment()) {
        }
        // This cast cannot fail, because the loop stops only on null or on a UserProfileJourney.
        // Example: if C sits inside B inside A and only A is a journey, C gets A's store. The
        // starting fragment itself is never tested, so C being a journey would not count.
        Fragment fragment = (UserProfileJourney) parentFragment;
        ViewModelStore viewModelStore = (fragment == null ? this.fragment : fragment).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
