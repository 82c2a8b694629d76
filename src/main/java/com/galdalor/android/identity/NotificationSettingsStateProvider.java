/*
 * Zero-argument function that wraps the screen's arguments in DefinitionParameters each time it is
 * called.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationSettingsStateProvider extends Lambda implements Function0 {
    final CustomNotificationSettingsScreen screen;

    public NotificationSettingsStateProvider(CustomNotificationSettingsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The arguments are read when invoke runs, not when the provider is built.
        return DefinitionParametersKt.parametersOf(CustomNotificationSettingsScreen.getArgs(this.screen));
    }
}
