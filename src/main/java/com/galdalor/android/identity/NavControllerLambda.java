/*
 * Looks up the wrapped fragment's NavController each time it is invoked, not at construction.
 * findNavController throws IllegalStateException when the fragment has no navigation host.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerLambda extends Lambda implements Function0 {
    final UpcomingPaymentBaseFragment fragment;

    public NavControllerLambda(UpcomingPaymentBaseFragment upcomingPaymentBaseFragment) {
        super(0);
        this.fragment = upcomingPaymentBaseFragment;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        return FragmentKt.findNavController(this.fragment);
    }
}
