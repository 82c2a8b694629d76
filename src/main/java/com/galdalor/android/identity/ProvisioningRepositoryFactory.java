/*
 * Koin factory lambda that returns a DigitiseCardRepositoryImpl as the DigitiseCardDataSource. The
 * repository is wired from the scope's DigitiseCardClient and CallResultMapper.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.datasource.digitise.DigitiseCardClient;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProvisioningRepositoryFactory extends Lambda implements Function2 {

    public static final ProvisioningRepositoryFactory instance = new ProvisioningRepositoryFactory();

    public ProvisioningRepositoryFactory() {
        super(2);
    }

    @NotNull
    public final DigitiseCardDataSource create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups go to factory definitions, so every repository gets its own new client and
        // mapper; if either type cannot be resolved, this lookup fails.
        return new DigitiseCardRepositoryImpl(
                (DigitiseCardClient) $this$factory.get(Reflection.getOrCreateKotlinClass(DigitiseCardClient.class), null, null),
                (CallResultMapper) $this$factory.get(Reflection.getOrCreateKotlinClass(CallResultMapper.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
