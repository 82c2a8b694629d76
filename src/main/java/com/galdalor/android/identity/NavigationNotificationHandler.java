/*
 * Holds a NavController and implements onNotification, which only checks that the notification is
 * non-null and throws otherwise.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationNotificationHandler implements CardDetailDefinition {
    @NotNull
    private final NavController navController;

    public NavigationNotificationHandler(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onNotification(@NotNull NotificationOrigin notificationOrigin) {
        Intrinsics.checkNotNullParameter(notificationOrigin, "notification");
    }
}
