/*
 * Builds the InputRequiredViewEventEmitter Single from the BBIdentityAuthClient and Context in the
 * scope. InputRequiredViewModel and AuthenticationViewModel both resolve this one emitter.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.content.Context;

import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredViewEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class InputRequiredViewEventEmitterFactory extends Lambda implements Function2 {
    public static final InputRequiredViewEventEmitterFactory INSTANCE = new InputRequiredViewEventEmitterFactory();

    public InputRequiredViewEventEmitterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final InputRequiredViewEventEmitter create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Because the definition is a Single, the auth client and Context captured here stay with
        // the emitter for the container's life. Both lookups are unqualified and throw if nothing
        // answers to that type.
        return new InputRequiredViewEventEmitter((BBIdentityAuthClient)$this$single.get(Reflection.getOrCreateKotlinClass(BBIdentityAuthClient.class), null, null), (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
