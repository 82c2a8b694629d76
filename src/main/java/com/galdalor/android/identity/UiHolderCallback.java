/*
 * Single-argument function that pairs a UI holder with the view model's current state and passes
 * that pair to a wrapped callback.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class UiHolderCallback extends LambdaBase implements SingleArgFunction {

    final SingleArgFunction callback;
    final ScreenViewModel viewModel;

    public UiHolderCallback(SingleArgFunction callback, ScreenViewModel ScreenViewModel) {
        super(1);
        this.callback = callback;
        this.viewModel = ScreenViewModel;
    }

    public final void invokeWithUiHolder(@NotNull PredefinedUIHolder uiHolder) {
        Intrinsics.checkNotNullParameter(uiHolder, "uiHolder");
        // The state is read at invoke time, so the callback gets the latest state, not the one
        // present at construction.
        callback.invoke(new UiHolderWithState(uiHolder, ScreenViewModel.stateOf(viewModel).getState()));
    }

    @Override
    public Object invoke(Object o) {
        invokeWithUiHolder((PredefinedUIHolder) o);
        // The wrapped callback's return value is discarded and a Unit value is returned instead.
        return UnitValue.INSTANCE;
    }
}
