package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ProviderSupplier2 extends LambdaBase implements Function0 {
    final ParametersHolder $provider;

    public ProviderSupplier2(ParametersHolder parametersHolder) {
        super(0);
        this.$provider = parametersHolder;
    }

    /**
     * Returns the holder given to the constructor, the same object on every call.
     */
    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.$provider;
    }
}
