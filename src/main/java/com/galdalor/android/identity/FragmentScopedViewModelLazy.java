/*
 * A no-argument function that looks up a ScopedViewModel3 inside a shared view model's scope. Each
 * call builds a view-model lazy for FinancialInsightsModule whose store comes from a
 * FinancialInsightsViewModelStoreOwner that wraps the fragment. It casts the result to
 * ScopedViewModel and asks that object's scope for a ScopedViewModel3, passing on the stored scope
 * value and parameter function.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopedViewModelLazy extends Lambda implements Function0 {
    final Fragment $this_getScopedViewModel;
    final TextSource $scope;
    final Function0 $parameters;

    public FragmentScopedViewModelLazy(Fragment $receiver, TextSource scope, Function0 function0) {
        super(0);
        this.$this_getScopedViewModel = $receiver;
        this.$scope = scope;
        this.$parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        FinancialInsightsViewModelStoreOwner ownerProducer = new FinancialInsightsViewModelStoreOwner($this_getScopedViewModel);
        // The null factory producer makes the fragment's default factory build the view model.
        // getValue returns the instance already in the store if there is one, so repeated calls
        // reuse one FinancialInsightsModule instead of creating more.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy($this_getScopedViewModel, Reflection.getOrCreateKotlinClass(FinancialInsightsModule.class), ownerProducer, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(ScopedViewModel3.class), this.$scope, this.$parameters);
    }
}
