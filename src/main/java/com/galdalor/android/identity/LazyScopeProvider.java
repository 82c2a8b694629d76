package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the Koin scope named by the view model's qualifier. A second call gets the existing
 * scope instead of a new one.
 */
public final class LazyScopeProvider extends LambdaBase implements Function0 {
    final LaunchNotificationSettingsViewModel provider;

    public LazyScopeProvider(LaunchNotificationSettingsViewModel launchNotificationSettingsViewModel) {
        super(0);
        this.provider = launchNotificationSettingsViewModel;
    }

    @Override
    @NotNull
    public final Scope2 invoke() {
        return KoinServiceLocator.getKoin().getOrCreateScope(LaunchNotificationSettingsViewModel.scopeQualifierOf(this.provider).getValue(), LaunchNotificationSettingsViewModel.scopeQualifierOf(this.provider));
    }
}
