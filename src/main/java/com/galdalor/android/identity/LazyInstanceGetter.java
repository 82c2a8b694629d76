package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class LazyInstanceGetter extends BaseLambda implements NoArgFunction {
    final AccountNotificationSettingsViewModel viewModel;

    public LazyInstanceGetter(AccountNotificationSettingsViewModel accountNotificationSettingsViewModel) {
        // 0 is the arity, matching the no-argument invoke.
        super(0);
        this.viewModel = accountNotificationSettingsViewModel;
    }

    @Override
    @NotNull
    public final AccountNotificationSettingsConfiguration invoke() {
        return AccountNotificationSettingsViewModel.getConfiguration(this.viewModel).getSettingsConfiguration();
    }
}
