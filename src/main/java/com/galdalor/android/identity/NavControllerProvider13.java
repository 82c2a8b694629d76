/*
 * Zero-argument function that looks up the NavController of the captured upcoming payments screen
 * on each call. FragmentKt.findNavController throws IllegalStateException when the fragment has no
 * navigation host above it.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.payments.upcoming.view.list.UpcomingPaymentsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider13 extends Lambda implements Function0 {
    final UpcomingPaymentsScreen screen;

    public NavControllerProvider13(UpcomingPaymentsScreen upcomingPaymentsScreen) {
        super(0);
        this.screen = upcomingPaymentsScreen;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        return FragmentKt.findNavController(this.screen);
    }
}
