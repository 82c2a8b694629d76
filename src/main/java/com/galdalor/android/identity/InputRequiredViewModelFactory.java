/*
 * Builds InputRequiredViewModel for a view-model Factory definition, resolving ContextWorker, the
 * InputRequiredViewEventEmitter Single, IdentityConfiguration and IdentityFlowManager on every
 * call.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.journey.authentication.ContextWorker;

import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredViewEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class InputRequiredViewModelFactory extends Lambda implements Function2 {
    public static final InputRequiredViewModelFactory INSTANCE = new InputRequiredViewModelFactory();

    public InputRequiredViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final InputRequiredViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call yields a new view model, but three of its four collaborators (ContextWorker,
        // the emitter and the flow manager) are Singles, so any state they hold is shared with the
        // other screens that resolve them. IdentityConfiguration is not defined in IdentityModule
        // and must come from another loaded module.
        return new InputRequiredViewModel((ContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContextWorker.class), null, null), (InputRequiredViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(InputRequiredViewEventEmitter.class), null, null), (IdentityConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, null), (IdentityFlowManager)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), null, null));
    }
}
