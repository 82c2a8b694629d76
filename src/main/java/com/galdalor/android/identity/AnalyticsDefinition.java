package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Definition bound in the root scope by JourneyKoinModule from the component's analyticsDefinition slot: the
 * workspace selector's navigator, told when switching to the picked workspace failed and when the user logs out.
 */
public interface AnalyticsDefinition {

    void onSelectionFailed();

    /** Logs out from the selector, going on with the configuration's logout action and its arguments. */
    void onLogout(@NotNull NavController navController, @Nullable Integer actionId, @Nullable Bundle bundle);
}
