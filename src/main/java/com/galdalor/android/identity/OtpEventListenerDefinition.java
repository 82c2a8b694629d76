/*
 * Builds the OtpEventListener single as an OtpResultHandler over a navigator and two challenge
 * mappers resolved from the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.card_registration.JourneyNavigator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OtpEventListenerDefinition extends Lambda implements Function2 {
    public static final OtpEventListenerDefinition INSTANCE = new OtpEventListenerDefinition();

    public OtpEventListenerDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final OtpEventListener create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // JourneyNavigator is a factory definition, so this lookup creates a fresh navigator
        // around the module's journey. Because the listener itself is a single, it keeps that one
        // navigator for its lifetime. ChallengeMapper2 and ChallengeResultMapper are shared
        // singles.
        return new OtpResultHandler((JourneyNavigator) $this$single.get(Reflection.getOrCreateKotlinClass(JourneyNavigator.class), null, null), (ChallengeMapper2) $this$single.get(Reflection.getOrCreateKotlinClass(ChallengeMapper2.class), null, null), (ChallengeResultMapper) $this$single.get(Reflection.getOrCreateKotlinClass(ChallengeResultMapper.class), null, null));
    }
}
