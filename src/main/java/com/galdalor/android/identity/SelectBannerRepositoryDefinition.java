/*
 * Koin definition lambda that assembles a SelectBannerRepository from five dependencies resolved
 * from the scope and returns it typed as SelectedBannerSource; invoke casts its untyped arguments
 * and delegates to create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.client.gen2.engagementclient1.api.SelectBannerApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SelectBannerRepositoryDefinition extends Lambda implements Function2 {
    public static final SelectBannerRepositoryDefinition INSTANCE = new SelectBannerRepositoryDefinition();

    public SelectBannerRepositoryDefinition() {
        super(2);
    }

    @NotNull
    public final SelectedBannerSource create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Dependencies are resolved in argument order: API, storage, params factory, URL mapper
        // and data mapper. Each is an unqualified lookup, and the first one with no definition
        // aborts creation. The last four are single definitions registered by SelectBannerModule,
        // so the repository shares those instances.
        return new SelectBannerRepository((SelectBannerApi) scope.get(Reflection.getOrCreateKotlinClass(SelectBannerApi.class), null, null), (BannerMemoryStorage) scope.get(Reflection.getOrCreateKotlinClass(BannerMemoryStorage.class), null, null), (SelectBannerParamsFactory) scope.get(Reflection.getOrCreateKotlinClass(SelectBannerParamsFactory.class), null, null), (BannerUrlMapper) scope.get(Reflection.getOrCreateKotlinClass(BannerUrlMapper.class), null, null), (LocalBannerDataMapper) scope.get(Reflection.getOrCreateKotlinClass(LocalBannerDataMapper.class), null, null));
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return create((Scope) object, (DefinitionParameters) object2);
    }
}
