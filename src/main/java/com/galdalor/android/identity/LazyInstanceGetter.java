/*
 * Zero-argument Kotlin function that returns the settings configuration held by an
 * AccountNotificationSettingsViewModel.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class LazyInstanceGetter extends Lambda implements Function0 {
    final AccountNotificationSettingsViewModel viewModel;

    public LazyInstanceGetter(AccountNotificationSettingsViewModel accountNotificationSettingsViewModel) {
        super(0);
        this.viewModel = accountNotificationSettingsViewModel;
    }

    @Override
    @NotNull
    public final AccountNotificationSettingsConfiguration invoke() {
        // Reads through the view model on every invoke and caches nothing, so a changed
        // configuration is seen on the next call.
        return AccountNotificationSettingsViewModel.getConfiguration(this.viewModel).getSettingsConfiguration();
    }
}
