/*
 * Chooses the ViewModelStore for a fragment. It walks up the parent fragments to the nearest
 * UserProfileJourney and uses that journey's store, so every fragment under the same journey
 * shares it. The fragment's own store is used only when no such ancestor exists.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.zaldedor.mobile.userprofile.UserProfileJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileScopeViewModelStore extends Lambda implements Function0 {
    final Fragment fragment;

    public UserProfileScopeViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Nearest enclosing journey owns the store; fall back to the fragment itself
        Fragment parent = this.fragment.getParentFragment();
        while (parent != null && !(parent instanceof UserProfileJourney)) {
            parent = parent.getParentFragment();
        }
        // This cast cannot fail: the loop exits only on null or on a UserProfileJourney.
        Fragment scopeOwner = (UserProfileJourney) parent;
        ViewModelStore viewModelStore = (scopeOwner == null ? this.fragment : scopeOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
