/*
 * Koin definition function that builds a DocumentItemRepository, returned as a SuspendAction, from
 * two dependencies taken from the same scope. ServicesModule registers it as a Single, so both
 * dependencies must be resolvable when it first runs.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.commonclient.api.CommonClientApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceSingleFactory extends Lambda implements Function2 {
    public static final ServiceSingleFactory INSTANCE = new ServiceSingleFactory();

    public ServiceSingleFactory() {
        super(2);
    }

    @NotNull
    public final SuspendAction create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use no qualifier and no parameters; the mapper is the Single registered by
        // ServicesModule, while CommonClientApi has no definition there and must be provided
        // elsewhere in the Koin graph or the lookup throws.
        return new DocumentItemRepository((CommonClientApi) scope.get(Reflection.getOrCreateKotlinClass(CommonClientApi.class), null, null), (DocumentItemMapper) scope.get(Reflection.getOrCreateKotlinClass(DocumentItemMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
