/*
 * Provides the CryptoService single, the hub of the card registration graph, as a
 * CardRegistrationRepository built from eleven resolved collaborators. Six other singles in
 * CardRegistrationModule resolve CryptoService, so they all share the instance created here on
 * first lookup.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CryptoServiceDefinition extends Lambda implements Function2 {
    public static final CryptoServiceDefinition INSTANCE = new CryptoServiceDefinition();

    public CryptoServiceDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final CryptoService create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The eleven lookups run left to right, each with no qualifier or parameters. Ten are
        // declared in CardRegistrationModule and are built on demand if not yet cached;
        // AnalyticsSetup, resolved last, must come from another loaded module. If any lookup
        // throws, nothing is cached, and the next CryptoService request, or the first request for
        // any type built on it, starts the chain again.
        return new CardRegistrationRepository((CardRegistrationApi) $this$single.get(Reflection.getOrCreateKotlinClass(CardRegistrationApi.class), null, null), (CardCredentialsHandler) $this$single.get(Reflection.getOrCreateKotlinClass(CardCredentialsHandler.class), null, null), (BackbaseConfig) $this$single.get(Reflection.getOrCreateKotlinClass(BackbaseConfig.class), null, null), (ChallengeMapper2) $this$single.get(Reflection.getOrCreateKotlinClass(ChallengeMapper2.class), null, null), (HttpErrorMapper) $this$single.get(Reflection.getOrCreateKotlinClass(HttpErrorMapper.class), null, null), (CreditCardInfoMapper) $this$single.get(Reflection.getOrCreateKotlinClass(CreditCardInfoMapper.class), null, null), (UserCredentialsMapper) $this$single.get(Reflection.getOrCreateKotlinClass(UserCredentialsMapper.class), null, null), (CreateCredentialsErrorMapper) $this$single.get(Reflection.getOrCreateKotlinClass(CreateCredentialsErrorMapper.class), null, null), (CardRegistrationErrorMapper) $this$single.get(Reflection.getOrCreateKotlinClass(CardRegistrationErrorMapper.class), null, null), (OtpHttpErrorMapper) $this$single.get(Reflection.getOrCreateKotlinClass(OtpHttpErrorMapper.class), null, null), (AnalyticsSetup) $this$single.get(Reflection.getOrCreateKotlinClass(AnalyticsSetup.class), null, null));
    }
}
