/*
 * Koin definition that creates an OwnAccountRemoteMapper with no dependencies. As a single, it is
 * built on first request and reused by SddClientServiceFactory when building KeyLookup.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.sdd.domain.mapper.ownaccount.OwnAccountRemoteMapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnAccountRemoteMapperFactory extends Lambda implements Function2 {
    public static final OwnAccountRemoteMapperFactory INSTANCE = new OwnAccountRemoteMapperFactory();

    public OwnAccountRemoteMapperFactory() {
        super(2);
    }

    @NotNull
    public final OwnAccountRemoteMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OwnAccountRemoteMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Koin calls this untyped entry point, and the casts throw ClassCastException for
        // arguments of other types.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
