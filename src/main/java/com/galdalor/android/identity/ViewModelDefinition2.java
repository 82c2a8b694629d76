/*
 * Koin definition function that builds a NotificationsViewModel. It takes the
 * PaymentDetailProvider from the scope captured at construction, not from the scope passed to
 * invoke, and does not read the definition parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelDefinition2 extends Lambda implements Function2 {
    final Scope $this_viewModel$inlined;

    public ViewModelDefinition2(Scope scope) {
        super(2);
        this.$this_viewModel$inlined = scope;
    }

    @NotNull
    public final NotificationsViewModel invoke(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationsViewModel((PaymentDetailProvider) this.$this_viewModel$inlined.get(Reflection.getOrCreateKotlinClass(PaymentDetailProvider.class), null, null), null, 0, 0, 14, null);
    }

    /**
     * Untyped bridge that casts both arguments and delegates to the typed invoke, so a wrong
     * argument type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (DefinitionParameters) o1);
    }
}
