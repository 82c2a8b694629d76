/*
 * Supplies the ViewModelStore of the nearest enclosing UserProfileJourney fragment, so that view
 * models stored through it are shared within that journey. When no ancestor is a
 * UserProfileJourney, it uses the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.zaldedor.mobile.userprofile.UserProfileJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileViewModelStoreProvider3 extends Lambda implements Function0 {
    final Fragment fragment;

    public UserProfileViewModelStoreProvider3(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The search starts at the parent and climbs until it finds a UserProfileJourney or runs
        // out of parents. When it runs out, f is null, the instanceof check fails and the
        // fragment's own store is used.
        Fragment f = fragment.getParentFragment();
        while (f != null && !(f instanceof UserProfileJourney)) {
            f = f.getParentFragment();
        }
        Fragment scopeOwner = f instanceof UserProfileJourney
            ? f
            : fragment;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
