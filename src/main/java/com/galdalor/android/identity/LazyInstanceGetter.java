package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class LazyInstanceGetter extends BaseLambda implements Function0 {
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
