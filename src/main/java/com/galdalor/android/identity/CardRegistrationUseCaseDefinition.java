/*
 * Provides the CardRegistrationUseCaseOld single as a RegistrationUseCaseImpl assembled from four
 * collaborators resolved from the scope. CardRegistrationModule declares none of the four, so the
 * container must get them from other loaded modules.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCaseOld;
import com.zaldedor.mobile.card_registration.domain.usecase.registration.RegistrationUseCaseImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardRegistrationUseCaseDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance that CardRegistrationModule uses as the definition body.
     */
    public static final CardRegistrationUseCaseDefinition INSTANCE = new CardRegistrationUseCaseDefinition();

    public CardRegistrationUseCaseDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final CardRegistrationUseCaseOld create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right: JsonMapper, CredentialsStorage,
        // BackbaseInitializer, ConfigRepository. If any lookup throws, no use case is created or
        // cached, so the next lookup tries again from the start.
        return new RegistrationUseCaseImpl((JsonMapper) $this$single.get(Reflection.getOrCreateKotlinClass(JsonMapper.class), null, null), (CredentialsStorage) $this$single.get(Reflection.getOrCreateKotlinClass(CredentialsStorage.class), null, null), (BackbaseInitializer) $this$single.get(Reflection.getOrCreateKotlinClass(BackbaseInitializer.class), null, null), (ConfigRepository) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
    }
}
