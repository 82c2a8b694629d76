package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the booking date filter's DateRangeViewModel from the scope held by the
 * AccountsAndTransactionsJourneyScopeImpl view model, as AccountDetailsViewModelProvider does for
 * the details view model; the parameters carry the filter option it starts from.
 */
public final class DateRangeViewModelFactory extends Lambda<DateRangeViewModel> implements Function0<DateRangeViewModel> {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public DateRangeViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final DateRangeViewModel invoke() {
        Scope journeyScope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), new JourneyOwnerStoreProvider(this.fragment), null).getValue()).getScope();
        // Kept in this fragment's own ViewModelStore, so the dates live as long as the screen.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return (DateRangeViewModel) ScopeExtKt.getViewModel(journeyScope, new ViewModelParameter(Reflection.getOrCreateKotlinClass(DateRangeViewModel.class), this.qualifier, this.parameters, null, viewModelStore, null));
    }
}
