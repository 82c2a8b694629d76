/*
 * Moves from the notification list screen to the notification settings screen by triggering the
 * navigation action between them on the held NavController.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsNavigator implements NotificationListState {
    @NotNull
    private final NavController navController;

    public NotificationSettingsNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate() {
        // No arguments bundle is passed, and the action id comes from the notifications journey
        // graph, so the controller must currently be on a destination in that graph that offers
        // this action.
        NavigationHelper.navigateWithDefaults(this.navController, com.galdalor.engagementchannels.notifications.R.id.notificationsJourney_action_notificationListScreen_to_notificationSettingsScreen, null, 2, null);
    }
}
