/*
 * Adapts a wrapped no-argument function into one typed to return a ViewModelStoreOwner.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider3 extends Lambda implements Function0 {

    final Function0 provider;

    public ViewModelStoreProvider3(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    @NotNull
    public final ViewModelStoreOwner invoke() {
        // Calls the wrapped function anew each time, with no caching; a non-owner result throws
        // ClassCastException.
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
