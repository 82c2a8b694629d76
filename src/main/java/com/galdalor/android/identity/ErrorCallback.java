/*
 * One-argument error handler. Whatever Throwable it receives, it pushes the stored error state's
 * value into the view model. The throwable itself is ignored, so every failure leads to the same
 * update.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda implements Function1 {
    final ErrorViewModel.ErrorState state;
    final ErrorViewModel viewModel;

    public ErrorCallback(ErrorViewModel errorViewModel, ErrorViewModel.ErrorState errorState) {
        super(1);
        this.viewModel = errorViewModel;
        this.state = errorState;
    }

    @Override
    public Object invoke(Object arg) {
        // Any argument that is not a Throwable throws ClassCastException here.
        invoke((Throwable) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable e) {
        this.viewModel.update(this.state.value);
    }
}
