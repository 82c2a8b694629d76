/*
 * Builds the UpdatePasswordEventEmitter Single from the scope's BBIdentityAuthClient and Context.
 * AuthenticationViewModel, TermsAndConditionsViewModel and UpdatePasswordViewModel all resolve
 * this one instance.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.content.Context;

import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UpdatePasswordEventEmitterFactory extends Lambda implements Function2 {
    public static final UpdatePasswordEventEmitterFactory INSTANCE = new UpdatePasswordEventEmitterFactory();

    public UpdatePasswordEventEmitterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final UpdatePasswordEventEmitter create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The first of those three view models to be resolved triggers construction. Afterwards
        // the cached emitter, holding the client and Context captured at that moment, is handed to
        // each new view model, and both lookups throw if their type is unregistered.
        return new UpdatePasswordEventEmitter((BBIdentityAuthClient)$this$single.get(Reflection.getOrCreateKotlinClass(BBIdentityAuthClient.class), null, null), (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
