/*
 * Builds the OtpViewEventEmitter Single from the scope's BBIdentityAuthClient and Context. Five
 * view-model factories resolve it, so all of them hold this one emitter.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.content.Context;

import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OtpViewEventEmitterFactory extends Lambda implements Function2 {
    public static final OtpViewEventEmitterFactory INSTANCE = new OtpViewEventEmitterFactory();

    public OtpViewEventEmitterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final OtpViewEventEmitter create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The emitter is created on the first resolution by any of those view models. The client
        // and Context it captures then stay fixed for the container's life, and each lookup throws
        // if its type has no definition.
        return new OtpViewEventEmitter((BBIdentityAuthClient)$this$single.get(Reflection.getOrCreateKotlinClass(BBIdentityAuthClient.class), null, null), (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
