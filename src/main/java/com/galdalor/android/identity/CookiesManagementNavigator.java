/*
 * Reacts to the cookies consent banner being shown or hidden during app start-up by opening the
 * cookies management dialog. This only happens while the navigation controller sits on the
 * version-management journey. Showing the banner selects the registration consent flow, and hiding
 * it selects the login consent flow.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.galdalor.android.cookies_management.ui.CookiesManagementFlow;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CookiesManagementNavigator implements CookiesManagementListener {
    @NotNull
    private final NavController navController;

    public CookiesManagementNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    /**
     * Returns false when there is no current destination, for example on an empty back stack, and
     * true only when the destination id is the version-management journey.
     */
    private final boolean isOnVersionManagementDestination() {
        NavDestination destination = this.navController.getCurrentDestination();
        return destination != null
                && destination.getId() == com.zaldedor.mobile.R.id.versionManagementJourney;
    }

    @Override
    public void onShow() {
        // Outside that destination the call is ignored, so the dialog never opens on top of other
        // screens.
        if (this.isOnVersionManagementDestination()) {
            NavController navController = this.navController;
            // On show, the dialog is started in the registration consent flow.
            ActionAppInitToCookiesManagementDialog action = AppInitDirections.actionAppInitToCookiesManagement(CookiesManagementFlow.GET_USER_CONSENT_REGISTRATION_FLOW);
            // A null action from the generated directions throws NullPointerException here instead
            // of reaching navigate.
            Intrinsics.checkNotNullExpressionValue(action, "actionAppInitToCookiesMa…RATION_FLOW\n            )");
            navController.navigate(action);
        }

    }

    @Override
    public void onHide() {
        if (this.isOnVersionManagementDestination()) {
            NavController navController = this.navController;
            // On hide, the same dialog is started instead in the login consent flow.
            ActionAppInitToCookiesManagementDialog action = AppInitDirections.actionAppInitToCookiesManagement(CookiesManagementFlow.GET_USER_CONSENT_LOGIN_FLOW);
            Intrinsics.checkNotNullExpressionValue(action, "actionAppInitToCookiesMa…_LOGIN_FLOW\n            )");
            navController.navigate(action);
        }

    }
}
