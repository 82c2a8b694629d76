/*
 * Koin definition lambda that creates a RemoteBannerDataMapper with no dependencies; invoke casts
 * its untyped scope and parameters and forwards them to create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteBannerDataMapperDefinition extends Lambda implements Function2 {
    public static final RemoteBannerDataMapperDefinition INSTANCE = new RemoteBannerDataMapperDefinition();

    public RemoteBannerDataMapperDefinition() {
        super(2);
    }

    @NotNull
    public final RemoteBannerDataMapper create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The scope and parameters are only null-checked; nothing is resolved, so this definition
        // cannot fail on missing dependencies.
        return new RemoteBannerDataMapper();
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return create((Scope) object, (DefinitionParameters) object2);
    }
}
