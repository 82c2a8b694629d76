/*
 * Koin definition function that creates a ChangePinViewModel. It takes the ChangePinParams from
 * the first definition parameter and resolves a SuspendHandler from the captured scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer2 extends Lambda implements Function2 {
    final Scope scope;

    public ViewModelInitializer2(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final ChangePinViewModel createViewModel(@NotNull Scope viewModel, @NotNull DefinitionParameters args) {
        ChangePinParams id = (ChangePinParams) StringBuilders.checkedFirstParameter(viewModel, "$this$viewModel", args, "<name for destructuring parameter 0>");
        // The handler comes from the captured scope, not from the receiver scope passed in; the
        // last four arguments go to the constructor as given.
        return new ChangePinViewModel((SuspendHandler) this.scope.get(Reflection.getOrCreateKotlinClass(SuspendHandler.class), null, null), id, null, 0L, 12, null);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casts both generic arguments, so wrong types throw ClassCastException.
        return createViewModel((Scope) p1, (DefinitionParameters) p2);
    }
}
