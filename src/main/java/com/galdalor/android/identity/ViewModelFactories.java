/*
 * Creates view model factories backed by a Koin scope.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewModelFactories {
    @NotNull
    public static final <T extends ViewModel> ViewModelProvider.Factory viewModelFactoryFor(
            @NotNull Scope scope, @NotNull ViewModelRequest parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$defaultViewModelFactory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Each call returns a new ViewModelFactory3 that holds the scope and the request
        // parameters. Nothing is cached between calls.
        return new ViewModelFactory3(scope, parameters);
    }
}
