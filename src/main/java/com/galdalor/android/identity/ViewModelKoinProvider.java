/*
 * A deferred view-model lookup. Its invoke wraps the requested class, the qualifier, the parameter
 * supplier and the owner's ViewModelStore in a ViewModelParameter and asks the captured Koin scope
 * for the view model.
 */
package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelKoinProvider extends Lambda implements Function0 {
    final Scope scope;
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;
    /**
     * A Java Class, which invoke turns into a Kotlin class before the lookup, because the
     * parameter takes a Kotlin class.
     */
    final Class type;

    public ViewModelKoinProvider(Scope scope2, ViewModelStoreOwner viewModelStoreOwner, Class type, Qualifier qualifier2, Function0 parameters) {
        super(0);
        this.scope = scope2;
        this.owner = viewModelStoreOwner;
        this.type = type;
        this.qualifier = qualifier2;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Scope scope2 = this.scope;
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        // The owner's store is read when invoke runs, not at construction, so the owner must be
        // able to supply its ViewModelStore by then; a Fragment, for example, throws if it is
        // detached.
        Class type = this.type;
        // Returns the owner's stored view model for the requested class if present, otherwise
        // creates it through Koin.
        return ScopeExtKt.getViewModel(scope2, new ViewModelParameter(Reflection.getOrCreateKotlinClass(type), this.qualifier, this.parameters, null, viewModelStoreOwner.getViewModelStore(), null));
    }
}
