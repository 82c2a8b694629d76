package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NavArgsProvider extends LambdaBase implements Function0 {
    final ParametersHolder navArgs;

    public NavArgsProvider(ParametersHolder parametersHolder) {
        super(0);
        this.navArgs = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Rewraps only the first held parameter as a new single-element parameter set.
        return NavControllerHandles.parametersOf(new Object[]{this.navArgs.elementAt(0)});
    }
}
