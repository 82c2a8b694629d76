/*
 * Koin definition lambda that builds a BannerMemoryStorage from a Moshi instance and an
 * InMemoryStorageComponent, both resolved from the scope it is given. The untyped invoke casts its
 * two arguments and delegates to create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BannerMemoryStorageDefinition extends Lambda implements Function2 {
    public static final BannerMemoryStorageDefinition INSTANCE = new BannerMemoryStorageDefinition();

    public BannerMemoryStorageDefinition() {
        // Arity 2 matches the scope and parameters passed to a definition.
        super(2);
    }

    @NotNull
    public final BannerMemoryStorage create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both lookups use no qualifier and no parameters, so creation fails if either type has no
        // definition reachable from this scope.
        return new BannerMemoryStorage((com.squareup.moshi.Moshi) scope.get(Reflection.getOrCreateKotlinClass(com.squareup.moshi.Moshi.class), null, null), (InMemoryStorageComponent) scope.get(Reflection.getOrCreateKotlinClass(InMemoryStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
