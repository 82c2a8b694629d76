/*
 * A zero-argument function that supplies a ViewModelStore. Each invoke reads the lazily held owner
 * and returns that owner's current store.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider2 extends Lambda implements Function0 {
    final Lazy ownerDelegate;

    public FragmentViewModelStoreProvider2(Lazy lazyValue) {
        super(0);
        this.ownerDelegate = lazyValue;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The first getValue on the Lazy creates the owner. The cast fails if the value is not a
        // ViewModelStoreOwner, and a null store fails the check that follows.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
