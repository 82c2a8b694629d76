/*
 * Wraps one DefinitionParameters object as a Kotlin Function0, the form in which Koin lookups in
 * this package take their parameters, as ComponentLazyGetter shows.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Supplier that returns the same DefinitionParameters instance on every call.
 */
public final class ConstantSupplier7 extends Lambda implements Function0 {
    final DefinitionParameters value;
    public ConstantSupplier7(DefinitionParameters $value) {
        super(0);
        value = $value;
    }
    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return value;
    }
}
