/*
 * A Koin view-model definition for the low-balance notification settings. From the definition
 * parameters it takes the screen arguments at index 0. It then builds a
 * LowBalanceNotificationSettingsViewModel with those arguments and a PaymentFlowProvider looked up
 * in the scope captured at construction.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LowBalanceSettingsViewModelCreator extends Lambda implements Function2 {

    final Scope scope;

    public LowBalanceSettingsViewModelCreator(Scope scope2) {
        super(2);
        scope = scope2;
    }

    @NotNull
    public final LowBalanceNotificationSettingsViewModel createViewModel(@NotNull Scope scope2, @NotNull DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Index 0 must hold a LowBalanceNotificationSettingsScreenArgs, or the cast fails.
        LowBalanceNotificationSettingsScreenArgs screenArgs = (LowBalanceNotificationSettingsScreenArgs) params.get(0);
        // The provider is resolved from the scope captured at construction. The receiver scope
        // passed to invoke is only checked for null.
        return new LowBalanceNotificationSettingsViewModel((PaymentFlowProvider) scope.get(Reflection.getOrCreateKotlinClass(PaymentFlowProvider.class), null, null), screenArgs, null, 0L, 12, null);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return createViewModel((Scope) receiver, (DefinitionParameters) parameters);
    }
}
