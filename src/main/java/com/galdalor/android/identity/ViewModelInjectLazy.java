package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lambda that resolves the {@link UpdatePasswordViewModel} for a view model store owner.
 */
public final class ViewModelInjectLazy extends Lambda implements Function0 {

    public ViewModelInjectLazy(ViewModelStoreOwner owner, TextSource qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Returns the resolved view model.
     */
    @Override
    @NotNull
    public final ViewModel invoke() {
        // Resolution is deferred until invoke. The owner's view model store decides whether
        // repeated calls return the same instance.
        ViewModelStoreOwner owner = this.owner;
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The requested type is always UpdatePasswordViewModel; the qualifier and parameters are
        // passed through unchanged.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, null, Reflection.getOrCreateKotlinClass(UpdatePasswordViewModel.class), parameters);
    }

    /**
     * Owner of the view model store.
     */
    final ViewModelStoreOwner owner;

    /**
     * Parameters passed to the resolution.
     */
    final Function0 parameters;

    /**
     * Qualifier passed to the resolution.
     */
    final TextSource qualifier;
}
