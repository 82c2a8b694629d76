/*
 * Builds the BiometricViewEventEmitter Single from the scope's BBIdentityAuthClient and Context.
 * IdentityJourneyNavigator and BiometricLoginViewModel both resolve it, so they share this one
 * emitter.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.content.Context;

import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BiometricViewEventEmitterFactory extends Lambda implements Function2 {
    public static final BiometricViewEventEmitterFactory INSTANCE = new BiometricViewEventEmitterFactory();

    public BiometricViewEventEmitterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final BiometricViewEventEmitter create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups are unqualified and succeed only if a definition answers to that exact
        // type. Because the result is cached as a Single, the client and Context captured on first
        // resolution stay with the emitter for the container's life.
        return new BiometricViewEventEmitter((BBIdentityAuthClient)$this$single.get(Reflection.getOrCreateKotlinClass(BBIdentityAuthClient.class), null, null), (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
