/*
 * A Koin singleton factory, shared as one INSTANCE, that builds the RemoteDataSource as a
 * PreferenceRepository over the SpendAlertsClientApi resolved from the calling scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.spendAlertsClient.api.SpendAlertsClientApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SpendAlertsServiceFactory extends Lambda implements Function2 {
    public static final SpendAlertsServiceFactory INSTANCE = new SpendAlertsServiceFactory();


    public SpendAlertsServiceFactory() {
        super(2);
    }

    @NotNull
    public final RemoteDataSource createSpendAlertsService(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter((Object) $this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // The API is fetched by type with no qualifier or parameters, and Koin throws if it is not
        // registered. The declared return type is RemoteDataSource, which is the type
        // ServicesKoinModule registers.
        return new PreferenceRepository((SpendAlertsClientApi) $this$single.get(Reflection.getOrCreateKotlinClass(SpendAlertsClientApi.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // This is the Function2 entry point Koin calls. It casts both arguments before delegating.
        return this.createSpendAlertsService((Scope) scope, (DefinitionParameters) parameters);
    }
}
