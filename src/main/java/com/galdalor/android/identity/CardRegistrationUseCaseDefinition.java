package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCaseOld;
import com.zaldedor.mobile.card_registration.domain.usecase.registration.RegistrationUseCaseImpl;

import org.jetbrains.annotations.NotNull;

public final class CardRegistrationUseCaseDefinition extends LambdaBase implements BinaryFunction {
    public static final CardRegistrationUseCaseDefinition INSTANCE = new CardRegistrationUseCaseDefinition();

    public CardRegistrationUseCaseDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Builds RegistrationUseCaseImpl under the CardRegistrationUseCaseOld type. None of its four
     * dependencies (JsonMapper, CredentialsStorage, BackbaseInitializer, ConfigRepository) is
     * declared in CardRegistrationModule. Each must come from another loaded module, or the first
     * resolution fails.
     */
    @NotNull
    public final CardRegistrationUseCaseOld create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RegistrationUseCaseImpl((JsonMapper) $this$single.resolve(Reflection.getOrCreateKotlinClass(JsonMapper.class), null, null), (CredentialsStorage) $this$single.resolve(Reflection.getOrCreateKotlinClass(CredentialsStorage.class), null, null), (BackbaseInitializer) $this$single.resolve(Reflection.getOrCreateKotlinClass(BackbaseInitializer.class), null, null), (ConfigRepository) $this$single.resolve(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
    }
}
