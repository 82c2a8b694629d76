package com.zaldedor.mobile.sdd.screen.setup;

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem;
import com.galdalor.android.identity.qa9;

import org.jetbrains.annotations.NotNull;

public final class SetupItemLoadedState extends SddSetupViewModel.SddSetupNavigation {
    @NotNull
    private final SddSetupItem setupItem;

    /**
     * A navigation state that carries one setup item. The item is handed to qa9.p before it is
     * stored.
     */
    public SetupItemLoadedState(@NotNull SddSetupItem sddSetupItem) {
        super(null);
        qa9.p(sddSetupItem, "sddSetupItem");
        this.setupItem = sddSetupItem;
    }

    @NotNull
    public final SddSetupItem getSetupItem() {
        return this.setupItem;
    }
}
