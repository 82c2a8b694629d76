package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped definition that provides CardImagesUseCase.
 */
public final class ProviderDefinition extends LambdaBase implements BinaryFunction {

    final Scope2 koinScope;

    public ProviderDefinition(Scope2 scope2) {
        super(2);
        this.koinScope = scope2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createDefaultProvider((Scope2) obj, (ParametersHolder) obj2);
    }

    @NotNull
    public final CardImagesUseCase createDefaultProvider(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        RuntimeChecks.checkNotNullParameter(scope2, "$this$scoped");
        RuntimeChecks.checkNotNullParameter(parametersHolder, "it");
        // Prefers a CardImagesUseCase already registered in the captured scope, not the scope2
        // argument. Otherwise it builds a ConfigDataSource from CardsManagementConfiguration,
        // which is fetched with get rather than getOrNull.
        CardImagesUseCase cardImagesUseCase = (CardImagesUseCase) this.koinScope.getOrNull(KotlinClasses.of(CardImagesUseCase.class), null, null);
        return cardImagesUseCase == null ? new ConfigDataSource((CardsManagementConfiguration) this.koinScope.get(KotlinClasses.of(CardsManagementConfiguration.class), null, null)) : cardImagesUseCase;
    }
}
