/*
 * Koin definition lambda that creates a LocalBannerDataMapper with no dependencies; invoke casts
 * its untyped scope and parameters and forwards them to create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalBannerDataMapperDefinition extends Lambda implements Function2 {
    public static final LocalBannerDataMapperDefinition INSTANCE = new LocalBannerDataMapperDefinition();

    public LocalBannerDataMapperDefinition() {
        super(2);
    }

    @NotNull
    public final LocalBannerDataMapper create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Neither argument is used beyond the null checks; registered as a single definition, this
        // runs once and the instance is reused.
        return new LocalBannerDataMapper();
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return create((Scope) object, (DefinitionParameters) object2);
    }
}
