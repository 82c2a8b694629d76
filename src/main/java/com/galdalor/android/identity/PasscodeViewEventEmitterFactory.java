/*
 * Builds the PasscodeViewEventEmitter Single from the scope's BBIdentityAuthClient and Context.
 * The navigator and the create, change and create-new passcode view models all resolve this one
 * instance.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.content.Context;

import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PasscodeViewEventEmitterFactory extends Lambda implements Function2 {
    public static final PasscodeViewEventEmitterFactory INSTANCE = new PasscodeViewEventEmitterFactory();

    public PasscodeViewEventEmitterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final PasscodeViewEventEmitter create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Whichever of those consumers is resolved first triggers creation. The client and Context
        // captured at that moment are kept for the container's life, and a missing definition for
        // either makes get throw.
        return new PasscodeViewEventEmitter((BBIdentityAuthClient)$this$single.get(Reflection.getOrCreateKotlinClass(BBIdentityAuthClient.class), null, null), (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
