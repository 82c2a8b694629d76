package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ArgumentsProvider extends Lambda implements Function0 {
    final ParametersHolder args;

    public ArgumentsProvider(ParametersHolder parameters) {
        super(0);
        this.args = parameters;
    }

    /**
     * Re-wraps only the first held parameter into new parameters. Any further parameters are
     * dropped.
     */
    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return NavControllerHandles.parametersOf(new Object[]{this.args.get(0)});
    }
}
