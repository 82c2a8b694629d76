/*
 * Zero-argument function that asks ViewModelLookup for a ScreenViewModel each time it is invoked.
 * It passes the captured ViewModelStoreOwner, qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final TextSource qualifier;
    final Function0 parameters;

    public ViewModelResolver(ViewModelStoreOwner owner, TextSource qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // Nothing is cached here; each call goes back to ViewModelLookup.
        return ViewModelLookup.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(ScreenViewModel.class), this.qualifier, this.parameters);
    }
}
