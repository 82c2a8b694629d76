/*
 * Supplies Koin definition parameters for a PartySelectionFragment. Each invoke wraps one
 * PartySelection.Params built from the fragment's nav-args request, configuration, router, use
 * case and event emitter, plus a PartySelectionResultHandler bound to the same fragment.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PartySelectionParamsProvider extends Lambda implements Function0 {
    final PartySelectionFragment owner;

    public PartySelectionParamsProvider(PartySelectionFragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // Nothing is cached: a new Params and a new result handler are built on every call.
        return DefinitionParametersKt.parametersOf(new PartySelection.Params(
                PartySelectionFragment.accessNavArgs(owner).getRequest(),
                PartySelectionFragment.accessConfiguration(owner),
                PartySelectionFragment.accessRouter(owner),
                new PartySelectionResultHandler(this.owner),
                PartySelectionFragment.accessUseCase(owner),
                PartySelectionFragment.accessEventEmitter(owner)));
    }
}
