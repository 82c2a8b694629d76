/*
 * Lazily builds a ContactDetailsViewModel inside the Koin scope held by a
 * ContactsJourneyViewModel2. invoke first resolves that journey view model through
 * createViewModelLazy, with FragmentOwnerProvider passed as its store producer and a null factory
 * producer. It then asks Koin, in that scope, for the details view model, passing the qualifier,
 * the parameter supplier and this fragment's own ViewModelStore.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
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

public final class FragmentViewModelInitializer5 extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentViewModelInitializer5(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment $this$viewModel$default$iv = this.fragment;
        FragmentOwnerProvider ownerProducer$iv = new FragmentOwnerProvider($this$viewModel$default$iv);
        // The journey view model must be a ScopedViewModel, otherwise the cast throws. Its scope
        // is the place where the details view model is resolved.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(ContactsJourneyViewModel2.class), ownerProducer$iv, null).getValue()).getScope();
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ContactDetailsViewModel.class);
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        // The details view model is kept in this fragment's store. The store for the journey view
        // model comes from the producer passed above.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // Mask 40 sets bits 3 and 5 (8 + 32), so the two null arguments, the fourth and the sixth,
        // take their defaults.
        return ScopeExtKt.getViewModel(scope, new ViewModelParameter(orCreateKotlinClass, textSource, function0, null, viewModelStore, null, 40, null));
    }
}
