package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the same captured holder on every call; nothing is rebuilt.
 */
public final class ProviderSupplier extends Lambda implements Function0 {

    final ParametersHolder provider;

    public ProviderSupplier(ParametersHolder parametersholder) {
        super(0);
        this.provider = parametersholder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.provider;
    }
}
