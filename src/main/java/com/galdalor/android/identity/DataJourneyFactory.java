/*
 * Produces the identity configuration from three inputs: the brand and the setup-complete flag,
 * both read from the root scope, and an AuthenticationActionsProvider resolved from the scope the
 * definition runs in. These go to AuthenticationConfigurations.createAuthenticationFlow in that
 * order. invoke casts its two arguments and forwards them to createDataJourney.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.BrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class DataJourneyFactory extends Lambda implements Function2 {
    public static final DataJourneyFactory INSTANCE = new DataJourneyFactory();

    public DataJourneyFactory() {
        super(2);
    }

    @NotNull
    public final IdentityConfiguration createDataJourney(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        AuthenticationConfigurations authenticationConfigurations = AuthenticationConfigurations.INSTANCE;
        Brand brand = ((BrandStorage) scope.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null)).getBrand();
        // The flag is copied as a primitive boolean when the definition runs, so a later change in
        // AdvertisingPreferences does not alter the configuration this call returns.
        boolean isSetupComplete = ((AdvertisingPreferences) scope.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null)).isSetupComplete();
        // Unlike the two values above, the provider comes from the current scope, so it can differ
        // between scopes.
        AuthenticationActionsProvider authenticationFlowHandler = (AuthenticationActionsProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationActionsProvider.class), null, null);
        return authenticationConfigurations.createAuthenticationFlow(brand, isSetupComplete, authenticationFlowHandler);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createDataJourney((Scope) obj, (DefinitionParameters) obj2);
    }
}
