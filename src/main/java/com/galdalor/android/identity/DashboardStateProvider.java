package com.galdalor.android.identity;

import com.galdalor.android.journey.dashboard.view.DashboardFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DashboardStateProvider extends Lambda implements Function0 {
    final DashboardFragment fragment;

    public DashboardStateProvider(DashboardFragment dashboardFragment) {
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    @NotNull
    public final Function2 invoke() {
        // Reads the header content through the view model's configuration on each call. Nothing is
        // cached.
        return DashboardFragment.viewModelOf(fragment).getConfiguration().getHeader().getContent();
    }
}
