/*
 * Zero-argument function that finds the NavController of an upcoming-payment detail screen at each
 * call rather than at construction. FragmentKt.findNavController throws IllegalStateException when
 * the fragment sits in no navigation host.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.payments.upcoming.view.details.UpcomingPaymentsDetailScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailNavControllerProvider extends Lambda implements Function0 {
    final UpcomingPaymentsDetailScreen screen;

    public DetailNavControllerProvider(final UpcomingPaymentsDetailScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        return FragmentKt.findNavController(this.screen);
    }
}
