/*
 * Deferred producer of an ErrorOnToast view state carrying the error message from the card-limit
 * view model's configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewStateProvider2 extends Lambda implements Function0 {
    final CardLimitViewModel viewModel;

    public ViewStateProvider2(CardLimitViewModel cardLimitViewModel) {
        super(0);
        this.viewModel = cardLimitViewModel;
    }

    @Override
    @NotNull
    public final ViewState2.ErrorOnToast invoke() {
        // The configuration is read on each invoke, not when this object is built.
        return new ViewState2.ErrorOnToast(CardLimitViewModel.getConfiguration(this.viewModel).getErrorMessage());
    }
}
