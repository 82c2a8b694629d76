package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;

public final class FragmentScopedInstanceProvider
extends x0a
implements v88 {
    final Fragment fragment;
    final gfe qualifier;
    final v88 parameters;

    public FragmentScopedInstanceProvider(Fragment fragment, gfe qualifier, v88 function0) {
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = function0;
        super(0);
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Looks up ResultListener3 in the scope carried by a FragmentScopeViewModel; qualifier and
        // parameters are passed through unchanged.
        ScopeViewModelStoreProvider storeProvider = new ScopeViewModelStoreProvider(this.fragment);
        dhf scope = ((LazyViewModel)FragmentViewModelLazyKt.createViewModelLazy((Fragment)this.fragment, aqe.d(FragmentScopeViewModel.class), storeProvider, null).getValue()).getScope();
        return scope.t(aqe.d(ResultListener3.class), this.qualifier, this.parameters);
    }
}
