/*
 * Supplies the ViewModelStore for a fragment's view models. It is taken from the closest ancestor
 * that is a UserProfileJourney, so fragments inside one profile journey share view models. When
 * there is no such ancestor, the fragment's own store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.zaldedor.mobile.userprofile.UserProfileJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileScopeStoreOwner extends Lambda implements Function0 {
    final Fragment fragment;

    public UserProfileScopeStoreOwner(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // walks up to the nearest enclosing UserProfileJourney, if any
        for (parentFragment = this.fragment.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof UserProfileJourney); parentFragment = parentFragment.getParentFragment()) {}
        // The loop exits only on null or on a UserProfileJourney, so this cast always succeeds.
        Fragment fragment2 = (UserProfileJourney) parentFragment;
        ViewModelStore viewModelStore = (fragment2 == null ? this.fragment : fragment2).getViewModelStore();
        // Fails with the Kotlin null-check error if the chosen fragment returns no store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
