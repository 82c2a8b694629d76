package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ErrorCallback extends LambdaBase implements SingleArgBlock {
    final ErrorViewModel.ErrorState state;
    final ErrorViewModel viewModel;

    public ErrorCallback(ErrorViewModel errorViewModel, ErrorViewModel.ErrorState errorState) {
        super(1);
        this.viewModel = errorViewModel;
        this.state = errorState;
    }

    @Override
    public Object invoke(Object arg) {
        invoke((Throwable) arg);
        return KotlinUnit.UNIT;
    }

    /**
     * Any failure maps to the same captured state value. The throwable is never inspected.
     */
    public final void invoke(@NotNull Throwable e) {
        this.viewModel.update(this.state.value);
    }
}
