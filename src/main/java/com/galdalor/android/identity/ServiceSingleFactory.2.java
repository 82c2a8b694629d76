package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ServiceSingleFactory extends LambdaBase implements BinaryFunction {
    public static final ServiceSingleFactory INSTANCE = new ServiceSingleFactory();

    public ServiceSingleFactory() {
        super(2);
    }

    @NotNull
    public final DashboardFragmentFactory create(@NotNull Scope2 single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DashboardFragmentFactory((DashboardJourneyConfiguration) single.get(Reflection.getOrCreateKotlinClass(DashboardJourneyConfiguration.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope2) obj, (ParametersHolder) obj2);
    }
}
