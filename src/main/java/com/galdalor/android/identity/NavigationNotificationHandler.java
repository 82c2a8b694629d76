package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavigationNotificationHandler implements CardDetailDefinition {
    @NotNull
    private final NavController navController;

    /**
     * The NavController is supplied by the caller and kept for this handler's lifetime.
     */
    public NavigationNotificationHandler(@NotNull NavController navController) {
        qa9.p(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onNotification(@NotNull NotificationOrigin notificationOrigin) {
        qa9.p(notificationOrigin, "notification");
    }
}
