/*
 * Koin factory definition that assembles a PpiRepositoryImpl from a remote data source, a status
 * mapper and a request info mapper, each resolved from the scope by class, and returns it typed as
 * AsyncProfileSource.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PpiRepositoryDefinition extends Lambda implements Function2 {
    public static final PpiRepositoryDefinition INSTANCE = new PpiRepositoryDefinition();

    public PpiRepositoryDefinition() {
        super(2);
    }

    @NotNull
    public final AsyncProfileSource invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order, so a failure on the data source stops before either
        // mapper is created; PpiRemoteDataSource and PpiStatusMapper are factories in
        // ServiceModule, so each repository gets its own.
        return new PpiRepositoryImpl((PpiRemoteDataSource) $this$factory.get(Reflection.getOrCreateKotlinClass(PpiRemoteDataSource.class), null, null),
                (PpiStatusMapper) $this$factory.get(Reflection.getOrCreateKotlinClass(PpiStatusMapper.class), null, null),
                (PpiRequestInfoMapper) $this$factory.get(Reflection.getOrCreateKotlinClass(PpiRequestInfoMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
