/*
 * Zero-argument supplier that returns, on every call, the same Koin DefinitionParameters instance
 * it was created with, so code that asks for a parameters provider receives parameters that are
 * already built.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ProviderSupplier2 extends Lambda implements Function0 {
    final DefinitionParameters $provider;

    public ProviderSupplier2(DefinitionParameters parametersHolder) {
        super(0);
        this.$provider = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.$provider;
    }
}
