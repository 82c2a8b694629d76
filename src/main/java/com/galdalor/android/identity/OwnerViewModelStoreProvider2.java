/*
 * Supplies the ViewModelStore of an owner held in a Lazy. The owner is resolved on the first
 * invoke, not at construction.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerViewModelStoreProvider2
extends Lambda
implements Function0 {
    final Lazy lazyOwner;

    public OwnerViewModelStoreProvider2(Lazy lazyValue) {
        super(0);
        this.lazyOwner = lazyValue;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The lazy value must be a ViewModelStoreOwner or the cast throws, and a null store fails
        // the check that follows.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
