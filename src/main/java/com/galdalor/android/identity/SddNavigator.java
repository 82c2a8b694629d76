package com.galdalor.android.identity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.navigation.NavController;

import com.zaldedor.mobile.R;
import com.zaldedor.mobile.sdd.SddJourneyRouter;
import com.zaldedor.mobile.sdd.presentation.model.LocalSddConfigurationViewItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The host side of the SDD journey, used when the journey runs without its inner flow: the
 * screens hand their navigation to this object, which drives the main activity's NavController
 * from the bottom menu.
 */
public final class SddNavigator implements SddNavigation {
    @NotNull
    private final Context context;
    @NotNull
    private final NavController navController;
    @NotNull
    private final SddJourneyRouter router;

    public SddNavigator(@NotNull Context context, @NotNull NavController navController, @NotNull SddJourneyRouter router) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.context = context;
        this.navController = navController;
        this.router = router;
    }

    /**
     * The own accounts' add-account tap outside the inner flow: the activation screen above the bottom menu, in the
     * inner flow (as AppSddJourneyRouter.openOwnAccounts opens it).
     */
    @Override
    public void onBack() {
        Bundle args = new Bundle();
        args.putBoolean("ARG_INNER_FLOW_ENABLED", true);
        this.navController.navigate(R.id.action_bottomMenuScreen_to_sddSubJourney_sddActivationScreen, args);
    }

    /**
     * Leaves the journey: back to the bottom menu, which stays on the stack.
     */
    @Override
    public void onCancel() {
        this.navController.popBackStack(R.id.bottomMenuScreen, false);
    }

    /**
     * Opens the configuration graph from the bottom menu with the chosen configuration as its
     * starting data, under the same argument name the inner flow uses.
     */
    @Override
    public void onConfigurationSelected(@NotNull LocalSddConfigurationViewItem localSddConfigurationViewItem) {
        Intrinsics.checkNotNullParameter(localSddConfigurationViewItem, "localSddConfigurationViewItem");
        Bundle args = new Bundle();
        args.putParcelable("ARG_INITIAL_CONFIGURATION_DATA", localSddConfigurationViewItem);
        this.navController.navigate(R.id.action_bottomMenuScreen_to_sddConfigurationGraph, args);
    }

    /**
     * A confirmed configuration ends the journey through the app's SDD router: back at the bottom menu, which
     * opens the direct debit tab's journey again, so the tab shows the direct debit as it now stands.
     */
    @Override
    public void close() {
        this.router.close();
    }

    @Override
    public void onConfirm() {
        this.navController.popBackStack(R.id.bottomMenuScreen, false);
    }

    @Override
    public void onMessage(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        Toast.makeText(this.context, str, Toast.LENGTH_LONG).show();
    }
}
