/*
 * Builds the SessionDetailsViewEventEmitter Single from the scope's BBIdentityAuthClient and
 * Context. SessionDetailsViewModelFactory resolves it for each new session-details view model.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.content.Context;

import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.journey.oob_authentication.SessionDetailsViewEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionDetailsViewEventEmitterFactory extends Lambda implements Function2 {
    public static final SessionDetailsViewEventEmitterFactory INSTANCE = new SessionDetailsViewEventEmitterFactory();

    public SessionDetailsViewEventEmitterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final SessionDetailsViewEventEmitter create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups are unqualified, and the instance is cached after the first call, so every
        // new SessionDetailsViewModel is handed this same emitter. A missing definition for either
        // type makes get throw.
        return new SessionDetailsViewEventEmitter((BBIdentityAuthClient)$this$single.get(Reflection.getOrCreateKotlinClass(BBIdentityAuthClient.class), null, null), (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
