package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class BannerUrlMapperDefinition extends LambdaBase implements BinaryFunction {
    public static final BannerUrlMapperDefinition INSTANCE = new BannerUrlMapperDefinition();

    public BannerUrlMapperDefinition() {
        super(2);
    }

    @NotNull
    public final BannerUrlMapper create(@NotNull Scope2 scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // AdvertisingPreferences is resolved by type without a qualifier; creating the mapper
        // fails if no such definition is loaded.
        return new BannerUrlMapper((AdvertisingPreferences) scope.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null));
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return create((Scope2) object, (ParametersHolder) object2);
    }
}
