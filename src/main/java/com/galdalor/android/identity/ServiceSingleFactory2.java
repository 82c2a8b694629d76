/*
 * Koin definition lambda that builds a DashboardFragmentFactory from the
 * DashboardJourneyConfiguration resolved in the calling scope. invoke adapts the untyped Function2
 * call to create by casting its two arguments.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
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
    public final DashboardFragmentFactory create(@NotNull Scope single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The configuration is looked up by class with no qualifier or parameters, so the scope
        // must be able to provide one when this runs.
        return new DashboardFragmentFactory((DashboardJourneyConfiguration) single.get(Reflection.getOrCreateKotlinClass(DashboardJourneyConfiguration.class), (Qualifier) null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }
}
