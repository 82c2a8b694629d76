/*
 * Koin lambda that builds the CardManagerService as a PushProvisioningServiceImpl. The
 * implementation is wired from five types looked up in the scope: wallet gateway, digitise data
 * source, card data store, request factory and response mapper.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardManagerServiceFactory extends Lambda implements Function2 {

    public static final CardManagerServiceFactory instance = new CardManagerServiceFactory();

    public CardManagerServiceFactory() {
        super(2);
    }

    @NotNull
    public final CardManagerService create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes no qualifier and no parameters, so it takes the default definition of
        // its type. ModuleDefinitions registers this lambda as Single, so these five are resolved
        // once and then kept inside the shared service.
        return new PushProvisioningServiceImpl(
                (WalletProvisioningGateway) $this$single.get(Reflection.getOrCreateKotlinClass(WalletProvisioningGateway.class), null, null),
                (DigitiseCardDataSource) $this$single.get(Reflection.getOrCreateKotlinClass(DigitiseCardDataSource.class), null, null),
                (CardDataStore) $this$single.get(Reflection.getOrCreateKotlinClass(CardDataStore.class), null, null),
                (ProvisioningRequestFactory) $this$single.get(Reflection.getOrCreateKotlinClass(ProvisioningRequestFactory.class), null, null),
                (DigitiseResponseMapper) $this$single.get(Reflection.getOrCreateKotlinClass(DigitiseResponseMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
