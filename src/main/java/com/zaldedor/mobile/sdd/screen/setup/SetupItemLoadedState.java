package com.zaldedor.mobile.sdd.screen.setup;

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SetupItemLoadedState extends SddSetupViewModel.SddSetupNavigation {
    @NotNull
    private final SddSetupItem setupItem;

    /**
     * A navigation state that carries one setup item. The item is handed to checkNotNullParameter before it is
     * stored.
     */
    public SetupItemLoadedState(@NotNull SddSetupItem sddSetupItem) {
        super(null);
        Intrinsics.checkNotNullParameter(sddSetupItem, "sddSetupItem");
        this.setupItem = sddSetupItem;
    }

    @NotNull
    public final SddSetupItem getSetupItem() {
        return this.setupItem;
    }
}
