/*
 * Koin factory definition that wraps the scope's PpiClient in a new PpiRemoteDataSource2 and hands
 * it out as PpiRemoteDataSource.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.zaldedor.mobile.ppi.data.api.PpiClient;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PpiRemoteDataSourceDefinition extends Lambda implements Function2 {
    public static final PpiRemoteDataSourceDefinition INSTANCE = new PpiRemoteDataSourceDefinition();

    public PpiRemoteDataSourceDefinition() {
        super(2);
    }

    @NotNull
    public final PpiRemoteDataSource invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ServiceModule registers PpiClient as a single, so every data source built here shares
        // one client while each call still creates a new wrapper.
        return new PpiRemoteDataSource2((PpiClient) $this$factory.get(Reflection.getOrCreateKotlinClass(PpiClient.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Bridge that Koin calls with untyped arguments; other types fail the casts with
        // ClassCastException.
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
