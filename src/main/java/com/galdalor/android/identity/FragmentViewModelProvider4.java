/*
 * Lazy supplier that resolves an AccountsTileToShowAllDefinition from the scope of a
 * journey-scoped view model. Each invoke obtains the view model for the captured fragment through
 * createViewModelLazy, using a JourneyViewModelStoreProvider3 as the store source. It then asks
 * that view model's scope for the definition with the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentViewModelProvider4 extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final Function0 $parameters;
    final TextSource $qualifier;

    public FragmentViewModelProvider4(Fragment fragment, TextSource textSource, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = textSource;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment = this.$this_viewModel;
        // The null factory producer leaves the fragment's default view model factory in use.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), new JourneyViewModelStoreProvider3(fragment), null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(AccountsTileToShowAllDefinition.class), this.$qualifier, this.$parameters);
    }
}
