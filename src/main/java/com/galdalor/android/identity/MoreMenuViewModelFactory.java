package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.more.MoreConfiguration;
import com.galdalor.android.retail.journey.more.menu.MenuListViewModel;

import org.jetbrains.annotations.NotNull;

public final class MoreMenuViewModelFactory extends x0a implements l98 {
    public static final MoreMenuViewModelFactory INSTANCE = new MoreMenuViewModelFactory();

    public MoreMenuViewModelFactory() {
        super(2);
    }

    /**
     * Builds a MenuListViewModel, taking PayloadSerializer through L and MoreConfiguration through
     * t on the receiver, each with null qualifier and null parameters.
     */
    @NotNull
    public final MenuListViewModel create(@NotNull dhf $this$viewModel, @NotNull v26 it) {
        qa9.p($this$viewModel, "$this$viewModel");
        qa9.p(it, "it");
        return new MenuListViewModel((PayloadSerializer) $this$viewModel.L(aqe.d(PayloadSerializer.class), null, null), (MoreConfiguration) $this$viewModel.t(aqe.d(MoreConfiguration.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((dhf) o, (v26) o1);
    }
}
