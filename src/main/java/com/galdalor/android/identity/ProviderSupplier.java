/*
 * A no-argument function that always returns the DefinitionParameters it was built with. Fixed
 * parameters can therefore be supplied as the Function0 that the scope lookups in this code take.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ProviderSupplier extends Lambda implements Function0 {

    final DefinitionParameters provider;

    public ProviderSupplier(DefinitionParameters parametersholder) {
        super(0);
        this.provider = parametersholder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.provider;
    }
}
