/*
 * Gets or creates the Koin scope for the held view model. The view model's scope qualifier serves
 * both as the qualifier and, through its value, as the scope id. Invoking it again with the same
 * id returns the scope that already exists.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

public final class LaunchNotificationSettingsScopeProvider extends Lambda<Scope> implements Function0<Scope> {
    final LaunchNotificationSettingsViewModel provider;

    public LaunchNotificationSettingsScopeProvider(LaunchNotificationSettingsViewModel launchNotificationSettingsViewModel) {
        super(0);
        this.provider = launchNotificationSettingsViewModel;
    }

    @Override
    @NotNull
    public final Scope invoke() {
        // The qualifier is fetched twice, once for its value as the id and once as the qualifier
        // itself; the null argument gives the scope no source object.
        return KoinJavaComponent.getKoin().getOrCreateScope(LaunchNotificationSettingsViewModel.scopeQualifierOf(this.provider).getValue(), LaunchNotificationSettingsViewModel.scopeQualifierOf(this.provider), null);
    }
}
