/*
 * Builds the IdentityJourneyNavigator Single. Five collaborators come from the scope: Context, the
 * biometric and passcode emitters, IdentityFlowManager and IdentityConfiguration. The rest are
 * created on the spot. Because these emitters and the flow manager are Singles, the navigator
 * holds the same objects the view models resolve.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthSecurityManagerFactory extends Lambda implements Function2 {
    public static final AuthSecurityManagerFactory INSTANCE = new AuthSecurityManagerFactory();

    public AuthSecurityManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final IdentityJourneyNavigator create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The AuthenticationReasonMapper and the three empty LinkedHashSet instances are new on
        // each call, and a Single definition runs once per container, so one navigator owns one
        // set of each. Keep the argument order: the three sets share a raw type, so swapping two
        // of them still compiles.
        return new IdentityJourneyNavigator((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (BiometricViewEventEmitter)$this$single.get(Reflection.getOrCreateKotlinClass(BiometricViewEventEmitter.class), null, null), (PasscodeViewEventEmitter)$this$single.get(Reflection.getOrCreateKotlinClass(PasscodeViewEventEmitter.class), null, null), (IdentityFlowManager)$this$single.get(Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), null, null), (IdentityConfiguration)$this$single.get(Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, null), new AuthenticationReasonMapper(), new java.util.LinkedHashSet(), new java.util.LinkedHashSet(), new java.util.LinkedHashSet());
    }
}
