/*
 * Routes navigation between two NavControllers. Action ids in a fixed set go to the more-menu
 * controller, and every other id goes to the app-level controller. The set is built once in the
 * constructor and never changes.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.navigation.NavController;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuNavigator implements NavigationListener {

    @NotNull
    private final NavController navController;

    @NotNull
    private final NavController appNavController;

    @NotNull
    private final Set<Integer> moreMenuDestinations;

    public MoreMenuNavigator(@NotNull NavController navController, @NotNull NavController appNavController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(appNavController, "appNavController");
        this.navController = navController;
        this.appNavController = appNavController;
        // Nine action ids, two of them from the settings-more menu. A new more-menu action not
        // added here is sent to the app controller instead.
        this.moreMenuDestinations = SetsKt.setOf(new Integer[]{com.galdalor.android.retail.journey.app.universal.R.id.action_moreMenu_to_financialInsightsJourney, com.galdalor.android.retail.journey.app.universal.R.id.action_moreMenu_to_pocketsJourney, com.galdalor.android.retail.journey.app.universal.R.id.action_moreMenu_to_contactsJourney, com.galdalor.android.retail.journey.app.universal.R.id.action_moreMenu_to_localeSelectorJourney, com.galdalor.android.retail.journey.app.universal.R.id.action_moreMenu_to_settingsMoreJourney, com.galdalor.android.retail.journey.app.universal.R.id.action_settingsMoreMenu_to_userProfileJourney, com.galdalor.android.retail.journey.app.universal.R.id.action_settingsMoreMenu_to_enableBiometrics, com.galdalor.android.retail.journey.app.universal.R.id.action_moreMenu_to_placesJourney, com.galdalor.android.retail.journey.app.universal.R.id.action_moreMenu__to_messagesJourney});
    }

    /**
     * For example, action_moreMenu_to_pocketsJourney is in the set and goes to navController,
     * while any unlisted id goes to appNavController. The id is boxed to match the Integer set,
     * and args pass through unchanged, null included.
     */
    @Override // com.galdalor.android.identity.NavigationListener
    public void navigate(int destinationId, @Nullable Bundle args) {
        (this.moreMenuDestinations.contains(Integer.valueOf(destinationId)) ? this.navController : this.appNavController).navigate(destinationId, args);
    }
}
