/*
 * Zero-argument function that returns the NavController from the activity's getMoreNavController.
 * It fetches the controller on each invocation rather than storing it.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TertiaryNavControllerProvider extends Lambda implements Function0 {
    final UniversalAppActivity activity;

    public TertiaryNavControllerProvider(UniversalAppActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        return this.activity.getMoreNavController();
    }
}
