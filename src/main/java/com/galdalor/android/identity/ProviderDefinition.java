/*
 * Supplies a scoped CardImagesUseCase. One already registered in the captured Koin scope is
 * returned as is; otherwise a ConfigDataSource is built from the scope's
 * CardsManagementConfiguration.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderDefinition extends Lambda implements Function2 {

    final Scope koinScope;

    public ProviderDefinition(Scope scope2) {
        super(2);
        this.koinScope = scope2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createDefaultProvider((Scope) obj, (DefinitionParameters) obj2);
    }

    @NotNull
    public final CardImagesUseCase createDefaultProvider(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves from the scope captured at construction, not from the scope argument, which,
        // like the parameters, is only null-checked.
        CardImagesUseCase cardImagesUseCase = (CardImagesUseCase) this.koinScope.getOrNull(Reflection.getOrCreateKotlinClass(CardImagesUseCase.class), null, null);
        // The configuration is fetched only on the fallback path, and Koin's get throws if it
        // cannot be resolved.
        return cardImagesUseCase == null ? new ConfigDataSource((CardsManagementConfiguration) this.koinScope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null)) : cardImagesUseCase;
    }
}
