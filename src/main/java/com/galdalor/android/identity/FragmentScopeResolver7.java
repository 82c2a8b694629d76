/*
 * Lazily resolves a ScopedComponent for a fragment. On invoke it gets the FinancialInsightsModule
 * view model from the store that FragmentStoreProducer supplies, then asks that view model's scope
 * for a ScopedComponent using the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentScopeResolver7 extends Lambda implements Function0 {
    final Fragment fragment;
    /**
     * The qualifier and parameters are passed unchanged to the scope lookup.
     */
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentScopeResolver7(Fragment fragment, TextSource evaluationContext, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = evaluationContext;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Each call builds a lazy and reads it at once, so the view model comes from the
        // producer's store, and the component comes from that view model's scope.
        return ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(FinancialInsightsModule.class), new FragmentStoreProducer(this.fragment), null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(ScopedComponent.class), this.qualifier, this.parameters);
    }
}
