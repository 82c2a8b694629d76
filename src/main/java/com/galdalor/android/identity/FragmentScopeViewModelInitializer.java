/*
 * Lazily resolves a Store from a Koin scope held by a view model. On invoke it gets the
 * UserProfileModule view model for the captured fragment, with a FragmentViewModelStoreProvider
 * choosing its ViewModelStore, then takes that view model's Koin Scope. It asks that Scope for a
 * Store using the captured qualifier and parameters function.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeViewModelInitializer extends Lambda implements Function0 {
    final Fragment originalFragment;
    final TextSource lowestView;
    final Function0 layoutId;

    @Override
    @org.jetbrains.annotations.NotNull
    public final Object invoke() {
        FragmentViewModelStoreProvider kAuthViewStateModel = new FragmentViewModelStoreProvider(originalFragment);
        // The cast throws ClassCastException if the view model does not implement ScopedViewModel.
        Scope requestScope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(originalFragment, Reflection.getOrCreateKotlinClass(UserProfileModule.class), kAuthViewStateModel, null).getValue()).getScope();
        TextSource originalView = this.lowestView;
        Function0 layout = this.layoutId;
        return requestScope.get(Reflection.getOrCreateKotlinClass(Store.class), originalView, layout);
    }
    public FragmentScopeViewModelInitializer(Fragment $receiver, TextSource $qualifier, Function0 $parameters) {
        super(0);
        this.originalFragment = $receiver;
        this.lowestView = $qualifier;
        this.layoutId = $parameters;
    }

}
