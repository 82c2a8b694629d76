/*
 * Supplies Koin definition parameters for the custom notification settings screen by looking up
 * the screen fragment's NavController when invoked and wrapping it as the only parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider11 extends Lambda implements Function0 {

    final CustomNotificationSettingsScreen screen;

    public NavControllerProvider11(CustomNotificationSettingsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController throws when the fragment has no NavController, so this must run while
        // the screen is hosted in a navigation graph.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
