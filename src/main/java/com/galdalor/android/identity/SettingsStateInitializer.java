/*
 * Creates a new GenericFailureState on each call, passing false and the summary mapper's value.
 * Because getValue is read inside invoke, each state holds the value current at that call, not the
 * one at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsStateInitializer extends Lambda implements Function0 {
    final ChildLoansViewModel viewModel;

    public SettingsStateInitializer(final ChildLoansViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    @NotNull
    public final ChildLoansViewModel.ScreenState.GenericFailureState invoke() {
        return new ChildLoansViewModel.ScreenState.GenericFailureState(false, ChildLoansViewModel.summaryMapperOf(viewModel).getValue(), 1, null);
    }
}
