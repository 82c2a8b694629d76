/*
 * Supplies Koin definition parameters that hold the NavController found for a notification list
 * screen.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.engagementchannels.notifications.screen.notification_list.NotificationListScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationNavControllerProvider extends Lambda implements Function0 {
    final NotificationListScreen screen;
    
    public NotificationNavControllerProvider(NotificationListScreen screen) {
        super(0);
        this.screen = screen;
    }
    
    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController throws IllegalStateException when the screen is not hosted in a
        // navigation graph, so this should run only after the screen is attached; a new parameters
        // object is built on each call.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
