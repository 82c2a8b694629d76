/*
 * Returns the ViewModelStore of an owner held by a Lazy. The Lazy is read only when invoke runs,
 * so the owner is not created at construction.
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

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy owner;

    public OwnerViewModelStoreProvider(Lazy lazyValue) {
        super(0);
        this.owner = lazyValue;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The lazy value must be a ViewModelStoreOwner, or this cast throws ClassCastException.
        ViewModelStore viewModelStore =
            ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
