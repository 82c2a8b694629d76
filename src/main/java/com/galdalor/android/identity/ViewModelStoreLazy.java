package com.galdalor.android.identity;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreLazy extends LambdaBase implements Function0 {
    final LazyValue lazyValue;
    public ViewModelStoreLazy(final LazyValue lazyValue) {
        super(0);
        this.lazyValue = lazyValue;
    }
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Reads the store through lazyValue at call time instead of holding a ViewModelStore
        // reference.
        return FragmentViewModelLazyKt._access$viewModels$lambda_1(lazyValue)
                .getViewModelStore();
    }
}
