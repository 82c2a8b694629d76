/*
 * A zero-argument function that gets the ViewModelStore from a lazily provided owner.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLazy extends Lambda implements Function0 {
    final Lazy lazyValue;
    public ViewModelStoreLazy(final Lazy lazyValue) {
        super(0);
        this.lazyValue = lazyValue;
    }
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Reading getValue starts the Lazy's initializer on first use; a value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        return ((ViewModelStoreOwner) lazyValue.getValue())
                .getViewModelStore();
    }
}
