/*
 * Resolves a FinishListener from the Koin scope held by a ScopeHostViewModel. Each invoke creates
 * a view-model lazy whose store comes from FragmentViewModelStoreProducer, reads the host view
 * model from it, and asks that view model's scope for FinishListener with the captured qualifier
 * and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopedViewModelProvider2 extends Lambda implements Function0 {
    final Fragment $this_scopedViewModel;
    final TextSource $qualifier;
    final Function0 $parameters;

    public FragmentScopedViewModelProvider2(Fragment fragment, TextSource textSource, Function0 function0) {
        super(0);
        this.$this_scopedViewModel = fragment;
        this.$qualifier = textSource;
        this.$parameters = function0;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final Object invoke() {
        FragmentViewModelStoreProducer ownerFunction = new FragmentViewModelStoreProducer(this.$this_scopedViewModel);
        // A null factory producer makes createViewModelLazy use the default factory. The cast
        // throws if the created view model is not a ScopedViewModel.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$this_scopedViewModel, Reflection.getOrCreateKotlinClass(ScopeHostViewModel.class), ownerFunction, null).getValue()).getScope();
        // The qualifier and parameters supplier are passed through unchanged to the scope lookup.
        return scope.get(Reflection.getOrCreateKotlinClass(FinishListener.class), this.$qualifier, this.$parameters);
    }
}
