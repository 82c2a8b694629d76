/*
 * A zero-argument function that fetches a LoginViewModel2 through Koin's getViewModel. It uses the
 * held owner, qualifier and parameter supplier. The parameters function is passed on unevaluated,
 * and the lookup is repeated on each call.
 */
package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryLambda3 extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final TextSource qualifier;
    final Function0 parameters;

    public ViewModelFactoryLambda3(ViewModelStoreOwner owner, TextSource qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        ViewModelStoreOwner owner = this.owner;
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The Kotlin class of LoginViewModel2 is what tells Koin which view model type to return.
        // The result is typed only as ViewModel.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, null, Reflection.getOrCreateKotlinClass(LoginViewModel2.class), parameters);
    }
}
