/*
 * Koin definition lambda that builds a BannerUrlMapper around the AdvertisingPreferences resolved
 * from the given scope; invoke casts its untyped arguments to Scope and DefinitionParameters and
 * delegates to create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BannerUrlMapperDefinition extends Lambda implements Function2 {
    public static final BannerUrlMapperDefinition INSTANCE = new BannerUrlMapperDefinition();

    public BannerUrlMapperDefinition() {
        super(2);
    }

    @NotNull
    public final BannerUrlMapper create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The parameters are checked but not used, and the lookup has no qualifier, so an
        // unqualified AdvertisingPreferences definition must be reachable from the scope.
        return new BannerUrlMapper((AdvertisingPreferences) scope.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
