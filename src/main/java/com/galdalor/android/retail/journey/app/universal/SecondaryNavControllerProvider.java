package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.LambdaBase;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the dashboard controller, fetched from the activity on every invoke. Nothing is cached
 * between calls.
 */
public final class SecondaryNavControllerProvider extends LambdaBase implements Function0 {
    final UniversalAppActivity activity;

    public SecondaryNavControllerProvider(UniversalAppActivity $receiver) {
        super(0);
        this.activity = $receiver;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        return this.activity.getDashboardNavController();
    }
}
