package com.galdalor.android.identity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

public abstract class ViewModelFactories {
    @NotNull
    public static final <T extends ViewModel> ViewModelProvider.Factory viewModelFactoryFor(
            @NotNull Scope2 scope, @NotNull ViewModelRequest parameters) {
        Intrinsics.q(scope, "$this$defaultViewModelFactory");
        Intrinsics.q(parameters, "parameters");
        // Each call returns a new factory bound to this scope and request. T is not checked here.
        return new ViewModelFactory3(scope, parameters);
    }
}
