/*
 * Koin factory that returns a new PiwikConsentMapper on each resolution; it needs nothing from the
 * scope, and the module registers its shared INSTANCE under PiwikConsentMapper.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyFactory extends Lambda implements Function2 {
    public static final EmptyFactory INSTANCE = new EmptyFactory();

    public EmptyFactory() {
        super(2);
    }

    /**
     * Both arguments are null-checked, then the mapper is built with its no-argument constructor,
     * so two lookups never share a mapper.
     */
    @NotNull
    public final PiwikConsentMapper invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PiwikConsentMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
