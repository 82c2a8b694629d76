/*
 * A zero-argument Kotlin function that, when invoked, builds a PocketsViewModel request for a
 * fragment inside a Koin scope. It first gets a PocketsJourneyScopeImpl view model through
 * createViewModelLazy, with a PocketsStoreProvider for the fragment as the store producer, and
 * takes that view model's scope. It then wraps PocketsViewModel's class, the stored qualifier and
 * parameters, and the fragment's own ViewModelStore in a zak, and returns what lhf.c yields for
 * that scope and zak.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ScopedViewModelInitializer extends Lambda implements Function0 {
    final Fragment fragment;

    final Qualifier qualifier;

    final Function0 parameters;

    public ScopedViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        PocketsStoreProvider ownerProducer = new PocketsStoreProvider(this.fragment);
        // Calling getValue() on the lazy creates the scope view model on first access, using the
        // default factory because null is passed. It is then cast to iz9 to reach getScope.
        Scope scope = ((iz9) FragmentViewModelLazyKt.createViewModelLazy(
                this.fragment, Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class), ownerProducer, null).getValue()).getScope();
        KClass clazz = Reflection.getOrCreateKotlinClass(PocketsViewModel.class);
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        // Throws a NullPointerException if the fragment returns no store, before anything is
        // resolved.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return lhf.c(scope,
                new zak(clazz, qualifier, parameters, null, viewModelStore, null, 40, null));
    }
}
