/*
 * Backs the view-model Factory definition keyed on SessionDetailsViewModel, combining the
 * session-details emitter Single with the Application.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.galdalor.android.identity.journey.oob_authentication.SessionDetailsViewEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionDetailsViewModelFactory extends Lambda implements Function2 {
    public static final SessionDetailsViewModelFactory INSTANCE = new SessionDetailsViewModelFactory();

    public SessionDetailsViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final SessionDetailsViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Application is resolved by its own class rather than as Context, so a definition
        // answering to Application is required. Among the view-model factories here, this is the
        // only one that passes the Application directly. Each resolution gives a new view model
        // around the shared emitter.
        return new SessionDetailsViewModel((SessionDetailsViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SessionDetailsViewEventEmitter.class), null, null), (Application)$this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
