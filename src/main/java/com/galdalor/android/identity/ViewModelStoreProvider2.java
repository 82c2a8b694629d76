/*
 * A zero-argument function that returns the ViewModelStore of an owner held in a Lazy. The Lazy is
 * only read when invoke runs, not at construction.
 */
package com.galdalor.android.identity;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider2 extends Lambda implements Function0 {
    final Lazy owner;

    public ViewModelStoreProvider2(Lazy lazyOwner) {
        super(0);
        this.owner = lazyOwner;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The Lazy's value must be a ViewModelStoreOwner, or the cast throws.
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
