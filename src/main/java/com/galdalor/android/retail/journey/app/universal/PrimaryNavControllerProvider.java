/*
 * Zero-argument function that returns the activity's accounts NavController. It asks the activity
 * on each call instead of storing the controller, so factories holding this provider get whatever
 * the activity returns at that moment.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryNavControllerProvider extends Lambda implements Function0 {
    final UniversalAppActivity activity;

    public PrimaryNavControllerProvider(UniversalAppActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        return this.activity.getAccountsNavController();
    }
}
