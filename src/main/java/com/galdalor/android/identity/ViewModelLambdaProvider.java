/*
 * A no-argument function that resolves an InputRequiredViewModel for the captured
 * ViewModelStoreOwner through Koin, using the captured qualifier and parameter supplier. The
 * lookup is repeated on every invoke.
 */
package com.galdalor.android.identity;


import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLambdaProvider extends Lambda implements Function0 {

    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public ViewModelLambdaProvider(
            ViewModelStoreOwner owner,
            Qualifier qualifier,
            Function0 parameters
    ) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        ViewModelStoreOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;

        // The third argument is null; the parameter supplier is passed as a function and is not
        // called here, so it runs only if Koin calls it.
        ViewModel viewModel = ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, null, Reflection.getOrCreateKotlinClass(
                        InputRequiredViewModel.class
                ), parameters);
        return viewModel;
    }
}
