package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.engagementclient1.api.SelectBannerApi;

import org.jetbrains.annotations.NotNull;

public final class SelectBannerRepositoryDefinition extends LambdaBase implements BinaryFunction {
    public static final SelectBannerRepositoryDefinition INSTANCE = new SelectBannerRepositoryDefinition();

    public SelectBannerRepositoryDefinition() {
        super(2);
    }

    @NotNull
    public final SelectedBannerSource create(@NotNull Scope2 scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Five dependencies are resolved by type in constructor order. All but SelectBannerApi are
        // singles from SelectBannerModule, so they are shared with any other user of those types.
        // A missing definition makes creation fail.
        return new SelectBannerRepository((SelectBannerApi) scope.get(Reflection.getOrCreateKotlinClass(SelectBannerApi.class), null, null), (BannerMemoryStorage) scope.get(Reflection.getOrCreateKotlinClass(BannerMemoryStorage.class), null, null), (SelectBannerParamsFactory) scope.get(Reflection.getOrCreateKotlinClass(SelectBannerParamsFactory.class), null, null), (BannerUrlMapper) scope.get(Reflection.getOrCreateKotlinClass(BannerUrlMapper.class), null, null), (LocalBannerDataMapper) scope.get(Reflection.getOrCreateKotlinClass(LocalBannerDataMapper.class), null, null));
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return create((Scope2) object, (ParametersHolder) object2);
    }
}
