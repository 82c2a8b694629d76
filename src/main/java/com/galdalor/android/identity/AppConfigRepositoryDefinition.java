/*
 * Koin definition lambda whose typed invoke checks both arguments for null, then looks up each
 * repository dependency by class with no qualifier and no parameters. ServiceModule registers the
 * shared INSTANCE as a factory keyed by AppConfigRepository.
 */
package com.galdalor.android.identity;


import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.FlavorProvider;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds an AppConfigRepository on every get from four scope dependencies. Koin throws at get
 * time if FlavorProvider, InitialBrandStorage, BrandStorage or BuildInfo has no definition.
 */
public final class AppConfigRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so this one object can back every resolution.
     */
    public static final AppConfigRepositoryDefinition INSTANCE = new AppConfigRepositoryDefinition();

    public AppConfigRepositoryDefinition() {
        // Arity 2 matches Function2: the scope and the definition parameters.
        super(2);
    }

    @NotNull
    public final AppConfigRepository invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in constructor order, so if one throws, the later ones are
        // never attempted and no repository is built.
        return new AppConfigRepository((FlavorProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(FlavorProvider.class), null, null), (InitialBrandStorage) $this$factory.get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, null), (BrandStorage) $this$factory.get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null), (BuildInfo) $this$factory.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Untyped bridge that Koin calls; arguments of other types fail the casts with
        // ClassCastException.
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
