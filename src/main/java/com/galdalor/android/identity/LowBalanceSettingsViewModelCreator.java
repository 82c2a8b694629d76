package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Two-argument factory: a scope receiver plus the parameters holder.
 */
public final class LowBalanceSettingsViewModelCreator extends Lambda implements Function2 {

    final Scope2 scope;

    public LowBalanceSettingsViewModelCreator(Scope2 scope2) {
        super(2);
        scope = scope2;
    }

    @NotNull
    public final LowBalanceNotificationSettingsViewModel createViewModel(@NotNull Scope2 scope2, @NotNull ParametersHolder params) {
        // Screen arguments come from the first destructured parameter in params.
        LowBalanceNotificationSettingsScreenArgs screenArgs = (LowBalanceNotificationSettingsScreenArgs) ListJoinHelper.requireFirstParameter(scope2, "$this$viewModel", params, "<name for destructuring parameter 0>");
        // PaymentFlowProvider is resolved from the scope captured at construction, not from the
        // scope2 receiver.
        return new LowBalanceNotificationSettingsViewModel((PaymentFlowProvider) scope.get(Reflection.d(PaymentFlowProvider.class), null, null), screenArgs, null, 0L, 12, null);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return createViewModel((Scope2) receiver, (ParametersHolder) parameters);
    }
}
