/*
 * Zero-argument function that returns the error UI data mapper of the dashboard list screen,
 * reached through the fragment's view model. The mapper is a two-argument function from a
 * SealedLoanState and a Context to a StateViewRenderer.
 */
package com.galdalor.android.identity;

import com.galdalor.android.journey.dashboard.view.DashboardFragment;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DashboardStateProvider extends Lambda<Function2<SealedLoanState, Context, StateViewRenderer>>
        implements Function0<Function2<SealedLoanState, Context, StateViewRenderer>> {
    /**
     * The fragment is held by reference and is read only when invoke runs.
     */
    final DashboardFragment fragment;

    public DashboardStateProvider(DashboardFragment dashboardFragment) {
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    @NotNull
    public final Function2<SealedLoanState, Context, StateViewRenderer> invoke() {
        // Reads the list screen's error mapper through the fragment's configuration on each call.
        // Nothing is cached.
        return DashboardFragment.viewModelOf(fragment).getListScreenConfiguration().getUiDataMapper().getErrorUiDataMapper();
    }
}
