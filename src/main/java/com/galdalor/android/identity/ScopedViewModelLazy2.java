/*
 * A deferred view model lookup. It captures a Koin scope, the ViewModelStoreOwner, the view model
 * class, a qualifier and a parameters supplier, and on each invoke resolves the view model through
 * ViewModelResolver.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedViewModelLazy2 extends Lambda implements Function0 {
    final Scope scope;
    final ViewModelStoreOwner owner;
    final TextSource qualifier;
    /**
     * Handed to the resolver unchanged; it is not called here.
     */
    final Function0 parameters;
    final Class type;

    public ScopedViewModelLazy2(Scope scope2, ViewModelStoreOwner owner, Class type, TextSource qualifier, Function0 parameters) {
        super(0);
        this.scope = scope2;
        this.owner = owner;
        this.type = type;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // The fields are read into locals and passed on as they are, except that type is first
        // converted from a Java Class to a Kotlin class.
        Scope scope2 = this.scope;
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        Class type = this.type;
        // The class handed to resolve is the view model's own type. The lookup is therefore keyed by
        // that type together with the qualifier.
        return ViewModelResolver.resolve(scope2, viewModelStoreOwner, Reflection.getOrCreateKotlinClass(type), textSource, function0);
    }
}
