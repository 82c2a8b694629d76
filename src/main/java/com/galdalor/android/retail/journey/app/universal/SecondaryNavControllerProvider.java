/*
 * Zero-argument function that asks the activity for its dashboard NavController on each call.
 * NavControllerFallbackFactory calls the same getter directly as its fallback.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondaryNavControllerProvider extends Lambda implements Function0 {
    final UniversalAppActivity activity;

    public SecondaryNavControllerProvider(UniversalAppActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        return this.activity.getDashboardNavController();
    }
}
