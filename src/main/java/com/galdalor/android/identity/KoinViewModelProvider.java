/*
 * Deferred view model lookup. It captures a Koin container, a store owner, a Java class, a
 * qualifier and a parameters function, and on invoke hands them to ViewModelResolver.resolve to
 * obtain the instance.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinViewModelProvider extends Lambda implements Function0 {

    final Function0 parameters;
    final KoinContainer koin;
    final ViewModelStoreOwner owner;
    final TextSource qualifier;
    /**
     * Raw Java class; it is converted to a Kotlin class only when invoke runs.
     */
    final Class type;

    public KoinViewModelProvider(KoinContainer container, ViewModelStoreOwner viewModelStoreOwner, Class type, TextSource textSource, Function0 function0) {
        super(0);
        this.koin = container;
        this.type = type;
        this.owner = viewModelStoreOwner;
        this.qualifier = textSource;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // Fields are read into locals and passed on unchanged, so nothing is resolved or called
        // until ViewModelResolver.resolve runs.
        KoinContainer koin = this.koin;
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        Class type = this.type;
        // The class passed is the view model's own type, so the lookup finds its definition.
        return ViewModelResolver.resolve(koin, viewModelStoreOwner, Reflection.getOrCreateKotlinClass(type), textSource, function0);
    }
}
