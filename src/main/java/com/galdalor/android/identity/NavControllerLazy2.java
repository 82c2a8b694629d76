package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies parameters holding the fragment's NavController. findNavController throws if the
 * fragment has no navigation host.
 */
public final class NavControllerLazy2 extends LambdaBase implements Function0 {
    final AccountsTileFragment fragment;

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        ParametersHolder parametersOf;
        parametersOf = NavControllerHandles.of(FragmentKt.findNavController(this.fragment));
        return parametersOf;
    }

    public NavControllerLazy2(AccountsTileFragment accountsTileFragment) {
        super(0);
        this.fragment = accountsTileFragment;
    }
}
