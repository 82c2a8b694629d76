package com.galdalor.android.identity;

import com.galdalor.android.journey.dashboard.view.DashboardFragment;

import org.jetbrains.annotations.NotNull;

public final class DashboardStateProvider extends LambdaBase implements ZeroArgFunction {
    final DashboardFragment fragment;

    public DashboardStateProvider(DashboardFragment dashboardFragment) {
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    @NotNull
    public final BinaryFunction invoke() {
        // Reads the header content through the view model's configuration on each call. Nothing is
        // cached.
        return DashboardFragment.viewModelOf(fragment).getConfiguration().getHeader().getContent();
    }
}
