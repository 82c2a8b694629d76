/*
 * A zero-argument Kotlin function holding one DefinitionParameters fixed at construction, usable
 * by Koin lookups that take parameters as a function rather than as a value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Returns the same captured DefinitionParameters on every call; nothing is rebuilt.
 */
public final class ConstantProvider7 extends Lambda implements Function0 {
    final DefinitionParameters factoryInstance;

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return factoryInstance;
    }
    public ConstantProvider7(DefinitionParameters $captured_local_variable$0) {
        super(0);
        this.factoryInstance = $captured_local_variable$0;
    }

}
