package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;

public final class KoinViewModelProvider2 extends x0a implements v88 {
    final Fragment fragment;

    final gfe qualifier;

    final v88 parameters;

    public KoinViewModelProvider2(Fragment fragment, gfe qualifier, v88 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        FinancialInsightsViewModelStoreProvider7 financialInsightsViewModelStoreProvider7 = new FinancialInsightsViewModelStoreProvider7(this.fragment);
        dhf scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, aqe.d(FinancialInsightsModule.class), financialInsightsViewModelStoreProvider7, null).getValue()).getScope();
        mv9 classReference = aqe.d(BudgetLimitViewModel.class);
        gfe qualifier = this.qualifier;
        v88 function0 = this.parameters;
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        qa9.o(viewModelStore, "viewModelStore");
        ViewModelRequest2 viewModelRequest2 = new ViewModelRequest2(classReference, qualifier, function0, null, viewModelStore, null, 40, null);
        return KoinViewModelHelper.c(scope, viewModelRequest2);
    }
}
