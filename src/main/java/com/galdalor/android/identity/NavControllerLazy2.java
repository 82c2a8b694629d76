/*
 * Builds Koin definition parameters that hold the NavController found from the given fragment, for
 * resolving dependencies that take a controller.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerLazy2 extends Lambda implements Function0 {
    final AccountsTileFragment fragment;

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        DefinitionParameters parametersOf;
        // findNavController throws IllegalStateException when the fragment is not hosted by a
        // navigation host, so this must run only after the fragment is placed in one.
        parametersOf = DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.fragment));
        return parametersOf;
    }

    public NavControllerLazy2(AccountsTileFragment accountsTileFragment) {
        super(0);
        this.fragment = accountsTileFragment;
    }
}
