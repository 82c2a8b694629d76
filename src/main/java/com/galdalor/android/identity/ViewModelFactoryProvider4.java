/*
 * Supplier of the address form fragment's ViewModelProvider.Factory. The factory is read through
 * the fragment's static accessor on each invoke rather than captured once, so the current factory
 * is always the one returned.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider4 extends Lambda implements Function0 {
    final AddressFormFragment fragment;

    public ViewModelFactoryProvider4(AddressFormFragment addressFormFragment) {
        super(0);
        this.fragment = addressFormFragment;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        return AddressFormFragment.getViewModelFactory(this.fragment);
    }
}
