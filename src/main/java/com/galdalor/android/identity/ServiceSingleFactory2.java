package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceSingleFactory2 extends Lambda implements Function2 {
    public static final ServiceSingleFactory2 INSTANCE = new ServiceSingleFactory2();

    public ServiceSingleFactory2() {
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
